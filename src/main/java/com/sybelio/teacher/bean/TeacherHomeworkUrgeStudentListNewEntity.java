/*
 * Response holding a result string and a list of students, each with real_name and user_id. Gson
 * fills the private fields directly by reflection, so the getters and setters serve only other
 * code.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherHomeworkUrgeStudentListNewEntity implements Serializable {

    @SerializedName("result")
    private String result;

    public List<ListBean> getList() {
        return list;
    }

    public String getResult() {
        return result;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @SerializedName("list")
    private List<ListBean> list;

    public static class ListBean implements Serializable {
        @SerializedName("real_name")
        private String real_name; // 学生名称

        @SerializedName("user_id")
        private long user_id;

        public String getReal_name() {
            return real_name;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        /**
         * Takes an int that widens into the long field, so this setter stores only int-range ids,
         * while Gson, writing user_id directly, can set any long.
         */
        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
