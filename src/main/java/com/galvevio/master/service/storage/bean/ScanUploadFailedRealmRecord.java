/*
 * Records a scan upload that failed, storing the paper id, class name, group, phone, scanner type,
 * score, image path and a JSON string as a Realm object with no primary key. Most accessors
 * delegate straight to their realmGet$/realmSet$ pair. The phone and jsonCode accessors are
 * instead routed through SafeAspectJ. Each builds a JoinPoint from a static part prepared once in
 * the static initializer and hands the aspect's around advice a closure holding the receiver and
 * arguments. The closure's run calls back into the matching static *Aspect method, which finally
 * uses the Realm accessor, and any Throwable on that path reaches the caller, hence the throws
 * clauses.
 */
package com.galvevio.master.service.storage.bean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.RealmObject;
import io.realm.ScanUploadFailedRealmRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScanUploadFailedRealmRecord extends RealmObject implements ScanUploadFailedRealmRecordRealmProxyInterface {
    private String className;
    private String paperId;
    private String jsonCode;
    private String imagePath;
    /**
     * Primitive fields default to 0 when never set, so a score, groupId or scannerType of 0 cannot
     * be told apart from an unset value.
     */
    private int score;
    private String phone;
    private long groupId;
    private int scannerType;

    /**
     * Field-name constants for Realm queries; each string must stay equal to the field name it
     * mirrors.
     */
    public static final String PAPER_ID = "paperId";
    public static final String GROUP_ID = "groupId";
    public static final String PHONE = "phone";

    /**
     * Static parts describing the four advised accessors; they stay null until initJoinPoints
     * runs, and every advised call passes one to Factory.makeJP.
     */
    private static JoinPoint.StaticPart getPhonePart = null;
    private static JoinPoint.StaticPart setPhonePart = null;
    private static JoinPoint.StaticPart getJsonCodePart = null;
    private static JoinPoint.StaticPart setJsonCodePart = null;

    static {
        // Runs once at class load, before any instance exists, so every advised accessor sees a
        // filled static part.
        initJoinPoints();
    }

    public ScanUploadFailedRealmRecord() {
        // managed proxies need their Realm object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    private static void initJoinPoints() {
        // Each method signature gives modifiers, method name, declaring type, parameter types,
        // parameter names, exception types and return type in that order. These strings must agree
        // with the real methods, because the JoinPoint reports them to the advice.
        Factory factory = new Factory("ScanUploadFailedRealmRecord.java", ScanUploadFailedRealmRecord.class);
        getPhonePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPhone",
                "com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord", "", "", "", "java.lang.String"),
                50);
        setPhonePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhone",
                "com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord", "java.lang.String", "phone", "",
                "void"), 54);
        getJsonCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getJsonCode",
                "com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord", "", "", "", "java.lang.String"),
                74);
        setJsonCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setJsonCode",
                "com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord", "java.lang.String", "jsonCode",
                "", "void"), 78);
    }

    public String getClassName() {
        return realmGet$className();
    }

    public long getGroupId() {
        return realmGet$groupId();
    }

    public String getImagePath() {
        return realmGet$imagePath();
    }

    /**
     * The JoinPoint has this record as both this and target; the advice runs the closure, which
     * ends in getJsonCodeAspect and so yields realmGet$jsonCode.
     */
    public String getJsonCode() {
        try {
            // the getter body runs inside SafeAspectJ's around advice
            JoinPoint point = Factory.makeJP(getJsonCodePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Closure state order is receiver, then JoinPoint; the closure class reads state[0] and
            // state[1] by position, so both sides must change together.
            Object[] closureArgs = {this, point};
            return (String) aspect.aroundJoinPoint(
                    new ScanUploadFailedRealmRecordGetJsonCodeClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getPaperId() {
        return realmGet$paperId();
    }

    public String getPhone() {
        try {
            // the getter body runs inside SafeAspectJ's around advice
            JoinPoint point = Factory.makeJP(getPhonePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = {this, point};
            return (String) aspect.aroundJoinPoint(
                    new ScanUploadFailedRealmRecordGetPhoneClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int getScannerType() {
        return realmGet$scannerType();
    }

    public int getScore() {
        return realmGet$score();
    }

    public void setClassName(String className) {
        realmSet$className(className);
    }

    public void setGroupId(long groupId) {
        realmSet$groupId(groupId);
    }

    public void setImagePath(String imagePath) {
        realmSet$imagePath(imagePath);
    }

    public void setJsonCode(String jsonCode) {
        try {
            // the setter body runs inside SafeAspectJ's around advice
            JoinPoint point = Factory.makeJP(setJsonCodePart, this, this, jsonCode);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // For setters the state is receiver, new value, JoinPoint, matching the indexes read in
            // the set closure's run.
            Object[] closureArgs = {this, jsonCode, point};
            aspect.aroundJoinPoint(
                    new ScanUploadFailedRealmRecordSetJsonCodeClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setPaperId(String paperId) {
        realmSet$paperId(paperId);
    }

    public void setPhone(String phone) {
        try {
            // the setter body runs inside SafeAspectJ's around advice
            JoinPoint point = Factory.makeJP(setPhonePart, this, this, phone);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = {this, phone, point};
            aspect.aroundJoinPoint(
                    new ScanUploadFailedRealmRecordSetPhoneClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setScannerType(int scannerType) {
        realmSet$scannerType(scannerType);
    }

    public void setScore(int score) {
        realmSet$score(score);
    }

    /**
     * Static bodies of the advised accessors, called back from the closure classes; they go
     * through realmSet$/realmGet$ so a managed proxy still reaches the database.
     */
    static final void setJsonCodeAspect(ScanUploadFailedRealmRecord record, String jsonCode, JoinPoint point) {
        record.realmSet$jsonCode(jsonCode);
    }

    static final String getJsonCodeAspect(ScanUploadFailedRealmRecord record, JoinPoint point) {
        return record.realmGet$jsonCode();
    }

    static final void setPhoneAspect(ScanUploadFailedRealmRecord record, String phone, JoinPoint point) {
        record.realmSet$phone(phone);
    }

    static final String getPhoneAspect(ScanUploadFailedRealmRecord record, JoinPoint point) {
        return record.realmGet$phone();
    }

    /**
     * Plain field accessors used while the object is unmanaged; a managed proxy overrides them.
     */
    @Override
    public String realmGet$className() {
        return className;
    }

    @Override
    public long realmGet$groupId() {
        return groupId;
    }

    @Override
    public String realmGet$imagePath() {
        return imagePath;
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
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public int realmGet$scannerType() {
        return scannerType;
    }

    @Override
    public int realmGet$score() {
        return score;
    }

    @Override
    public void realmSet$className(String className) {
        this.className = className;
    }

    @Override
    public void realmSet$groupId(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$imagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public void realmSet$jsonCode(String jsonCode) {
        this.jsonCode = jsonCode;
    }

    @Override
    public void realmSet$paperId(String paperId) {
        this.paperId = paperId;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$scannerType(int scannerType) {
        this.scannerType = scannerType;
    }

    @Override
    public void realmSet$score(int score) {
        this.score = score;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
