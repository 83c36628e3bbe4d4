/*
 * Gson-mapped link between a class and a student: it holds the student object, the student id and
 * number, and a class id and name set through plain setters. getStudentPhone goes through
 * SafeAspectJ's around advice via TeacherStudentPhoneGetClosure, whose run calls
 * getStudentPhoneBody. The join point description is built in the static initializer. The body
 * hands off to the nested StudentBean's getPhone, which goes through the advice as well.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TeacherStudentBean {
    private static JoinPoint.StaticPart getStudentPhoneJoinPoint = null;

    private long classId;

    private String className;

    @SerializedName("student")
    private StudentBean student;

    @SerializedName("student_id")
    private long studentId;

    @SerializedName("student_no")
    private String studentNo;

    static {
        // Runs at class load, so getStudentPhoneJoinPoint is set before any instance calls makeJP.
        initJoinPoints();
    }

    // Static join point description used by the SafeAspectJ around advice.
    private static void initJoinPoints() {
        Factory factory;
        // The factory is assigned inside the expression and reused within the same statement to
        // describe the public no-argument getStudentPhone returning String.
        getStudentPhoneJoinPoint = (factory = new Factory("TeacherStudentBean.java", TeacherStudentBean.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "getStudentPhone", "com.galvevio.master.service.net.bean.TeacherStudentBean",
                "", "", "", "java.lang.String"), 35);
    }

    static final String getStudentPhoneBody(TeacherStudentBean bean, JoinPoint point) {
        // A missing student gives an empty string, not null; otherwise the phone comes from
        // StudentBean.getPhone, so that read runs its own around advice inside this one.
        StudentBean student = bean.student;
        return student == null ? "" : student.getPhone();
    }

    public long getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public StudentBean getStudent() {
        return student;
    }

    public long getStudentId() {
        return studentId;
    }

    public String getStudentNo() {
        return studentNo;
    }

    // Runs the getter body through the SafeAspectJ around advice.
    public String getStudentPhone() {
        try {
            JoinPoint point = Factory.makeJP(getStudentPhoneJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The bean first and the join point last, the order TeacherStudentPhoneGetClosure.run
            // reads.
            Object[] args = {this, point};
            // The advice's result is cast to String and returned as it is.
            return (String) aspect.aroundJoinPoint(new TeacherStudentPhoneGetClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrown unchecked, so the method declares nothing while checked throwables still
            // escape.
            throw rethrow(throwable);
        }
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setStudent(StudentBean student) {
        this.student = student;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
