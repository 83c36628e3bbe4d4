/*
 * Maps StudentPapersRealmBean onto a Realm table with three columns: studentId as a string, page
 * as an integer and jsonCode as a string. It is also the managed subclass whose getters and
 * setters read and write the bound row. Static helpers describe the schema, copy plain objects
 * into rows, write rows straight through native table calls, build objects from JSON and make
 * detached copies. An instance's accessors dereference columnInfo and proxyState, so injectContext
 * must fill them from the thread's BaseRealm.objectContext before any accessor runs. The jsonCode
 * accessors, context injection and both JSON factories go through the SafeAspectJ around advice,
 * and the matching AjcClosure classes call back into the static bodies here.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.StudentPapersRealmBean;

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

public class StudentPapersRealmBeanRealmProxy extends com.galvevio.master.service.storage.bean.StudentPapersRealmBean
        implements RealmObjectProxy, StudentPapersRealmBeanRealmProxyInterface {

    /**
     * Column keys resolved from the live schema. Getters, setters and the native insert paths
     * address cells of a row through these three values. super(3) sizes the base for exactly these
     * three columns.
     */
    static final class StudentPapersRealmBeanColumnInfo extends ColumnInfo {
        long studentIdColumn;
        long pageColumn;
        long jsonCodeColumn;

        StudentPapersRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // The lookup uses the bare class name, without the "class_" prefix that getTableName
            // returns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StudentPapersRealmBean");
            this.studentIdColumn = addColumnDetails("studentId", objectSchemaInfo);
            this.pageColumn = addColumnDetails("page", objectSchemaInfo);
            this.jsonCodeColumn = addColumnDetails("jsonCode", objectSchemaInfo);
        }

        /**
         * super handles the base state, then copy(src, this) fills the three column keys from src.
         */
        StudentPapersRealmBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StudentPapersRealmBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be this subclass; any other ColumnInfo fails the cast with
            // ClassCastException.
            StudentPapersRealmBeanColumnInfo src1 = (StudentPapersRealmBeanColumnInfo) src;
            StudentPapersRealmBeanColumnInfo info = (StudentPapersRealmBeanColumnInfo) dst;
            info.studentIdColumn = src1.studentIdColumn;
            info.pageColumn = src1.pageColumn;
            info.jsonCodeColumn = src1.jsonCodeColumn;
        }
    }

    /**
     * Static join point parts, assigned once by initJoinPoints and reused by Factory.makeJP on
     * each call of the matching intercepted method. initJoinPoints runs first in the static block,
     * so they are set before any of those methods can run.
     */
    private static JoinPoint.StaticPart injectContextJoinPoint;
    private static JoinPoint.StaticPart getJsonCodeJoinPoint4;
    private static JoinPoint.StaticPart setJsonCodeJoinPoint4;
    private static JoinPoint.StaticPart createOrUpdateJsonObjectJoinPoint;
    private static JoinPoint.StaticPart createJsonStreamJoinPoint;
    /**
     * Built once in the static block; getExpectedObjectSchemaInfo returns this same instance every
     * time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Unmodifiable list of the persisted field names, in the same order as the schema properties
     * and the column keys.
     */
    private static final List<String> fieldNames;

    static {
        initJoinPoints();
        expectedObjectSchemaInfo = buildSchemaInfo();
        List arrayList = new ArrayList();
        arrayList.add("studentId");
        arrayList.add("page");
        arrayList.add("jsonCode");
        fieldNames = Collections.unmodifiableList(arrayList);
    }

    /**
     * Both stay null until injectContext runs. injectContext treats a non-null proxyState as
     * "already injected" and returns early.
     */
    private StudentPapersRealmBeanColumnInfo columnInfo;
    private ProxyState<StudentPapersRealmBean> proxyState;

    StudentPapersRealmBeanRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    // Builds the static join points of the woven methods.
    private static void initJoinPoints() {
        Factory factory = new Factory("StudentPapersRealmBeanRealmProxy.java", StudentPapersRealmBeanRealmProxy.class);
        injectContextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.StudentPapersRealmBeanRealmProxy", "",
                "", "", "void"), 90);
        getJsonCodeJoinPoint4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "realmGet$jsonCode", "io.realm.StudentPapersRealmBeanRealmProxy", "", "", "",
                "java.lang.String"), 157);
        setJsonCodeJoinPoint4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "realmSet$jsonCode", "io.realm.StudentPapersRealmBeanRealmProxy",
                "java.lang.String", "value", "", "void"), 163);
        createOrUpdateJsonObjectJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.StudentPapersRealmBeanRealmProxy",
                "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException",
                "com.galvevio.master.service.storage.bean.StudentPapersRealmBean"), 211);
        createJsonStreamJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.StudentPapersRealmBeanRealmProxy",
                "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException",
                "com.galvevio.master.service.storage.bean.StudentPapersRealmBean"), 243);
    }

    /**
     * Properties are added in column order. Only page has the last flag set, which makes it
     * required and matches the JSON paths that reject a null page. studentId and jsonCode stay
     * nullable, and none of the three is a primary key or indexed.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StudentPapersRealmBean");
        builder.addPersistedProperty("studentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("page", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Resolves fresh column keys against the given schema on every call; nothing is cached here.
     */
    public static StudentPapersRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StudentPapersRealmBeanColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Native table name: the "class_" prefix followed by the model name used in schema lookups.
     */
    public static String getTableName() {
        return "class_StudentPapersRealmBean";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Creates a new row and copies the three fields from newObject into it. The cache entry is
     * stored before the fields are set, so the same source met again in one pass maps to this row
     * rather than to a second one.
     */
    public static StudentPapersRealmBean copy(Realm realm, StudentPapersRealmBean newObject, boolean update,
                                              Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StudentPapersRealmBean) cachedRealmObject;
        }
        StudentPapersRealmBean realmObject = realm.createObjectInternal(StudentPapersRealmBean.class, false,
                Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Values are read through newObject's own getters, so a source managed by another Realm at
        // a different path is read from its row.
        realmObject.realmSet$studentId(newObject.realmGet$studentId());
        realmObject.realmSet$page(newObject.realmGet$page());
        realmObject.realmSet$jsonCode(newObject.realmGet$jsonCode());
        return realmObject;
    }

    /**
     * An object already managed by a Realm at the same path is returned as is. A managed object
     * whose Realm's a differs from realm.threadId is rejected; the message ties that case to instances on
     * other threads. Everything else is copied into a new row.
     */
    public static StudentPapersRealmBean copyOrUpdate(Realm realm, StudentPapersRealmBean object, boolean update,
                                                      Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no Realm attached falls through to the copy path like a plain bean.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a managed object from another
                // thread is rejected even when both Realms share a path.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in the same pass gets the row made then, not a new one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StudentPapersRealmBean) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Builds an unmanaged StudentPapersRealmBean that holds the row's current values, and returns
     * null once currentDepth exceeds maxDepth or for a null input. The cache maps each managed
     * object to its copy and the shallowest depth at which it was seen. A visit at the same or a
     * greater depth reuses the copy untouched, while a shallower visit refills it and lowers
     * minDepth. For example, a first visit at depth 2 stores minDepth 2; a later visit at depth 1
     * refills the copy and sets minDepth to 1; a visit at depth 3 then returns the copy as is.
     */
    public static StudentPapersRealmBean createDetachedCopy(StudentPapersRealmBean realmObject, int currentDepth,
                                                            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        StudentPapersRealmBean standaloneObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            standaloneObject = new StudentPapersRealmBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (StudentPapersRealmBean) cachedObject.object;
        } else {
            standaloneObject = (StudentPapersRealmBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        standaloneObject.realmSet$studentId(realmObject.realmGet$studentId());
        standaloneObject.realmSet$page(realmObject.realmGet$page());
        standaloneObject.realmSet$jsonCode(realmObject.realmGet$jsonCode());
        return standaloneObject;
    }

    @TargetApi(11)
    public static StudentPapersRealmBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        try {
            // makeJP gets null for this and target because the method is static; the arguments are
            // realm and reader.
            JoinPoint joinPoint = Factory.makeJP(createJsonStreamJoinPoint, null, null, realm, reader);
            // Array positions 0 to 2 must match the positions that AjcClosure9.run reads.
            Object[] objArr = new Object[3];
            objArr[0] = realm;
            objArr[1] = reader;
            objArr[2] = joinPoint;
            return (StudentPapersRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(new StudentPapersRealmBeanRealmProxy$AjcClosure9(objArr)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            // Any throwable, including an IOException from the reader, leaves through rethrow
            // unchanged, not wrapped.
            throw rethrow(thrown);
        }
    }

    public static StudentPapersRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        try {
            // The boolean is boxed with Conversions.booleanObject both here and in the state
            // array, because the join point arguments and the closure state hold only Objects.
            JoinPoint joinPoint = Factory.makeJP(createOrUpdateJsonObjectJoinPoint, null, null,
                    new Object[]{realm, json, Conversions.booleanObject(update)});
            Object[] objArr = new Object[4];
            objArr[0] = realm;
            objArr[1] = json;
            objArr[2] = Conversions.booleanObject(update);
            objArr[3] = joinPoint;
            // The around advice proceeds through AjcClosure7, which runs fromJsonObject.
            return (StudentPapersRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(new StudentPapersRealmBeanRealmProxy$AjcClosure7(objArr)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates the object through realm.threadId and sets only the keys present in json. Absent keys leave
     * whatever value the new object starts with.
     */
    static final StudentPapersRealmBean fromJsonObject(Realm realm, JSONObject json, boolean update, JoinPoint joinPoint) {
        try {
            StudentPapersRealmBean obj = realm.createObjectInternal(StudentPapersRealmBean.class, true, Collections.emptyList());
            // has() tells an absent key from one present with a JSON null. An explicit null clears
            // studentId, while an absent key leaves it as created.
            if (json.has("studentId")) {
                if (json.isNull("studentId")) {
                    obj.realmSet$studentId(null);
                } else {
                    obj.realmSet$studentId(json.getString("studentId"));
                }
            }
            if (json.has("page")) {
                // page is a required column, so a JSON null is rejected; this happens after
                // createObjectInternal has already made the object.
                if (json.isNull("page")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'page' to null.");
                }
                // getInt coerces numeric values and numeric strings, so "3" and 3.7 both give 3.
                // Any other value raises JSONException.
                obj.realmSet$page(json.getInt("page"));
            }
            if (json.has("jsonCode")) {
                if (json.isNull("jsonCode")) {
                    obj.realmSet$jsonCode(null);
                } else {
                    obj.realmSet$jsonCode(json.getString("jsonCode"));
                }
            }
            return obj;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike fromJsonObject, parses into a plain bean first and only hands it to copyToRealm once
     * the whole JSON object has been read. A parse failure therefore creates no row through this
     * path.
     */
    static final StudentPapersRealmBean fromJsonStream(Realm realm, JsonReader reader, JoinPoint joinPoint) {
        try {
            StudentPapersRealmBean obj = new StudentPapersRealmBean();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("studentId")) {
                    // peek first, because nextString on a NULL token throws; the null is consumed
                    // with skipValue and stored as null.
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$studentId(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    obj.realmSet$studentId(null);
                    continue;
                }
                if (name.equals("page")) {
                    if (reader.peek() == JsonToken.NULL) {
                        // The null is consumed before the throw, so the reader is positioned past
                        // the value when the exception leaves.
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'page' to null.");
                    }
                    // JsonReader.nextInt also accepts numeric strings, but throws
                    // NumberFormatException for a value that is not an exact int, such as 3.5.
                    obj.realmSet$page(reader.nextInt());
                    continue;
                }
                if (name.equals("jsonCode")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$jsonCode(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    obj.realmSet$jsonCode(null);
                    continue;
                }
                // Unknown keys are skipped along with any nested value, so extra fields in the
                // JSON are ignored.
                reader.skipValue();
            }
            reader.endObject();
            // copyToRealm needs an open write transaction on realm; the returned object is the
            // managed copy.
            return realm.copyToRealm(obj);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes the object straight into a new row through native table calls, bypassing proxy
     * setters, and returns that row's index. An object already managed by a Realm at the same path
     * is not written, and its existing row index comes back instead. Null strings are skipped, so
     * those cells keep whatever the new row starts with; page is always written because an int
     * cannot be null.
     */
    public static long insert(Realm realm, StudentPapersRealmBean object, Map<RealmModel, Long> cache) {
        long aNewKey;
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(StudentPapersRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        StudentPapersRealmBeanColumnInfo columnInfo = (StudentPapersRealmBeanColumnInfo) realm.getSchema()
                .getColumnInfo(StudentPapersRealmBean.class);
        long rowIndex = OsObject.createRow(table);
        // The row is recorded in the cache before its cells are filled.
        cache.put(object, Long.valueOf(rowIndex));
        String studentId = object.realmGet$studentId();
        if (studentId != null) {
            // aNewKey ends up equal to rowIndex in both branches.
            aNewKey = rowIndex;
            Table.nativeSetString(tableNativePtr, columnInfo.studentIdColumn, rowIndex, studentId, false);
        } else {
            aNewKey = rowIndex;
        }
        long j = tableNativePtr;
        Table.nativeSetLong(j, columnInfo.pageColumn, aNewKey, (long) object.realmGet$page(), false);
        String jsonCode = object.realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(j, columnInfo.jsonCodeColumn, aNewKey, jsonCode, false);
        }
        return aNewKey;
    }

    /**
     * Bulk form of insert. Table, native pointer and column keys are resolved once before the
     * loop. Elements already in the cache are skipped, so a duplicate in the iterator yields one
     * row. Each element is cast to StudentPapersRealmBean, so any other model type fails with
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> object,
                              Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StudentPapersRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        StudentPapersRealmBeanColumnInfo columnInfo = (StudentPapersRealmBeanColumnInfo) realm.getSchema()
                .getColumnInfo(StudentPapersRealmBean.class);
        while (object.hasNext()) {
            StudentPapersRealmBeanRealmProxyInterface beanRealmProxyInterface =
                    (StudentPapersRealmBean) object.next();
            if (!cache.containsKey(beanRealmProxyInterface)) {
                if (beanRealmProxyInterface instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) beanRealmProxyInterface;
                    // A same-path managed object is recorded under its existing row index, and no
                    // row is created for it.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        ((Map) cache).put(beanRealmProxyInterface, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getIndex()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                ((Map) cache).put(beanRealmProxyInterface, Long.valueOf(createRow));
                String studentId = beanRealmProxyInterface
                        .realmGet$studentId();
                if (studentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.studentIdColumn, createRow, studentId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pageColumn, createRow,
                        (long) beanRealmProxyInterface.realmGet$page(), false);
                String jsonCode = beanRealmProxyInterface
                        .realmGet$jsonCode();
                if (jsonCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, createRow, jsonCode, false);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, except that a null studentId or jsonCode is written as an
     * explicit null instead of being skipped. Any object not managed at realm's path still gets a
     * freshly created row; no existing row is looked up to update.
     */
    public static long insertOrUpdate(Realm realm, StudentPapersRealmBean object,
                                      Map<RealmModel, Long> cache) {
        long aNewKey;
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(StudentPapersRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        StudentPapersRealmBeanColumnInfo columnInfo = (StudentPapersRealmBeanColumnInfo) realm.getSchema()
                .getColumnInfo(StudentPapersRealmBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        String studentId = object.realmGet$studentId();
        if (studentId != null) {
            aNewKey = rowIndex;
            Table.nativeSetString(tableNativePtr, columnInfo.studentIdColumn, rowIndex, studentId, false);
        } else {
            aNewKey = rowIndex;
            // Explicitly nulls the cell rather than leaving the new row's starting value.
            Table.nativeSetNull(tableNativePtr, columnInfo.studentIdColumn, aNewKey, false);
        }
        long j = tableNativePtr;
        Table.nativeSetLong(j, columnInfo.pageColumn, aNewKey, (long) object.realmGet$page(), false);
        String jsonCode = object.realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(j, columnInfo.jsonCodeColumn, aNewKey, jsonCode, false);
        } else {
            Table.nativeSetNull(j, columnInfo.jsonCodeColumn, aNewKey, false);
        }
        return aNewKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping of cached elements and same-path managed
     * objects as the bulk insert. Null strings are written as explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> object,
                                      Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StudentPapersRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        StudentPapersRealmBeanColumnInfo columnInfo = (StudentPapersRealmBeanColumnInfo) realm.getSchema()
                .getColumnInfo(StudentPapersRealmBean.class);
        while (object.hasNext()) {
            StudentPapersRealmBeanRealmProxyInterface beanRealmProxyInterface =
                    (StudentPapersRealmBean) object.next();
            if (!cache.containsKey(beanRealmProxyInterface)) {
                if (beanRealmProxyInterface instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) beanRealmProxyInterface;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        ((Map) cache).put(beanRealmProxyInterface, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getIndex()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                ((Map) cache).put(beanRealmProxyInterface, Long.valueOf(createRow));
                String studentId = beanRealmProxyInterface
                        .realmGet$studentId();
                if (studentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.studentIdColumn, createRow, studentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.studentIdColumn, createRow, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pageColumn, createRow,
                        (long) beanRealmProxyInterface.realmGet$page(), false);
                String jsonCode = beanRealmProxyInterface
                        .realmGet$jsonCode();
                if (jsonCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, createRow, jsonCode, false);
                } else {
                    // The explicit null here is what separates this loop from the bulk insert,
                    // which leaves such cells untouched.
                    Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeColumn, createRow, false);
                }
            }
        }
    }

    /**
     * Two proxies are equal when they share the Realm path, the table name and the row index;
     * field values are not compared. The exact-class check means a plain StudentPapersRealmBean
     * never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || StudentPapersRealmBeanRealmProxy.class != o.getClass()) {
            return false;
        }
        StudentPapersRealmBeanRealmProxy studentPapersRealmBeanRealmProxy = (StudentPapersRealmBeanRealmProxy) o;
        String path = this.proxyState.getRealm$realm().getPath();
        String path2 = studentPapersRealmBeanRealmProxy.proxyState.getRealm$realm().getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String name2 = studentPapersRealmBeanRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        return this.proxyState.getRow$realm().getIndex() == studentPapersRealmBeanRealmProxy.proxyState.getRow$realm()
                .getIndex();
    }

    @Override
    public int hashCode() {
        int i = 0;
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        // Mixes the same three values that equals compares: ((pathHash + 527) * 31 + nameHash) *
        // 31 + (int)(index ^ (index >>> 32)). For row index 5 the last term is 5; for indexes
        // beyond 32 bits the high and low halves are folded together.
        int hashCode = ((path != null ? path.hashCode() : 0) + 527) * 31;
        if (name != null) {
            i = name.hashCode();
        }
        i = (hashCode + i) * 31;
        return i + (int) (index ^ (index >>> 32));
    }

    @Override
    public void realm$injectObjectContext() {
        try {
            // The join point carries this as both the executing object and the target, and has no
            // arguments.
            JoinPoint joinPoint = Factory.makeJP(injectContextJoinPoint, this, this);
            // The state array {this, joinPoint} must keep the order that AjcClosure1.run reads.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentPapersRealmBeanRealmProxy$AjcClosure1(new Object[]{this,
                    joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Binds the proxy to the column keys, row and settings held by the context from
     * BaseRealm.objectContext.get(). It runs at most once: a proxy that already has a proxyState is left
     * unchanged.
     */
    static final void injectContext(StudentPapersRealmBeanRealmProxy proxy, JoinPoint joinPoint) {
        if (proxy.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes that the context currently holds column info for this model; any other
        // ColumnInfo fails with ClassCastException.
        proxy.columnInfo = (StudentPapersRealmBeanColumnInfo) context.getColumnInfo();
        // The state is created first and then given the Realm, row, default-value flag and
        // excluded fields from the same context.
        proxy.proxyState = new ProxyState<StudentPapersRealmBean>(proxy);
        proxy.proxyState.setRealm$realm(context.getRealm());
        proxy.proxyState.setRow$realm(context.getRow());
        proxy.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxy.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$jsonCode() {
        try {
            // Goes through the around advice; AjcClosure3 runs readJsonCode and the result is cast
            // back to String.
            JoinPoint joinPoint = Factory.makeJP(getJsonCodeJoinPoint4, this, this);
            return (String) SafeAspectJ.aspectOf().aroundJoinPoint(new StudentPapersRealmBeanRealmProxy$AjcClosure3(new Object[]{this,
                    joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final String readJsonCode(StudentPapersRealmBeanRealmProxy proxy, JoinPoint joinPoint) {
        // checkIfValid runs before every read, so a closed Realm or use from the wrong thread
        // fails here and not inside the row access.
        proxy.proxyState.getRealm$realm().checkIfValid();
        return proxy.proxyState.getRow$realm().getString(proxy.columnInfo.jsonCodeColumn);
    }

    @Override
    public int realmGet$page() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the cast to int keeps only its low 32 bits.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.pageColumn);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$studentId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.studentIdColumn);
    }

    @Override
    public void realmSet$jsonCode(String value) {
        try {
            // The join point records value as the argument. The state array {this, value,
            // joinPoint} must match the order AjcClosure5.run reads.
            JoinPoint joinPoint = Factory.makeJP(setJsonCodeJoinPoint4, this, this, value);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentPapersRealmBeanRealmProxy$AjcClosure5(new Object[]{this, value, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * While the proxy is under construction, the value is written only if the context accepted
     * default values. The write then goes through the table with its last flag set to true, and no
     * validity check runs. Otherwise the call does nothing. After construction, validity is
     * checked and a null or a string is set on the row.
     */
    static final void writeJsonCode(StudentPapersRealmBeanRealmProxy proxy, String value, JoinPoint joinPoint) {
        if (proxy.proxyState.isUnderConstruction()) {
            if (proxy.proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxy.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(proxy.columnInfo.jsonCodeColumn, row.getIndex(), true);
                } else {
                    row.getTable().setString(proxy.columnInfo.jsonCodeColumn, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxy.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxy.proxyState.getRow$realm().setNull(proxy.columnInfo.jsonCodeColumn);
        } else {
            proxy.proxyState.getRow$realm().setString(proxy.columnInfo.jsonCodeColumn, value);
        }
    }

    @Override
    public void realmSet$page(int value) {
        // Same construction-phase handling as writeJsonCode, but inline and without the around
        // advice. An int is never null, so there is one write path.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setLong(this.columnInfo.pageColumn, row.getIndex(), (long) value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.pageColumn, (long) value);
    }

    @Override
    public void realmSet$studentId(String value) {
        // Same rules as the jsonCode setter: during construction, write only when default values
        // are accepted; afterwards check validity and set null or the string.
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
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.studentIdColumn);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.studentIdColumn, value);
        }
    }

    @Override
    public String toString() {
        // An object that is no longer valid returns this text instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StudentPapersRealmBean = proxy[");
        stringBuilder.append("{studentId:");
        // Each non-null string getter runs twice, once for the test and once for the append; for
        // jsonCode that means two passes through the around advice. For studentId "s1", page 2 and
        // jsonCode null, the result is "StudentPapersRealmBean =
        // proxy[{studentId:s1},{page:2},{jsonCode:null}]".
        stringBuilder.append(realmGet$studentId() != null ? realmGet$studentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{page:");
        stringBuilder.append(realmGet$page());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jsonCode:");
        stringBuilder.append(realmGet$jsonCode() != null ? realmGet$jsonCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write "throw rethrow(thrown)" so that the compiler treats the branch as ending.
        // The returned RuntimeException is never produced, because the method always throws.
        throw (T) thrown;
    }
}
