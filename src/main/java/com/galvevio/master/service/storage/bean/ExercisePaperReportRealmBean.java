/*
 * Keeps a JSON report for a group and paper pair as a Realm object. groupId and paperId pass
 * straight through the realmGet$/realmSet$ pair, which Realm's proxy overrides for managed
 * objects. jsonCode is reached only through SafeAspectJ's around advice. Each jsonCode accessor
 * builds a join point from the static parts created in initJoinPoints and wraps it in a closure
 * that calls readJsonCode or writeJsonCode once the advice proceeds.
 */
package com.galvevio.master.service.storage.bean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.ExercisePaperReportRealmBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ExercisePaperReportRealmBean extends RealmObject implements ExercisePaperReportRealmBeanRealmProxyInterface {

    /**
     * Neither groupId nor paperId is a primary key, so Realm itself does not keep these pairs
     * unique.
     */
    private String groupId;
    private String paperId;

    private String jsonCode;
    private static JoinPoint.StaticPart getJsonCodeJoinPoint;
    private static JoinPoint.StaticPart setJsonCodeJoinPoint;

    public ExercisePaperReportRealmBean() {
        // Only a Realm-generated proxy takes this branch; instances built with new remain
        // unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(String str) {
        realmSet$groupId(str);
    }

    public String getPaperId() {
        return realmGet$paperId();
    }

    public void setPaperId(String str) {
        realmSet$paperId(str);
    }

    // Runs readJsonCode through the SafeAspectJ around advice.
    public String getJsonCode() {
        try {
            // State index 0 is the bean and the last index is the join point;
            // linkClosureAndJoinPoint reads the join point from that last slot and binds the
            // closure to it.
            return (String) SafeAspectJ
                    .aspectOf()
                    .aroundJoinPoint(
                            new ExercisePaperReportRealmBeanGetJsonCodeClosure(
                                    new Object[]{
                                            this,
                                            Factory.makeJP(
                                                    getJsonCodeJoinPoint,
                                                    this,
                                                    this)})
                                    .linkClosureAndJoinPoint(
                                            69648));
        } catch (Throwable th) {
            // Rethrows without wrapping, so callers see the same exception the advice or read
            // raised.
            throw rethrow(th);
        }
    }

    static final String readJsonCode(ExercisePaperReportRealmBean bean, JoinPoint joinPoint) {
        return bean.realmGet$jsonCode();
    }

    // Runs writeJsonCode through the SafeAspectJ around advice.
    public void setJsonCode(String jsonCode) {
        try {
            SafeAspectJ
                    .aspectOf().aroundJoinPoint(
                    new ExercisePaperReportRealmBeanSetJsonCodeClosure(
                            new Object[]{this, jsonCode, Factory.makeJP(setJsonCodeJoinPoint, this, this, jsonCode)}).
                            linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reached only when the advice proceeds; the join point parameter is unused and the write goes
     * through realmSet$jsonCode.
     */
    static final void writeJsonCode(ExercisePaperReportRealmBean bean, String str, JoinPoint joinPoint) {
        bean.realmSet$jsonCode(str);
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
    public String realmGet$paperId() {
        return paperId;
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
    public void realmSet$paperId(String paperId) {
        this.paperId = paperId;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Since T is inferred as RuntimeException and the cast is erased, a checked throwable
        // leaves the method unchanged and undeclared.
        throw (T) thrown;
    }

    private static void initJoinPoints() {
        // The signatures must keep matching getJsonCode and setJsonCode, including the parameter
        // name jsonCode.
        Factory factory = new Factory("ExercisePaperReportRealmBean.java", ExercisePaperReportRealmBean.class);
        getJsonCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJsonCode", "com.galvevio.master.service.storage.bean.ExercisePaperReportRealmBean", "", "", "", "java.lang.String"), 31);
        setJsonCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setJsonCode", "com.galvevio.master.service.storage.bean.ExercisePaperReportRealmBean", "java.lang.String", "jsonCode", "", "void"), 35);
    }

    static {
        // Runs once on class load, so the static parts exist before any accessor uses them.
        initJoinPoints();
    }
}
