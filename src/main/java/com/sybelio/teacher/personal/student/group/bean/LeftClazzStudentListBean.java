/*
 * Response for a class's remaining students, which Gson parses from the JSON array under the key
 * list into ListBean entries, each a name with a student id.
 */
package com.sybelio.teacher.personal.student.group.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 班级内剩余的学生列表
 */
public class LeftClazzStudentListBean extends BaseBean {
    /**
     * Null when the JSON has no list key, so check it before iterating.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One student entry; the accessors keep the snake_case JSON spelling while the field is
     * camelCase.
     */
    public static class ListBean {

        @SerializedName("name")
        private String name;
        @SerializedName("student_id")
        private String studentId;

        public String getName() {
            return name;
        }

        public String getStudent_id() {
            return studentId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStudent_id(String studentId) {
            this.studentId = studentId;
        }
    }
}
