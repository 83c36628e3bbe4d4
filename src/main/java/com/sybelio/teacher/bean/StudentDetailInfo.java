/*
 * Serializable holder for a student's account phone, student number and name.
 */
package com.sybelio.teacher.bean;

import java.io.Serializable;

public class StudentDetailInfo  implements Serializable {
    public  String getStudentNo() {
        return studentNo;
    }

    public  String getStudent_mobile() {
        return student_mobile;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_mobile(String student_mobile) {
        this.student_mobile = student_mobile;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    private String student_mobile;//学生账号，手机号

    /**
     * This class has no setter for studentNo, so getStudentNo returns null unless the field is
     * written some other way.
     */
    private String studentNo;

    private String student_name;//学生姓名


}
