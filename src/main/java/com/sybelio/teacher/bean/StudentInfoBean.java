/*
 * Plain student holder with a name, a phone, a masked phone and a number, each with a getter and
 * setter and no JSON annotations.
 */
package com.sybelio.teacher.bean;

public class StudentInfoBean {

    private String studentName;
    private String studentPhone;
    private String studentMaskPhone;
    private String studentNo;

    public String getStudentMaskPhone() {
        return studentMaskPhone;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public String getStudentPhone() {
        return studentPhone;
    }

    public void setStudentMaskPhone(String studentMaskPhone) {
        this.studentMaskPhone = studentMaskPhone;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public void setStudentPhone(String studentPhone) {
        this.studentPhone = studentPhone;
    }

    /**
     * Prints every field in order inside single quotes, and a null field prints as 'null'. For
     * example, a bean with only the name "A" set gives StudentInfoBean{studentName='A',
     * studentPhone='null', studentMaskPhone='null', studentNo='null'}.
     */
    @Override
    public String toString() {
        return "StudentInfoBean{" +
                "studentName='" + studentName + '\'' +
                ", studentPhone='" + studentPhone + '\'' +
                ", studentMaskPhone='" + studentMaskPhone + '\'' +
                ", studentNo='" + studentNo + '\'' +
                '}';
    }
}
