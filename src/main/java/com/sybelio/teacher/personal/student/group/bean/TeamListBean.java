/*
 * Teams of a class, which Gson parses from the JSON array under the key list, each entry giving a
 * team's id, name and student count.
 */
package com.sybelio.teacher.personal.student.group.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 班级分组列表
 */
public class TeamListBean extends BaseBean {

    @SerializedName("list")
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * The team id arrives under the JSON key _id and is exposed through get_id and set_id, so
         * the JSON key, field and accessors are all named differently.
         */
        @SerializedName("_id")
        private String teamId;
        /**
         * Gson leaves this at 0 when student_count is absent from the JSON.
         */
        @SerializedName("student_count")
        private int studentCount;
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }

        public int getStudent_count() {
            return studentCount;
        }

        public String get_id() {
            return teamId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStudent_count(int studentCount) {
            this.studentCount = studentCount;
        }

        public void set_id(String teamId) {
            this.teamId = teamId;
        }
    }
}
