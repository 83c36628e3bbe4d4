package com.galvevio.master.service.net.bean.testbook;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the student-number query: data.studentNo is the student's number in the class.
 */
public class SelectStudentIdBean {
    @SerializedName("code")
    private int code = -1;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    public DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only code 0 counts as success.
     */
    public boolean isOk() {
        return code == 0;
    }

    public static class DataBeanX {
        @SerializedName("student_no")
        public String studentNo;
    }
}
