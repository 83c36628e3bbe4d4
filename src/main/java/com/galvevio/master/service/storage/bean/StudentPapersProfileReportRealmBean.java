/*
 * Stores a per-student paper report as a Realm object: a JSON string tied to a uid and a paperId,
 * with no primary key declared. The jsonCode accessors go through SafeAspectJ's around advice.
 * They build a JoinPoint from static parts set in the static initializer and hand the advice a
 * closure that calls back into the static *Aspect methods, which use the Realm accessors. The
 * getter rethrows any Throwable unchecked, while the setter declares throws Throwable, so callers
 * of setJsonCode must handle it.
 */
package com.galvevio.master.service.storage.bean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.RealmObject;
import io.realm.StudentPapersProfileReportRealmBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StudentPapersProfileReportRealmBean extends RealmObject
        implements StudentPapersProfileReportRealmBeanRealmProxyInterface {
    private String paperId;
    private String jsonCode;
    private String uid;
    /**
     * These strings must stay equal to the uid and paperId field names they are used to query.
     */
    public static final String UID = "uid";
    public static final String PAPER_ID = "paperId";
    /**
     * Null until initJoinPoints runs at class load; afterwards shared by every instance.
     */
    private static JoinPoint.StaticPart getJsonCodePart = null;
    private static JoinPoint.StaticPart setJsonCodePart = null;

    static {
        initJoinPoints();
    }

    public StudentPapersProfileReportRealmBean() {
        // managed proxies need their Realm object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudentPapersProfileReportRealmBean.java",
                StudentPapersProfileReportRealmBean.class);
        // Signature strings must name the real method, declaring class, parameter types and names,
        // and return type, since the JoinPoint reports them to the advice.
        getJsonCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getJsonCode",
                "com.galvevio.master.service.storage.bean.StudentPapersProfileReportRealmBean", "", "", "",
                "java.lang.String"), 32);
        setJsonCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setJsonCode",
                "com.galvevio.master.service.storage.bean.StudentPapersProfileReportRealmBean", "java.lang.String",
                "jsonCode", "", "void"), 36);
    }

    public String getJsonCode() {
        // the getter body runs inside SafeAspectJ's around advice
        try {
            JoinPoint point = Factory.makeJP(getJsonCodePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // State order receiver, then JoinPoint, must match the indexes read in the get
            // closure's run.
            Object[] closureArgs = {this, point};
            return (String) aspect.aroundJoinPoint(new StudentPapersProfileReportRealmBeanGetJsonCodeClosure(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public String getPaperId() {
        return realmGet$paperId();
    }

    public String getUid() {
        return realmGet$uid();
    }

    static final void setJsonCodeAspect(StudentPapersProfileReportRealmBean bean, String jsonCode, JoinPoint point) {
        bean.realmSet$jsonCode(jsonCode);
    }

    static final String getJsonCodeAspect(StudentPapersProfileReportRealmBean bean, JoinPoint point) {
        return bean.realmGet$jsonCode();
    }

    /**
     * Unlike getJsonCode, any Throwable from the advice reaches the caller as declared, without
     * rethrowUnchecked.
     */
    public void setJsonCode(String jsonCode) {
        try {
            // the setter body runs inside SafeAspectJ's around advice
            JoinPoint point = Factory.makeJP(setJsonCodePart, this, this, jsonCode);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // State order is receiver, new value, JoinPoint, matching state[0..2] in the set closure.
            Object[] closureArgs = {this, jsonCode, point};
            aspect.aroundJoinPoint(new StudentPapersProfileReportRealmBeanSetJsonCodeClosure(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public void setPaperId(String paperId) {
        realmSet$paperId(paperId);
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    @Override
    public String realmGet$jsonCode() {
        return jsonCode;
    }

    @Override
    public String realmGet$paperId() {
        return paperId;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$jsonCode(String jsonCode) {
        this.jsonCode = jsonCode;
    }

    @Override
    public void realmSet$paperId(String paperId) {
        this.paperId = paperId;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast lets a checked Throwable pass through undeclared; the method always
        // throws, so its return type only serves the throw at each call site.
        throw (T) thrown;
    }
}
