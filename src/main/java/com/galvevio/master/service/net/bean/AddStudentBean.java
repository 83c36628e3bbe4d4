/*
 * Describes one student entry to be added, mapped by Gson to the keys student_no, name, phone and
 * group, with validation checks and error flags for the row. Each phone method builds a join
 * point, wraps its state in a matching closure class and lets SafeAspectJ's around advice run the
 * static Body method. The name methods are plain. isNeedName, isNeedPhone and isValid all depend
 * on isPhoneValidate, so changing the phone rule changes every row check.
 */
package com.galvevio.master.service.net.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.utils.FormatCheckUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AddStudentBean {
    // Join points of the phone related methods, which are executed through SafeAspectJ
    private static JoinPoint.StaticPart getPhoneJoinPoint = null;
    private static JoinPoint.StaticPart setPhoneJoinPoint = null;
    private static JoinPoint.StaticPart isPhoneErrorJoinPoint = null;
    private static JoinPoint.StaticPart setPhoneErrorJoinPoint = null;
    private static JoinPoint.StaticPart isNeedPhoneJoinPoint = null;
    private static JoinPoint.StaticPart isPhoneValidateJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Runs once from the static block. Every phone method reads these join points, so they must be
     * set before any instance is used.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("AddStudentBean.java", AddStudentBean.class);
        getPhoneJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPhone", "com.galvevio.master.service.net.bean.AddStudentBean", "", "", "",
                "java.lang.String"), 27);
        setPhoneJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhone", "com.galvevio.master.service.net.bean.AddStudentBean",
                "java.lang.String", "phone", "", "void"), 31);
        isPhoneErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isPhoneError", "com.galvevio.master.service.net.bean.AddStudentBean", "", "",
                "", "boolean"), 59);
        setPhoneErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhoneError", "com.galvevio.master.service.net.bean.AddStudentBean",
                "boolean", "phoneError", "", "void"), 63);
        isNeedPhoneJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isNeedPhone", "com.galvevio.master.service.net.bean.AddStudentBean", "", "",
                "", "boolean"), 86);
        isPhoneValidateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isPhoneValidate", "com.galvevio.master.service.net.bean.AddStudentBean", "",
                "", "", "boolean"), 108);
    }

    static final String getPhoneBody(AddStudentBean bean, JoinPoint joinPoint) {
        return bean.phone;
    }

    /**
     * A phone is needed when name or number is filled but the phone fails isPhoneValidate. For
     * example, a name with an empty phone gives true, while an entirely blank row gives false, so
     * blank rows are not flagged.
     */
    static final boolean isNeedPhoneBody(AddStudentBean bean, JoinPoint joinPoint) {
        if (!TextUtils.isEmpty(bean.name) || !TextUtils.isEmpty(bean.number)) {
            // Goes through the public isPhoneValidate, so the advice runs again for this nested
            // check.
            return !bean.isPhoneValidate();
        }
        return false;
    }

    static final boolean isPhoneErrorBody(AddStudentBean bean, JoinPoint joinPoint) {
        return bean.isPhoneError;
    }

    /**
     * The phone is valid only when it is non-empty and FormatCheckUtil.isPhone accepts it; null
     * and "" both give false.
     */
    static final boolean isPhoneValidateBody(AddStudentBean bean, JoinPoint joinPoint) throws Throwable {
        if (TextUtils.isEmpty(bean.phone)) {
            return false;
        }

        if (!FormatCheckUtil.isPhone(bean.phone)) {
            return false;
        }

        return true;
    }

    static final void setPhoneErrorBody(AddStudentBean bean, boolean phoneError, JoinPoint joinPoint) {
        bean.isPhoneError = phoneError;
    }

    static final void setPhoneBody(AddStudentBean bean, String phone, JoinPoint joinPoint) {
        bean.phone = phone;
    }

    /**
     * The JSON key is student_no, although the field is called number.
     */
    @SerializedName("student_no")
    private String number;

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    @SerializedName("group")
    private String group;

    public String getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Declares throws Throwable, unlike setPhone and isPhoneValidate, which pass failures on
     * through rethrow.
     */
    public String getPhone() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getPhoneJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        return (String) aspect.aroundJoinPoint(new AddStudentBeanGetPhoneClosure(state).linkClosureAndJoinPoint(69648));
    }

    public boolean isNameError() {
        return isNameError;
    }

    /**
     * A name is valid when it is non-empty; no format check applies.
     */
    public boolean isNameValidate() {
        return !TextUtils.isEmpty(this.name);
    }

    /**
     * A name is needed only when the row already has a number or a valid phone and the name is
     * empty. For example, number "12" with no name gives true, while an invalid phone alone gives
     * false.
     */
    public boolean isNeedName() {
        if (!TextUtils.isEmpty(this.number) || this.isPhoneValidate()) {
            if (TextUtils.isEmpty(this.name)) {
                return true;
            }
        }
        return false;
    }

    public boolean isNeedPhone() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(isNeedPhoneJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        return Conversions.booleanValue(aspect.aroundJoinPoint(new AddStudentBeanIsNeedPhoneClosure(state)
                .linkClosureAndJoinPoint(69648)));
    }

    public boolean isPhoneError() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(isPhoneErrorJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        return Conversions.booleanValue(aspect.aroundJoinPoint(new AddStudentBeanIsPhoneErrorClosure(state)
                .linkClosureAndJoinPoint(69648)));
    }

    public boolean isPhoneValidate() {
        try {
            JoinPoint joinPoint = Factory.makeJP(isPhoneValidateJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return Conversions.booleanValue(aspect.aroundJoinPoint(new AddStudentBeanIsPhoneValidateClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A row is valid only with both a valid phone and a non-empty name; number and group are not
     * checked.
     */
    public boolean isValid() {
        return this.isPhoneValidate() && this.isNameValidate();
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameError(boolean nameError) {
        isNameError = nameError;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPhone(String phone) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setPhoneJoinPoint, this, this, phone);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, phone, joinPoint};
            aspect.aroundJoinPoint(new AddStudentBeanSetPhoneClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setPhoneError(boolean phoneError) throws Throwable {
        // The flag is boxed for both the join point arguments and the state array, and the closure
        // unboxes state slot 1 back to a boolean.
        JoinPoint joinPoint = Factory.makeJP(setPhoneErrorJoinPoint, this, this, Conversions.booleanObject(phoneError));
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, Conversions.booleanObject(phoneError), joinPoint};
        aspect.aroundJoinPoint(new AddStudentBeanSetPhoneErrorClosure(state).linkClosureAndJoinPoint(69648));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These flags change only through setPhoneError and setNameError; none of the validation
     * methods here set them.
     */
    private boolean isPhoneError;
    private boolean isNameError;
}
