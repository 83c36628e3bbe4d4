/*
 * Holds a to-do response parsed by Gson: a result string, a message and a list of task entries.
 * SerializedName maps each JSON key to a field. Getters and setters use the JSON key spelling,
 * such as getTodo_list and getBtn_str, while the fields use camel case. The to-do adapter reads
 * name, type_str, btn_str, type_color, desc, desc_number_color, available and url from each entry.
 */
package com.sybelio.library.teacher_base_library.view.paper_exam;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherExamTodoListEntity implements Serializable {
    @SerializedName("result")
    private String result;
    @SerializedName("message")
    private String message;
    @SerializedName("todo_list")
    private List<TeacherExamTodoItemEntity> todoList;

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public List<TeacherExamTodoItemEntity> getTodo_list() {
        return todoList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTodo_list(List<TeacherExamTodoItemEntity> todo_list) {
        this.todoList = todo_list;
    }


    /**
     * One task entry. It is a non-static inner class, so each instance is tied to an outer
     * TeacherExamTodoListEntity instance.
     */
    public class TeacherExamTodoItemEntity {
        @SerializedName("paper_id")
        private String paperId;
        @SerializedName("name")
        private String name;
        /**
         * A boxed Float, so a missing c_time stays null instead of 0.
         */
        @SerializedName("c_time")
        private Float cTime;
        @SerializedName("type")
        private int type;
        @SerializedName("type_str")
        private String typeStr;
        @SerializedName("desc")
        private String desc;
        @SerializedName("btn_str")
        private String btnStr;
        @SerializedName("url")
        private String url;
        /**
         * A primitive int, so a missing key leaves 0, which the adapter treats as unavailable.
         * Only 1 enables the task.
         */
        @SerializedName("available")
        private int available;
        @SerializedName("task_id")
        private String taskId;
        /**
         * Color string that the adapter passes to Color.parseColor when it is non-empty.
         */
        @SerializedName("type_color")
        private String typeColor;
        /**
         * Color used to tint the digits and periods in desc.
         */
        @SerializedName("desc_number_color")
        private String descNumberColor;

        public int getAvailable() {
            return available;
        }

        public String getBtn_str() {
            return btnStr;
        }

        /**
         * May return null; unboxing the result to a float would then throw.
         */
        public Float getC_time() {
            return cTime;
        }

        public String getDesc() {
            return desc;
        }
        public String getDesc_number_color() {
            return descNumberColor;
        }
        public String getName() {
            return name;
        }

        public String getPaper_id() {
            return paperId;
        }

        public String getTask_id() {
            return taskId;
        }

        public int getType() {
            return type;
        }

        public String getType_color() {
            return typeColor;
        }

        public String getType_str() {
            return typeStr;
        }

        public String getUrl() {
            return url;
        }

        public void setAvailable(int available) {
            this.available = available;
        }

        public void setBtn_str(String btn_str) {
            this.btnStr = btn_str;
        }

        public void setC_time(Float c_time) {
            this.cTime = c_time;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
        public void setDesc_number_color(String desc_number_color) {
            this.descNumberColor = desc_number_color;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaper_id(String paper_id) {
            this.paperId = paper_id;
        }

        public void setTask_id(String task_id) {
            this.taskId = task_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setType_color(String type_color) {
            this.typeColor = type_color;
        }

        public void setType_str(String type_str) {
            this.typeStr = type_str;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
