/*
 * Students in one team, which Gson parses from the JSON array under the key list into ListBean
 * entries, each pairing a display name with a student id.
 */
package com.sybelio.teacher.personal.student.group.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 分组内的学生列表
 */
public class StudentListBean extends BaseBean {

    /**
     * Null if the key list is missing from the JSON; an empty array gives an empty list instead.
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
     * One student row; the student id is kept as a String, matching the List<String> ids the
     * presenters send back.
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
