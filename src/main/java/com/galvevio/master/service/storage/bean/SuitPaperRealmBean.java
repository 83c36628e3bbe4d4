/*
 * Realm-persisted record linking an id named suitPaperId and a student id to a JSON string. The
 * getters and setters for the two ids delegate to realmGet$/realmSet$, which touch the fields. The
 * jsonCode getter and setter instead go through SafeAspectJ.aroundJoinPoint with a closure.
 * Running that closure calls aroundGetJsonCode or aroundSetJsonCode, which use the same
 * realmGet$/realmSet$ methods.
 */
package com.galvevio.master.service.storage.bean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.RealmObject;
import io.realm.SuitPaperRealmBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SuitPaperRealmBean extends RealmObject implements SuitPaperRealmBeanRealmProxyInterface {
    private static JoinPoint.StaticPart getJsonCodeJoinPoint = null;
    private static JoinPoint.StaticPart setJsonCodeJoinPoint = null;
    private String suitPaperId;
    private String studentId;
    private String jsonCode;

    static {
        // This must follow the static field declarations. Their "= null" initializers run in
        // source order and would otherwise reset the join points set here.
        initJoinPoints();
    }

    public SuitPaperRealmBean() {
        // Only a proxy subclass instance injects its object context; a bean built with new keeps
        // its values in its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    private static void initJoinPoints() {
        Factory factory0 = new Factory("SuitPaperRealmBean.java", SuitPaperRealmBean.class);
        getJsonCodeJoinPoint = factory0.makeSJP("method-execution", factory0.makeMethodSig("1", "getJsonCode", "com.galvevio.master.service.storage.bean.SuitPaperRealmBean", "", "", "", "java.lang.String"), 31);
        setJsonCodeJoinPoint = factory0.makeSJP("method-execution", factory0.makeMethodSig("1", "setJsonCode", "com.galvevio.master.service.storage.bean.SuitPaperRealmBean", "java.lang.String", "jsonCode", "", "void"), 35);
    }

    public String getJsonCode() {
        try {
            JoinPoint point = Factory.makeJP(getJsonCodeJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // If the aspect returns anything other than a String or null, this cast throws
            // ClassCastException, and the catch below passes it on unchanged.
            return (String) aspect.aroundJoinPoint(new SuitPaperRealmBean$GetJsonCodeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getStudentId() {
        return realmGet$studentId();
    }

    public String getSuitPaperId() {
        return realmGet$suitPaperId();
    }

    public void setJsonCode(String s) {
        try {
            JoinPoint point = Factory.makeJP(setJsonCodeJoinPoint, this, this, s);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The state order bean, value, JoinPoint must match the casts in
            // SetJsonCodeClosure.run.
            Object[] state = {this, s, point};
            aspect.aroundJoinPoint(new SuitPaperRealmBean$SetJsonCodeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setStudentId(String s) {
        realmSet$studentId(s);
    }

    public void setSuitPaperId(String s) {
        realmSet$suitPaperId(s);
    }

    static final String aroundGetJsonCode(SuitPaperRealmBean bean, JoinPoint point) {
        return bean.realmGet$jsonCode();
    }

    /**
     * The JoinPoint goes unused; the write goes through realmSet$jsonCode, so any override of that
     * method takes effect.
     */
    static final void aroundSetJsonCode(SuitPaperRealmBean bean, String s, JoinPoint point) {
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
    public String realmGet$suitPaperId() {
        return suitPaperId;
    }

    @Override
    public void realmSet$jsonCode(String jsonCode) {
        this.jsonCode = jsonCode;
    }

    @Override
    public void realmSet$studentId(String studentId) {
        this.studentId = studentId;
    }

    @Override
    public void realmSet$suitPaperId(String suitPaperId) {
        // The value is stored as given, null included, with no checks; the other realmSet$ methods
        // behave the same way.
        this.suitPaperId = suitPaperId;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the throwable escape without a throws clause. The method never
        // returns; the type only allows "throw rethrow(...)".
        throw (T) thrown;
    }
}
