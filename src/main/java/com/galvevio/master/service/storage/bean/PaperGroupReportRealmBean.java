/*
 * A Realm object for a group report, keyed by group, paper and team ids, with its report content
 * held as a jsonCode string. The id accessors call realmGet$/realmSet$ directly, and Realm's proxy
 * overrides those on managed objects. The jsonCode getter and setter run through the SafeAspectJ
 * around-advice: each makes a join point from a static descriptor, then hands the advice a
 * closure. The closure calls readJsonCode or writeJsonCode, which end in realmGet$jsonCode or
 * realmSet$jsonCode. The static block builds the descriptors when the class initializes, before
 * any accessor can use them.
 */
package com.galvevio.master.service.storage.bean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.PaperGroupReportRealmBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PaperGroupReportRealmBean extends RealmObject implements PaperGroupReportRealmBeanRealmProxyInterface {
    /**
     * These strings match the id field names below, so they have to change together with those
     * fields.
     */
    public static final String GROUP_ID = "groupId";
    public static final String PAPER_ID = "paperId";
    public static final String TEAM_ID = "teamId";
    private String groupId;
    private String jsonCode;
    private String paperId;
    private String teamId;

    public PaperGroupReportRealmBean() {
        // Only Realm's proxy subclass takes this branch to attach its object context. Plain
        // instances stay unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These join point descriptors for the jsonCode accessors are filled by initStaticParts from
     * the static block.
     */
    private static JoinPoint.StaticPart jsonCodeGetterPart;
    private static JoinPoint.StaticPart jsonCodeSetterPart;

    public String getGroupId() {
        return realmGet$groupId();
    }

    // Woven accessors: the real work runs inside the SafeAspectJ around-advice via the closure classes.
    public String getJsonCode() {
        try {
            // A new join point is made per call, with this as both the executing object and the
            // target.
            JoinPoint joinPoint = Factory.makeJP(jsonCodeGetterPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure expects the bean at index 0 and the join point at index 1, so this order
            // must not change.
            Object[] args = {this, joinPoint};
            // The advice's Object result is cast to String, and a null result stays null. When the
            // advice runs the closure, the result is the field value from readJsonCode.
            return (String) aspect.aroundJoinPoint(new PaperGroupReportRealmBean$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns. It throws whatever the advice threw unchanged, including
            // checked throwables that this signature does not declare.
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
            // The new value is recorded in the join point, so the advice can see the argument.
            JoinPoint joinPoint = Factory.makeJP(jsonCodeSetterPart, this, this, jsonCode);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, jsonCode, joinPoint};
            // Whatever the advice returns is ignored. jsonCode changes only when the advice runs
            // the closure.
            aspect.aroundJoinPoint(new PaperGroupReportRealmBean$AjcClosure3(args).linkClosureAndJoinPoint(69648));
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
     * Makes the method-execution static parts for getJsonCode and setJsonCode from signature
     * strings: modifier, name, declaring class, parameter type and name, and return type.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("PaperGroupReportRealmBean.java", PaperGroupReportRealmBean.class);
        jsonCodeGetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJsonCode", "com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean", "", "", "", "java.lang.String"), 45);
        jsonCodeSetterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setJsonCode", "com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean", "java.lang.String", "jsonCode", "", "void"), 49);
    }

    /**
     * The closures call these helpers. Going through realmGet$/realmSet$ keeps a managed proxy's
     * overrides in effect.
     */
    static final String readJsonCode(PaperGroupReportRealmBean paperGroupReportRealmBean, JoinPoint joinPoint) {
        return paperGroupReportRealmBean.realmGet$jsonCode();
    }

    static final void writeJsonCode(PaperGroupReportRealmBean paperGroupReportRealmBean, String jsonCode, JoinPoint joinPoint) {
        paperGroupReportRealmBean.realmSet$jsonCode(jsonCode);
    }

    /**
     * Unmanaged instances read and write the plain fields here. A managed object's proxy overrides
     * each of these methods to use its stored row.
     */
    @Override // io.realm.PaperGroupReportRealmBeanRealmProxyInterface
    public String realmGet$groupId() {
        return this.groupId;
    }

    @Override // io.realm.PaperGroupReportRealmBeanRealmProxyInterface
    public String realmGet$jsonCode() {
        return this.jsonCode;
    }

    @Override // io.realm.PaperGroupReportRealmBeanRealmProxyInterface
    public String realmGet$paperId() {
        return this.paperId;
    }

    @Override // io.realm.PaperGroupReportRealmBeanRealmProxyInterface
    public String realmGet$teamId() {
        return this.teamId;
    }

    @Override // io.realm.PaperGroupReportRealmBeanRealmProxyInterface
    public void realmSet$groupId(String groupId) {
        this.groupId = groupId;
    }

    @Override // io.realm.PaperGroupReportRealmBeanRealmProxyInterface
    public void realmSet$jsonCode(String jsonCode) {
        this.jsonCode = jsonCode;
    }

    @Override // io.realm.PaperGroupReportRealmBeanRealmProxyInterface
    public void realmSet$paperId(String paperId) {
        this.paperId = paperId;
    }

    @Override // io.realm.PaperGroupReportRealmBeanRealmProxyInterface
    public void realmSet$teamId(String teamId) {
        this.teamId = teamId;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast performs no check, so the original throwable propagates as
        // is.
        throw (T) thrown;
    }

    static {
        // This runs at class initialization, so both jsonCode descriptors exist before any
        // instance can call the woven accessors.
        initStaticParts();
    }
}
