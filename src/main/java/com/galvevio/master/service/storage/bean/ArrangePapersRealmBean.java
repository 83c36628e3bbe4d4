/*
 * Keeps one Realm record holding a time title, a numeric group id and a JSON string. The time
 * title and group id accessors call the realmGet$/realmSet$ pair directly. Realm's generated proxy
 * overrides that pair for managed objects, and the plain fields serve unmanaged ones. The jsonCode
 * accessors instead wrap the access in an AspectJ join point and closure and hand both to
 * SafeAspectJ's around advice. The closure then calls back into readJsonCode or writeJsonCode,
 * using join point static parts built once in the static initializer.
 */
package com.galvevio.master.service.storage.bean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.ArrangePapersRealmBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArrangePapersRealmBean extends RealmObject implements ArrangePapersRealmBeanRealmProxyInterface {

    private static JoinPoint.StaticPart getJsonCodeJoinPoint;
    private static JoinPoint.StaticPart setJsonCodeJoinPoint;
    /**
     * Same text as the groupId field name, so a string-based Realm query using it stays correct
     * only while the two match.
     */
    public static final String GROUP_ID ="groupId";

    public ArrangePapersRealmBean() {
        // Only Realm's generated proxy subclass implements RealmObjectProxy, so only it gets an
        // object context injected here; a plain new instance stays unmanaged and uses the fields
        // below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    private String timeTitle;
    private long groupId;

    public String getTimeTitle() {
        return realmGet$timeTitle();
    }

    public void setTimeTitle(String timeTitle) {
        realmSet$timeTitle(timeTitle);
    }

    public long getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(long groupId) {
        realmSet$groupId(groupId);
    }

    public static final String TIME_TITLE ="timeTitle";

    private String jsonCode;

    // Runs readJsonCode through the SafeAspectJ around advice.
    public String getJsonCode() {
        try {
            // The state array holds the bean at index 0 and the join point at index 1, the order
            // the get closure reads. linkClosureAndJoinPoint takes the join point from the last
            // slot and attaches this closure to it, so proceeding from the advice runs
            // readJsonCode.
            return (String) SafeAspectJ
                    .aspectOf()
                    .aroundJoinPoint(
                            new ArrangePapersRealmBeanGetJsonCodeClosure(
                                    new Object[] {
                                            this,
                                            Factory.makeJP(
                                                    getJsonCodeJoinPoint,
                                                    this,
                                                    this)})
                                    .linkClosureAndJoinPoint(
                                            69648));
        } catch (Throwable thrown) {
            // Anything the advice or the read throws leaves unchanged; putting throw before
            // rethrow lets the compiler see that the method ends here.
            throw rethrow(thrown);
        }
    }

    static final String readJsonCode(ArrangePapersRealmBean bean, JoinPoint joinPoint) {
        return bean.realmGet$jsonCode();
    }

    // Runs writeJsonCode through the SafeAspectJ around advice.
    public void setJsonCode(String jsonCode) {
        try {
            // The new value sits at index 1, between bean and join point, as the set closure
            // expects; it is also given to makeJP so the advice sees it as the call's argument.
            SafeAspectJ
                    .aspectOf().aroundJoinPoint(
                    new ArrangePapersRealmBeanSetJsonCodeClosure(
                            new Object[]{this,jsonCode,Factory.makeJP(setJsonCodeJoinPoint, this, this, jsonCode)}).
                            linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void writeJsonCode(ArrangePapersRealmBean bean, String jsonCode, JoinPoint joinPoint) {
        bean.realmSet$jsonCode(jsonCode);
    }

    @Override
    public long realmGet$groupId() {
        return groupId;
    }

    @Override
    public String realmGet$jsonCode() {
        return jsonCode;
    }

    @Override
    public String realmGet$timeTitle() {
        return timeTitle;
    }

    @Override
    public void realmSet$groupId(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$jsonCode(String jsonCode) {
        this.jsonCode = jsonCode;
    }

    @Override
    public void realmSet$timeTitle(String timeTitle) {
        this.timeTitle = timeTitle;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so no throws clause is demanded, and
        // because the cast is erased at run time the original throwable propagates as is.
        throw (T) thrown;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ArrangePapersRealmBean.java", ArrangePapersRealmBean.class);
        getJsonCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJsonCode", "com.galvevio.master.service.storage.bean.ArrangePapersRealmBean", "", "", "", "java.lang.String"), 36);
        setJsonCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setJsonCode", "com.galvevio.master.service.storage.bean.ArrangePapersRealmBean", "java.lang.String", "jsonCode", "", "void"), 40);
    }

    static {
        // Runs once when the class loads, before any instance exists, so both static parts are
        // already set whenever makeJP receives them.
        initJoinPoints();
    }

}
