/*
 * Gson-mapped student record with an id, phone and user name. The phone getter and setter go
 * through SafeAspectJ's around advice using StudentPhoneGetClosure and StudentPhoneSetClosure,
 * which call the static body methods. The join point descriptions are built once in the static
 * initializer. getDisplayName prefers the user name and falls back to the phone field.
 */
package com.galvevio.master.service.net.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StudentBean {
    /**
     * Shared by all instances and set during class initialization, before any accessor can run.
     */
    private static JoinPoint.StaticPart getPhoneJoinPoint = null;
    private static JoinPoint.StaticPart setPhoneJoinPoint = null;

    @SerializedName("id")
    private long id;

    @SerializedName("phone")
    private String phone;

    public String getDisplayName() {
        // Reads the phone field directly, not through getPhone, so the advice is not involved; a
        // null or empty userName gives phone, and "x" gives "x".
        return TextUtils.isEmpty(userName) ? phone : userName;
    }

    @SerializedName("username")
    private String userName;

    static {
        initJoinPoints();
    }

    // Static join point descriptions used by the SafeAspectJ around advice.
    private static void initJoinPoints() {
        Factory factory = new Factory("StudentBean.java", StudentBean.class);
        getPhoneJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPhone", "com.galvevio.master.service.net.bean.StudentBean", "", "", "",
                "java.lang.String"), 38);
        setPhoneJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhone", "com.galvevio.master.service.net.bean.StudentBean",
                "java.lang.String", "phone", "", "void"), 42);
    }

    /**
     * Field read called from StudentPhoneGetClosure.run with the bean taken from its state.
     */
    static final String getPhoneBody(StudentBean bean, JoinPoint point) {
        return bean.phone;
    }

    static final void setPhoneBody(StudentBean bean, String phone, JoinPoint point) {
        bean.phone = phone;
    }

    public long getId() {
        return id;
    }

    // Runs the getter body through the SafeAspectJ around advice.
    public String getPhone() {
        try {
            JoinPoint point = Factory.makeJP(getPhoneJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // The bean goes first and the join point last, so the closure and
            // linkClosureAndJoinPoint each find their slot; the advice's result is cast back to
            // String.
            return (String) aspect.aroundJoinPoint(new StudentPhoneGetClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets getPhone declare no exceptions while passing any throwable from the advice on
            // unchanged.
            throw rethrow(throwable);
        }
    }

    public String getUserName() {
        return userName;
    }

    public void setId(long id) {
        this.id = id;
    }

    // Runs the setter body through the SafeAspectJ around advice.
    public void setPhone(String phone) throws Throwable {
        // The new phone, which may be null, becomes the join point's single argument.
        JoinPoint point = Factory.makeJP(setPhoneJoinPoint, this, this, phone);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, phone, point};
        // The advice's return value is ignored, and any throwable leaves through throws Throwable.
        aspect.aroundJoinPoint(new StudentPhoneSetClosure(args).linkClosureAndJoinPoint(69648));
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
