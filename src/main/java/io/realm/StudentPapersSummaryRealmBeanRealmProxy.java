/*
 * Maps StudentPapersSummaryRealmBean, which has two nullable string fields (studentId and
 * jsonCode), onto a Realm table, and provides the managed proxy that reads and writes one row.
 * Static methods put plain beans into a Realm (copy, copyOrUpdate, insert, insertOrUpdate), build
 * beans from JSON, or make detached unmanaged copies, and all of them find columns through
 * StudentPapersSummaryRealmBeanColumnInfo. The jsonCode accessors, context injection and both JSON
 * factories go through SafeAspectJ around advice: each public entry point packs its arguments and
 * a join point into a closure whose run method calls the real static body. Whatever that body
 * throws comes back out unchanged. The static block must build the join-point descriptors before
 * any of these entry points runs.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.StudentPapersSummaryRealmBean;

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

public class StudentPapersSummaryRealmBeanRealmProxy extends StudentPapersSummaryRealmBean
        implements RealmObjectProxy, StudentPapersSummaryRealmBeanRealmProxyInterface {

    /**
     * Holds the native column indexes of the two fields, looked up by name in the object schema
     * and copied field by field between instances.
     */
    static final class StudentPapersSummaryRealmBeanColumnInfo extends ColumnInfo {
        long studentIdColumn;
        long jsonCodeColumn;

        StudentPapersSummaryRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 2 matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StudentPapersSummaryRealmBean");
            this.studentIdColumn = addColumnDetails("studentId", objectSchemaInfo);
            this.jsonCodeColumn = addColumnDetails("jsonCode", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to make a mutable or immutable twin; copy(src, this) then takes
         * over both column indexes.
         */
        StudentPapersSummaryRealmBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StudentPapersSummaryRealmBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be this column info type, or the casts throw ClassCastException.
            StudentPapersSummaryRealmBeanColumnInfo src = (StudentPapersSummaryRealmBeanColumnInfo) rawSrc;
            StudentPapersSummaryRealmBeanColumnInfo dst = (StudentPapersSummaryRealmBeanColumnInfo) rawDst;
            dst.studentIdColumn = src.studentIdColumn;
            dst.jsonCodeColumn = src.jsonCodeColumn;
        }
    }

    /**
     * Join-point descriptors, one per advised method. They are set once by initJoinPoints and
     * passed to Factory.makeJP on every advised call.
     */
    private static JoinPoint.StaticPart injectContextPoint;
    private static JoinPoint.StaticPart jsonCodeGetPoint;
    private static JoinPoint.StaticPart jsonCodeSetPoint;
    private static JoinPoint.StaticPart createOrUpdatePoint;
    private static JoinPoint.StaticPart createFromStreamPoint;
    /**
     * Built once in the static block and returned as is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static final List<String> FIELD_NAMES;

    static {
        // Runs first, so that the descriptors exist before any advised method can build a join
        // point from them.
        initJoinPoints();
        expectedObjectSchemaInfo = buildSchemaInfo();
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("studentId");
        fieldNames.add("jsonCode");
        // Wrapped as unmodifiable, so callers of getFieldNames share one list they cannot change.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both stay null until initProxyState fills them from the thread's object context; every
     * accessor dereferences them.
     */
    private StudentPapersSummaryRealmBeanColumnInfo columnInfo;
    private ProxyState<StudentPapersSummaryRealmBean> proxyState;

    /**
     * Marks construction finished, after which setters check the Realm and write the row directly
     * instead of following the under-construction rule. proxyState must already be non-null at
     * this point, because it is dereferenced here.
     */
    StudentPapersSummaryRealmBeanRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Each descriptor names an advised method by its kind, modifiers, name, declaring type,
     * parameter types, parameter names, declared exceptions and return type, in the form AspectJ's
     * Factory takes.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StudentPapersSummaryRealmBeanRealmProxy.java", StudentPapersSummaryRealmBeanRealmProxy.class);
        injectContextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.StudentPapersSummaryRealmBeanRealmProxy", "", "", "", "void"), 86);
        jsonCodeGetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmGet$jsonCode", "io.realm.StudentPapersSummaryRealmBeanRealmProxy", "", "", "", "java.lang.String"), 131);
        jsonCodeSetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmSet$jsonCode", "io.realm.StudentPapersSummaryRealmBeanRealmProxy", "java.lang.String", "value", "", "void"), 137);
        createOrUpdatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.StudentPapersSummaryRealmBeanRealmProxy", "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException", "com.galvevio.master.service.storage.bean.StudentPapersSummaryRealmBean"), 184);
        createFromStreamPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.StudentPapersSummaryRealmBeanRealmProxy", "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException", "com.galvevio.master.service.storage.bean.StudentPapersSummaryRealmBean"), 209);
    }

    /**
     * Returns the fixed table name for this model: the class name with the class_ prefix.
     */
    public static String getTableName() {
        return "class_StudentPapersSummaryRealmBean";
    }

    /**
     * Creates a new managed row and copies both fields from newObject into it. The cache maps each
     * source bean to its managed copy, so a source seen again in the same operation returns the
     * first copy instead of creating a second row.
     */
    public static StudentPapersSummaryRealmBean copy(Realm realm, StudentPapersSummaryRealmBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StudentPapersSummaryRealmBean) cachedRealmObject;
        }
        StudentPapersSummaryRealmBean realmObject = realm.createObjectInternal(StudentPapersSummaryRealmBean.class, false, Collections.emptyList());
        // The bean is registered in the cache before its fields are set, so the mapping exists
        // from the moment the row is created.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$studentId(newObject.realmGet$studentId());
        realmObject.realmSet$jsonCode(newObject.realmGet$jsonCode());
        return realmObject;
    }

    /**
     * Returns object unchanged when it is already managed by a Realm at the same path on the same
     * thread, and throws IllegalArgumentException when it belongs to a Realm on another thread.
     * Otherwise it returns a cached copy or lets copy create a new row. Example: an unmanaged bean
     * skips the first block, misses the cache and goes to copy.
     */
    public static StudentPapersSummaryRealmBean copyOrUpdate(Realm realm, StudentPapersSummaryRealmBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from another thread is
            // rejected even when the file path matches.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.getPath().equals(realm.getPath())) {
                // Same thread and same path: the object is already managed here, so nothing is
                // copied.
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StudentPapersSummaryRealmBean) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static StudentPapersSummaryRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StudentPapersSummaryRealmBeanColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy limited by depth, returning null when currentDepth exceeds maxDepth
     * or realmObject is null. For each source, the cache stores the shallowest depth at which it
     * was copied. Example: a copy cached at minDepth 2 is returned as is for currentDepth 3, but
     * for currentDepth 1 it is reused, refilled, and its minDepth lowered to 1.
     */
    public static StudentPapersSummaryRealmBean createDetachedCopy(StudentPapersSummaryRealmBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StudentPapersSummaryRealmBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StudentPapersSummaryRealmBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (StudentPapersSummaryRealmBean) cachedObject.object;
        } else {
            unmanagedObject = (StudentPapersSummaryRealmBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$studentId(realmObject.realmGet$studentId());
        unmanagedObject.realmSet$jsonCode(realmObject.realmGet$jsonCode());
        return unmanagedObject;
    }

    public static StudentPapersSummaryRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        try {
            // update is boxed with Conversions.booleanObject so it fits the Object array. The join
            // point has no this or target because the method is static. Closure 7 then calls
            // createFromJson.
            return (StudentPapersSummaryRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(new StudentPapersSummaryRealmBeanRealmProxy$AjcClosure7(new Object[]{realm, json, Conversions.booleanObject(update), Factory.makeJP(createOrUpdatePoint, null, null, new Object[]{realm, json, Conversions.booleanObject(update)})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable e) {
            // Any throwable, including JSONException, reaches the caller unchanged through
            // rethrow.
            throw rethrow(e);
        }
    }

    @TargetApi(11)
    public static StudentPapersSummaryRealmBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        try {
            return (StudentPapersSummaryRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(new StudentPapersSummaryRealmBeanRealmProxy$AjcClosure9(new Object[]{realm, reader, Factory.makeJP(createFromStreamPoint, null, null, realm, reader)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes object as a new row through native table calls and returns the row index. An object
     * already managed by a Realm at the same path is not written again; its existing row index is
     * returned instead. Null fields are skipped, so this method leaves those columns unset.
     */
    public static long insert(Realm realm, StudentPapersSummaryRealmBean object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StudentPapersSummaryRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        StudentPapersSummaryRealmBeanColumnInfo columnInfo = (StudentPapersSummaryRealmBeanColumnInfo) realm.getSchema().getColumnInfo(StudentPapersSummaryRealmBean.class);
        long rowIndex = OsObject.createRow(table);
        // The cache maps the source bean to its new row index before any field is written.
        cache.put(object, Long.valueOf(rowIndex));
        String studentId = object.realmGet$studentId();
        if (studentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.studentIdColumn, rowIndex, studentId, false);
        }
        String jsonCode = object.realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table and column info are resolved once for the whole iterator,
     * and objects already in the cache are skipped, so a bean repeated in the batch yields one
     * row. Each element must be a StudentPapersSummaryRealmBean, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StudentPapersSummaryRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        StudentPapersSummaryRealmBeanColumnInfo columnInfo = (StudentPapersSummaryRealmBeanColumnInfo) realm.getSchema().getColumnInfo(StudentPapersSummaryRealmBean.class);
        while (objects.hasNext()) {
            StudentPapersSummaryRealmBean object = (StudentPapersSummaryRealmBean) objects.next();
            if (!cache.containsKey(object)) {
                if (!((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(rowIndex));
                    String studentId = object.realmGet$studentId();
                    if (studentId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.studentIdColumn, rowIndex, studentId, false);
                    }
                    String jsonCode = object.realmGet$jsonCode();
                    if (jsonCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
                    }
                } else {
                    // A same-path managed object is recorded under its existing row index, and
                    // nothing is written for it.
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                }
            }
        }
    }

    /**
     * Like insert, but a null field is written as an explicit null instead of being skipped. Each
     * call for an unmanaged bean creates a new row with createRow; no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, StudentPapersSummaryRealmBean object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StudentPapersSummaryRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        StudentPapersSummaryRealmBeanColumnInfo columnInfo = (StudentPapersSummaryRealmBeanColumnInfo) realm.getSchema().getColumnInfo(StudentPapersSummaryRealmBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        String studentId = object.realmGet$studentId();
        if (studentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.studentIdColumn, rowIndex, studentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.studentIdColumn, rowIndex, false);
        }
        String jsonCode = object.realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It resolves the table once, skips beans already in the cache,
     * reuses the row index of same-path managed objects, and writes null fields as nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StudentPapersSummaryRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        StudentPapersSummaryRealmBeanColumnInfo columnInfo = (StudentPapersSummaryRealmBeanColumnInfo) realm.getSchema().getColumnInfo(StudentPapersSummaryRealmBean.class);
        while (objects.hasNext()) {
            StudentPapersSummaryRealmBean object = (StudentPapersSummaryRealmBean) objects.next();
            if (!cache.containsKey(object)) {
                if (!((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(rowIndex));
                    String studentId = object.realmGet$studentId();
                    if (studentId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.studentIdColumn, rowIndex, studentId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.studentIdColumn, rowIndex, false);
                    }
                    String jsonCode = object.realmGet$jsonCode();
                    if (jsonCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, false);
                    }
                } else {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                }
            }
        }
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Two proxies are equal when they share Realm path, table name and row index. Separate proxy
     * instances for the same row therefore compare equal, and field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a plain StudentPapersSummaryRealmBean never equals a
        // proxy.
        if (o == null || StudentPapersSummaryRealmBeanRealmProxy.class != o.getClass()) {
            return false;
        }
        StudentPapersSummaryRealmBeanRealmProxy other = (StudentPapersSummaryRealmBeanRealmProxy) o;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex()) {
            return true;
        }
        return false;
    }

    /**
     * Combines the same three values that equals compares. It adds the path hash to 527,
     * multiplies by 31, adds the table-name hash, multiplies by 31, and adds the row index folded
     * to an int by XOR of its high and low halves. Example: for index 5 the high half is zero, so
     * the fold contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        return ((((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (index ^ (index >>> 32))));
    }

    @Override
    public void realm$injectObjectContext() {
        try {
            // Runs initProxyState through closure 1, with this as both the this and the target of
            // the join point.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentPapersSummaryRealmBeanRealmProxy$AjcClosure1(new Object[]{this, Factory.makeJP(injectContextPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String realmGet$jsonCode() {
        try {
            // The jsonCode read goes through closure 3 and readJsonCode, so SafeAspectJ's advice
            // sees it, whereas the studentId getter reads the row directly.
            return (String) SafeAspectJ.aspectOf().aroundJoinPoint(new StudentPapersSummaryRealmBeanRealmProxy$AjcClosure3(new Object[]{this, Factory.makeJP(jsonCodeGetPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$studentId() {
        // The Realm check must come before the row access; a null column comes back as null.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.studentIdColumn);
    }

    @Override
    public void realmSet$jsonCode(String value) {
        try {
            // The jsonCode write goes through closure 5 and setJsonCodeValue, so SafeAspectJ's
            // advice sees it.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentPapersSummaryRealmBeanRealmProxy$AjcClosure5(new Object[]{this, value, Factory.makeJP(jsonCodeSetPoint, this, this, value)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void realmSet$studentId(String value) {
        // While the proxy is under construction, the value is written through the table only if
        // the accept-default flag is set, and is dropped otherwise. In both cases the method
        // returns without the Realm check below.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.studentIdColumn, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.studentIdColumn, row.getIndex(), value, true);
                }
            }
            return;
        }
        // After construction the Realm is checked first; a null value then maps to setNull and any
        // other value to setString.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.studentIdColumn);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.studentIdColumn, value);
        }
    }

    @Override
    public String toString() {
        // When RealmObject.isValid reports false, this returns a fixed text without touching the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        String str;
        String str2;
        // Prints each field, with null printed as the text null. Example: studentId s1 and a null
        // jsonCode give StudentPapersSummaryRealmBean = proxy[{studentId:s1},{jsonCode:null}].
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("StudentPapersSummaryRealmBean = proxy[");
        stringBuilder.append("{studentId:");
        if (realmGet$studentId() != null) {
            str = realmGet$studentId();
        } else {
            str = "null";
        }
        stringBuilder.append(str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jsonCode:");
        // The getter is called twice here, and each call passes through the advice again.
        if (realmGet$jsonCode() != null) {
            str2 = realmGet$jsonCode();
        } else {
            str2 = "null";
        }
        stringBuilder.append(str2);
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Fills columnInfo and proxyState from the current thread's BaseRealm.objectContext: the
     * realm, row, accept-default flag and excluded fields. The null check turns repeat calls into
     * no-ops, so a proxy that is already set up keeps its state. The joinPoint argument is not
     * read.
     */
    static final void initProxyState(StudentPapersSummaryRealmBeanRealmProxy proxyObject, JoinPoint joinPoint) {
        if (proxyObject.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            proxyObject.columnInfo = (StudentPapersSummaryRealmBeanColumnInfo) context.getColumnInfo();
            proxyObject.proxyState = new ProxyState<>(proxyObject);
            proxyObject.proxyState.setRealm$realm(context.getRealm());
            proxyObject.proxyState.setRow$realm(context.getRow());
            proxyObject.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            proxyObject.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    /**
     * Declares both properties as strings, under the same names that the column info looks up and
     * that FIELD_NAMES lists.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StudentPapersSummaryRealmBean");
        builder.addPersistedProperty("studentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Body of the jsonCode getter, run by closure 3. It checks the Realm before reading the
     * jsonCode column of the row.
     */
    static final String readJsonCode(StudentPapersSummaryRealmBeanRealmProxy proxyObject, JoinPoint joinPoint) {
        proxyObject.proxyState.getRealm$realm().checkIfValid();
        return proxyObject.proxyState.getRow$realm().getString(proxyObject.columnInfo.jsonCodeColumn);
    }

    /**
     * Body of the jsonCode setter, run by closure 5. It follows the same rule as
     * realmSet$studentId: during construction it writes only when the accept-default flag is set,
     * and after construction it checks the Realm, then sets the value or null.
     */
    static final void setJsonCodeValue(StudentPapersSummaryRealmBeanRealmProxy proxyObject, String value, JoinPoint joinPoint) {
        if (proxyObject.proxyState.isUnderConstruction()) {
            if (proxyObject.proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyObject.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(proxyObject.columnInfo.jsonCodeColumn, row.getIndex(), true);
                } else {
                    row.getTable().setString(proxyObject.columnInfo.jsonCodeColumn, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyObject.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyObject.proxyState.getRow$realm().setNull(proxyObject.columnInfo.jsonCodeColumn);
        } else {
            proxyObject.proxyState.getRow$realm().setString(proxyObject.columnInfo.jsonCodeColumn, value);
        }
    }

    /**
     * Creates the managed row first, then sets only the keys present in json: an absent key leaves
     * the field as created, and an explicit JSON null sets null. Example: an object holding only
     * studentId a sets studentId to a and never touches jsonCode. The update parameter is not
     * read.
     */
    static final StudentPapersSummaryRealmBean createFromJson(Realm realm, JSONObject json, boolean update, JoinPoint joinPoint) {
        try {
            StudentPapersSummaryRealmBean obj = realm.createObjectInternal(StudentPapersSummaryRealmBean.class, true, Collections.emptyList());
            if (json.has("studentId")) {
                if (json.isNull("studentId")) {
                    obj.realmSet$studentId(null);
                } else {
                    obj.realmSet$studentId(json.getString("studentId"));
                }
            }
            if (json.has("jsonCode")) {
                if (json.isNull("jsonCode")) {
                    obj.realmSet$jsonCode(null);
                } else {
                    obj.realmSet$jsonCode(json.getString("jsonCode"));
                }
            }
            return obj;
        } catch (Throwable e) {
            // Lets JSONException from getString, or any other failure, leave unchanged.
            throw rethrow(e);
        }
    }

    /**
     * Parses one JSON object into an unmanaged bean, then copies it into the realm with
     * copyToRealm. Unknown names are skipped. A key that appears twice keeps the later value,
     * because each occurrence calls the setter again.
     */
    static final StudentPapersSummaryRealmBean createFromJsonReader(Realm realm, JsonReader reader, JoinPoint joinPoint) {
        try {
            StudentPapersSummaryRealmBean obj = new StudentPapersSummaryRealmBean();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("studentId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$studentId(reader.nextString());
                    } else {
                        // A null token must be consumed with skipValue before the field is set;
                        // otherwise the reader would stay on the value and the next nextName call
                        // would fail.
                        reader.skipValue();
                        obj.realmSet$studentId(null);
                    }
                } else if (name.equals("jsonCode")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$jsonCode(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$jsonCode(null);
                    }
                } else {
                    // An unrecognised field's value is consumed whole, nested content included, so
                    // the loop moves on to the next name.
                    reader.skipValue();
                }
            }
            reader.endObject();
            // The bean becomes managed only here, so a parse failure earlier leaves nothing
            // written to the realm.
            return realm.copyToRealm(obj);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is and
        // this method never returns normally. Callers write throw rethrow(e) so that the catch
        // block visibly ends.
        throw (T) ex;
    }
}
