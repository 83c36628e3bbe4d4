/*
 * Binds StudentDetailRealmBean objects to rows of a Realm table with three string columns
 * (studentId, groupId and jsonCode), and moves their data into and out of that table. A nested
 * ColumnInfo maps each field to its column index. Each proxy holds that map and a ProxyState with
 * its Realm and Row, and initContext must fill both before the constructor marks construction
 * finished. Getters and setters check the Realm, then read or write the row. The static copy,
 * insert, JSON and detach methods convert between unmanaged and managed objects, using
 * caller-supplied caches so that one source object yields one row or one copy. Calls to
 * realm$injectObjectContext, the jsonCode accessors and both JSON factories go through
 * SafeAspectJ's around advice, and the real work sits in static methods that small closure classes
 * invoke.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.StudentDetailRealmBean;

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

public class StudentDetailRealmBeanRealmProxy extends StudentDetailRealmBean
        implements RealmObjectProxy, StudentDetailRealmBeanRealmProxyInterface {


    /**
     * Holds the column index of each of the three fields, looked up once per schema, so accessors
     * address cells by index instead of by name.
     */
    static final class StudentDetailRealmBeanColumnInfo extends ColumnInfo {
        long studentIdIndex;
        long groupIdIndex;
        long jsonCodeIndex;

        /**
         * Resolves the three indices from the schema entry named StudentDetailRealmBean. The count
         * 3 passed to the base class must match the number of addColumnDetails calls, so adding a
         * field means changing both.
         */
        StudentDetailRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StudentDetailRealmBean");
            this.studentIdIndex = addColumnDetails("studentId", objectSchemaInfo);
            this.groupIdIndex = addColumnDetails("groupId", objectSchemaInfo);
            this.jsonCodeIndex = addColumnDetails("jsonCode", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the mutable flag goes to the base class, then
         * the three indices are copied over field by field.
         */
        StudentDetailRealmBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StudentDetailRealmBeanColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be StudentDetailRealmBeanColumnInfo instances, or the casts throw
         * ClassCastException; only the three index fields are transferred.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            StudentDetailRealmBeanColumnInfo src = (StudentDetailRealmBeanColumnInfo) rawSrc;
            StudentDetailRealmBeanColumnInfo dst = (StudentDetailRealmBeanColumnInfo) rawDst;
            dst.studentIdIndex = src.studentIdIndex;
            dst.groupIdIndex = src.groupIdIndex;
            dst.jsonCodeIndex = src.jsonCodeIndex;
        }
    }

    // AspectJ join point descriptors, filled in by initJoinPoints().
    private static JoinPoint.StaticPart injectContextPoint = null;
    private static JoinPoint.StaticPart getJsonCodePoint = null;
    private static JoinPoint.StaticPart setJsonCodePoint = null;
    private static JoinPoint.StaticPart createOrUpdateJsonPoint = null;
    private static JoinPoint.StaticPart createFromStreamPoint = null;

    /**
     * Builds the five join point descriptors from method signatures. The modifier strings "1" and
     * "9" are the reflective modifier bits for public and for public static, matching the wrapped
     * methods. It runs once, from the static initializer, before any wrapped method can make a
     * join point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StudentDetailRealmBeanRealmProxy.java", StudentDetailRealmBeanRealmProxy.class);
        injectContextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.StudentDetailRealmBeanRealmProxy", "", "", "", "void"), 90);
        getJsonCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmGet$jsonCode", "io.realm.StudentDetailRealmBeanRealmProxy", "", "", "", "java.lang.String"), 165);
        setJsonCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmSet$jsonCode", "io.realm.StudentDetailRealmBeanRealmProxy", "java.lang.String", "value", "", "void"), 171);
        createOrUpdateJsonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.StudentDetailRealmBeanRealmProxy", "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException", "com.galvevio.master.service.storage.bean.StudentDetailRealmBean"), 219);
        createFromStreamPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.StudentDetailRealmBeanRealmProxy", "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException", "com.galvevio.master.service.storage.bean.StudentDetailRealmBean"), 251);
    }

    /**
     * columnInfo and proxyState are assigned together in initContext and shared by every accessor;
     * both stay null until then.
     */
    private StudentDetailRealmBeanColumnInfo columnInfo;
    private ProxyState<StudentDetailRealmBean> proxyState;

    /**
     * Field names in column order, made unmodifiable so getFieldNames can hand the same list to
     * every caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Runs first in the static block, so the join point descriptors exist before any proxy
        // method is called.
        initJoinPoints();
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("studentId");
        fieldNames.add("groupId");
        fieldNames.add("jsonCode");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

     /**
      * Body of realmGet$jsonCode, run via the read closure. The Realm is validated before the row
      * is read.
      */
     static final String readJsonCode(StudentDetailRealmBeanRealmProxy proxy, JoinPoint joinPoint) {
        proxy.proxyState.getRealm$realm().checkIfValid();
        return proxy.proxyState.getRow$realm().getString(proxy.columnInfo.jsonCodeIndex);
    }

     /**
      * Body of realmSet$jsonCode, following the same two paths as the other setters. While the
      * object is under construction, the value is dropped unless default values are accepted, and
      * an accepted value is written through the row's Table with an extra true argument. After
      * construction, the Realm is checked and the row is written directly. A null value goes to
      * setNull rather than setString.
      */
     static final void writeJsonCode(StudentDetailRealmBeanRealmProxy proxy, String value, JoinPoint joinPoint) {
        if (proxy.proxyState.isUnderConstruction()) {
            if (!proxy.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxy.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(proxy.columnInfo.jsonCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(proxy.columnInfo.jsonCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxy.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxy.proxyState.getRow$realm().setNull(proxy.columnInfo.jsonCodeIndex);
            } else {
                proxy.proxyState.getRow$realm().setString(proxy.columnInfo.jsonCodeIndex, value);
            }
        }
    }

     /**
      * Body of realm$injectObjectContext. The early return makes any second injection a no-op, so
      * the first context seen wins. Otherwise it copies the column info, Realm, row, default-value
      * flag and excluded fields from BaseRealm.objectContext into a new ProxyState. The cast fails
      * if that context carries another class's column info.
      */
     static final void initContext(StudentDetailRealmBeanRealmProxy proxy, JoinPoint joinPoint) {
        if (proxy.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxy.columnInfo = (StudentDetailRealmBeanColumnInfo) context.getColumnInfo();
        proxy.proxyState = new ProxyState<StudentDetailRealmBean>(proxy);
        proxy.proxyState.setRealm$realm(context.getRealm());
        proxy.proxyState.setRow$realm(context.getRow());
        proxy.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxy.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Dereferences proxyState, so initContext must already have run for this instance; initContext
     * is the only place in this class that assigns it. Marking construction finished switches
     * every setter from the construction path to the checked write path.
     */
    StudentDetailRealmBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }


    /**
     * Wraps initContext in a join point for SafeAspectJ's around advice. Any Throwable, checked or
     * not, leaves through rethrowUnchecked without being wrapped.
     */
    @Override
    public void realm$injectObjectContext() {
        try {
            JoinPoint joinPoint = Factory.makeJP(injectContextPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, joinPoint};
            aspect.aroundJoinPoint(new StudentDetailRealmBeanRealmProxyInitContextClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Describes the table layout this class expects: one object schema named
     * StudentDetailRealmBean with three STRING properties, in the same order as FIELD_NAMES and
     * the column info lookups.
     */
    private static OsObjectSchemaInfo buildExpectedSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StudentDetailRealmBean");
        builder.addPersistedProperty("studentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("groupId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Built once during class initialization and shared; getExpectedObjectSchemaInfo returns this
     * same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildExpectedSchemaInfo();

    public static StudentDetailRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StudentDetailRealmBeanColumnInfo(schemaInfo);
    }

    /**
     * The stored table name is the class name with a "class_" prefix.
     */
    public static String getTableName() {
        return "class_StudentDetailRealmBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * May return null, because the setters and insertOrUpdate store nulls in this column.
     */
    @Override
    public String realmGet$studentId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.studentIdIndex);
    }

    /**
     * Follows the same two paths as writeJsonCode, on studentIdIndex. During construction, if
     * default values are not accepted, the call is silently ignored.
     */
    @Override
    public void realmSet$studentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.studentIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.studentIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.studentIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.studentIdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$groupId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.groupIdIndex);
    }

    /**
     * Mirrors realmSet$studentId on groupIdIndex; a change to the write rules has to be made in
     * all three setters.
     */
    @Override
    public void realmSet$groupId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.groupIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.groupIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.groupIdIndex, value);
            }
        }
    }

    /**
     * Unlike the other getters, this one goes through SafeAspectJ. The result of aroundJoinPoint
     * is cast to String, so whatever the advice returns must be a String or null.
     */
    @Override
    public String realmGet$jsonCode() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getJsonCodePoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, joinPoint};
            return (String) aspect.aroundJoinPoint(new StudentDetailRealmBeanRealmProxyReadJsonCodeClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The value goes both into the join point and into the closure state, where
     * WriteJsonCodeClosure reads it at index 1.
     */
    @Override
    public void realmSet$jsonCode(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setJsonCodePoint, this, this, value);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, value, joinPoint};
            aspect.aroundJoinPoint(new StudentDetailRealmBeanRealmProxyWriteJsonCodeClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The update flag is boxed with Conversions.booleanObject because the closure state is an
     * Object array; the closure unboxes it at index 2. A JSONException thrown inside passes
     * through rethrowUnchecked unchanged.
     */
    public static StudentDetailRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        try {
            JoinPoint joinPoint = Factory.makeJP(createOrUpdateJsonPoint, null, null, new Object[]{realm, json, Conversions.booleanObject(update)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{realm, json, Conversions.booleanObject(update), joinPoint};
            return (StudentDetailRealmBean) aspect.aroundJoinPoint(new StudentDetailRealmBeanRealmProxyCreateOrUpdateClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @TargetApi(11)
    public static StudentDetailRealmBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        try {
            JoinPoint joinPoint = Factory.makeJP(createFromStreamPoint, null, null, realm, reader);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{realm, reader, joinPoint};
            return (StudentDetailRealmBean) aspect.aroundJoinPoint(new StudentDetailRealmBeanRealmProxyCreateFromStreamClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Checks run in this order. An object managed by a Realm on another thread throws
     * IllegalArgumentException. One already managed by a Realm at the same path is returned as is.
     * A cache hit returns the earlier copy, and anything else goes to copy. The thread check must
     * come first, or a cross-thread object at the same path would be returned instead of rejected.
     */
    public static StudentDetailRealmBean copyOrUpdate(Realm realm, StudentDetailRealmBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmModel realmModel = cache.get(object);
        if (realmModel != null) {
            return (StudentDetailRealmBean) realmModel;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed object and copies the three fields through its setters. The cache
     * entry is written before the fields are set, so any later lookup of newObject during this
     * copy finds the new object instead of creating a second one.
     */
    public static StudentDetailRealmBean copy(Realm realm, StudentDetailRealmBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (StudentDetailRealmBean) realmObjectProxy;
        }
        StudentDetailRealmBean realmObject = realm.createObjectInternal(StudentDetailRealmBean.class, false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$studentId(newObject.realmGet$studentId());
        realmObject.realmSet$groupId(newObject.realmGet$groupId());
        realmObject.realmSet$jsonCode(newObject.realmGet$jsonCode());
        return realmObject;
    }

    /**
     * Writes one object as a new row and returns that row's index. An object already managed by a
     * Realm at the same path is not copied; its own row index is returned instead. Null fields are
     * skipped rather than written, so the new row keeps whatever the column holds by default.
     */
    public static long insert(Realm realm, StudentDetailRealmBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(StudentDetailRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        StudentDetailRealmBeanColumnInfo columnInfo = (StudentDetailRealmBeanColumnInfo) realm.getSchema().getColumnInfo(StudentDetailRealmBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        String studentId = object.realmGet$studentId();
        if (studentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.studentIdIndex, rowIndex, studentId, false);
        }
        String groupId = object.realmGet$groupId();
        if (groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, groupId, false);
        }
        String jsonCode = object.realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert, which fetches the table, native pointer and column info once for the
     * whole iterator. Objects already in the cache are skipped, so an object repeated in the
     * iterator produces only one row. Managed objects from a Realm at the same path are cached
     * with their existing row index, and no new row is made for them.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StudentDetailRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        StudentDetailRealmBeanColumnInfo columnInfo = (StudentDetailRealmBeanColumnInfo) realm.getSchema().getColumnInfo(StudentDetailRealmBean.class);
        while (it.hasNext()) {
            // Every element must be a StudentDetailRealmBean, or this cast throws
            // ClassCastException.
            StudentDetailRealmBeanRealmProxyInterface studentDetailRealmBeanRealmProxyInterface = (StudentDetailRealmBean) it.next();
            if (!cache.containsKey(studentDetailRealmBeanRealmProxyInterface)) {
                if (studentDetailRealmBeanRealmProxyInterface instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) studentDetailRealmBeanRealmProxyInterface;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put((RealmModel) studentDetailRealmBeanRealmProxyInterface, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put((RealmModel) studentDetailRealmBeanRealmProxyInterface, Long.valueOf(rowIndex));
                String studentId = studentDetailRealmBeanRealmProxyInterface.realmGet$studentId();
                if (studentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.studentIdIndex, rowIndex, studentId, false);
                }
                String groupId = studentDetailRealmBeanRealmProxyInterface.realmGet$groupId();
                if (groupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, groupId, false);
                }
                String jsonCode = studentDetailRealmBeanRealmProxyInterface.realmGet$jsonCode();
                if (jsonCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
                }
            }
        }
    }

    /**
     * Follows the same flow as insert, except that each null field is written as an explicit null
     * with nativeSetNull instead of being skipped. Every unmanaged object gets a newly created
     * row; no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, StudentDetailRealmBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(StudentDetailRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        StudentDetailRealmBeanColumnInfo columnInfo = (StudentDetailRealmBeanColumnInfo) realm.getSchema().getColumnInfo(StudentDetailRealmBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        String studentId = object.realmGet$studentId();
        if (studentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.studentIdIndex, rowIndex, studentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.studentIdIndex, rowIndex, false);
        }
        String groupId = object.realmGet$groupId();
        if (groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, groupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, rowIndex, false);
        }
        String jsonCode = object.realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-path rules as the bulk insert and
     * with nulls written explicitly. For example, for an iterator yielding a, b, a with a and b
     * unmanaged, two rows are created and the second a is skipped by the cache check.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StudentDetailRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        StudentDetailRealmBeanColumnInfo columnInfo = (StudentDetailRealmBeanColumnInfo) realm.getSchema().getColumnInfo(StudentDetailRealmBean.class);
        while (it.hasNext()) {
            StudentDetailRealmBeanRealmProxyInterface studentDetailRealmBeanRealmProxyInterface = (StudentDetailRealmBean) it.next();
            if (!cache.containsKey(studentDetailRealmBeanRealmProxyInterface)) {
                if (studentDetailRealmBeanRealmProxyInterface instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) studentDetailRealmBeanRealmProxyInterface;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put((RealmModel) studentDetailRealmBeanRealmProxyInterface, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put((RealmModel) studentDetailRealmBeanRealmProxyInterface, Long.valueOf(rowIndex));
                String studentId = studentDetailRealmBeanRealmProxyInterface.realmGet$studentId();
                if (studentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.studentIdIndex, rowIndex, studentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.studentIdIndex, rowIndex, false);
                }
                String groupId = studentDetailRealmBeanRealmProxyInterface.realmGet$groupId();
                if (groupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, groupId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, rowIndex, false);
                }
                String jsonCode = studentDetailRealmBeanRealmProxyInterface.realmGet$jsonCode();
                if (jsonCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, false);
                }
            }
        }
    }

     /**
      * Body of createOrUpdateUsingJsonObject, reached through the closure, and it creates a new
      * managed object on every call. For each field, a missing key leaves the column untouched, a
      * JSON null stores null, and any other value is stored via getString. For example,
      * {"studentId":"s1","groupId":null} sets studentId to s1 and groupId to null, and leaves
      * jsonCode as created.
      */
     static final StudentDetailRealmBean createOrUpdateFromJsonObject(Realm realm, JSONObject json, boolean update, JoinPoint joinPoint) {
        try {
            StudentDetailRealmBean realmObject = realm.createObjectInternal(StudentDetailRealmBean.class, true, Collections.emptyList());
            if (json.has("studentId")) {
                if (json.isNull("studentId")) {
                    realmObject.realmSet$studentId(null);
                } else {
                    realmObject.realmSet$studentId(json.getString("studentId"));
                }
            }
            if (json.has("groupId")) {
                if (json.isNull("groupId")) {
                    realmObject.realmSet$groupId(null);
                } else {
                    realmObject.realmSet$groupId(json.getString("groupId"));
                }
            }
            if (json.has("jsonCode")) {
                if (json.isNull("jsonCode")) {
                    realmObject.realmSet$jsonCode(null);
                } else {
                    realmObject.realmSet$jsonCode(json.getString("jsonCode"));
                }
            }
            return realmObject;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

     /**
      * Body of createUsingJsonStream; the reader must be positioned at the start of a JSON object.
      * Fields are read into a new unmanaged object, and copyToRealm stores it only after
      * endObject, so a parse failure midway writes nothing. For a JSON null, skipValue must
      * consume the token before the field is set to null, or the next nextName call would meet
      * that token.
      */
     static final StudentDetailRealmBean createFromJsonStream(Realm realm, JsonReader reader, JoinPoint joinPoint) {
        try {
            StudentDetailRealmBean realmObject = new StudentDetailRealmBean();
            reader.beginObject();
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                if (nextName.equals("studentId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        realmObject.realmSet$studentId(reader.nextString());
                    } else {
                        reader.skipValue();
                        realmObject.realmSet$studentId(null);
                    }
                } else if (nextName.equals("groupId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        realmObject.realmSet$groupId(reader.nextString());
                    } else {
                        reader.skipValue();
                        realmObject.realmSet$groupId(null);
                    }
                } else if (nextName.equals("jsonCode")) {
                    if (reader.peek() != JsonToken.NULL) {
                        realmObject.realmSet$jsonCode(reader.nextString());
                    } else {
                        reader.skipValue();
                        realmObject.realmSet$jsonCode(null);
                    }
                } else {
                    // Skips the whole value of an unrecognized name, including any nested object
                    // or array.
                    reader.skipValue();
                }
            }
            reader.endObject();
            return realm.copyToRealm(realmObject);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Makes an unmanaged copy, returning null when realmObject is null or currentDepth exceeds
     * maxDepth. The cache records each source's copy and the shallowest depth it was copied at. A
     * source reached again at the same or a greater depth returns the cached copy untouched. One
     * reached at a shallower depth reuses the cached copy, lowers minDepth and copies the fields
     * again. For example, a source first seen at depth 2 and then at depth 1 is refilled on the
     * second call, and minDepth becomes 1.
     */
    public static StudentDetailRealmBean createDetachedCopy(StudentDetailRealmBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        StudentDetailRealmBean unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new StudentDetailRealmBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (StudentDetailRealmBean) cachedObject.object;
        } else {
            unmanagedObject = (StudentDetailRealmBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$studentId(realmObject.realmGet$studentId());
        unmanagedObject.realmSet$groupId(realmObject.realmGet$groupId());
        unmanagedObject.realmSet$jsonCode(realmObject.realmGet$jsonCode());
        return unmanagedObject;
    }

    /**
     * Two proxies are equal when they share the Realm path, table name and row index, so separate
     * proxy instances for one row compare equal. An object of any other class, including an
     * unmanaged StudentDetailRealmBean, is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StudentDetailRealmBeanRealmProxy aStudentDetailRealmBean = (StudentDetailRealmBeanRealmProxy)o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStudentDetailRealmBean.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStudentDetailRealmBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.getRow$realm().getIndex() == aStudentDetailRealmBean.proxyState.getRow$realm().getIndex();
    }

    /**
     * Combines the same three values that equals compares, using the usual 31 multiplier, so equal
     * proxies hash alike. The row index is folded to an int by xoring its high and low halves:
     * index 5 stays 5, while 4294967296 folds to 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Validity is checked first so the getters below are not called on an invalid object.
     * Otherwise each field is printed with null spelled out, for example StudentDetailRealmBean =
     * proxy[{studentId:s1},{groupId:null},{jsonCode:x}]. Each non-null field is read twice, and
     * every jsonCode read goes through SafeAspectJ.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StudentDetailRealmBean = proxy[");
        stringBuilder.append("{studentId:");
        stringBuilder.append(realmGet$studentId() != null ? realmGet$studentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jsonCode:");
        stringBuilder.append(realmGet$jsonCode() != null ? realmGet$jsonCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Callers write throw rethrowUnchecked(th), and T is inferred as an unchecked type.
        // Checked exceptions such as JSONException or IOException therefore pass through as
        // themselves, and the throw at the call site marks that the call never completes normally.
        throw (T) th;
    }
}
