package com.sybelio.yqpen.bean;

import com.sybelio.library.yqpensdk.bean.YQPenPointDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The strokes written on one page by one student (or by the teacher on trial), posted as the JSON
 * form field "data" of the handwriting upload.
 */
public class YQPenPointSubmitData {

    private long teacherId;
    private String penAddress;
    private String page;
    private String studentId;
    private String studentName;
    private int writingType;
    private List<List<YQPenPointDataBean>> pointDataList = new ArrayList<>();

    public long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    public String getPenAddress() {
        return penAddress;
    }

    public void setPenAddress(String penAddress) {
        this.penAddress = penAddress;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public int getWritingType() {
        return writingType;
    }

    public void setWritingType(int writingType) {
        this.writingType = writingType;
    }

    public List<List<YQPenPointDataBean>> getPointDataList() {
        return pointDataList;
    }

    public void setPointDataList(List<List<YQPenPointDataBean>> pointDataList) {
        this.pointDataList = pointDataList;
    }
}
