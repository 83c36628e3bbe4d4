/*
 * Realm-persisted record of a student id, a page number and a JSON string. The studentId and page
 * accessors call the realmGet$/realmSet$ methods, which read and write the plain fields.
 * getJsonCode and setJsonCode instead build a JoinPoint from a static part prepared at class load.
 * They hand SafeAspectJ.aroundJoinPoint a closure holding the bean and any argument, and when that
 * closure runs it reaches the field through aroundGetJsonCode or aroundSetJsonCode. Anything
 * thrown along that chain is rethrown unchanged.
 */
package com.galvevio.master.service.storage.bean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.RealmObject;
import io.realm.StudentPapersRealmBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StudentPapersRealmBean extends RealmObject implements StudentPapersRealmBeanRealmProxyInterface {
    private static JoinPoint.StaticPart getJsonCodeJoinPoint = null;
    private static JoinPoint.StaticPart setJsonCodeJoinPoint = null;
    private String studentId;
    private int page;
    private String jsonCode;

    static {
        // This block must stay after the static field declarations. Static initializers run in
        // source order, so "= null" initializers placed below it would wipe out the values set
        // here.
        initJoinPoints();
    }

    public StudentPapersRealmBean() {
        // Only a proxy subclass instance gets its object context injected here; a bean created
        // with new skips this and keeps its values in its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    private static void initJoinPoints() {
        Factory factory0 = new Factory("StudentPapersRealmBean.java", StudentPapersRealmBean.class);
        getJsonCodeJoinPoint = factory0.makeSJP("method-execution", factory0.makeMethodSig("1", "getJsonCode", "com.galvevio.master.service.storage.bean.StudentPapersRealmBean", "", "", "", "java.lang.String"), 31);
        setJsonCodeJoinPoint = factory0.makeSJP("method-execution", factory0.makeMethodSig("1", "setJsonCode", "com.galvevio.master.service.storage.bean.StudentPapersRealmBean", "java.lang.String", "jsonCode", "", "void"), 35);
    }

    public String getJsonCode() {
        try {
            // The join point records this as both this and target, with no arguments.
            // getJsonCodeJoinPoint is non-null here only because the static block has already run.
            JoinPoint point = Factory.makeJP(getJsonCodeJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The aspect's result is cast to String, so anything other than a String or null
            // throws ClassCastException, which the catch below passes on.
            return (String) aspect.aroundJoinPoint(new StudentPapersRealmBean$GetJsonCodeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int getPage() {
        return realmGet$page();
    }

    public String getStudentId() {
        return realmGet$studentId();
    }

    public void setJsonCode(String s) {
        try {
            JoinPoint point = Factory.makeJP(setJsonCodeJoinPoint, this, this, s);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The array order is bean, value, JoinPoint, and SetJsonCodeClosure.run relies on it.
            Object[] state = {this, s, point};
            aspect.aroundJoinPoint(new StudentPapersRealmBean$SetJsonCodeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setPage(int v) {
        realmSet$page(v);
    }

    public void setStudentId(String s) {
        realmSet$studentId(s);
    }

    static final String aroundGetJsonCode(StudentPapersRealmBean bean, JoinPoint point) {
        return bean.realmGet$jsonCode();
    }

    static final void aroundSetJsonCode(StudentPapersRealmBean bean, String s, JoinPoint point) {
        bean.realmSet$jsonCode(s);
    }

    @Override
    public String realmGet$jsonCode() {
        return jsonCode;
    }

    @Override
    public int realmGet$page() {
        return page;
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
    public void realmSet$page(int page) {
        this.page = page;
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
