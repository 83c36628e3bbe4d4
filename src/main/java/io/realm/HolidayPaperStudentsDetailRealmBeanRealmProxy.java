/*
 * Maps HolidayPaperStudentsDetailRealmBean onto a Realm table with two nullable string columns,
 * paperId and jsonCode. A static schema describes the table, a ColumnInfo subclass holds the
 * resolved column indices, and each proxy reads and writes its bound row through ProxyState.
 * Static helpers copy beans into a Realm, insert them with identity caches, build detached copies,
 * and build objects from a JSONObject or a JsonReader. The JSON helpers, the jsonCode accessors
 * and object-context injection run through AspectJ around advice: each public method packs its
 * arguments and a join point into a closure whose run calls the matching package-private static
 * body.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.HolidayPaperStudentsDetailRealmBean;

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

public class HolidayPaperStudentsDetailRealmBeanRealmProxy extends HolidayPaperStudentsDetailRealmBean
        implements RealmObjectProxy, HolidayPaperStudentsDetailRealmBeanRealmProxyInterface {

    /**
     * Static join-point descriptors handed to Factory.makeJP on every advised call; they stay null
     * until initJoinPoints runs from the static block below.
     */
    private static JoinPoint.StaticPart injectObjectContextJoinPoint;
    private static JoinPoint.StaticPart getJsonCodeJoinPoint;
    private static JoinPoint.StaticPart setJsonCodeJoinPoint;
    private static JoinPoint.StaticPart createOrUpdateUsingJsonObjectJoinPoint;
    private static JoinPoint.StaticPart createUsingJsonStreamJoinPoint;

    static {
        // Static initializers run in textual order, so the join points are ready before the schema
        // is built and before any advised method can be called.
        initJoinPoints();
    }

    /**
     * Built once at class load, with the same property order as FIELD_NAMES and the ColumnInfo
     * constructor.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();
    private static final List<String> FIELD_NAMES;

    static {
        // Order matches buildSchemaInfo; the list is wrapped unmodifiable so callers of
        // getFieldNames cannot change it.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("paperId");
        fieldNames.add("jsonCode");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields are set only by initProxyState on the first injection, so every accessor needs
     * realm$injectObjectContext to have run first.
     */
    private HolidayPaperStudentsDetailRealmBeanColumnInfo columnInfo;
    private ProxyState<HolidayPaperStudentsDetailRealmBean> proxyState;

    /**
     * Marks construction finished, so later setter calls take the validated direct-write branch
     * instead of the under-construction branch.
     */
    HolidayPaperStudentsDetailRealmBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Holds the native column index of each of the two properties; every accessor and insert
     * helper passes these indices to the row or table.
     */
    static final class HolidayPaperStudentsDetailRealmBeanColumnInfo extends ColumnInfo {
        long paperIdColumn;
        long jsonCodeColumn;

        HolidayPaperStudentsDetailRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns tracked here.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HolidayPaperStudentsDetailRealmBean");
            // addColumnDetails looks each name up in the object schema and returns its column
            // index.
            this.paperIdColumn = this.addColumnDetails("paperId", objectSchemaInfo);
            this.jsonCodeColumn = this.addColumnDetails("jsonCode", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class copies its own state, then the two indices are
         * copied across.
         */
        HolidayPaperStudentsDetailRealmBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HolidayPaperStudentsDetailRealmBeanRealmProxy.HolidayPaperStudentsDetailRealmBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            HolidayPaperStudentsDetailRealmBeanColumnInfo srcInfo = (HolidayPaperStudentsDetailRealmBeanColumnInfo) src;
            HolidayPaperStudentsDetailRealmBeanColumnInfo dstInfo = (HolidayPaperStudentsDetailRealmBeanColumnInfo) dst;
            dstInfo.paperIdColumn = srcInfo.paperIdColumn;
            dstInfo.jsonCodeColumn = srcInfo.jsonCodeColumn;
        }
    }

    @Override
    public String realmGet$paperId() {

        // checkIfValid runs before the native read; the value comes straight from the bound row
        // and is null when the column holds null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paperIdColumn);
    }

    @Override
    public void realmSet$paperId(String value) {

        // While under construction, a value is written only if default values are accepted,
        // through the table with the default flag true; after construction the Realm is validated
        // and the row written directly. A null value becomes setNull on both paths.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // With default values refused, the assignment is dropped and the column keeps what
                // the new row already holds.
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paperIdColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.paperIdColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.paperIdColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.paperIdColumn, value);
            }
        }
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HolidayPaperStudentsDetailRealmBean");
        // Flags are primary key, indexed and required, all false: no primary key, no index, and
        // null is allowed.
        builder.addPersistedProperty("paperId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static HolidayPaperStudentsDetailRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HolidayPaperStudentsDetailRealmBeanColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // Realm's table name for this class is the class name with the "class_" prefix.
        return "class_HolidayPaperStudentsDetailRealmBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static HolidayPaperStudentsDetailRealmBean copyOrUpdate(Realm realm, HolidayPaperStudentsDetailRealmBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object counts as managed when it is a proxy whose ProxyState has a Realm; a plain
        // bean goes straight to the cache lookup and copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from the same file but a
            // Realm instance on another thread still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object copied earlier in the same operation maps to its existing managed copy
        // instead of a second row.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (HolidayPaperStudentsDetailRealmBean) realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static HolidayPaperStudentsDetailRealmBean copy(Realm realm, HolidayPaperStudentsDetailRealmBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (HolidayPaperStudentsDetailRealmBean)realmObject;
        } else {
            // Creates a managed row with default values refused and no excluded fields; the cache
            // entry is added before the fields are set, so the same source met again resolves to
            // this copy.
            HolidayPaperStudentsDetailRealmBean realmObject1 = realm.createObjectInternal(HolidayPaperStudentsDetailRealmBean.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy)realmObject1);
            realmObject1.realmSet$paperId(newObject.realmGet$paperId());
            realmObject1.realmSet$jsonCode(newObject.realmGet$jsonCode());
            return realmObject1;
        }
    }

    /**
     * Returns the existing row index when the object is already managed by a Realm with the same
     * path. Otherwise it creates a row, caches its index keyed by the object and writes only
     * non-null strings, so a null field keeps the new row's column default; the final false marks
     * these as ordinary writes, not default values.
     */
    public static long insert(Realm realm, HolidayPaperStudentsDetailRealmBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(HolidayPaperStudentsDetailRealmBean.class);
            long tableNativePtr = table.getNativePtr();
            HolidayPaperStudentsDetailRealmBeanColumnInfo columnInfo = (HolidayPaperStudentsDetailRealmBeanColumnInfo)realm.getSchema().getColumnInfo(HolidayPaperStudentsDetailRealmBean.class);
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            String paperId = object.realmGet$paperId();
            if (paperId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paperIdColumn, rowIndex, paperId, false);
            }

            String jsonCode = object.realmGet$jsonCode();
            if (jsonCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
            }
            return rowIndex;
        }
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are resolved once for the whole iterator instead
        // of once per object.
        Table table = realm.getTable(HolidayPaperStudentsDetailRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        HolidayPaperStudentsDetailRealmBeanColumnInfo columnInfo = (HolidayPaperStudentsDetailRealmBeanColumnInfo)realm.getSchema().getColumnInfo(HolidayPaperStudentsDetailRealmBean.class);

        HolidayPaperStudentsDetailRealmBeanRealmProxyInterface object = null;
        while (objects.hasNext()){
            // Every element must be this bean type; anything else fails this cast with
            // ClassCastException.
            object = (HolidayPaperStudentsDetailRealmBean) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator gets one
            // row; same-path managed objects are only recorded with their existing index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put((RealmModel) object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = OsObject.createRow(table);
                    cache.put((RealmModel) object, rowIndex);
                    String paperId = object.realmGet$paperId();
                    if (paperId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.paperIdColumn, rowIndex, paperId, false);
                    }

                    String jsonCode = object.realmGet$jsonCode();
                    if (jsonCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
                    }
                }
            }
        }
    }

    /**
     * Same flow as the single insert, except that a null field is written as an explicit null
     * instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, HolidayPaperStudentsDetailRealmBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(HolidayPaperStudentsDetailRealmBean.class);
            long tableNativePtr = table.getNativePtr();
            HolidayPaperStudentsDetailRealmBeanColumnInfo columnInfo = (HolidayPaperStudentsDetailRealmBeanColumnInfo)realm.getSchema().getColumnInfo(HolidayPaperStudentsDetailRealmBean.class);
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            String paperId = object.realmGet$paperId();
            if (paperId != null) {
                Table.nativeSetString(tableNativePtr , columnInfo.paperIdColumn, rowIndex, paperId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paperIdColumn, rowIndex, false);
            }

            String jsonCode = object.realmGet$jsonCode();
            if (jsonCode != null) {
                Table.nativeSetString(tableNativePtr , columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, false);
            }
            return rowIndex;
        }
    }

    /**
     * Batch form of insertOrUpdate with the same skip-on-cache and same-path rules as the batch
     * insert; null fields are written as explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HolidayPaperStudentsDetailRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        HolidayPaperStudentsDetailRealmBeanColumnInfo columnInfo = (HolidayPaperStudentsDetailRealmBeanColumnInfo)realm.getSchema().getColumnInfo(HolidayPaperStudentsDetailRealmBean.class);

        HolidayPaperStudentsDetailRealmBeanRealmProxyInterface object = null;
        while (objects.hasNext()){
            object = (HolidayPaperStudentsDetailRealmBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put((RealmModel) object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = OsObject.createRow(table);
                    cache.put((RealmModel) object, rowIndex);
                    String paperId = object.realmGet$paperId();
                    if (paperId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.paperIdColumn, rowIndex, paperId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.paperIdColumn, rowIndex, false);
                    }

                    String jsonCode = object.realmGet$jsonCode();
                    if (jsonCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input, so with currentDepth 1 and maxDepth 0 nothing
     * is copied. The cache maps each managed object to its unmanaged copy and the shallowest depth
     * at which it was reached.
     */
    public static HolidayPaperStudentsDetailRealmBean createDetachedCopy(HolidayPaperStudentsDetailRealmBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HolidayPaperStudentsDetailRealmBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HolidayPaperStudentsDetailRealmBean();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at minDepth 2 and met again at depth 3 is returned as is; met at depth
            // 1, its minDepth drops to 1 and its fields are copied again below.
            if (currentDepth >= cachedObject.minDepth) {
                return (HolidayPaperStudentsDetailRealmBean)cachedObject.object;
            }
            unmanagedObject = (HolidayPaperStudentsDetailRealmBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // Runs both for a new copy and for a cached one reached at a shallower depth.
        unmanagedObject.realmSet$paperId(realmObject.realmGet$paperId());
        unmanagedObject.realmSet$jsonCode(realmObject.realmGet$jsonCode());
        return unmanagedObject;
    }

    /**
     * Runs createOrUpdateFromJson inside the around advice. The state array order (realm, json,
     * boxed update, join point) must match the indices read by AjcClosure7. Whatever the advice
     * throws is rethrown unchanged through rethrow.
     */
    public static HolidayPaperStudentsDetailRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        try {
            return (HolidayPaperStudentsDetailRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(new HolidayPaperStudentsDetailRealmBeanRealmProxy$AjcClosure7(new Object[]{realm, json, Conversions.booleanObject(update), Factory.makeJP(createOrUpdateUsingJsonObjectJoinPoint, (Object)null, (Object)null, new Object[]{realm, json, Conversions.booleanObject(update)})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            // Written as throw rethrow(...) so the compiler sees the method end here; rethrow
            // itself throws the original throwable unchanged.
            throw rethrow(th);
        }
    }

    /**
     * Runs createFromJsonStream inside the around advice; the state order (realm, reader, join
     * point) must match the indices AjcClosure9 reads, and rethrow lets an IOException through
     * unchanged.
     */
    @TargetApi(11)
    public static HolidayPaperStudentsDetailRealmBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        try {
            return (HolidayPaperStudentsDetailRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(new HolidayPaperStudentsDetailRealmBeanRealmProxy$AjcClosure9(new Object[]{realm, reader, Factory.makeJP(createUsingJsonStreamJoinPoint, (Object)null, (Object)null, (Object)realm, (Object)reader)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            // Same rethrow form as in createOrUpdateUsingJsonObject.
            throw rethrow(th);
        }
    }

    static final HolidayPaperStudentsDetailRealmBean createOrUpdateFromJson(Realm realm, JSONObject json, boolean update, JoinPoint point) {
        try {
            // The new object is already managed, with default values accepted, before any JSON key
            // is applied.
            HolidayPaperStudentsDetailRealmBean obj = realm.createObjectInternal(HolidayPaperStudentsDetailRealmBean.class, true, Collections.<String>emptyList());
            // A missing key leaves the field at the new row's default; a JSON null sets null. For
            // {"paperId":"p1"} only paperId is written and jsonCode is left as created.
            if (json.has("paperId")) {
                if (json.isNull("paperId")) {
                    ((HolidayPaperStudentsDetailRealmBeanRealmProxyInterface) obj).realmSet$paperId(null);
                } else {
                    ((HolidayPaperStudentsDetailRealmBeanRealmProxyInterface) obj).realmSet$paperId(json.getString("paperId"));
                }
            }
            if (json.has("jsonCode")) {
                if (json.isNull("jsonCode")) {
                    ((HolidayPaperStudentsDetailRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(null);
                } else {
                    ((HolidayPaperStudentsDetailRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(json.getString("jsonCode"));
                }
            }
            return obj;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final HolidayPaperStudentsDetailRealmBean createFromJsonStream(Realm realm, JsonReader reader, JoinPoint point) {
        try {
            HolidayPaperStudentsDetailRealmBean obj = new HolidayPaperStudentsDetailRealmBean();
            // Expects the reader positioned at the start of a JSON object; beginObject throws
            // otherwise.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("paperId")) {
                    // A NULL token must still be consumed with skipValue before the next nextName,
                    // or the reader would stay on the null value.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        ((HolidayPaperStudentsDetailRealmBeanRealmProxyInterface) obj).realmSet$paperId(null);
                    } else {
                        ((HolidayPaperStudentsDetailRealmBeanRealmProxyInterface) obj).realmSet$paperId(reader.nextString());
                    }
                } else if (name.equals("jsonCode")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        ((HolidayPaperStudentsDetailRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(null);
                    } else {
                        ((HolidayPaperStudentsDetailRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(reader.nextString());
                    }
                } else {
                    // Unknown keys are skipped whole, including nested objects or arrays.
                    reader.skipValue();
                }
            }
            // Consumes the closing brace so the reader sits after this object.
            reader.endObject();
            // The bean is built unmanaged and only then copied in; the method returns the managed
            // copy from copyToRealm, not obj.
            return realm.copyToRealm(obj);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public int hashCode() {
        // The hash mixes the three values that identify a managed row: Realm path, table name and
        // row index, the same inputs equals compares.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: rowIndex 5 gives 5 ^ 0 = 5, while 2^32 + 1 gives
        // high word 1 xor low word 1, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Only an instance of exactly this proxy class can be equal; a plain bean or another
        // subclass is never equal.
        if (obj == null || HolidayPaperStudentsDetailRealmBeanRealmProxy.class != obj.getClass()) return false;


        HolidayPaperStudentsDetailRealmBeanRealmProxy aHolidayPaperStudentsDetailRealmBean = (HolidayPaperStudentsDetailRealmBeanRealmProxy)obj;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHolidayPaperStudentsDetailRealmBean.proxyState.getRealm$realm().getPath();
        // Each comparison treats two null values as equal and a single null as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHolidayPaperStudentsDetailRealmBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        
        // Equal objects hash alike, since path, table name and row index are also the hashCode
        // inputs.
        if (proxyState.getRow$realm().getIndex() != aHolidayPaperStudentsDetailRealmBean.proxyState.getRow$realm().getIndex()) return false;
        
        return true;
    }

    /**
     * Each static part records a method's modifiers, name, declaring type, parameter types and
     * names, exceptions and return type; these must match the advised methods they describe.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("HolidayPaperStudentsDetailRealmBeanRealmProxy.java", HolidayPaperStudentsDetailRealmBeanRealmProxy.class);
        injectObjectContextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.HolidayPaperStudentsDetailRealmBeanRealmProxy", "", "", "", "void"), 86);
        getJsonCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmGet$jsonCode", "io.realm.HolidayPaperStudentsDetailRealmBeanRealmProxy", "", "", "", "java.lang.String"), 131);
        setJsonCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmSet$jsonCode", "io.realm.HolidayPaperStudentsDetailRealmBeanRealmProxy", "java.lang.String", "value", "", "void"), 137);
        createOrUpdateUsingJsonObjectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.HolidayPaperStudentsDetailRealmBeanRealmProxy", "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException", "com.galvevio.master.service.storage.bean.HolidayPaperStudentsDetailRealmBean"), 184);
        createUsingJsonStreamJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.HolidayPaperStudentsDetailRealmBeanRealmProxy", "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException", "com.galvevio.master.service.storage.bean.HolidayPaperStudentsDetailRealmBean"), 209);
    }

    static final String readJsonCode(HolidayPaperStudentsDetailRealmBeanRealmProxy proxy, JoinPoint joinPoint) {
        // Body of the advised realmGet$jsonCode, reached through AjcClosure3; the Realm is
        // validated before the native read, and joinPoint is not read.
        proxy.proxyState.getRealm$realm().checkIfValid();
        return proxy.proxyState.getRow$realm().getString(proxy.columnInfo.jsonCodeColumn);
    }

    static final void writeJsonCode(HolidayPaperStudentsDetailRealmBeanRealmProxy proxy, String value, JoinPoint joinPoint) {
        // Body of realmSet$jsonCode reached through AjcClosure5, with the same two write paths as
        // realmSet$paperId; when default values are refused during construction, nothing is
        // written.
        if (proxy.proxyState.isUnderConstruction()) {
            if (proxy.proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxy.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(proxy.columnInfo.jsonCodeColumn, row.getIndex(), true);
                } else {
                    row.getTable().setString(proxy.columnInfo.jsonCodeColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxy.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxy.proxyState.getRow$realm().setNull(proxy.columnInfo.jsonCodeColumn);
            } else {
                proxy.proxyState.getRow$realm().setString(proxy.columnInfo.jsonCodeColumn, value);
            }
        }
    }

    static final void initProxyState(HolidayPaperStudentsDetailRealmBeanRealmProxy proxy, JoinPoint joinPoint) {
        // Body of realm$injectObjectContext reached through AjcClosure1. It acts only while
        // proxyState is null, so a repeat injection keeps the first Realm, row and column info.
        // BaseRealm.objectContext must already hold this object's realm, row, column info,
        // default-value flag and excluded fields, and the cast needs the column info to be this
        // class's ColumnInfo.
        if (proxy.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            proxy.columnInfo = (HolidayPaperStudentsDetailRealmBeanColumnInfo) objectContext.getColumnInfo();
            proxy.proxyState = new ProxyState<HolidayPaperStudentsDetailRealmBean>(proxy);
            proxy.proxyState.setRealm$realm(objectContext.getRealm());
            proxy.proxyState.setRow$realm(objectContext.getRow());
            proxy.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
            proxy.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x0) throws T {
        throw (T) x0;
    }

    @Override
    public void realm$injectObjectContext() {
        try {
            // State (this, join point) goes to AjcClosure1, which calls initProxyState; rethrow
            // passes any advice failure on unchanged.
            SafeAspectJ.aspectOf().aroundJoinPoint(new HolidayPaperStudentsDetailRealmBeanRealmProxy$AjcClosure1(new Object[]{this, Factory.makeJP(injectObjectContextJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        // copyOrUpdate and the insert helpers read this to find an object's Realm and row.
        return this.proxyState;
    }

    @Override // com.galvevio.master.service.storage.bean.HolidayPaperStudentsDetailRealmBean, io.realm.HolidayPaperStudentsDetailRealmBeanRealmProxyInterface
    public String realmGet$jsonCode() {
        try {
            // State (this, join point) goes to AjcClosure3, which calls readJsonCode; the Object
            // the advice returns is cast back to String.
            return (String) SafeAspectJ.aspectOf().aroundJoinPoint(new HolidayPaperStudentsDetailRealmBeanRealmProxy$AjcClosure3(new Object[]{this, Factory.makeJP(getJsonCodeJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // com.galvevio.master.service.storage.bean.HolidayPaperStudentsDetailRealmBean, io.realm.HolidayPaperStudentsDetailRealmBeanRealmProxyInterface
    public void realmSet$jsonCode(String value) {
        try {
            // State (this, value, join point) goes to AjcClosure5, which calls writeJsonCode; the
            // value is also passed to makeJP as the join point argument.
            SafeAspectJ.aspectOf().aroundJoinPoint(new HolidayPaperStudentsDetailRealmBeanRealmProxy$AjcClosure5(new Object[]{this, value, Factory.makeJP(setJsonCodeJoinPoint, this, this, value)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm gives "Invalid object" before any field is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For paperId "p1" and a null jsonCode the result is HolidayPaperStudentsDetailRealmBean =
        // proxy[{paperId:p1},{jsonCode:null}]; each getter is called twice, once to test for null
        // and once to append.
        StringBuilder stringBuilder = new StringBuilder("HolidayPaperStudentsDetailRealmBean = proxy[");
        stringBuilder.append("{paperId:");
        stringBuilder.append(realmGet$paperId() != null ? realmGet$paperId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jsonCode:");
        stringBuilder.append(realmGet$jsonCode() != null ? realmGet$jsonCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
