/*
 * Binds GroupStudentsRealmBean to a Realm table with string primary key groupId and optional
 * string jsonCode, reading and writing the proxy's bound row. Static helpers copy objects in,
 * bulk-write them to native tables, build them from JSON and make unmanaged copies, each sharing a
 * per-call identity cache so one source maps to one row. Before constructing a proxy over an
 * existing row, callers fill the thread's BaseRealm object context and clear it afterwards;
 * injectProxyState reads it. Context injection, the jsonCode accessors and both JSON entry points
 * pass through SafeAspectJ around advice, with closure classes carrying their arguments.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.GroupStudentsRealmBean;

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

/**
 * Managed form of GroupStudentsRealmBean: the getters read from the Row held in proxyState, and
 * the jsonCode setter writes to it, using column indices from columnInfo rather than fields of the
 * bean.
 */
public class GroupStudentsRealmBeanRealmProxy extends GroupStudentsRealmBean
        implements RealmObjectProxy, GroupStudentsRealmBeanRealmProxyInterface {

    /**
     * Schema handed out by getExpectedObjectSchemaInfo, built once when the class loads.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column names in schema order, wrapped unmodifiable so callers of getFieldNames cannot alter
     * the shared list.
     */
    private static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("groupId");
        fieldNames.add("jsonCode");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this proxy's Realm, set by injectProxyState from the object context;
     * every column access takes its index from here.
     */
    private GroupStudentsRealmBeanColumnInfo columnInfo;
    /**
     * Null until injectProxyState runs. Afterwards it holds the Realm, the row, the default-value
     * flag and the excluded fields for this object, and tracks whether construction is still under
     * way.
     */
    private ProxyState<GroupStudentsRealmBean> proxyState;

    /**
     * Dereferences proxyState, so it must already be set when this body runs; injectProxyState,
     * reached through realm$injectObjectContext, is the only code here that assigns it. Marking
     * construction finished moves writeJsonCode from its construction path to validated row writes
     * and makes realmSet$groupId throw.
     */
    GroupStudentsRealmBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Static join point descriptions, one per intercepted method, passed to Factory.makeJP on each
     * call so the advice receives that method's signature.
     */
    private static JoinPoint.StaticPart injectObjectContextPart;
    private static JoinPoint.StaticPart getJsonCodePart;
    private static JoinPoint.StaticPart setJsonCodePart;
    private static JoinPoint.StaticPart createOrUpdateUsingJsonObjectPart;
    private static JoinPoint.StaticPart createUsingJsonStreamPart;

    static {
        initJoinPoints();
    }

    /**
     * Fills the five StaticPart fields. The static block runs it at class load, before any
     * intercepted method can build a join point from them. Each signature gives the declaring
     * type, parameter types, parameter names, thrown types and return type that the method
     * actually declares.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("GroupStudentsRealmBeanRealmProxy.java", GroupStudentsRealmBeanRealmProxy.class);

        injectObjectContextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.GroupStudentsRealmBeanRealmProxy",
                        "", "", "", "void"), 86);
        getJsonCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "realmGet$jsonCode", "io.realm.GroupStudentsRealmBeanRealmProxy", "",
                        "", "", "java.lang.String"), 119);
        setJsonCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "realmSet$jsonCode", "io.realm.GroupStudentsRealmBeanRealmProxy",
                        "java.lang.String", "value", "", "void"), 125);
        createOrUpdateUsingJsonObjectPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.GroupStudentsRealmBeanRealmProxy",
                        "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException",
                        "com.galvevio.master.service.storage.bean.GroupStudentsRealmBean"), 172);
        createUsingJsonStreamPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.GroupStudentsRealmBeanRealmProxy",
                        "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException",
                        "com.galvevio.master.service.storage.bean.GroupStudentsRealmBean"), 220);
    }

    /**
     * Copies the thread's current object context into the proxy: column info, a new ProxyState
     * over the proxy, and the Realm, row, default-value flag and excluded fields. The early return
     * means repeated calls keep the first state. copyOrUpdate and createFromJsonObject set the
     * context just before new and clear it just after, so the values read here belong to the row
     * they chose.
     */
    static final void injectProxyState(GroupStudentsRealmBeanRealmProxy proxy, JoinPoint joinPoint) {
        if (proxy.proxyState != null) {
            // ProxyState already set.
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxy.columnInfo = (GroupStudentsRealmBeanColumnInfo) context.getColumnInfo();
        proxy.proxyState = new ProxyState<GroupStudentsRealmBean>((GroupStudentsRealmBean) proxy);

        proxy.proxyState.setRealm$realm(context.getRealm());
        proxy.proxyState.setRow$realm(context.getRow());
        proxy.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxy.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Body behind realmGet$jsonCode: validates the owning Realm with checkIfValid, then reads the
     * string at jsonCodeIndex from the bound row.
     */
    static final String readJsonCode(GroupStudentsRealmBeanRealmProxy proxy, JoinPoint joinPoint) {
        proxy.proxyState.getRealm$realm().checkIfValid();
        return proxy.proxyState.getRow$realm().getString(proxy.columnInfo.jsonCodeIndex);
    }

    /**
     * Body behind realmSet$jsonCode, with two paths. During construction it writes through the
     * row's Table with a trailing true, but only when the context accepted default values;
     * otherwise the call is ignored. After construction it validates the Realm and writes through
     * the Row. On both paths a null value goes to setNull instead of setString.
     */
    static final void writeJsonCode(GroupStudentsRealmBeanRealmProxy proxy, String value, JoinPoint joinPoint) {
        if (proxy.proxyState.isUnderConstruction()) {
            // While under construction the value is only stored if default values are accepted.
            if (!proxy.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxy.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(proxy.columnInfo.jsonCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(proxy.columnInfo.jsonCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxy.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxy.proxyState.getRow$realm().setNull(proxy.columnInfo.jsonCodeIndex);
            return;
        }
        proxy.proxyState.getRow$realm().setString(proxy.columnInfo.jsonCodeIndex, value);
    }

    /**
     * Wraps injectProxyState in a closure and hands it, with a join point for this method, to
     * SafeAspectJ.aroundJoinPoint; the closure's run does the actual injection.
     */
    @Override
    public void realm$injectObjectContext() {
        try {
            // The body runs inside the SafeAspectJ around advice.
            JoinPoint joinPoint = Factory.makeJP(injectObjectContextPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new GroupStudentsRealmBeanRealmProxy$InjectProxyStateClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Read straight from the row, not through the aspect as jsonCode is; the Realm is validated
     * first.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$groupId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.groupIdIndex);
    }

    /**
     * Same advice pattern as realm$injectObjectContext, but the closure returns the string from
     * readJsonCode, which is cast back here.
     */
    @Override
    public String realmGet$jsonCode() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getJsonCodePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (String) aspect.aroundJoinPoint(new GroupStudentsRealmBeanRealmProxy$ReadJsonCodeClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * groupId is the primary key, fixed when the row is created. During construction the value is
     * ignored; afterwards, once checkIfValid passes, any call throws RealmException.
     */
    @Override
    public void realmSet$groupId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            throw new RealmException("Primary key field 'groupId' cannot be changed after object was created.");
        }
    }

    /**
     * The new value goes both into the join point's arguments and into state[1] for
     * WriteJsonCodeClosure.
     */
    @Override
    public void realmSet$jsonCode(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setJsonCodePart, this, this, value);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, value, joinPoint};
            aspect.aroundJoinPoint(new GroupStudentsRealmBeanRealmProxy$WriteJsonCodeClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body behind createUsingJsonStream. Builds an unmanaged bean from one JSON object, then
     * copies it in with copyToRealm. Names other than groupId and jsonCode are skipped; a JSON
     * null is consumed with skipValue and stored as null. For example {"groupId":"g1","x":5} sets
     * groupId to g1, skips x, leaves jsonCode as the bean holds it, and copies the bean in.
     */
    static final GroupStudentsRealmBean createFromJsonStream(Realm realm, JsonReader reader, JoinPoint joinPoint) {
        try {
            GroupStudentsRealmBean groupStudentsRealmBean = new GroupStudentsRealmBean();
            boolean hasGroupId = false;

            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("groupId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        groupStudentsRealmBean.realmSet$groupId(reader.nextString());
                    } else {
                        reader.skipValue();
                        groupStudentsRealmBean.realmSet$groupId(null);
                    }
                    // Set for a null groupId too, since an explicit null is still a present key.
                    hasGroupId = true;
                } else if (name.equals("jsonCode")) {
                    if (reader.peek() != JsonToken.NULL) {
                        groupStudentsRealmBean.realmSet$jsonCode(reader.nextString());
                    } else {
                        reader.skipValue();
                        groupStudentsRealmBean.realmSet$jsonCode(null);
                    }
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();

            // The key check runs only after the whole object is read, so the reader is already
            // past the closing brace when this throws.
            if (!hasGroupId) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'groupId'.");
            }
            return realm.copyToRealm(groupStudentsRealmBean);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Table name for this model: the class name prefixed with class_.
     */
    public static String getTableName() {
        return "class_GroupStudentsRealmBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns a managed object for object. A proxy already bound to a Realm on this thread with
     * the same path is returned as is, and one from another thread is rejected. Otherwise the
     * cache is consulted, so an object seen earlier in the same call maps to the same managed
     * copy. With update, a primary key hit binds a new proxy to the existing row and update
     * overwrites jsonCode. A miss, or update false, falls to copy, which creates a row.
     */
    @SuppressWarnings("cast")
    public static GroupStudentsRealmBean copyOrUpdate(Realm realm, GroupStudentsRealmBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) (Object)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check but used only when an existing row is found.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (GroupStudentsRealmBean) (Object)cachedProxy;
        } else {
            GroupStudentsRealmBean realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(GroupStudentsRealmBean.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = (String) ((GroupStudentsRealmBeanRealmProxyInterface) (Object)object).realmGet$groupId();
                // A null key is searched with findFirstNull, so a row whose groupId is null can be
                // matched; -1 means no row has the key.
                long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context must be set while the proxy is constructed so
                        // injectProxyState binds it to this row. The finally clears it even if
                        // construction fails, so it cannot leak into the next proxy built on this
                        // thread.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(GroupStudentsRealmBean.class), false, Collections.<String> emptyList());
                        realmObject = new GroupStudentsRealmBeanRealmProxy();
                        // Cached before update runs, so later references to the same source object
                        // in this call reuse this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth, returning null past it or for a null source. The
     * cache maps each managed object to its copy and the shallowest depth it was copied at. A copy
     * cached at the same or a shallower depth is reused as is; one cached deeper is refilled and
     * its minDepth lowered. Cached at depth 2 and reached at depth 1, it is refilled and minDepth
     * becomes 1; reached at depth 3, it is returned unchanged.
     */
    public static GroupStudentsRealmBean createDetachedCopy(GroupStudentsRealmBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GroupStudentsRealmBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GroupStudentsRealmBean();
            // Cached before the fields are filled, so a later lookup of the same source in this
            // call finds this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (GroupStudentsRealmBean) cachedObject.object;
            }
            unmanagedObject = (GroupStudentsRealmBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        GroupStudentsRealmBeanRealmProxyInterface unmanagedCopy = (GroupStudentsRealmBeanRealmProxyInterface) (Object) unmanagedObject;
        GroupStudentsRealmBeanRealmProxyInterface realmSource = (GroupStudentsRealmBeanRealmProxyInterface) (Object) realmObject;
        unmanagedCopy.realmSet$groupId(realmSource.realmGet$groupId());
        unmanagedCopy.realmSet$jsonCode(realmSource.realmGet$jsonCode());
        return unmanagedObject;
    }

    /**
     * Overwrites only jsonCode on the existing managed object; groupId stays as it is, because the
     * row was found by that key.
     */
    static GroupStudentsRealmBean update(Realm realm, GroupStudentsRealmBean realmObject, GroupStudentsRealmBean newObject, Map<RealmModel, RealmObjectProxy> cache) {
        GroupStudentsRealmBeanRealmProxyInterface realmObjectTarget = (GroupStudentsRealmBeanRealmProxyInterface) (Object) realmObject;
        GroupStudentsRealmBeanRealmProxyInterface realmObjectSource = (GroupStudentsRealmBeanRealmProxyInterface) (Object) newObject;
        realmObjectTarget.realmSet$jsonCode(realmObjectSource.realmGet$jsonCode());
        return realmObject;
    }

    /**
     * Writes one object straight to the native table without creating a proxy, and returns its row
     * index. A proxy already in a Realm with this path returns its own row index. Otherwise a row
     * is created with the object's groupId, and an existing row with that key goes to
     * Table.throwDuplicatePrimaryKeyException. jsonCode is written only when non-null, since the
     * row has just been created.
     */
    public static long insert(Realm realm, GroupStudentsRealmBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GroupStudentsRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        GroupStudentsRealmBeanColumnInfo columnInfo = (GroupStudentsRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupStudentsRealmBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        @SuppressWarnings("cast")
        String primaryKeyValue = ((GroupStudentsRealmBeanRealmProxyInterface) object).realmGet$groupId();
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String jsonCode = ((GroupStudentsRealmBeanRealmProxyInterface) object).realmGet$jsonCode();
        if (jsonCode != null) {
            // The last argument is false here, where writeJsonCode passes true during
            // construction.
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, native pointer, column info and key column are looked up once
     * for the whole iterator. An object already in the cache is skipped, so one repeated in the
     * iterator is written once. A managed object from a Realm with this path is cached with its
     * own row index and skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GroupStudentsRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        GroupStudentsRealmBeanColumnInfo columnInfo = (GroupStudentsRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupStudentsRealmBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            GroupStudentsRealmBean object = (GroupStudentsRealmBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = object.realmGet$groupId();
                long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String jsonCode = object.realmGet$jsonCode();
                if (jsonCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same groupId is reused instead of raising a
     * duplicate-key error, so the object's values replace the row's. Inserting two objects with
     * groupId g1 leaves one row holding the second object's jsonCode.
     */
    public static long insertOrUpdate(Realm realm, GroupStudentsRealmBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GroupStudentsRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        GroupStudentsRealmBeanColumnInfo columnInfo = (GroupStudentsRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupStudentsRealmBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        @SuppressWarnings("cast")
        String primaryKeyValue = ((GroupStudentsRealmBeanRealmProxyInterface) object).realmGet$groupId();
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String jsonCode = ((GroupStudentsRealmBeanRealmProxyInterface) object).realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
        } else {
            // A reused row may hold an older jsonCode, so a null must be written explicitly here,
            // whereas insert can skip it for a fresh row.
            Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-call lookups, cache skipping and same-path
     * handling as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GroupStudentsRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        GroupStudentsRealmBeanColumnInfo columnInfo = (GroupStudentsRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupStudentsRealmBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            GroupStudentsRealmBean object = (GroupStudentsRealmBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = object.realmGet$groupId();
                long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String jsonCode = object.realmGet$jsonCode();
                if (jsonCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Public entry for building from a JSONObject. The update flag is boxed with
     * Conversions.booleanObject for both the join point arguments and the closure state. The join
     * point has no this or target because the method is static. The closure's run calls
     * createFromJsonObject.
     */
    public static GroupStudentsRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        try {
            JoinPoint joinPoint = Factory.makeJP(createOrUpdateUsingJsonObjectPart, null, null,
                    new Object[] {realm, json, Conversions.booleanObject(update)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {realm, json, Conversions.booleanObject(update), joinPoint};
            return (GroupStudentsRealmBean) aspect.aroundJoinPoint(new GroupStudentsRealmBeanRealmProxy$CreateFromJsonObjectClosure(state)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Through sneakyThrow, a JSONException from the body surfaces as itself rather than
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body behind createOrUpdateUsingJsonObject. With update, the row with the JSON's groupId is
     * looked up, and a proxy is bound to it if found. Otherwise a new row is created with that
     * key, which must be present in the JSON. jsonCode is then taken from the JSON: an absent key
     * leaves the column as it is, and an explicit null clears it.
     */
    @SuppressWarnings("cast")
    static final GroupStudentsRealmBean createFromJsonObject(Realm realm, JSONObject json, boolean update,
                    JoinPoint joinPoint) {
        try {
            List<String> excludeFields = Collections.<String> emptyList();
            GroupStudentsRealmBeanRealmProxy obj = null;
            if (update) {
                Table table = realm.getTable(GroupStudentsRealmBean.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex;
                // org.json's isNull is true for an absent key as well as for a JSON null, so JSON
                // without groupId looks for the row whose key is null.
                if (json.isNull("groupId")) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, json.getString("groupId"));
                }
                if (rowIndex != -1L) {
                    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(GroupStudentsRealmBean.class), false, Collections.<String> emptyList());
                        obj = new io.realm.GroupStudentsRealmBeanRealmProxy();
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (obj == null) {
                // Here has, not isNull, decides: an absent groupId throws, while an explicit null
                // creates a row with a null key.
                if (json.has("groupId")) {
                    if (json.isNull("groupId")) {
                        obj = (GroupStudentsRealmBeanRealmProxy) realm.createObjectInternal(GroupStudentsRealmBean.class, null, true, excludeFields);
                    } else {
                        obj = (GroupStudentsRealmBeanRealmProxy) realm.createObjectInternal(GroupStudentsRealmBean.class, json.getString("groupId"), true, excludeFields);
                    }
                } else {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'groupId'.");
                }
            }
            if (json.has("jsonCode")) {
                if (json.isNull("jsonCode")) {
                    ((GroupStudentsRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(null);
                } else {
                    ((GroupStudentsRealmBeanRealmProxyInterface) obj).realmSet$jsonCode((java.lang.String) json.getString("jsonCode"));
                }
            }
            return obj;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Public entry for stream parsing. The join point carries realm and reader, the closure the
     * same two plus the join point, and createFromJsonStream does the work.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GroupStudentsRealmBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        try {
            JoinPoint joinPoint = Factory.makeJP(createUsingJsonStreamPart, null, null, realm, reader);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {realm, reader, joinPoint};
            return (GroupStudentsRealmBean) aspect.aroundJoinPoint(new GroupStudentsRealmBeanRealmProxy$CreateFromJsonStreamClosure(state)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Creates a new managed row keyed by newObject's groupId and copies jsonCode onto it. The
     * cache check returns an earlier copy of the same source. The new proxy is cached before its
     * fields are set, so the mapping already exists while they are copied.
     */
    public static GroupStudentsRealmBean copy(Realm realm, GroupStudentsRealmBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectCopy = cache.get(newObject);
        if (realmObjectCopy != null) {
            return (GroupStudentsRealmBean) realmObjectCopy;
        }
        GroupStudentsRealmBean realmObject = realm.createObjectInternal(GroupStudentsRealmBean.class, ((GroupStudentsRealmBeanRealmProxyInterface) (Object) newObject).realmGet$groupId(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        GroupStudentsRealmBeanRealmProxyInterface realmObjectSource = (GroupStudentsRealmBeanRealmProxyInterface) (Object) newObject;
        GroupStudentsRealmBeanRealmProxyInterface realmObjectCopy2 = (GroupStudentsRealmBeanRealmProxyInterface) (Object) realmObject;
        realmObjectCopy2.realmSet$jsonCode(realmObjectSource.realmGet$jsonCode());
        return realmObject;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GroupStudentsRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GroupStudentsRealmBeanColumnInfo(schemaInfo);
    }

    /**
     * Declares groupId and jsonCode as string columns; the flags on groupId make it the primary
     * key column that getPrimaryKey returns elsewhere in this class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GroupStudentsRealmBean");
        builder.addPersistedProperty("groupId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns Invalid object for an object RealmObject.isValid rejects, without reading its row.
     * Otherwise groupId g1 with a null jsonCode gives GroupStudentsRealmBean =
     * proxy[{groupId:g1},{jsonCode:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GroupStudentsRealmBean = proxy[");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jsonCode:");
        // realmGet$jsonCode goes through the aspect and is called twice here, once for the null
        // test and once for the value.
        stringBuilder.append(realmGet$jsonCode() != null ? realmGet$jsonCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity, not field values: it combines Realm path, table name and row index with
     * the 17/31 scheme, matching the three checks in equals. The index is folded to an int by
     * xoring its high and low halves; for row 5 that term is 5. Proxies over the same row of the
     * same Realm hash alike even after their contents change.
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

    /**
     * Equal only to another proxy of exactly this class bound to the same Realm path, table and
     * row index; an unmanaged bean fails the class check and is never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (GroupStudentsRealmBeanRealmProxy.class != obj.getClass()) return false;

        GroupStudentsRealmBeanRealmProxy aGroupStudentsRealmBean = (GroupStudentsRealmBeanRealmProxy)obj;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aGroupStudentsRealmBean.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGroupStudentsRealmBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aGroupStudentsRealmBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so thrown leaves unchanged.
        // Callers write throw sneakyThrow(...), so their method still ends in a throw statement.
        throw (T) thrown;
    }

    /**
     * Column indices for this model in one Realm schema. super(2) sizes the base for two columns,
     * and both indices are resolved by name from the GroupStudentsRealmBean object schema.
     */
    static final class GroupStudentsRealmBeanColumnInfo extends ColumnInfo {
        long groupIdIndex;
        long jsonCodeIndex;

        GroupStudentsRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GroupStudentsRealmBean");
            this.groupIdIndex = addColumnDetails("groupId", objectSchemaInfo);
            this.jsonCodeIndex = addColumnDetails("jsonCode", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base copies its own state, then copy(src, this) copies the
         * two indices.
         */
        GroupStudentsRealmBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GroupStudentsRealmBeanColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be of this class; the casts throw ClassCastException otherwise.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final GroupStudentsRealmBeanColumnInfo srcInfo = (GroupStudentsRealmBeanColumnInfo) src;
            final GroupStudentsRealmBeanColumnInfo dstInfo = (GroupStudentsRealmBeanColumnInfo) dst;
            dstInfo.groupIdIndex = srcInfo.groupIdIndex;
            dstInfo.jsonCodeIndex = srcInfo.jsonCodeIndex;
        }
    }
}
