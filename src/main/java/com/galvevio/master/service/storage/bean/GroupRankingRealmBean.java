/*
 * Stores one ranking record for a group as a Realm model: a group id, a rank type and a JSON
 * string. The plain getters and setters delegate to the realmGet$/realmSet$ methods. Access to the
 * JSON string goes through an AspectJ around-advice instead. getJsonCode and setJsonCode each
 * build a join point from a static part that the static initializer prepares once. They pack their
 * state into a closure and hand it to SafeAspectJ, which runs readJsonCode or writeJsonCode
 * through that closure. The static parts are set during class initialization, before any accessor
 * can run.
 */
package com.galvevio.master.service.storage.bean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.GroupRankingRealmBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GroupRankingRealmBean extends RealmObject implements GroupRankingRealmBeanRealmProxyInterface {
    /**
     * Signature descriptors for the two JSON accessors, shared by all instances; they stay null
     * until initJoinPoints runs from the static block.
     */
    private static JoinPoint.StaticPart getJsonCodePart = null;
    private static JoinPoint.StaticPart setJsonCodePart = null;

    private String groupId;
    private String jsonCode;
    private int rankType;

    /**
     * Field-name strings for building queries; each must match its field's name exactly.
     */
    public static final String groupIdKey = "groupId";
    public static final String rankTypeKey = "rankType";

    static {
        initJoinPoints();
    }

    /**
     * When Realm creates a proxy subclass, it gets its object context injected here; an instance
     * made with new skips the call.
     */
    public GroupRankingRealmBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each descriptor records the method kind, name, declaring type, parameter types and names,
     * and return type, so the advice can tell which accessor it is wrapping.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("GroupRankingRealmBean.java", GroupRankingRealmBean.class);
        getJsonCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getJsonCode",
                "com.galvevio.master.service.storage.bean.GroupRankingRealmBean", "", "", "", "java.lang.String"), 33);
        setJsonCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setJsonCode",
                "com.galvevio.master.service.storage.bean.GroupRankingRealmBean", "java.lang.String", "jsonCode", "",
                "void"), 37);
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
            // A new join point is built on every read, with this as both the executing object and
            // the target.
            JoinPoint point = Factory.makeJP(getJsonCodePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // aroundJoinPoint decides whether to run the closure, and its result is cast to
            // String, so the advice must pass the closure's value through.
            return (String) aspect.aroundJoinPoint(new GroupRankingRealmBean$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice or the closure, checked or not, leaves this method as
            // it is, without wrapping.
            throw rethrow(throwable);
        }
    }

    // Runs through the SafeAspectJ around-advice.
    public void setJsonCode(String groupRankingJsonCode) {
        try {
            // Unlike in the getter, this join point also carries the new value as its argument, so
            // the advice can see it.
            JoinPoint point = Factory.makeJP(setJsonCodePart, this, this, groupRankingJsonCode);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, groupRankingJsonCode, point};
            aspect.aroundJoinPoint(new GroupRankingRealmBean$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int getRankType() {
        return realmGet$rankType();
    }

    public void setRankType(int rankType) {
        realmSet$rankType(rankType);
    }

    /**
     * The body of getJsonCode once the advice lets it through; the join point is unused, and the
     * read goes through realmGet$jsonCode so that a proxy override takes effect.
     */
    static final String readJsonCode(GroupRankingRealmBean bean, JoinPoint point) {
        return bean.realmGet$jsonCode();
    }

    /**
     * The body of setJsonCode after the advice; it writes through realmSet$jsonCode so that a
     * proxy subclass's override is the one used.
     */
    static final void writeJsonCode(GroupRankingRealmBean bean, String jsonCode, JoinPoint point) {
        bean.realmSet$jsonCode(jsonCode);
    }

    /**
     * Here these accessors only touch the fields; a Realm proxy subclass may override them, which
     * is why every public accessor goes through them.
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
    public int realmGet$rankType() {
        return rankType;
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
    public void realmSet$rankType(int rankType) {
        this.rankType = rankType;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...) to end a method.
        throw (T) thrown;
    }
}
