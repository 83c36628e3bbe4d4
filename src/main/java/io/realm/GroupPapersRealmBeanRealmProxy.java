/*
 * Binds the GroupPapersRealmBean model to a Realm table with a string primary key groupId and a
 * string column jsonCode. Each proxy is tied to one row: the thread-local BaseRealm.objectContext
 * must be filled before construction so injectContext can attach the realm, row and column keys,
 * and the accessors then read or write that row. Static helpers copy unmanaged objects into the
 * realm, detach managed ones, bulk-insert through native table calls and build objects from JSON;
 * the copy, detach and insert helpers share a cache map so an object met twice in one pass is
 * handled once. The jsonCode accessors and both JSON entry points are wrapped: the public method
 * builds a join point and hands a closure to the SafeAspectJ advice, and the closure calls the
 * matching static body here.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.GroupPapersRealmBean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.exceptions.RealmException;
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

public class GroupPapersRealmBeanRealmProxy extends GroupPapersRealmBean implements RealmObjectProxy, GroupPapersRealmBeanRealmProxyInterface {
    /**
     * Static join point descriptors, one per wrapped method; filled once by initJoinPoints and
     * passed to Factory.makeJP on each wrapped call.
     */
    private static JoinPoint.StaticPart injectObjectContextPoint;
    private static JoinPoint.StaticPart getJsonCodePoint;
    private static JoinPoint.StaticPart setJsonCodePoint;
    private static JoinPoint.StaticPart createOrUpdateJsonPoint;
    private static JoinPoint.StaticPart createFromJsonStreamPoint;
    /**
     * Schema this class expects for its table, built once by buildSchemaInfo and handed out by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo;
    private static final List<String> fieldNames;
    /**
     * Column keys for this object's table; set together with proxyState in injectContext, so both
     * are null until then.
     */
    private GroupPapersRealmBeanColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields of this proxy; it is null until
     * injectContext runs, so an accessor called earlier throws NullPointerException.
     */
    private ProxyState<GroupPapersRealmBean> proxyState;

    static {
        // Runs first so the join point fields are set before any wrapped method can build a join
        // point.
        initJoinPoints();
        expectedSchemaInfo = buildSchemaInfo();
        // Field names in the same order as the schema properties; the list is read-only, so
        // callers of getFieldNames can't alter it.
        List<String> names = new ArrayList<>();
        names.add("groupId");
        names.add("jsonCode");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Body of realmGet$jsonCode: checks that the owning realm is still usable, then reads the
     * string in this row's jsonCode column.
     */
    static final String readJsonCode(GroupPapersRealmBeanRealmProxy obj, JoinPoint joinPoint) {
        obj.proxyState.getRealm$realm().checkIfValid();
        return obj.proxyState.getRow$realm().getString(obj.columnInfo.jsonCodeColumn);
    }

    /**
     * Body of realmSet$jsonCode. While the proxy is under construction (before the constructor
     * calls setConstructionFinished) writes go straight to the table, and are dropped entirely
     * when the context disallowed default values, so a setter call made while the proxy is being
     * built can't overwrite an existing row that copyOrUpdate or the JSON update path bound with
     * acceptDefaultValue false.
     */
    static final void writeJsonCode(GroupPapersRealmBeanRealmProxy obj, String value, JoinPoint joinPoint) {
        if (obj.proxyState.isUnderConstruction()) {
            if (!obj.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = obj.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(obj.columnInfo.jsonCodeColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(obj.columnInfo.jsonCodeColumn, row.getIndex(), value, true);
            return;
        }
        // After construction every write first checks the realm, then sets or nulls the column
        // through the row.
        obj.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            obj.proxyState.getRow$realm().setNull(obj.columnInfo.jsonCodeColumn);
            return;
        }
        obj.proxyState.getRow$realm().setString(obj.columnInfo.jsonCodeColumn, value);
    }

    /**
     * Table name is the model name with the class_ prefix.
     */
    public static String getTableName() {
        return "class_GroupPapersRealmBean";
    }

    /**
     * Wrapped getter: builds a join point for this call, packs this and the join point into the
     * closure state in the order AjcClosure3 unpacks them, and lets the SafeAspectJ advice run it;
     * the returned value is cast to String, and anything thrown passes through rethrow unchanged.
     */
    @Override
    public String realmGet$jsonCode() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getJsonCodePoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (String) aspect.aroundJoinPoint(new GroupPapersRealmBeanRealmProxy$AjcClosure3(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wrapped setter: same path as the getter, with the value added both to the join point
     * arguments and to the closure state, so AjcClosure5 can hand it to writeJsonCode.
     */
    @Override
    public void realmSet$jsonCode(String arg0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setJsonCodePoint, this, this, arg0);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, arg0, joinPoint};
            aspect.aroundJoinPoint(new GroupPapersRealmBeanRealmProxy$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Wrapped entry to injectContext through AjcClosure1; it has to run before any accessor, since
     * it is what creates proxyState and columnInfo.
     */
    @Override
    public void realm$injectObjectContext() {
        try {
            JoinPoint joinPoint = Factory.makeJP(injectObjectContextPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new GroupPapersRealmBeanRealmProxy$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Attaches the proxy to whatever the current thread's BaseRealm.objectContext holds, so the
     * caller must set that context before the proxy is created and clear it afterwards, as
     * copyOrUpdate and createOrUpdateFromJson do. The null check makes later calls no-ops: the
     * first binding wins.
     */
    static final void injectContext(GroupPapersRealmBeanRealmProxy proxy, JoinPoint joinPoint) {
        if (proxy.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            proxy.columnInfo = (GroupPapersRealmBeanColumnInfo) context.getColumnInfo();
            proxy.proxyState = new ProxyState<>(proxy);
            proxy.proxyState.setRealm$realm(context.getRealm());
            proxy.proxyState.setRow$realm(context.getRow());
            proxy.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            proxy.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$groupId() {
        // Reads groupId from the bound row after the realm check; unlike jsonCode, this accessor
        // is not routed through the advice.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.groupIdColumn);
    }

    @Override
    public void realmSet$groupId(String value) {
        // The primary key can only be given while the object is being built, and even then this
        // setter stores nothing, because createObjectInternal receives the key directly.
        // Afterwards any call, even with the current value, throws RealmException once the realm
        // check passes.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'groupId' cannot be changed after object was created.");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Resolves this table's column keys from the given schema through
     * GroupPapersRealmBeanColumnInfo.
     */
    public static GroupPapersRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GroupPapersRealmBeanColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy of a managed object, limited by depth and cached per source.
     * Returns null past maxDepth or for a null object. A cache hit at the same or a greater depth
     * returns the earlier copy; a hit at a smaller depth reuses that copy, lowers its minDepth and
     * copies the fields again. Example: first seen at depth 2, then reached at depth 1, minDepth
     * becomes 1 and the fields are refreshed; reached at depth 3 instead, the depth-2 copy is
     * returned as is.
     */
    public static GroupPapersRealmBean createDetachedCopy(GroupPapersRealmBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        GroupPapersRealmBean unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new GroupPapersRealmBean();
            // Cached before its fields are filled, so a later visit in the same pass finds this
            // copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (GroupPapersRealmBean) cachedObject.object;
        } else {
            unmanagedObject = (GroupPapersRealmBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$groupId(realmObject.realmGet$groupId());
        unmanagedObject.realmSet$jsonCode(realmObject.realmGet$jsonCode());
        return unmanagedObject;
    }

    /**
     * Creates a new managed row keyed by the object's groupId and copies jsonCode into it; a cache
     * hit returns the earlier result instead.
     */
    public static GroupPapersRealmBean copy(Realm realm, GroupPapersRealmBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        GroupPapersRealmBean realmObject = (GroupPapersRealmBean) cache.get(newObject);
        if (realmObject != null) {
            return realmObject;
        }
        // The key goes to createObjectInternal directly because realmSet$groupId stores nothing;
        // acceptDefaultValue false makes jsonCode writes during construction no-ops, so only the
        // copy below sets it.
        realmObject = realm.createObjectInternal(GroupPapersRealmBean.class, newObject.realmGet$groupId(), false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$jsonCode(newObject.realmGet$jsonCode());
        return realmObject;
    }

    /**
     * Returns a managed counterpart of the given object. One managed on another thread is refused;
     * one managed by a realm at the same path is returned unchanged, while one from another path
     * falls through and is copied. With update true, an existing row with the same groupId (null
     * included) is bound to a new proxy and only jsonCode is overwritten; otherwise, or when no
     * row matches, copy creates a new row.
     */
    public static GroupPapersRealmBean copyOrUpdate(Realm realm, GroupPapersRealmBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GroupPapersRealmBean) cachedRealmObject;
        }
        GroupPapersRealmBean realmObject = null;
        boolean canUpdate = update;
        if (update) {
            Table table = realm.getTable(GroupPapersRealmBean.class);
            long pkColumnKey = table.getPrimaryKey();
            String groupId = object.realmGet$groupId();
            // -1 means no row has this key; a null groupId searches for the row whose key is null.
            long rowIndex = groupId == null ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, groupId);
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only for the proxy constructor to pick up through
                    // injectContext, with defaults disallowed so the found row keeps its values,
                    // and is cleared in finally so no later construction on this thread sees it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(GroupPapersRealmBean.class), false, Collections.emptyList());
                    GroupPapersRealmBeanRealmProxy proxy = new GroupPapersRealmBeanRealmProxy();
                    cache.put(object, proxy);
                    realmObject = proxy;
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return copyFields(realm, realmObject, object, cache);
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Only jsonCode is copied: the primary key already matches the row found by copyOrUpdate.
     */
    static GroupPapersRealmBean copyFields(Realm realm, GroupPapersRealmBean realmObject, GroupPapersRealmBean newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$jsonCode(newObject.realmGet$jsonCode());
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index,
     * without building a proxy. An object already managed by a realm at the same path just yields
     * its current row index. Otherwise a row with the same groupId makes
     * throwDuplicatePrimaryKeyException throw, so a row is created only for an unused key, and a
     * null jsonCode leaves that new row's column untouched.
     */
    public static long insert(Realm realm, GroupPapersRealmBean object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GroupPapersRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        GroupPapersRealmBeanColumnInfo columnInfo = (GroupPapersRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupPapersRealmBean.class);
        long primaryKeyColumnKey = table.getPrimaryKey();
        String str = object.realmGet$groupId();
        long rowIndex = str == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnKey) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, str);
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, str);
        } else {
            Table.throwDuplicatePrimaryKeyException(str);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String jsonCode = object.realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table, column keys and primary key column are looked up once for the
     * whole iterator. Objects already present as cache keys are skipped, and each item is cast to
     * GroupPapersRealmBean, so another model type raises ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GroupPapersRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        GroupPapersRealmBeanColumnInfo columnInfo = (GroupPapersRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupPapersRealmBean.class);
        long primaryKeyColumnKey = table.getPrimaryKey();
        while (iterator.hasNext()) {
            GroupPapersRealmBean object = (GroupPapersRealmBean) iterator.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    String str = object.realmGet$groupId();
                    long rowIndex = str == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnKey) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, str);
                    if (rowIndex == -1) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, str);
                    } else {
                        Table.throwDuplicatePrimaryKeyException(str);
                    }
                    cache.put(object, Long.valueOf(rowIndex));
                    String jsonCode = object.realmGet$jsonCode();
                    if (jsonCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same groupId is reused instead of raising, and a null
     * jsonCode is written as null so the old value of a reused row is cleared. Example: a stored
     * row with groupId g1 and jsonCode a, given an object with g1 and null, ends with jsonCode
     * null.
     */
    public static long insertOrUpdate(Realm realm, GroupPapersRealmBean object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GroupPapersRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        GroupPapersRealmBeanColumnInfo columnInfo = (GroupPapersRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupPapersRealmBean.class);
        long primaryKeyColumnKey = table.getPrimaryKey();
        String str = object.realmGet$groupId();
        long rowIndex = str == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnKey) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, str);
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, str);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String jsonCode = object.realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules, the lookups hoisted out of the
     * loop and objects already cached skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GroupPapersRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        GroupPapersRealmBeanColumnInfo columnInfo = (GroupPapersRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupPapersRealmBean.class);
        long primaryKeyColumnKey = table.getPrimaryKey();
        while (iterator.hasNext()) {
            GroupPapersRealmBean object = (GroupPapersRealmBean) iterator.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    String str = object.realmGet$groupId();
                    long rowIndex = str == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnKey) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, str);
                    if (rowIndex == -1) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, str);
                    }
                    cache.put(object, Long.valueOf(rowIndex));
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
     * Wrapped entry for JSON object input: the update flag is boxed for both the join point
     * arguments and the closure state, and this and target are null because the method is static;
     * AjcClosure7 runs createOrUpdateFromJson.
     */
    public static GroupPapersRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        try {
            JoinPoint joinPoint = Factory.makeJP(createOrUpdateJsonPoint, null, null, new Object[]{realm, json, Conversions.booleanObject(update)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {realm, json, Conversions.booleanObject(update), joinPoint};
            return (GroupPapersRealmBean) aspect.aroundJoinPoint(new GroupPapersRealmBeanRealmProxy$AjcClosure7(state)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates or updates a managed object from a JSONObject. With update true it looks up the row
     * by groupId; org.json's isNull is true both for a JSON null and for a missing key, so both
     * search for the row whose key is null. A found row is bound to a new proxy. Otherwise groupId
     * must be present: a missing key throws IllegalArgumentException and a null one creates a row
     * with a null key. jsonCode changes only when its key exists, and a JSON null sets it to null.
     */
    static final GroupPapersRealmBean createOrUpdateFromJson(Realm realm, JSONObject json, boolean update, JoinPoint joinPoint) {
        try {
            GroupPapersRealmBeanRealmProxy obj = null;
            List<String> excludeFields = Collections.emptyList();
            if (update) {
                Table table = realm.getTable(GroupPapersRealmBean.class);
                long pkColumnKey = table.getPrimaryKey();
                long rowIndex;
                if (json.isNull("groupId")) {
                    rowIndex = table.findFirstNull(pkColumnKey);
                } else {
                    rowIndex = table.findFirstString(pkColumnKey, json.getString("groupId"));
                }
                if (rowIndex != -1) {
                    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(GroupPapersRealmBean.class), false, Collections.emptyList());
                        obj = new GroupPapersRealmBeanRealmProxy();
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (obj == null) {
                if (json.has("groupId")) {
                    if (json.isNull("groupId")) {
                        // acceptDefaultValue true here, so setter calls made while the new proxy
                        // is being built do write to the new row.
                        obj = (GroupPapersRealmBeanRealmProxy) realm.createObjectInternal(GroupPapersRealmBean.class, null, true, excludeFields);
                    } else {
                        obj = (GroupPapersRealmBeanRealmProxy) realm.createObjectInternal(GroupPapersRealmBean.class, json.getString("groupId"), true, excludeFields);
                    }
                } else {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'groupId'.");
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wrapped entry for streamed JSON, dispatched through AjcClosure9 to createFromJsonStream;
     * IOException and any other throwable pass through unchanged.
     */
    @TargetApi(11)
    public static GroupPapersRealmBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        try {
            JoinPoint joinPoint = Factory.makeJP(createFromJsonStreamPoint, null, null, realm, reader);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {realm, reader, joinPoint};
            return (GroupPapersRealmBean) aspect.aroundJoinPoint(new GroupPapersRealmBeanRealmProxy$AjcClosure9(state)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads one JSON object from the reader into an unmanaged GroupPapersRealmBean, then copies it
     * into the realm. Keys other than groupId and jsonCode are skipped, a JSON null is consumed
     * with skipValue and stored as null, and a repeated key keeps its later value. A groupId key
     * counts as present even with a null value, so an object holding only groupId null is copied
     * with a null key, while one without groupId throws IllegalArgumentException only after the
     * whole object has been read.
     */
    static final GroupPapersRealmBean createFromJsonStream(Realm realm, JsonReader reader, JoinPoint joinPoint) {
        try {
            GroupPapersRealmBean obj = new GroupPapersRealmBean();
            reader.beginObject();
            boolean jsonHasPrimaryKey = false;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("groupId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$groupId(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$groupId(null);
                    }
                    jsonHasPrimaryKey = true;
                } else if (name.equals("jsonCode")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$jsonCode(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$jsonCode(null);
                    }
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            if (jsonHasPrimaryKey) {
                return realm.copyToRealm(obj);
            }
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'groupId'.");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns "Invalid object" once the object is deleted or its realm closed; otherwise text such
     * as GroupPapersRealmBean = proxy[{groupId:g1},{jsonCode:null}], null values printed as the
     * word null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GroupPapersRealmBean = proxy[");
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

    /**
     * The flags mark groupId as primary key and indexed, and neither column as required, which
     * matches the null handling of both values elsewhere in this class.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GroupPapersRealmBean");
        builder.addPersistedProperty("groupId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * This body relies on proxyState already existing; injectContext builds it from the thread's
     * objectContext, which is why callers set that context just before new and clear it in
     * finally. Marking construction finished switches both setters to their normal,
     * post-construction behaviour.
     */
    GroupPapersRealmBeanRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Hashes realm path, table name and row index, so proxies of the same row hash alike whatever
     * their field values. It computes ((17*31 + hash(path))*31 + hash(table))*31 + (int)(index ^
     * index>>>32); a null path or name contributes 0, and for row index 5 the last term is 5.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        return ((((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowIndex ^ (rowIndex >>> 32))));
    }

    /**
     * Equal only when the other object is exactly this class and points at the same realm path,
     * table name and row index; a plain unmanaged GroupPapersRealmBean never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (GroupPapersRealmBeanRealmProxy.class != o.getClass()) {
            return false;
        }
        GroupPapersRealmBeanRealmProxy aGroupPapersRealmBean = (GroupPapersRealmBeanRealmProxy) o;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aGroupPapersRealmBean.proxyState.getRealm$realm().getPath();
        if (path == null ? otherPath == null : path.equals(otherPath)) {
            String tableName = this.proxyState.getRow$realm().getTable().getName();
            String otherTableName = aGroupPapersRealmBean.proxyState.getRow$realm().getTable().getName();
            if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
                return false;
            }
            if (this.proxyState.getRow$realm().getIndex() != aGroupPapersRealmBean.proxyState.getRow$realm().getIndex()) {
                return false;
            }
            return true;
        }
        return false;
    }

    // Join point descriptors used by the SafeAspectJ around-advice.
    private static void initJoinPoints() {
        // Parameter type and name lists are colon-separated and mirror each wrapped method's
        // parameters, so they must change together with those signatures.
        Factory factory = new Factory("GroupPapersRealmBeanRealmProxy.java", GroupPapersRealmBeanRealmProxy.class);
        injectObjectContextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.GroupPapersRealmBeanRealmProxy", "", "", "", "void"), 86);
        getJsonCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmGet$jsonCode", "io.realm.GroupPapersRealmBeanRealmProxy", "", "", "", "java.lang.String"), 119);
        setJsonCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmSet$jsonCode", "io.realm.GroupPapersRealmBeanRealmProxy", "java.lang.String", "value", "", "void"), 125);
        createOrUpdateJsonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.GroupPapersRealmBeanRealmProxy", "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException", "com.galvevio.master.service.storage.bean.GroupPapersRealmBean"), 172);
        createFromJsonStreamPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.GroupPapersRealmBeanRealmProxy", "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException", "com.galvevio.master.service.storage.bean.GroupPapersRealmBean"), 220);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates as is; the RuntimeException return type lets callers write throw rethrow(...)
        // and have the compiler treat the call as ending the method.
        throw (T) thrown;
    }

    /**
     * Column keys for the two persisted fields, looked up by name in the table's object schema.
     * super(2) tells the base class to expect two columns, so adding a field means changing that
     * count, the lookups and the copy method together.
     */
    static final class GroupPapersRealmBeanColumnInfo extends ColumnInfo {
        long groupIdColumn;
        long jsonCodeColumn;

        GroupPapersRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GroupPapersRealmBean");
            groupIdColumn = addColumnDetails("groupId", objectSchemaInfo);
            jsonCodeColumn = addColumnDetails("jsonCode", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its own data, then
         * copy(src, this) copies the two column keys.
         */
        GroupPapersRealmBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GroupPapersRealmBeanColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be GroupPapersRealmBeanColumnInfo, otherwise the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            GroupPapersRealmBeanColumnInfo src = (GroupPapersRealmBeanColumnInfo) rawSrc;
            GroupPapersRealmBeanColumnInfo dst = (GroupPapersRealmBeanColumnInfo) rawDst;
            dst.groupIdColumn = src.groupIdColumn;
            dst.jsonCodeColumn = src.jsonCodeColumn;
        }
    }
}
