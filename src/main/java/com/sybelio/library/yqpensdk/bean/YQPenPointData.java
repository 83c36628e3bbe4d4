/*
 * Serializable record of writing on one page: the page, an optional student id and name, and the
 * strokes as a list of point lists.
 */
package com.sybelio.library.yqpensdk.bean;

import java.io.Serializable;
import java.util.List;

public class YQPenPointData implements Serializable {

    private String studentId;
    private String studentName;
    private String page;
    /**
     * The outer list holds the strokes in order, and each inner list holds one stroke's points. It
     * stays null after the no-argument constructor until the setter is called.
     */
    private List<List<YQPenPointDataBean>> pointDataList;

    public YQPenPointData() {

    }

    public String getPage() {
        return page;
    }

    public List<List<YQPenPointDataBean>> getPointDataList() {
        return pointDataList;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPointDataList(List<List<YQPenPointDataBean>> pointDataList) {
        this.pointDataList = pointDataList;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public YQPenPointData(String page, List<List<YQPenPointDataBean>> pointDataList) {
        this.page = page;
        this.pointDataList = pointDataList;
    }
}
