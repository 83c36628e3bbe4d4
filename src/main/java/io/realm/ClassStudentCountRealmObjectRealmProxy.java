/*
 * Maps ClassStudentCountRealmObject onto a Realm table with a nullable string groupId and a
 * non-nullable int studentCount, and acts as the managed proxy whose accessors read and write one
 * row. copy and copyOrUpdate make managed objects, insert and insertOrUpdate write rows through
 * native table calls, and two JSON readers parse a JSONObject or a JsonReader. createDetachedCopy
 * copies a row back into a plain object. An instance works only after realm$injectObjectContext
 * has bound its Realm, row and column indices into proxyState. That injection and both public JSON
 * entries run their bodies through SafeAspectJ around advice via the closure classes.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.ClassStudentCountRealmObject;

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

public class ClassStudentCountRealmObjectRealmProxy extends ClassStudentCountRealmObject implements RealmObjectProxy, ClassStudentCountRealmObjectRealmProxyInterface {
    /**
     * Static parts for the three wrapped entry points. They are set once in initJoinPoints and
     * combined with per-call arguments by Factory.makeJP.
     */
    private static JoinPoint.StaticPart injectObjectContextJoinPoint;
    private static JoinPoint.StaticPart createOrUpdateUsingJsonObjectJoinPoint;
    private static JoinPoint.StaticPart createUsingJsonStreamJoinPoint;
    /**
     * Built at class load by buildSchemaInfo, before the static block runs, and returned as is by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();
    private static final List<String> fieldNames;
    /**
     * Column indices for the bound table, set by bindProxyState; every accessor takes its column
     * index from here.
     */
    private ClassStudentCountRealmObjectColumnInfo columnInfo;
    /**
     * Holds the Realm, row and construction flags for this instance. It is null until
     * bindProxyState runs, and every accessor dereferences it.
     */
    private ProxyState<ClassStudentCountRealmObject> proxyState;

    static final class ClassStudentCountRealmObjectColumnInfo extends ColumnInfo {
        long groupIdColumnIndex;
        long studentCountColumnIndex;

        ClassStudentCountRealmObjectColumnInfo(OsSchemaInfo schemaInfo) {
            // The count given to super must equal the number of addColumnDetails calls below,
            // which is two here.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClassStudentCountRealmObject");
            // Indices are resolved by property name from the schema entry for
            // ClassStudentCountRealmObject, so these names must match those in buildSchemaInfo.
            this.groupIdColumnIndex = addColumnDetails("groupId", objectSchemaInfo);
            this.studentCountColumnIndex = addColumnDetails("studentCount", objectSchemaInfo);
        }

        /**
         * The indices are copied from src by copy(src, this). Adding a column means updating both a
         * methods and the count passed to super.
         */
        ClassStudentCountRealmObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ClassStudentCountRealmObjectColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            ClassStudentCountRealmObjectColumnInfo srcInfo = (ClassStudentCountRealmObjectColumnInfo) src;
            ClassStudentCountRealmObjectColumnInfo dstInfo = (ClassStudentCountRealmObjectColumnInfo) dst;
            dstInfo.groupIdColumnIndex = srcInfo.groupIdColumnIndex;
            dstInfo.studentCountColumnIndex = srcInfo.studentCountColumnIndex;
        }
    }

    static {
        // The join point static parts must be set before any wrapped method runs, and setting them
        // during class initialization guarantees that.
        initJoinPoints();
        List<String> list = new ArrayList<>();
        list.add("groupId");
        list.add("studentCount");
        fieldNames = Collections.unmodifiableList(list);
    }

    /**
     * Dereferences proxyState, so it must already be bound when this body runs. Marking
     * construction finished makes later setters write straight to the row.
     */
    ClassStudentCountRealmObjectRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    // Static join points used by the woven AspectJ advice.
    private static void initJoinPoints() {
        // The factory is tied to this class and its source name. Each makeSJP call records one
        // method signature so that a JoinPoint can be built per invocation.
        Factory factory = new Factory("ClassStudentCountRealmObjectRealmProxy.java", ClassStudentCountRealmObjectRealmProxy.class);
        injectObjectContextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.ClassStudentCountRealmObjectRealmProxy", "", "", "", "void"), 86);
        createOrUpdateUsingJsonObjectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.ClassStudentCountRealmObjectRealmProxy", "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException", "com.galvevio.master.service.storage.bean.ClassStudentCountRealmObject"), 176);
        createUsingJsonStreamJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.ClassStudentCountRealmObjectRealmProxy", "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException", "com.galvevio.master.service.storage.bean.ClassStudentCountRealmObject"), 201);
    }

    public static String getTableName() {
        return "class_ClassStudentCountRealmObject";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Returns a managed object for the given one, preferring the object itself, then a cached
     * copy, then a fresh copy.
     */
    public static ClassStudentCountRealmObject copyOrUpdate(Realm realm, ClassStudentCountRealmObject object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Proceeds when the object is plain, an unmanaged proxy, or managed by a Realm on the same
        // thread. A proxy from another thread's Realm falls through to the throw.
        if (!(object instanceof RealmObjectProxy) || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId == realm.threadId) {
            if (object instanceof RealmObjectProxy) {
                // A proxy already managed by a Realm at the same path needs no copy and is
                // returned without touching the cache.
                if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The cache maps source objects to proxies made earlier in the same operation, so a
            // source seen twice yields a single row.
            RealmObjectProxy realmObjectProxy = cache.get(object);
            if (realmObjectProxy != null) {
                return (ClassStudentCountRealmObject) realmObjectProxy;
            }
            return copy(realm, object, update, cache);
        }
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }

    /**
     * Creates a new managed row and copies both fields into it through the new proxy's setters;
     * the source is only read.
     */
    public static ClassStudentCountRealmObject copy(Realm realm, ClassStudentCountRealmObject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ClassStudentCountRealmObject) cachedRealmObject;
        }
        // The managed object is created first so that the setters below run on the managed proxy
        // and write into the new row.
        ClassStudentCountRealmObject realmObject = realm.createObjectInternal(ClassStudentCountRealmObject.class, false, Collections.emptyList());
        // The source is registered before its fields are copied, so any lookup of it during the
        // copy returns this object instead of creating another row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$groupId(newObject.realmGet$groupId());
        realmObject.realmSet$studentCount(newObject.realmGet$studentCount());
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index,
     * without creating a proxy.
     */
    public static long insert(Realm realm, ClassStudentCountRealmObject object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at this path is not written again; its existing row
        // index is returned.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ClassStudentCountRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        ClassStudentCountRealmObjectColumnInfo columnInfo = (ClassStudentCountRealmObjectColumnInfo) realm.getSchema().getColumnInfo(ClassStudentCountRealmObject.class);
        // A row is always appended and nothing is looked up, so calling insert twice with the same
        // plain object creates two rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String groupId = object.realmGet$groupId();
        // A null groupId is skipped, which leaves the new row's groupId as createRow left it.
        // insertOrUpdate writes an explicit null instead.
        if (groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdColumnIndex, rowIndex, groupId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.studentCountColumnIndex, rowIndex, object.realmGet$studentCount(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: fetches the table and column info once, then handles each object from
     * the iterator in order.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ClassStudentCountRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        ClassStudentCountRealmObjectColumnInfo columnInfo = (ClassStudentCountRealmObjectColumnInfo) realm.getSchema().getColumnInfo(ClassStudentCountRealmObject.class);
        while (objects.hasNext()) {
            ClassStudentCountRealmObject object = (ClassStudentCountRealmObject) objects.next();
            // Objects already in the cache, whether added earlier in this batch or by the caller,
            // are skipped, so duplicates produce one row.
            if (!cache.containsKey(object)) {
                // The negated test of the single insert: only plain objects, unmanaged proxies and
                // proxies of another Realm path get a new row.
                if (!(object instanceof RealmObjectProxy) || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    String groupId = object.realmGet$groupId();
                    if (groupId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.groupIdColumnIndex, rowIndex, groupId, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.studentCountColumnIndex, rowIndex, object.realmGet$studentCount(), false);
                } else {
                    // Objects managed by this Realm get no new row; only their existing index is
                    // recorded in the cache.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                }
            }
        }
    }

    /**
     * Like insert, except that a null groupId is written as an explicit null.
     */
    public static long insertOrUpdate(Realm realm, ClassStudentCountRealmObject object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ClassStudentCountRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        ClassStudentCountRealmObjectColumnInfo columnInfo = (ClassStudentCountRealmObjectColumnInfo) realm.getSchema().getColumnInfo(ClassStudentCountRealmObject.class);
        // No primary key is checked, so this method also always appends a new row rather than
        // updating an existing one.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String groupId = object.realmGet$groupId();
        if (groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdColumnIndex, rowIndex, groupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.studentCountColumnIndex, rowIndex, object.realmGet$studentCount(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skipping rules as the batch insert; only the null
     * handling for groupId differs.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ClassStudentCountRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        ClassStudentCountRealmObjectColumnInfo columnInfo = (ClassStudentCountRealmObjectColumnInfo) realm.getSchema().getColumnInfo(ClassStudentCountRealmObject.class);
        while (objects.hasNext()) {
            ClassStudentCountRealmObject object = (ClassStudentCountRealmObject) objects.next();
            if (!cache.containsKey(object)) {
                if (!(object instanceof RealmObjectProxy) || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    String groupId = object.realmGet$groupId();
                    if (groupId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.groupIdColumnIndex, rowIndex, groupId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColumnIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.studentCountColumnIndex, rowIndex, object.realmGet$studentCount(), false);
                } else {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                }
            }
        }
    }

    /**
     * Public entry for JSONObject input. It runs createOrUpdateFromJson through SafeAspectJ around
     * advice rather than calling it directly.
     */
    public static ClassStudentCountRealmObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        try {
            // The join point carries the three arguments, with update boxed. The closure gets the
            // same values plus that join point, which its run unpacks.
            JoinPoint joinPoint = Factory.makeJP(createOrUpdateUsingJsonObjectJoinPoint, null, null, new Object[]{realm, json, Conversions.booleanObject(update)});
            return (ClassStudentCountRealmObject) SafeAspectJ.aspectOf().aroundJoinPoint(new ClassStudentCountRealmObjectRealmProxy$AjcClosure3(new Object[]{realm, json, Conversions.booleanObject(update), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            // Any Throwable, including a JSONException or one raised by the advice, is passed on
            // unchanged by rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Creates the managed object first, then sets only the properties present as keys. Absent keys
     * leave the values the new row started with.
     */
    static final ClassStudentCountRealmObject createOrUpdateFromJson(Realm realm, JSONObject json, boolean update, JoinPoint joinPoint) {
        try {
            ClassStudentCountRealmObject obj = realm.createObjectInternal(ClassStudentCountRealmObject.class, true, Collections.emptyList());
            // Example: for {"groupId":null,"studentCount":3} the row gets a null groupId and 3,
            // while for {"studentCount":3} groupId is left untouched.
            if (json.has("groupId")) {
                if (json.isNull("groupId")) {
                    obj.realmSet$groupId(null);
                } else {
                    obj.realmSet$groupId(json.getString("groupId"));
                }
            }
            if (json.has("studentCount")) {
                // A null studentCount throws, but only after the object was already created at the
                // top of this method.
                if (json.isNull("studentCount")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'studentCount' to null.");
                }
                // getInt throws JSONException when the value is not numeric. rethrow lets it
                // escape even though this method declares no checked exception.
                obj.realmSet$studentCount(json.getInt("studentCount"));
            }
            return obj;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * JsonReader exists on Android from API level 11, hence the annotation. The body runs
     * createFromJsonStream through the aspect, like the JSONObject entry.
     */
    @TargetApi(11)
    public static ClassStudentCountRealmObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        try {
            JoinPoint joinPoint = Factory.makeJP(createUsingJsonStreamJoinPoint, null, null, realm, reader);
            return (ClassStudentCountRealmObject) SafeAspectJ.aspectOf().aroundJoinPoint(new ClassStudentCountRealmObjectRealmProxy$AjcClosure5(new Object[]{realm, reader, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The reader must sit just before an object. Properties may come in any order, and a repeated
     * key overwrites the earlier value.
     */
    static final ClassStudentCountRealmObject createFromJsonStream(Realm realm, JsonReader reader, JoinPoint joinPoint) {
        try {
            // Parsing fills a plain object, so a failure midway leaves nothing in the Realm; only
            // the final copyToRealm creates a row.
            ClassStudentCountRealmObject obj = new ClassStudentCountRealmObject();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("groupId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$groupId(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$groupId(null);
                    }
                } else if (name.equals("studentCount")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$studentCount(reader.nextInt());
                    } else {
                        // The null token is consumed before the throw, so the reader is left
                        // positioned after the value.
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'studentCount' to null.");
                    }
                } else {
                    // Unknown keys are skipped together with their whole value, nested ones
                    // included, so extra JSON fields are ignored.
                    reader.skipValue();
                }
            }
            reader.endObject();
            return realm.copyToRealm(obj);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ClassStudentCountRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClassStudentCountRealmObjectColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain object holding this row's values. The cache, keyed by managed object, records
     * the shallowest depth at which each copy was made.
     */
    public static ClassStudentCountRealmObject createDetachedCopy(ClassStudentCountRealmObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ClassStudentCountRealmObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ClassStudentCountRealmObject();
            cache.put(realmObject, new CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (ClassStudentCountRealmObject) cachedObject.object;
        } else {
            unmanagedObject = (ClassStudentCountRealmObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$groupId(realmObject.realmGet$groupId());
        unmanagedObject.realmSet$studentCount(realmObject.realmGet$studentCount());
        return unmanagedObject;
    }

    /**
     * Describes the table layout the schema expects: the class name and its two persisted
     * properties with their types.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ClassStudentCountRealmObject");
        builder.addPersistedProperty("groupId", RealmFieldType.STRING, false, false, false);
        // Only studentCount is marked required by the last flag, matching the JSON readers that
        // refuse null for it while accepting a null groupId.
        builder.addPersistedProperty("studentCount", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Binds this proxy to the current object context by running bindProxyState through SafeAspectJ
     * around advice via the first closure class.
     */
    @Override
    public void realm$injectObjectContext() {
        try {
            JoinPoint joinPoint = Factory.makeJP(injectObjectContextJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ClassStudentCountRealmObjectRealmProxy$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void bindProxyState(ClassStudentCountRealmObjectRealmProxy source, JoinPoint joinPoint) {
        // Only the first call binds; once proxyState exists, later calls change nothing.
        if (source.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            source.columnInfo = (ClassStudentCountRealmObjectColumnInfo) context.getColumnInfo();
            source.proxyState = new ProxyState<>(source);
            source.proxyState.setRealm$realm(context.getRealm());
            source.proxyState.setRow$realm(context.getRow());
            source.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            source.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$groupId() {
        // Every read checks that the Realm is still valid and then reads the bound row; no value
        // is cached in the object.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.groupIdColumnIndex);
    }

    @Override
    public void realmSet$groupId(String value) {
        // Outside construction, a write checks validity and goes straight to the row, with null
        // stored as a column null.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.groupIdColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.groupIdColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.groupIdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.groupIdColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public int realmGet$studentCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the cast keeps its low 32 bits, so a stored 4294967301
        // reads as 5.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.studentCountColumnIndex);
    }

    @Override
    public void realmSet$studentCount(int value) {
        // Same write rules as realmSet$groupId.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.studentCountColumnIndex, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.studentCountColumnIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ClassStudentCountRealmObject = proxy[");
        stringBuilder.append("{groupId:");
        String str = "null";
        // The getter runs twice, and a null groupId prints as null, giving for example
        // ClassStudentCountRealmObject = proxy[{groupId:g1},{studentCount:3}].
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{studentCount:");
        stringBuilder.append(realmGet$studentCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash comes from the Realm path, the table name and the row index, the same three values
     * that equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int tableNameHashCode = tableName != null ? tableName.hashCode() : 0;
        // A null path or table name counts as 0. The row index folds its high and low halves, so
        // index 5 adds 5 and index 4294967296 adds 1.
        return (((((path != null ? path.hashCode() : 0) + 527) * 31) + tableNameHashCode) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class must match exactly, so a plain ClassStudentCountRealmObject or any subclass is
        // never equal to a proxy.
        if (o == null || ClassStudentCountRealmObjectRealmProxy.class != o.getClass()) {
            return false;
        }
        ClassStudentCountRealmObjectRealmProxy aClassStudentCountRealmObject = (ClassStudentCountRealmObjectRealmProxy) o;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aClassStudentCountRealmObject.proxyState.getRealm$realm().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aClassStudentCountRealmObject.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // Proxies are equal when they address the same row of the same table in a Realm at the
        // same path; field values are not compared.
        return this.proxyState.getRow$realm().getIndex() == aClassStudentCountRealmObject.proxyState.getRow$realm().getIndex();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type is RuntimeException so callers can write throw rethrow(th). The erased
        // cast lets checked exceptions escape undeclared, and the method never returns normally.
        throw (T) thrown;
    }
}
