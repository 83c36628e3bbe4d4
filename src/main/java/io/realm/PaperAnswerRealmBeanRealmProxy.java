/*
 * Maps the PaperAnswerRealmBean model onto a Realm table of five columns: a nullable string
 * paperId and four int fields. A managed instance reads and writes its row through proxyState and
 * columnInfo, which initProxyState fills from the current object context; every accessor needs
 * them set first. Some methods are wrapped by the SafeAspectJ around advice: the questionNo and
 * questionType accessors, realm$injectObjectContext and the two JSON factories. Each builds a join
 * point and a closure, and the closure calls a static body method in this class. Static helpers
 * copy objects into a realm, make detached copies, parse JSON and bulk-insert rows through native
 * table calls.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.PaperAnswerRealmBean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

public class PaperAnswerRealmBeanRealmProxy extends PaperAnswerRealmBean
        implements RealmObjectProxy, PaperAnswerRealmBeanRealmProxyInterface {

    /**
     * Holds each field's column index, looked up once by name. The accessors and native inserts
     * index the row with these values instead of names.
     */
    static final class PaperAnswerRealmBeanColumnInfo extends ColumnInfo {
        long paperIdIndex;
        long questionNoIndex;
        long questionTypeIndex;
        long choiceAnswerIndex;
        long scoreIndex;

        /**
         * Asks the PaperAnswerRealmBean object schema for each column by name. The 5 passed to
         * super matches the five addColumnDetails calls, so adding a field means changing both.
         */
        PaperAnswerRealmBeanColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("PaperAnswerRealmBean");
            this.paperIdIndex = addColumnDetails("paperId", objectSchemaInfo);
            this.questionNoIndex = addColumnDetails("questionNo", objectSchemaInfo);
            this.questionTypeIndex = addColumnDetails("questionType", objectSchemaInfo);
            this.choiceAnswerIndex = addColumnDetails("choiceAnswer", objectSchemaInfo);
            this.scoreIndex = addColumnDetails("score", objectSchemaInfo);
        }

        /**
         * Takes the five indices from src through copy(src, this) rather than through super, so
         * they always match the source.
         */
        PaperAnswerRealmBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PaperAnswerRealmBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume PaperAnswerRealmBeanColumnInfo; any other ColumnInfo subclass
            // makes them throw ClassCastException before a field is copied.
            PaperAnswerRealmBeanColumnInfo src = (PaperAnswerRealmBeanColumnInfo) rawSrc;
            PaperAnswerRealmBeanColumnInfo dst = (PaperAnswerRealmBeanColumnInfo) rawDst;
            dst.paperIdIndex = src.paperIdIndex;
            dst.questionNoIndex = src.questionNoIndex;
            dst.questionTypeIndex = src.questionTypeIndex;
            dst.choiceAnswerIndex = src.choiceAnswerIndex;
            dst.scoreIndex = src.scoreIndex;
        }
    }

    // Join point descriptors of the methods woven by AspectJ, all made by one factory
    private static final JoinPoint.StaticPart injectContextPoint;
    private static final JoinPoint.StaticPart getQuestionNoPoint;
    private static final JoinPoint.StaticPart setQuestionNoPoint;
    private static final JoinPoint.StaticPart getQuestionTypePoint;
    private static final JoinPoint.StaticPart setQuestionTypePoint;
    private static final JoinPoint.StaticPart createOrUpdateJsonPoint;
    private static final JoinPoint.StaticPart createFromStreamPoint;
    static {
        // The factory is bound to this class. Each makeSJP below describes the execution of one
        // woven method by its name, declaring type, parameter types, parameter names, thrown types
        // and return type. Several parameters are joined with colons, as in
        // "io.realm.Realm:android.util.JsonReader".
        Factory perSJPFactory = new Factory("PaperAnswerRealmBeanRealmProxy.java",
                PaperAnswerRealmBeanRealmProxy.class);
        injectContextPoint = perSJPFactory.makeSJP("method-execution", perSJPFactory.makeMethodSig("1", "realm$injectObjectContext",
                "io.realm.PaperAnswerRealmBeanRealmProxy", "", "", "", "void"), 98);
        getQuestionNoPoint = perSJPFactory.makeSJP("method-execution", perSJPFactory.makeMethodSig("1", "realmGet$questionNo",
                "io.realm.PaperAnswerRealmBeanRealmProxy", "", "", "", "int"), 143);
        setQuestionNoPoint = perSJPFactory.makeSJP("method-execution", perSJPFactory.makeMethodSig("1", "realmSet$questionNo",
                "io.realm.PaperAnswerRealmBeanRealmProxy", "int", "value", "", "void"), 149);
        getQuestionTypePoint = perSJPFactory.makeSJP("method-execution", perSJPFactory.makeMethodSig("1", "realmGet$questionType",
                "io.realm.PaperAnswerRealmBeanRealmProxy", "", "", "", "int"), 165);
        setQuestionTypePoint = perSJPFactory.makeSJP("method-execution", perSJPFactory.makeMethodSig("1", "realmSet$questionType",
                "io.realm.PaperAnswerRealmBeanRealmProxy", "int", "value", "", "void"), 171);
        // The two factory descriptors also carry their checked exception and the bean as return
        // type, unlike the accessor descriptors, which leave those parts empty or primitive.
        createOrUpdateJsonPoint = perSJPFactory.makeSJP("method-execution", perSJPFactory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.PaperAnswerRealmBeanRealmProxy", "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException", "com.galvevio.master.service.storage.bean.PaperAnswerRealmBean"), 257);
        createFromStreamPoint = perSJPFactory.makeSJP("method-execution", perSJPFactory.makeMethodSig("9", "createUsingJsonStream", "io.realm.PaperAnswerRealmBeanRealmProxy", "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException", "com.galvevio.master.service.storage.bean.PaperAnswerRealmBean"), 303);
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static final List<String> FIELD_NAMES;
    static {
        // Names are listed in the same order as the columns in PaperAnswerRealmBeanColumnInfo and
        // the schema builder. The unmodifiable wrapper keeps callers of getFieldNames from
        // changing the shared list.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("paperId");
        fieldNames.add("questionNo");
        fieldNames.add("questionType");
        fieldNames.add("choiceAnswer");
        fieldNames.add("score");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices read by every accessor; stays null until initProxyState copies them from the
     * object context.
     */
    private PaperAnswerRealmBeanColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields. initProxyState sets it only
     * while it is still null.
     */
    private ProxyState<PaperAnswerRealmBean> proxyState;

    /**
     * proxyState must already be set when this body runs, or setConstructionFinished throws
     * NullPointerException. Once it has run, the setters stop taking their under-construction
     * branch.
     */
    PaperAnswerRealmBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public String realmGet$paperId() {
        // The realm is checked before the row is read. Because the column is nullable, the string
        // returned may be null.
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.paperIdIndex);
    }

    public void realmSet$paperId(String value) {
                // During construction, a value is dropped unless default values are accepted; an
                // accepted value is written through the table with the default flag true. After
                // construction, the realm is checked and the row is written directly. Null becomes
                // setNull in both branches.
                if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paperIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.paperIdIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
                        if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.paperIdIndex);
            } else {
                this.proxyState.getRow$realm().setString(columnInfo.paperIdIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$questionNo() {
        // The state array holds this at index 0 and the join point at index 1, the order
        // GetQuestionNoClosure reads. Conversions.intValue unboxes the Integer that the advice
        // returns.
        try {
            JoinPoint joinPoint = Factory.makeJP(getQuestionNoPoint, this, this);
            return Conversions.intValue(SafeAspectJ.aspectOf().aroundJoinPoint(new PaperAnswerRealmBeanRealmProxy$GetQuestionNoClosure(new Object[] { this, joinPoint }).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Anything thrown by the advice or the body leaves unchanged through rethrow, whether
            // checked or not.
            throw rethrow(throwable);
        }
    }

    /**
     * Runs only through GetQuestionNoClosure. The stored long is narrowed by the cast, so a stored
     * 2147483648 would come back as -2147483648.
     */
    static final int getQuestionNoValue(PaperAnswerRealmBeanRealmProxy object, JoinPoint joinPoint) {
        object.proxyState.getRealm$realm().checkIfValid();
        return (int)object.proxyState.getRow$realm().getLong(object.columnInfo.questionNoIndex);
    }

    public void realmSet$questionNo(int value) {
        try {
            // The int is boxed twice, once for the join point's arguments and once for the
            // closure. In the closure it sits at index 1, between the object and the join point,
            // the order SetQuestionNoClosure unpacks.
            JoinPoint joinPoint = Factory.makeJP(setQuestionNoPoint, this, this, Conversions.intObject(value));
            SafeAspectJ.aspectOf().aroundJoinPoint(new PaperAnswerRealmBeanRealmProxy$SetQuestionNoClosure(new Object[] { this, Conversions.intObject(value), joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * During construction, a rejected default is dropped and an accepted one goes through the
     * table with the default flag. Otherwise the realm is checked and the row is updated. The int
     * widens to long without loss.
     */
    static final void setQuestionNoValue(PaperAnswerRealmBeanRealmProxy object, int value, JoinPoint joinPoint) {
        if (object.proxyState.isUnderConstruction()) {
            if (!object.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = object.proxyState.getRow$realm();
            row.getTable().setLong(object.columnInfo.questionNoIndex, row.getIndex(), value, true);
            return;
        }
        object.proxyState.getRealm$realm().checkIfValid();
        object.proxyState.getRow$realm().setLong(object.columnInfo.questionNoIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$questionType() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getQuestionTypePoint, this, this);
            // Same wrapping as realmGet$questionNo, but the closure calls getQuestionTypeValue; a
            // new closure and join point are made on every call.
            return Conversions.intValue(SafeAspectJ.aspectOf().aroundJoinPoint(new PaperAnswerRealmBeanRealmProxy$GetQuestionTypeClosure(new Object[] { this, joinPoint }).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads the questionType column the same way getQuestionNoValue reads questionNo, including
     * the narrowing from long to int.
     */
    static final int getQuestionTypeValue(PaperAnswerRealmBeanRealmProxy object, JoinPoint joinPoint) {
        object.proxyState.getRealm$realm().checkIfValid();
        return (int)object.proxyState.getRow$realm().getLong(object.columnInfo.questionTypeIndex);
    }

    public void realmSet$questionType(int value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setQuestionTypePoint, this, this, Conversions.intObject(value));
            // State order [this, boxed value, joinPoint] must match the indices
            // SetQuestionTypeClosure reads, or its casts fail.
            SafeAspectJ.aspectOf().aroundJoinPoint(new PaperAnswerRealmBeanRealmProxy$SetQuestionTypeClosure(new Object[] { this, Conversions.intObject(value), joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same construction rules as setQuestionNoValue, applied to the questionType column.
     */
    static final void setQuestionTypeValue(PaperAnswerRealmBeanRealmProxy object, int value, JoinPoint joinPoint) {
        if (object.proxyState.isUnderConstruction()) {
            if (!object.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = object.proxyState.getRow$realm();
            row.getTable().setLong(object.columnInfo.questionTypeIndex, row.getIndex(), value, true);
            return;
        }
        object.proxyState.getRealm$realm().checkIfValid();
        object.proxyState.getRow$realm().setLong(object.columnInfo.questionTypeIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$choiceAnswer() {
        // Unlike questionNo and questionType, this getter is not routed through the advice; it
        // reads the row directly after checking the realm.
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(columnInfo.choiceAnswerIndex);
    }

    public void realmSet$choiceAnswer(int value) {
                // Same two paths as the other setters; an int needs no null branch.
                if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.choiceAnswerIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
                        this.proxyState.getRow$realm().setLong(columnInfo.choiceAnswerIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$score() {
        // Read directly like choiceAnswer; the long column value is narrowed to int.
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(columnInfo.scoreIndex);
    }

    public void realmSet$score(int value) {
                // Writes score with the same under-construction and managed paths as
                // realmSet$choiceAnswer.
                if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.scoreIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
                        this.proxyState.getRow$realm().setLong(columnInfo.scoreIndex, value);
        }
    }

    @Override
    public void realm$injectObjectContext() {
        try {
            // The proxy is both this and target of the join point, and the closure state is [this,
            // joinPoint], the order InjectContextClosure reads.
            JoinPoint joinPoint = Factory.makeJP(injectContextPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new PaperAnswerRealmBeanRealmProxy$InjectContextClosure(new Object[] { this, joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns at once if proxyState is already set, so a second injection keeps the first context.
     * Otherwise it copies the column info, realm, row, default-value flag and excluded fields from
     * the current object context. The cast assumes the context holds this class's column info.
     */
    static final void initProxyState(PaperAnswerRealmBeanRealmProxy object, JoinPoint joinPoint) {
        if (object.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        object.columnInfo = (PaperAnswerRealmBeanColumnInfo) context.getColumnInfo();
        object.proxyState = new ProxyState<PaperAnswerRealmBean>(object);
        object.proxyState.setRealm$realm(context.getRealm());
        object.proxyState.setRow$realm(context.getRow());
        object.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        object.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until initProxyState has run for this object.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PaperAnswerRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a fresh column info from the given schema, which must describe
        // PaperAnswerRealmBean, because each of the five fields is requested by name.
        return new PaperAnswerRealmBeanColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "class_PaperAnswerRealmBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns the cached managed object if newObject was already copied. Otherwise it creates an
     * empty managed object, copies the five fields through the interface getters and setters, and
     * returns it.
     */
    public static PaperAnswerRealmBean copy(Realm realm, PaperAnswerRealmBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (PaperAnswerRealmBean) realmObjectProxy;
        }

        PaperAnswerRealmBean realmObject = realm.createObjectInternal(PaperAnswerRealmBean.class, false, Collections.<String>emptyList());
        // The cache entry is added before the fields are copied, so the map already points at the
        // new managed object while copying runs.
        cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$paperId(((PaperAnswerRealmBeanRealmProxyInterface) newObject).realmGet$paperId());
            realmObject.realmSet$questionNo(((PaperAnswerRealmBeanRealmProxyInterface) newObject).realmGet$questionNo());
            realmObject.realmSet$questionType(((PaperAnswerRealmBeanRealmProxyInterface) newObject).realmGet$questionType());
            realmObject.realmSet$choiceAnswer(((PaperAnswerRealmBeanRealmProxyInterface) newObject).realmGet$choiceAnswer());
            realmObject.realmSet$score(((PaperAnswerRealmBeanRealmProxyInterface) newObject).realmGet$score());
            return realmObject;
    }

    public static PaperAnswerRealmBean copyOrUpdate(Realm realm, PaperAnswerRealmBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a realm on another thread is rejected, and one managed by a realm
        // at the same path is returned unchanged. An unmanaged object, or one from a realm at
        // another path, goes on to the cache lookup and copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) { BaseRealm objectRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (objectRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (objectRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy = cache.get(object);
        // A hit means this object was already copied during the current operation, so the earlier
        // copy is reused and no second row is created.
        if (realmObjectProxy != null) {
            return (PaperAnswerRealmBean) realmObjectProxy;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static PaperAnswerRealmBean createDetachedCopy(PaperAnswerRealmBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With currentDepth 3 and maxDepth 2 the result is null, and so is a null input at any
        // depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each object was copied. If an object is
        // cached at minDepth 2 and reached again at depth 3, the cached copy is returned. If it is
        // reached at depth 1, it is refilled and minDepth drops to 1.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PaperAnswerRealmBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PaperAnswerRealmBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PaperAnswerRealmBean) cachedObject.object;
            }
            unmanagedObject = (PaperAnswerRealmBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
            // Fields are copied on the first visit and again when the object is reached at a
            // shallower depth; an existing unmanaged object is overwritten in place.
            unmanagedObject.realmSet$paperId(((PaperAnswerRealmBeanRealmProxyInterface) realmObject).realmGet$paperId());
            unmanagedObject.realmSet$questionNo(((PaperAnswerRealmBeanRealmProxyInterface) realmObject).realmGet$questionNo());
            unmanagedObject.realmSet$questionType(((PaperAnswerRealmBeanRealmProxyInterface) realmObject).realmGet$questionType());
            unmanagedObject.realmSet$choiceAnswer(((PaperAnswerRealmBeanRealmProxyInterface) realmObject).realmGet$choiceAnswer());
            unmanagedObject.realmSet$score(((PaperAnswerRealmBeanRealmProxyInterface) realmObject).realmGet$score());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gives a fixed text and no field is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For a valid row the result looks like "PaperAnswerRealmBean =
        // proxy[{paperId:null},{questionNo:3},{questionType:1},{choiceAnswer:2},{score:5}]".
        StringBuilder stringBuilder = new StringBuilder("PaperAnswerRealmBean = proxy[");
                stringBuilder.append("{paperId:");
        stringBuilder.append(realmGet$paperId() != null ? realmGet$paperId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
                stringBuilder.append("{questionNo:");
        // This and the questionType read go through the around advice, so toString also triggers
        // it.
        stringBuilder.append(realmGet$questionNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
                stringBuilder.append("{questionType:");
        stringBuilder.append(realmGet$questionType());
        stringBuilder.append("}");
        stringBuilder.append(",");
                stringBuilder.append("{choiceAnswer:");
        stringBuilder.append(realmGet$choiceAnswer());
        stringBuilder.append("}");
        stringBuilder.append(",");
                stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on realm path, table name and row index, so two proxies of the
        // same row hash alike whatever their field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination. The row index is folded from 64 bits: 7 gives 7, and
        // 4294967296 gives 4294967296 ^ 1 = 4294967297, whose low 32 bits are 1.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they are of the same class and point at the same realm path,
        // table name and row index; field values are not compared.
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match: a subclass instance is never equal to this class, even for the same
        // row.
        if (this.getClass() != o.getClass()) return false;

        PaperAnswerRealmBeanRealmProxy aPaperAnswerRealmBean = (PaperAnswerRealmBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPaperAnswerRealmBean.proxyState.getRealm$realm().getPath();
        // A null path equals only another null path; the table name check below follows the same
        // rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPaperAnswerRealmBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == aPaperAnswerRealmBean.proxyState.getRow$realm().getIndex();

    }

    @SuppressWarnings("cast")
    public static PaperAnswerRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        try {
            // The method is static, so the join point has null this and target. The closure state
            // repeats the arguments with the join point at index 3, where
            // CreateOrUpdateJsonClosure reads it.
            JoinPoint joinPoint = Factory.makeJP(createOrUpdateJsonPoint, null, null, new Object[] { realm, json, Conversions.booleanObject(update) });
            return (com.galvevio.master.service.storage.bean.PaperAnswerRealmBean)SafeAspectJ
            .aspectOf().aroundJoinPoint(new PaperAnswerRealmBeanRealmProxy$CreateOrUpdateJsonClosure(
            new Object[] {realm, json, Conversions.booleanObject(update), joinPoint }).linkClosureAndJoinPoint(
                    65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Creates the managed object first, then sets only the keys present in json; absent keys keep
     * the values given at creation. A JSON null clears paperId but throws IllegalArgumentException
     * for any int field, after the object has already been created in the realm.
     */
    static final com.galvevio.master.service.storage.bean.PaperAnswerRealmBean createFromJson(Realm realm, JSONObject json,
            boolean update, JoinPoint joinPoint) {
        try {
                PaperAnswerRealmBean obj = realm.createObjectInternal(com.galvevio.master.service.storage.bean.PaperAnswerRealmBean.class,
                true, Collections.<String>emptyList());
             if (json.has("paperId")) {
                if (json.isNull("paperId")) {
                    ((PaperAnswerRealmBeanRealmProxyInterface) obj).realmSet$paperId(null);
                } else {
                    ((PaperAnswerRealmBeanRealmProxyInterface) obj).realmSet$paperId(json.getString("paperId"));
                }
            }
             if (json.has("questionNo")) {
                if (json.isNull("questionNo")) {
                    // questionNo, questionType, choiceAnswer and score all reject a JSON null with
                    // the same message form.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'questionNo' to null.");
                } else {
                    ((PaperAnswerRealmBeanRealmProxyInterface) obj).realmSet$questionNo(json.getInt("questionNo"));
                }
            }
             if (json.has("questionType")) {
                if (json.isNull("questionType")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'questionType' to null.");
                } else {
                    ((PaperAnswerRealmBeanRealmProxyInterface) obj).realmSet$questionType(json.getInt("questionType"));
                }
            }
             if (json.has("choiceAnswer")) {
                if (json.isNull("choiceAnswer")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'choiceAnswer' to null.");
                } else {
                    ((PaperAnswerRealmBeanRealmProxyInterface) obj).realmSet$choiceAnswer(json.getInt("choiceAnswer"));
                }
            }
             if (json.has("score")) {
                if (json.isNull("score")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
                } else {
                    ((PaperAnswerRealmBeanRealmProxyInterface) obj).realmSet$score(json.getInt("score"));
                }
            }
            return obj;
        } catch (Throwable throwable) {
            // JSONException from getString or getInt, and the IllegalArgumentException above,
            // leave through rethrow unchanged.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PaperAnswerRealmBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        try {
            // Static method, so this and target are null; the arguments are realm and reader, in
            // the order the closure state uses.
            JoinPoint joinPoint = Factory.makeJP(createFromStreamPoint, null, null, realm, reader);
            return (com.galvevio.master.service.storage.bean.PaperAnswerRealmBean)SafeAspectJ
            .aspectOf().aroundJoinPoint(new PaperAnswerRealmBeanRealmProxy$CreateFromStreamClosure(new Object[] { realm,
                    reader, joinPoint }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Fills an unmanaged bean from the reader's current object and copies it into the realm only
     * after endObject. Keys may come in any order. Unknown keys are skipped, and a repeated key
     * calls its setter again, so the later value wins.
     */
    static final com.galvevio.master.service.storage.bean.PaperAnswerRealmBean createFromStream(Realm realm,
            JsonReader reader, JoinPoint joinPoint) {
        try {
        PaperAnswerRealmBean obj = new com.galvevio.master.service.storage.bean.PaperAnswerRealmBean();
                // The reader must be positioned at the start of a JSON object, or beginObject
                // throws.
                reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("paperId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PaperAnswerRealmBeanRealmProxyInterface) obj).realmSet$paperId(reader.nextString());
                } else {
                    // The null token is consumed before paperId is set to null, so the loop
                    // continues at the next name.
                    reader.skipValue();
                    ((PaperAnswerRealmBeanRealmProxyInterface) obj).realmSet$paperId(null);
                }
            } else if (name.equals("questionNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PaperAnswerRealmBeanRealmProxyInterface) obj).realmSet$questionNo(reader.nextInt());
                } else {
                    // The null token is consumed, then the whole parse stops with
                    // IllegalArgumentException; nothing has been copied into the realm at this
                    // point.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'questionNo' to null.");
                }
            } else if (name.equals("questionType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PaperAnswerRealmBeanRealmProxyInterface) obj).realmSet$questionType(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'questionType' to null.");
                }
            } else if (name.equals("choiceAnswer")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PaperAnswerRealmBeanRealmProxyInterface) obj).realmSet$choiceAnswer(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'choiceAnswer' to null.");
                }
            } else if (name.equals("score")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PaperAnswerRealmBeanRealmProxyInterface) obj).realmSet$score(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
                }
            } else {
                // Values of unrecognised names are skipped whole, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only a fully read object reaches the realm, and the managed copy returned is the result
        // of copyToRealm, not obj.
        return realm.copyToRealm(obj);
        } catch (Throwable throwable) {
            // IOException from the reader and IllegalArgumentException from the null checks leave
            // through rethrow unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Describes the five persisted properties in the same order as FIELD_NAMES and the column
     * info.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PaperAnswerRealmBean");
            // The final flag is false only for paperId, the one field the setters and JSON readers
            // allow to be null.
            builder.addPersistedProperty("paperId", RealmFieldType.STRING, false, false, false);
            builder.addPersistedProperty("questionNo", RealmFieldType.INTEGER, false, false, true);
            builder.addPersistedProperty("questionType", RealmFieldType.INTEGER, false, false, true);
            builder.addPersistedProperty("choiceAnswer", RealmFieldType.INTEGER, false, false, true);
            builder.addPersistedProperty("score", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Writes each object once, using cache. An object already in the cache is skipped. One managed
     * by a realm with the same path only records its existing row index. Any other object gets a
     * new row filled through native setters.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> rows, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.galvevio.master.service.storage.bean.PaperAnswerRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        PaperAnswerRealmBeanColumnInfo columnInfo = (PaperAnswerRealmBeanColumnInfo) realm.getSchema().getColumnInfo(com.galvevio.master.service.storage.bean.PaperAnswerRealmBean.class);
        RealmModel object;
        while (rows.hasNext()) {
            object = (PaperAnswerRealmBean) rows.next();
            // The skip keeps an object from being inserted twice when the iterator or an earlier
            // call already handled it.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // The row index is cached before the fields are written, so later references to this
            // object reuse the row.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
                    String paperId = ((PaperAnswerRealmBeanRealmProxyInterface) object).realmGet$paperId();
                    // A null paperId is not written at all, leaving the new row's column as
                    // created.
                    if (paperId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.paperIdIndex, rowIndex, paperId, false);
                    }
                     Table.nativeSetLong(tableNativePtr, columnInfo.questionNoIndex, rowIndex, ((PaperAnswerRealmBeanRealmProxyInterface) object).realmGet$questionNo(), false);
                     Table.nativeSetLong(tableNativePtr, columnInfo.questionTypeIndex, rowIndex, ((PaperAnswerRealmBeanRealmProxyInterface) object).realmGet$questionType(), false);
                     Table.nativeSetLong(tableNativePtr, columnInfo.choiceAnswerIndex, rowIndex, ((PaperAnswerRealmBeanRealmProxyInterface) object).realmGet$choiceAnswer(), false);
                     Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, ((PaperAnswerRealmBeanRealmProxyInterface) object).realmGet$score(), false);
        }
    }

    /**
     * A managed object from the same realm path returns its existing row index without touching
     * the cache. Any other object always gets a new row: the cache is filled here but not
     * consulted first.
     */
    public static long insert(Realm realm, PaperAnswerRealmBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.galvevio.master.service.storage.bean.PaperAnswerRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        PaperAnswerRealmBeanColumnInfo columnInfo = (PaperAnswerRealmBeanColumnInfo) realm.getSchema().getColumnInfo(com.galvevio.master.service.storage.bean.PaperAnswerRealmBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
            String paperId = ((PaperAnswerRealmBeanRealmProxyInterface) object).realmGet$paperId();
            if (paperId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paperIdIndex, rowIndex, paperId, false);
            }
         Table.nativeSetLong(tableNativePtr, columnInfo.questionNoIndex, rowIndex, ((PaperAnswerRealmBeanRealmProxyInterface) object).realmGet$questionNo(), false);
         Table.nativeSetLong(tableNativePtr, columnInfo.questionTypeIndex, rowIndex, ((PaperAnswerRealmBeanRealmProxyInterface) object).realmGet$questionType(), false);
         Table.nativeSetLong(tableNativePtr, columnInfo.choiceAnswerIndex, rowIndex, ((PaperAnswerRealmBeanRealmProxyInterface) object).realmGet$choiceAnswer(), false);
         Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, ((PaperAnswerRealmBeanRealmProxyInterface) object).realmGet$score(), false);
        return rowIndex;
    }

    /**
     * Follows the same steps as insert over an iterator: cached objects are skipped, same-realm
     * objects record their row index, and each remaining object gets a new row from
     * OsObject.createRow.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> rows, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.galvevio.master.service.storage.bean.PaperAnswerRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        PaperAnswerRealmBeanColumnInfo columnInfo = (PaperAnswerRealmBeanColumnInfo) realm.getSchema().getColumnInfo(com.galvevio.master.service.storage.bean.PaperAnswerRealmBean.class);
        RealmModel object;
        while (rows.hasNext()) {
            object = (PaperAnswerRealmBean) rows.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
                    String paperId = ((PaperAnswerRealmBeanRealmProxyInterface) object).realmGet$paperId();
                    if (paperId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.paperIdIndex, rowIndex, paperId, false);
                    } else {
                        // Here a null paperId is written explicitly with nativeSetNull, where
                        // insert leaves the column as created.
                        Table.nativeSetNull(tableNativePtr, columnInfo.paperIdIndex, rowIndex, false);
                    }
                     Table.nativeSetLong(tableNativePtr, columnInfo.questionNoIndex, rowIndex, ((PaperAnswerRealmBeanRealmProxyInterface) object).realmGet$questionNo(), false);
                     Table.nativeSetLong(tableNativePtr, columnInfo.questionTypeIndex, rowIndex, ((PaperAnswerRealmBeanRealmProxyInterface) object).realmGet$questionType(), false);
                     Table.nativeSetLong(tableNativePtr, columnInfo.choiceAnswerIndex, rowIndex, ((PaperAnswerRealmBeanRealmProxyInterface) object).realmGet$choiceAnswer(), false);
                     Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, ((PaperAnswerRealmBeanRealmProxyInterface) object).realmGet$score(), false);
        }
    }

    /**
     * Same flow as the single insert, except that a null paperId is stored explicitly as null.
     */
    public static long insertOrUpdate(Realm realm, PaperAnswerRealmBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.galvevio.master.service.storage.bean.PaperAnswerRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        PaperAnswerRealmBeanColumnInfo columnInfo = (PaperAnswerRealmBeanColumnInfo) realm.getSchema().getColumnInfo(com.galvevio.master.service.storage.bean.PaperAnswerRealmBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
            String paperId = ((PaperAnswerRealmBeanRealmProxyInterface) object).realmGet$paperId();
            if (paperId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paperIdIndex, rowIndex, paperId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paperIdIndex, rowIndex, false);
            }
         Table.nativeSetLong(tableNativePtr, columnInfo.questionNoIndex, rowIndex, ((PaperAnswerRealmBeanRealmProxyInterface) object).realmGet$questionNo(), false);
         Table.nativeSetLong(tableNativePtr, columnInfo.questionTypeIndex, rowIndex, ((PaperAnswerRealmBeanRealmProxyInterface) object).realmGet$questionType(), false);
         Table.nativeSetLong(tableNativePtr, columnInfo.choiceAnswerIndex, rowIndex, ((PaperAnswerRealmBeanRealmProxyInterface) object).realmGet$choiceAnswer(), false);
         Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, ((PaperAnswerRealmBeanRealmProxyInterface) object).realmGet$score(), false);
        return rowIndex;
    }

    // Throws any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Generic erasure makes the cast unchecked, so t is thrown as it is. The RuntimeException
        // return type lets callers write "throw rethrow(t)" so the compiler sees every path end.
        throw (T) t;
    }
}
