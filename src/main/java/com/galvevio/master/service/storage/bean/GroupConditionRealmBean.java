/*
 * Stores a JSON string per group and keypoint as a Realm object. keypointId and groupId pass
 * through the realmGet$/realmSet$ pair, which Realm's generated proxy overrides for managed
 * objects. jsonCode goes through SafeAspectJ's around advice: each accessor wraps the bean, any
 * new value and a join point in a closure. The closure's run reaches readJsonCode or
 * writeJsonCode, and the join point static parts behind it are set by initJoinPoints during class
 * loading.
 */
package com.galvevio.master.service.storage.bean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.GroupConditionRealmBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GroupConditionRealmBean extends RealmObject implements GroupConditionRealmBeanRealmProxyInterface {

    private static JoinPoint.StaticPart getJsonCodeJoinPoint;
    private static JoinPoint.StaticPart setJsonCodeJoinPoint;
    /**
     * Both constants repeat the field names exactly, for string-based Realm queries on keypointId
     * and groupId.
     */
    public static final String KEYPOINT_ID = "keypointId";
    public static final String GROUP_ID = "groupId";

    public GroupConditionRealmBean() {
        // Only the proxy subclass Realm generates implements RealmObjectProxy; a plain instance
        // skips the context injection and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    private String keypointId;
    /**
     * Marked required, so Realm does not accept null in this field for a stored object; keypointId
     * carries no such mark.
     */
    @Required
    private String groupId;

    public String getKeypointId() {
        return realmGet$keypointId();
    }

    public void setKeypointId(String keypointId) {
        realmSet$keypointId(keypointId);
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(String groupId) {
        realmSet$groupId(groupId);
    }

    // json 对象
    private String jsonCode;

    // Runs readJsonCode through the SafeAspectJ around advice.
    public String getJsonCode() {
        try {
            // The state array must keep the bean first and the join point last, since the closure
            // reads index 0 and linkClosureAndJoinPoint takes the join point from the final slot.
            return (String) SafeAspectJ
                    .aspectOf()
                    .aroundJoinPoint(
                            new GroupConditionRealmBeanGetJsonCodeClosure(
                                    new Object[]{
                                            this,
                                            Factory.makeJP(
                                                    getJsonCodeJoinPoint,
                                                    this,
                                                    this)
                                    }).
                                    linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Passes the throwable on as is, checked or not.
            throw rethrow(thrown);
        }
    }


    /**
     * Called only by the get closure when the advice proceeds; the join point argument is not
     * read.
     */
    static final String readJsonCode(GroupConditionRealmBean bean, JoinPoint joinPoint) {
        return bean.realmGet$jsonCode();
    }

    // Runs writeJsonCode through the SafeAspectJ around advice.
    public void setJsonCode(String str) {
        try {
            SafeAspectJ
                    .aspectOf().aroundJoinPoint(
                    new GroupConditionRealmBeanSetJsonCodeClosure(
                            new Object[]{this, str, Factory.makeJP(setJsonCodeJoinPoint, this, this, str)}).
                            linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void writeJsonCode(GroupConditionRealmBean bean, String str, JoinPoint joinPoint) {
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
    public String realmGet$keypointId() {
        return keypointId;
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
    public void realmSet$keypointId(String keypointId) {
        this.keypointId = keypointId;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GroupConditionRealmBean.java", GroupConditionRealmBean.class);
        // Each signature lists name, declaring type, parameter type and name and return type, and
        // must follow any change to getJsonCode or setJsonCode.
        getJsonCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJsonCode", "com.galvevio.master.service.storage.bean.GroupConditionRealmBean", "", "", "", "java.lang.String"), 35);
        setJsonCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setJsonCode", "com.galvevio.master.service.storage.bean.GroupConditionRealmBean", "java.lang.String", "jsonCode", "", "void"), 39);
    }

    static {
        // Sets both static parts once, before any instance can call the jsonCode accessors.
        initJoinPoints();
    }

    /**
     * Rethrows a throwable without a throws clause: T is inferred as RuntimeException at the call,
     * and the erased cast leaves the original object to propagate.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
