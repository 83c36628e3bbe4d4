/*
 * Realm-persisted pairing of a student id with a JSON string. The studentId accessors call the
 * realmGet$/realmSet$ methods directly. The jsonCode accessors wrap the same kind of call in a
 * SafeAspectJ around-advice. Each builds a JoinPoint from a static part created at class load,
 * packs the bean and arguments into a closure, and lets the closure reach the field through
 * aroundGetJsonCode or aroundSetJsonCode.
 */
package com.galvevio.master.service.storage.bean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.RealmObject;
import io.realm.StudentPapersSummaryRealmBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StudentPapersSummaryRealmBean extends RealmObject
        implements StudentPapersSummaryRealmBeanRealmProxyInterface {
    /**
     * This value matches the studentId field's name exactly, so renaming either one alone breaks
     * the match.
     */
    public static final String STUDENT_ID = "studentId";
    private static JoinPoint.StaticPart getJsonCodeJoinPoint = null;
    private static JoinPoint.StaticPart setJsonCodeJoinPoint = null;
    private String studentId;
    private String jsonCode;

    static {
        // This runs after the "= null" field initializers above. Static initializers execute in
        // source order, so moving this block above them would reset both static parts to null.
        initJoinPoints();
    }

    public StudentPapersSummaryRealmBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    private static void initJoinPoints() {
        Factory factory0 = new Factory("StudentPapersSummaryRealmBean.java", StudentPapersSummaryRealmBean.class);
        getJsonCodeJoinPoint = factory0.makeSJP("method-execution", factory0.makeMethodSig("1", "getJsonCode", "com.galvevio.master.service.storage.bean.StudentPapersSummaryRealmBean", "", "", "", "java.lang.String"), 24);
        setJsonCodeJoinPoint = factory0.makeSJP("method-execution", factory0.makeMethodSig("1", "setJsonCode", "com.galvevio.master.service.storage.bean.StudentPapersSummaryRealmBean", "java.lang.String", "jsonCode", "", "void"), 28);
    }

    public String getJsonCode() {
        try {
            // This needs initJoinPoints to have run, which class loading guarantees. The JoinPoint
            // carries this as both this and target, with no arguments.
            JoinPoint point = Factory.makeJP(getJsonCodeJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (String) aspect.aroundJoinPoint(new StudentPapersSummaryRealmBean$GetJsonCodeClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the aspect or the closure, checked or not, leaves here unchanged
            // rather than wrapped.
            throw rethrow(thrown);
        }
    }

    public String getStudentId() {
        return realmGet$studentId();
    }

    public void setJsonCode(String s) {
        try {
            // Unlike in the getter, the new value s goes into the JoinPoint as its single
            // argument.
            JoinPoint point = Factory.makeJP(setJsonCodeJoinPoint, this, this, s);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, s, point};
            aspect.aroundJoinPoint(new StudentPapersSummaryRealmBean$SetJsonCodeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setStudentId(String s) {
        realmSet$studentId(s);
    }

    /**
     * The JoinPoint is accepted but not read; only the bean's realmGet$jsonCode result is
     * returned.
     */
    static final String aroundGetJsonCode(StudentPapersSummaryRealmBean bean, JoinPoint point) {
        return bean.realmGet$jsonCode();
    }

    static final void aroundSetJsonCode(StudentPapersSummaryRealmBean bean, String s, JoinPoint point) {
        bean.realmSet$jsonCode(s);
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
    public void realmSet$jsonCode(String jsonCode) {
        this.jsonCode = jsonCode;
    }

    @Override
    public void realmSet$studentId(String studentId) {
        this.studentId = studentId;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
