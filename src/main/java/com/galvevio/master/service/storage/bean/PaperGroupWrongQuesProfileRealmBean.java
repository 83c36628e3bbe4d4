/*
 * A Realm object storing a group's wrong-question profile for a paper and team, with the profile
 * content kept as a jsonCode string. The id getters and setters call realmGet$/realmSet$ directly,
 * and Realm's proxy overrides those for managed objects. The jsonCode accessors make a join point
 * from a static descriptor and give the SafeAspectJ around-advice a closure. That closure calls
 * readJsonCode or writeJsonCode, which reach realmGet$jsonCode or realmSet$jsonCode. The
 * descriptors are built in the static block, so they exist before any instance call.
 */
package com.galvevio.master.service.storage.bean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.PaperGroupWrongQuesProfileRealmBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PaperGroupWrongQuesProfileRealmBean extends RealmObject implements PaperGroupWrongQuesProfileRealmBeanRealmProxyInterface {
    private String groupId;
    private String jsonCode;
    private String paperId;
    private String teamId;

    public PaperGroupWrongQuesProfileRealmBean() {
        // Only Realm's generated proxy passes this check and gets its object context. Objects made
        // with new stay unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These static descriptors for the two jsonCode accessors are filled once by initStaticParts.
     */
    private static JoinPoint.StaticPart jsonCodeGetterPart;
    private static JoinPoint.StaticPart jsonCodeSetterPart;

    public String getGroupId() {
        return realmGet$groupId();
    }

    // Woven accessors: the real work runs inside the SafeAspectJ around-advice via the closure classes.
    public String getJsonCode() {
        try {
            // A new join point is made each time, with this as both the executing object and the
            // target.
            JoinPoint joinPoint = Factory.makeJP(jsonCodeGetterPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure expects the bean first and the join point second in this array.
            Object[] args = {this, joinPoint};
            // The Object from the advice is cast to String, and a null result yields null. When
            // the closure runs, the value is the one readJsonCode read.
            return (String) aspect.aroundJoinPoint(new PaperGroupWrongQuesProfileRealmBean$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns normally. It throws the advice's throwable as it came, checked
            // or not.
            throw rethrow(thrown);
        }
    }

    public String getPaperId() {
        return realmGet$paperId();
    }

    public String getTeamId() {
        return realmGet$teamId();
    }

    public void setGroupId(String groupId) {
        realmSet$groupId(groupId);
    }

    public void setJsonCode(String jsonCode) {
        try {
            // The join point carries the incoming jsonCode so the advice can see the argument.
            JoinPoint joinPoint = Factory.makeJP(jsonCodeSetterPart, this, this, jsonCode);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, jsonCode, joinPoint};
            // The advice result is not used. The field changes only when the advice runs the
            // closure.
            aspect.aroundJoinPoint(new PaperGroupWrongQuesProfileRealmBean$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setPaperId(String paperId) {
        realmSet$paperId(paperId);
    }

    public void setTeamId(String teamId) {
        realmSet$teamId(teamId);
    }

    /**
     * Creates the method-execution static parts for getJsonCode and setJsonCode from signature
     * strings giving modifier, name, declaring class, parameters and return type.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("PaperGroupWrongQuesProfileRealmBean.java", PaperGroupWrongQuesProfileRealmBean.class);
        jsonCodeGetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJsonCode", "com.galvevio.master.service.storage.bean.PaperGroupWrongQuesProfileRealmBean", "", "", "", "java.lang.String"), 40);
        jsonCodeSetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setJsonCode", "com.galvevio.master.service.storage.bean.PaperGroupWrongQuesProfileRealmBean", "java.lang.String", "jsonCode", "", "void"), 44);
    }

    /**
     * The closures call these helpers. They route through realmGet$/realmSet$ so a managed proxy's
     * overrides still apply.
     */
    static final String readJsonCode(PaperGroupWrongQuesProfileRealmBean paperGroupWrongQuesProfileRealmBean, JoinPoint joinPoint) {
        return paperGroupWrongQuesProfileRealmBean.realmGet$jsonCode();
    }

    static final void writeJsonCode(PaperGroupWrongQuesProfileRealmBean paperGroupWrongQuesProfileRealmBean, String jsonCode, JoinPoint joinPoint) {
        paperGroupWrongQuesProfileRealmBean.realmSet$jsonCode(jsonCode);
    }

    /**
     * On an unmanaged object these methods read and write the plain fields. Realm's proxy
     * overrides each one when the object is managed.
     */
    @Override // io.realm.PaperGroupWrongQuesProfileRealmBeanRealmProxyInterface
    public String realmGet$groupId() {
        return this.groupId;
    }

    @Override // io.realm.PaperGroupWrongQuesProfileRealmBeanRealmProxyInterface
    public String realmGet$jsonCode() {
        return this.jsonCode;
    }

    @Override // io.realm.PaperGroupWrongQuesProfileRealmBeanRealmProxyInterface
    public String realmGet$paperId() {
        return this.paperId;
    }

    @Override // io.realm.PaperGroupWrongQuesProfileRealmBeanRealmProxyInterface
    public String realmGet$teamId() {
        return this.teamId;
    }

    @Override // io.realm.PaperGroupWrongQuesProfileRealmBeanRealmProxyInterface
    public void realmSet$groupId(String groupId) {
        this.groupId = groupId;
    }

    @Override // io.realm.PaperGroupWrongQuesProfileRealmBeanRealmProxyInterface
    public void realmSet$jsonCode(String jsonCode) {
        this.jsonCode = jsonCode;
    }

    @Override // io.realm.PaperGroupWrongQuesProfileRealmBeanRealmProxyInterface
    public void realmSet$paperId(String paperId) {
        this.paperId = paperId;
    }

    @Override // io.realm.PaperGroupWrongQuesProfileRealmBeanRealmProxyInterface
    public void realmSet$teamId(String teamId) {
        this.teamId = teamId;
    }

    static {
        // This runs at class initialization, ahead of any instance's jsonCode accessor call.
        initStaticParts();
    }

    /**
     * The cast to T is erased and unchecked, so the original throwable is thrown unwrapped. The
     * RuntimeException return type only serves the throw rethrow(...) idiom.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
