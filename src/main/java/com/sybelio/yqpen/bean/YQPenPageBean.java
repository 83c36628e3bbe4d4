package com.sybelio.yqpen.bean;

/**
 * The page the Flutter drawing page shows: page code, the student writing on it and the writing
 * type (YQPenConstant.typeOne … typeThree; 3 for a teacher's trial). Sent as JSON.
 */
public class YQPenPageBean {

    private String page;
    private String studentId;
    private String studentName;
    private int writingType;

    public YQPenPageBean(String page, String studentId, String studentName, int writingType) {
        this.page = page;
        this.studentId = studentId;
        this.studentName = studentName;
        this.writingType = writingType;
    }

    public String getPage() {
        return page;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public int getWritingType() {
        return writingType;
    }
}
