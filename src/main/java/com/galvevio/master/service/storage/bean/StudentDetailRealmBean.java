/*
 * Stores a student's detail as a Realm object holding a student id, group id and JSON string, with
 * no primary key. The jsonCode getter and setter run under SafeAspectJ's around advice. Each
 * builds a JoinPoint from a static part set up in the static initializer and passes the advice a
 * closure over the receiver and arguments. The closure then calls back into the static *Aspect
 * method that uses the Realm accessor. Unlike the directly delegating accessors, these two catch
 * any Throwable and rethrow it unchecked, so callers need no throws clause.
 */
package com.galvevio.master.service.storage.bean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.RealmObject;
import io.realm.StudentDetailRealmBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StudentDetailRealmBean extends RealmObject implements StudentDetailRealmBeanRealmProxyInterface {
    /**
     * Filled once by initJoinPoints at class load, before any getJsonCode or setJsonCode call can
     * pass them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart getJsonCodePart = null;
    private static JoinPoint.StaticPart setJsonCodePart = null;
    private String studentId;
    private String jsonCode;
    /**
     * Held as a String here, unlike ScanUploadFailedRealmRecord, where groupId is a long.
     */
    private String groupId;

    static {
        initJoinPoints();
    }

    public StudentDetailRealmBean() {
        // managed proxies need their Realm object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudentDetailRealmBean.java", StudentDetailRealmBean.class);
        getJsonCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getJsonCode",
                "com.galvevio.master.service.storage.bean.StudentDetailRealmBean", "", "", "", "java.lang.String"), 31);
        setJsonCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setJsonCode",
                "com.galvevio.master.service.storage.bean.StudentDetailRealmBean", "java.lang.String", "jsonCode", "",
                "void"), 35);
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    public String getJsonCode() {
        // the getter body runs inside SafeAspectJ's around advice
        try {
            JoinPoint point = Factory.makeJP(getJsonCodePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // State order receiver, then JoinPoint, must match the indexes read by
            // StudentDetailRealmBeanGetJsonCodeClosure.run.
            Object[] closureArgs = {this, point};
            return (String) aspect.aroundJoinPoint(
                    new StudentDetailRealmBeanGetJsonCodeClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws; putting throw in front tells Java this branch ends,
            // so no return value is needed.
            throw rethrowUnchecked(thrown);
        }
    }

    public String getStudentId() {
        return realmGet$studentId();
    }

    public void setGroupId(String groupId) {
        realmSet$groupId(groupId);
    }

    static final void setJsonCodeAspect(StudentDetailRealmBean bean, String jsonCode, JoinPoint point) {
        bean.realmSet$jsonCode(jsonCode);
    }

    static final String getJsonCodeAspect(StudentDetailRealmBean bean, JoinPoint point) {
        return bean.realmGet$jsonCode();
    }

    public void setJsonCode(String jsonCode) {
        // the setter body runs inside SafeAspectJ's around advice
        try {
            JoinPoint point = Factory.makeJP(setJsonCodePart, this, this, jsonCode);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Setter state is receiver, new value, JoinPoint, matching state[0], state[1] and
            // state[2] in the set closure.
            Object[] closureArgs = {this, jsonCode, point};
            aspect.aroundJoinPoint(
                    new StudentDetailRealmBeanSetJsonCodeClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public void setStudentId(String studentId) {
        realmSet$studentId(studentId);
    }

    @Override
    public String realmGet$groupId() {
        return groupId;
    }

    @Override
    public String realmGet$jsonCode() {
        return jsonCode;
    }

    @Override
    public String realmGet$studentId() {
        return studentId;
    }

    @Override
    public void realmSet$groupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$jsonCode(String jsonCode) {
        this.jsonCode = jsonCode;
    }

    @Override
    public void realmSet$studentId(String studentId) {
        this.studentId = studentId;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to type parameter T is unchecked and erased at run time, so the original
        // Throwable, checked or not, leaves unchanged; the RuntimeException return type is never
        // produced.
        throw (T) thrown;
    }

}
