/*
 * Stores one JSON string per group as a Realm object keyed by groupId. groupId uses the
 * realmGet$/realmSet$ pair directly, which Realm's proxy overrides for managed objects. jsonCode
 * reads and writes run through SafeAspectJ's around advice: each accessor builds a join point from
 * the static parts made in initJoinPoints and wraps it in a closure. That closure calls
 * readJsonCode or writeJsonCode when the advice proceeds.
 */
package com.galvevio.master.service.storage.bean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.GroupPapersRealmBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 班级数据
 */
public class GroupPapersRealmBean extends RealmObject implements GroupPapersRealmBeanRealmProxyInterface {

    private static JoinPoint.StaticPart getJsonCodeJoinPoint;
    private static JoinPoint.StaticPart setJsonCodeJoinPoint;

    /**
     * Must equal the groupId field name for string-based Realm queries to find the field.
     */
    public static final String GROUP_ID = "groupId";

    public GroupPapersRealmBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The Realm primary key, so each stored object of this class needs a distinct groupId.
     */
    @PrimaryKey
    private String groupId;

    public String getGroupId() {

        return realmGet$groupId();
    }

    public void setGroupId(String str) {
        realmSet$groupId(str);
    }

    private String jsonCode;

    // Runs readJsonCode through the SafeAspectJ around advice.
    public String getJsonCode() {
        try {
            // The bean is at index 0 and the join point at the last index, where
            // linkClosureAndJoinPoint looks for it before binding this closure.
            return (String) SafeAspectJ
                    .aspectOf()
                    .aroundJoinPoint(
                            new GroupPapersRealmBeanGetJsonCodeClosure(
                                    new Object[]{
                                            this,
                                            Factory.makeJP(
                                                    getJsonCodeJoinPoint,
                                                    this,
                                                    this)})
                                    .linkClosureAndJoinPoint(
                                            69648));
        } catch (Throwable th) {
            // Propagates the original throwable without wrapping it.
            throw rethrow(th);
        }
    }


    static final String readJsonCode(GroupPapersRealmBean bean, JoinPoint joinPoint) {
        return bean.realmGet$jsonCode();
    }

    // Runs writeJsonCode through the SafeAspectJ around advice.
    public void setJsonCode(String str) {
        try {
            SafeAspectJ
                    .aspectOf().aroundJoinPoint(
                    new GroupPapersRealmBeanSetJsonCodeClosure(
                            new Object[]{this, str, Factory.makeJP(setJsonCodeJoinPoint, this, this, str)}).
                            linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void writeJsonCode(GroupPapersRealmBean bean, String str, JoinPoint joinPoint) {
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
    public void realmSet$groupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$jsonCode(String jsonCode) {
        this.jsonCode = jsonCode;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and T is inferred as RuntimeException, so checked throwables pass
        // through undeclared.
        throw (T) thrown;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupPapersRealmBean.java", GroupPapersRealmBean.class);
        // These signatures must keep matching getJsonCode and setJsonCode.
        getJsonCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJsonCode", "com.galvevio.master.service.storage.bean.GroupPapersRealmBean", "", "", "", "java.lang.String"), 25);
        setJsonCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setJsonCode", "com.galvevio.master.service.storage.bean.GroupPapersRealmBean", "java.lang.String", "jsonCode", "", "void"), 29);
    }

    static {
        // Runs at class load so both static parts are ready before the first accessor call.
        initJoinPoints();
    }

}
