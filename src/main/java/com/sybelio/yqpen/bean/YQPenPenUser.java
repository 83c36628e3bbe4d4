package com.sybelio.yqpen.bean;

/**
 * A student's card page: the page code printed on the student's card, and the student it names.
 */
public class YQPenPenUser {

    private String page;
    private String name;
    private String studentId;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
