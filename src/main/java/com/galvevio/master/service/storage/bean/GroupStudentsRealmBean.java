/*
 * Stores one group's student data as a JSON string in a Realm model keyed by group id. The group
 * id accessors delegate to the realmGet$/realmSet$ methods. The JSON accessors build a join point
 * from static parts prepared at class load and pack their state into a closure. They hand that
 * closure to the SafeAspectJ around-advice, which runs readJsonCode or writeJsonCode.
 */
package com.galvevio.master.service.storage.bean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.GroupStudentsRealmBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GroupStudentsRealmBean extends RealmObject implements GroupStudentsRealmBeanRealmProxyInterface {
    /**
     * Query field name; it must match the groupId field's name exactly.
     */
    public static final String groupIdKey = "groupId";

    /**
     * Signature descriptors shared by every instance; they are null until initJoinPoints runs in
     * the static block.
     */
    private static JoinPoint.StaticPart getJsonCodePart = null;
    private static JoinPoint.StaticPart setJsonCodePart = null;

    /**
     * As the primary key, groupId allows at most one stored record per group.
     */
    @PrimaryKey
    private String groupId;
    private String jsonCode;

    static {
        initJoinPoints();
    }

    /**
     * Proxy subclasses created by Realm inject their object context here; an instance made with
     * new skips it.
     */
    public GroupStudentsRealmBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupStudentsRealmBean.java", GroupStudentsRealmBean.class);
        // Each descriptor records the accessor's kind, name, declaring type, parameters and return
        // type, so the advice can tell the two accessors apart.
        getJsonCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getJsonCode",
                "com.galvevio.master.service.storage.bean.GroupStudentsRealmBean", "", "", "", "java.lang.String"), 25);
        setJsonCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setJsonCode",
                "com.galvevio.master.service.storage.bean.GroupStudentsRealmBean", "java.lang.String", "jsonCode", "",
                "void"), 29);
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(String groupId) {
        realmSet$groupId(groupId);
    }

    // Runs through the SafeAspectJ around-advice.
    public String getJsonCode() {
        try {
            // A fresh join point is built on each read, with this as both the executing object and
            // the target.
            JoinPoint point = Factory.makeJP(getJsonCodePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The cast to String relies on the advice returning what the closure produced.
            return (String) aspect.aroundJoinPoint(new GroupStudentsRealmBean$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables of any kind propagate unwrapped.
            throw rethrow(throwable);
        }
    }

    // Runs through the SafeAspectJ around-advice.
    public void setJsonCode(String jsonCode) {
        try {
            // The join point carries the new value as its argument, so the advice can see what is
            // being written.
            JoinPoint point = Factory.makeJP(setJsonCodePart, this, this, jsonCode);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, jsonCode, point};
            aspect.aroundJoinPoint(new GroupStudentsRealmBean$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reached only through the closure; the join point is unused, and the read goes through
     * realmGet$jsonCode so that proxy overrides apply.
     */
    static final String readJsonCode(GroupStudentsRealmBean bean, JoinPoint point) {
        return bean.realmGet$jsonCode();
    }

    /**
     * Reached only through the closure; it writes through realmSet$jsonCode so that a proxy
     * override applies.
     */
    static final void writeJsonCode(GroupStudentsRealmBean bean, String jsonCode, JoinPoint point) {
        bean.realmSet$jsonCode(jsonCode);
    }

    /**
     * These accessors just touch the fields here; a Realm proxy subclass can override them, which
     * is why the public accessors delegate to them.
     */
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

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable as it is; the RuntimeException return
        // type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
