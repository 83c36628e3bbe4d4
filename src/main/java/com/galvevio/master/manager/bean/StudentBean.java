/*
 * Holds one student's identity, class, score and status as plain fields. The phone field alone is
 * reached through SafeAspectJ. getPhone and setPhone build a join point from a static part
 * prepared at class initialization and hand a closure to the around advice; the closure then calls
 * readPhone or writePhone to touch the field. Unlike the other routed accessors in this package,
 * these two declare no checked exception. Any Throwable from the advice is passed back out
 * unchanged through rethrow.
 */
package com.galvevio.master.manager.bean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StudentBean {
    /**
     * Both parts are assigned by initStaticParts in the static initializer, which completes before
     * getPhone or setPhone can be called.
     */
    private static JoinPoint.StaticPart getPhonePart = null;
    private static JoinPoint.StaticPart setPhonePart = null;
    private long classId;
    private String className;
    private String name;
    private String phone;
    private int score;
    private int status;
    private long studentId;
    private String studentNo;

    static {
        initStaticParts();
    }

    // Join point descriptions for the accessors routed through SafeAspectJ
    private static void initStaticParts() {
        Factory factory = new Factory("StudentBean.java", StudentBean.class);
        getPhonePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPhone", "com.galvevio.master.manager.bean.StudentBean", "", "", "",
                "java.lang.String"), 35);
        setPhonePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhone", "com.galvevio.master.manager.bean.StudentBean", "java.lang.String",
                "phone", "", "void"), 39);
    }

    public long getClassId() {
        return this.classId;
    }

    public String getClassName() {
        return this.className;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Builds state {this, joinPoint} for StudentBeanReadPhoneClosure. The try/catch lets any
     * Throwable from aroundJoinPoint escape without a throws clause on this method.
     */
    public String getPhone() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getPhonePart, this, this);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (String) safeAspectJ.aroundJoinPoint(
                    new StudentBeanReadPhoneClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The leading throw tells the compiler the method ends here, since rethrow always
            // throws and never actually returns a value.
            throw rethrow(throwable);
        }
    }

    public int getScore() {
        return this.score;
    }

    public int getStatus() {
        return this.status;
    }

    public long getStudentId() {
        return this.studentId;
    }

    public String getStudentNo() {
        return this.studentNo;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setPhonePart, this, this, phone);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            // The order {this, phone, joinPoint} must match the indexes
            // StudentBeanWritePhoneClosure reads.
            Object[] state = {this, phone, joinPoint};
            safeAspectJ.aroundJoinPoint(new StudentBeanWritePhoneClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    /**
     * Package-private and static so the phone closures can reach the private field; the joinPoint
     * parameter is unused here and in writePhone.
     */
    static final String readPhone(StudentBean studentBean, JoinPoint joinPoint) {
        return studentBean.phone;
    }

    static final void writePhone(StudentBean studentBean, String phone, JoinPoint joinPoint) {
        studentBean.phone = phone;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers need declare no checked
        // exception. The cast to T is erased at run time and never fails, so the original
        // throwable, checked or not, propagates as is.
        throw (T) thrown;
    }
}
