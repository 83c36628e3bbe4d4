/*
 * Maps HolidayPaperDetailRealmBean onto a Realm table with two nullable string columns, paperId
 * and jsonCode, and acts as the managed proxy for its rows. Each instance reads and writes its row
 * through proxyState and columnInfo, which injectObjectContextBody fills from
 * BaseRealm.objectContext; the accessors validate the realm before they touch the row. Static
 * helpers build the schema, bring unmanaged objects into a realm (copy, copyOrUpdate, insert,
 * insertOrUpdate), parse JSON into rows and make detached copies. The jsonCode accessors, the
 * context injection and both JSON factories go through the SafeAspectJ aspect: each builds a join
 * point and a closure that holds its arguments, and the matching Body method does the actual work.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.HolidayPaperDetailRealmBean;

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

public class HolidayPaperDetailRealmBeanRealmProxy extends HolidayPaperDetailRealmBean
        implements RealmObjectProxy, HolidayPaperDetailRealmBeanRealmProxyInterface {

    static {
        // Runs before schemaInfo and FIELD_NAMES are set up, so the join point static parts exist
        // before any advised method can run. The StaticPart fields declared further down have no
        // initializers, so these assignments are not overwritten.
        initJoinPointStaticParts();
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    /**
     * Column indexes for this row's table; set together with proxyState and read by every
     * accessor.
     */
    private HolidayPaperDetailRealmBeanColumnInfo columnInfo;
    /**
     * Null until injectObjectContextBody runs; it holds the realm, the row and the construction
     * flags that the accessors rely on.
     */
    private ProxyState<HolidayPaperDetailRealmBean> proxyState;

    /**
     * Persisted field names in schema order, exposed read-only through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("paperId");
        fieldNames.add("jsonCode");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    HolidayPaperDetailRealmBeanRealmProxy() {
        // Needs proxyState to be assigned already, and in this class only injectObjectContextBody
        // assigns it. This call marks construction finished, which is the state the setters test
        // with isUnderConstruction.
        proxyState.setConstructionFinished();
    }

    // Static parts of the join points woven around the SafeAspectJ-advised methods.
    private static void initJoinPointStaticParts() {
        // Each makeSJP call records the signature of a method-execution join point: modifiers,
        // name, declaring type, parameter types and names, thrown types and return type.
        final Factory factory = new Factory("HolidayPaperDetailRealmBeanRealmProxy.java", HolidayPaperDetailRealmBeanRealmProxy.class);
        injectObjectContextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.HolidayPaperDetailRealmBeanRealmProxy", "", "", "", "void"), 86);
        getJsonCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmGet$jsonCode", "io.realm.HolidayPaperDetailRealmBeanRealmProxy", "", "", "", "java.lang.String"), 131);
        setJsonCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmSet$jsonCode", "io.realm.HolidayPaperDetailRealmBeanRealmProxy", "java.lang.String", "value", "", "void"), 137);
        createOrUpdateUsingJsonObjectPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.HolidayPaperDetailRealmBeanRealmProxy", "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException", "com.galvevio.master.service.storage.bean.HolidayPaperDetailRealmBean"), 184);
        createUsingJsonStreamPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.HolidayPaperDetailRealmBeanRealmProxy", "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException", "com.galvevio.master.service.storage.bean.HolidayPaperDetailRealmBean"), 209);
    }

    /**
     * Fills proxyState and columnInfo from the realm's current object context. The early return
     * stops a proxy that is already bound from being rebound to whatever context is current at a
     * later call.
     */
    static final void injectObjectContextBody(final HolidayPaperDetailRealmBeanRealmProxy proxy, final JoinPoint joinPoint) {
        if (proxy.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxy.columnInfo = (HolidayPaperDetailRealmBeanColumnInfo) context.getColumnInfo();
        // The realm, row, default-value flag and excluded fields are taken from the context at
        // this moment and kept in the new ProxyState.
        proxy.proxyState = new ProxyState<HolidayPaperDetailRealmBean>(proxy);
        proxy.proxyState.setRealm$realm(context.getRealm());
        proxy.proxyState.setRow$realm(context.getRow());
        proxy.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxy.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$paperId() {
        // Validates the owning realm first, so a read on a realm that is no longer valid fails
        // instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paperIdIndex);
    }

    public void realmSet$paperId(String value) {
        // While the object is still under construction, a write is either dropped or stored as a
        // default value, depending on acceptDefaultValue.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, an assignment made during construction is
            // ignored and the column keeps the value the row already has.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true flags the write as a default value at table level, addressed
                // by column and row index.
                row.getTable().setNull(columnInfo.paperIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.paperIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction, normal writes validate the realm and go through the row; a null
        // value clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paperIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paperIdIndex, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$jsonCode() {
        // Hands execution to the SafeAspectJ around advice together with a closure.
        // getJsonCodeBody runs only if that advice proceeds into the closure, and its result comes
        // back through aroundJoinPoint.
        try {
            final JoinPoint joinPoint = Factory.makeJP(
                    getJsonCodePoint, this, this);
            final SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The slot order must match what AjcClosure3.run reads: the proxy at 0 and the join
            // point at 1.
            final Object[] state = new Object[] { this, joinPoint };
            return (String) aspect.aroundJoinPoint(new HolidayPaperDetailRealmBeanRealmProxy$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch(Throwable e) {
            // Any Throwable, checked or unchecked, leaves unchanged through rethrow.
            throw rethrow(e);
        }
    }

    /**
     * Does the same read as realmGet$paperId, but for jsonCode; the first parameter is the proxy
     * whose row is read.
     */
    static final java.lang.String getJsonCodeBody(final HolidayPaperDetailRealmBeanRealmProxy realm, final JoinPoint joinPoint) {
        realm.proxyState.getRealm$realm().checkIfValid();
        return realm.proxyState.getRow$realm().getString(realm.columnInfo.jsonCodeIndex);
    }

    /**
     * Assigned in initJoinPointStaticParts; it has no initializer here, so the value set by the
     * static block stays.
     */
    private static JoinPoint.StaticPart getJsonCodePoint;

    @SuppressWarnings("cast")
    public void realmSet$jsonCode(String value) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(
                    setJsonCodePoint, this, this, value);
            final SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The value sits between the proxy and the join point because AjcClosure5.run reads
            // slots 0, 1 and 2 in that order.
            final Object[] state = new Object[] { this, value, joinPoint };
            aspect.aroundJoinPoint(new HolidayPaperDetailRealmBeanRealmProxy$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Applies the same split as realmSet$paperId to jsonCode: default-value writes during
     * construction, and validated row writes after it.
     */
    static final void setJsonCodeBody(final HolidayPaperDetailRealmBeanRealmProxy realm, final java.lang.String value, final JoinPoint joinPoint) {
        if (realm.proxyState.isUnderConstruction()) {
            if (!realm.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = realm.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(realm.columnInfo.jsonCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(realm.columnInfo.jsonCodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        realm.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            realm.proxyState.getRow$realm().setNull(realm.columnInfo.jsonCodeIndex);
        } else {
            realm.proxyState.getRow$realm().setString(realm.columnInfo.jsonCodeIndex, value);
        }
    }

    private static JoinPoint.StaticPart setJsonCodePoint;

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // getTableName returns this same object name with the class_ prefix in front.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HolidayPaperDetailRealmBean");
        // Both properties are strings with all three flags false; the null branches in the setters
        // and in insertOrUpdate write null into them.
        builder.addPersistedProperty("paperId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Resolves each column index by name from the given schema through the
     * HolidayPaperDetailRealmBeanColumnInfo constructor.
     */
    public static HolidayPaperDetailRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HolidayPaperDetailRealmBeanColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "class_HolidayPaperDetailRealmBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static HolidayPaperDetailRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        try {
            // The method is static, so the join point has no this or target. update is boxed
            // because the argument array holds objects.
            final JoinPoint joinPoint = Factory.makeJP(
                    createOrUpdateUsingJsonObjectPoint, null, null, new Object[] { realm, json, Conversions.booleanObject(update) });
            final SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The slot order matches AjcClosure7.run, which unboxes slot 2 back to a boolean.
            final Object[] state = new Object[] { realm, json, Conversions.booleanObject(update), joinPoint };
            return (com.galvevio.master.service.storage.bean.HolidayPaperDetailRealmBean) aspect.aroundJoinPoint(new HolidayPaperDetailRealmBeanRealmProxy$AjcClosure7(state).linkClosureAndJoinPoint(65536));
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Creates a fresh managed object, then sets only the keys that are present. A missing key
     * leaves the field as it was created, an explicit JSON null stores null, and any other value
     * is read with getString.
     */
    static final HolidayPaperDetailRealmBean createOrUpdateUsingJsonObjectBody(Realm realm, JSONObject json, boolean update, final JoinPoint joinPoint) {
        try {
            HolidayPaperDetailRealmBean obj = realm.createObjectInternal(HolidayPaperDetailRealmBean.class, true, Collections.<String> emptyList());
            if (json.has("paperId")) {
                if (json.isNull("paperId")) {
                    ((HolidayPaperDetailRealmBeanRealmProxyInterface) obj).realmSet$paperId(null);
                } else {
                    ((HolidayPaperDetailRealmBeanRealmProxyInterface) obj).realmSet$paperId(json.getString("paperId"));
                }
            }
            if (json.has("jsonCode")) {
                if (json.isNull("jsonCode")) {
                    ((HolidayPaperDetailRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(null);
                } else {
                    ((HolidayPaperDetailRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(json.getString("jsonCode"));
                }
            }
            // The returned object is already managed by the realm; no separate copy step follows.
            return obj;
        } catch(Throwable e) {
            // JSONException and every other Throwable propagate unchanged through rethrow.
            throw rethrow(e);
        }
    }

    private static JoinPoint.StaticPart createOrUpdateUsingJsonObjectPoint;

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static HolidayPaperDetailRealmBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The realm and the reader go into the join point as separate arguments; AjcClosure9.run
        // reads them back from slots 0 and 1.
        try {
            final JoinPoint joinPoint = Factory.makeJP(
                    createUsingJsonStreamPoint, null, null, realm, reader);
            final SafeAspectJ aspect = SafeAspectJ.aspectOf();
            final Object[] state = new Object[] { realm, reader, joinPoint };
            return (com.galvevio.master.service.storage.bean.HolidayPaperDetailRealmBean) aspect.aroundJoinPoint(new HolidayPaperDetailRealmBeanRealmProxy$AjcClosure9(state).linkClosureAndJoinPoint(65536));
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    static final HolidayPaperDetailRealmBean createUsingJsonStreamBody(Realm realm, JsonReader reader, final JoinPoint joinPoint) {
        try {
            // Parses into an unmanaged object first, which enters the realm only at copyToRealm,
            // after the whole JSON object has been read.
            HolidayPaperDetailRealmBean obj = new HolidayPaperDetailRealmBean();
            reader.beginObject();
            // Keys may arrive in any order; a repeated key overwrites the value set earlier.
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("paperId")) {
                    // A JSON null still has to be consumed with skipValue before the next name can
                    // be read.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        ((HolidayPaperDetailRealmBeanRealmProxyInterface) obj).realmSet$paperId(null);
                    } else {
                        ((HolidayPaperDetailRealmBeanRealmProxyInterface) obj).realmSet$paperId(reader.nextString());
                    }
                } else if (name.equals("jsonCode")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        ((HolidayPaperDetailRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(null);
                    } else {
                        ((HolidayPaperDetailRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(reader.nextString());
                    }
                } else {
                    // An unknown key is skipped together with its whole value, whether that value
                    // is nested or not.
                    reader.skipValue();
                }
            }
            reader.endObject();
            // The method returns the managed copy made by copyToRealm, not the unmanaged obj that
            // was parsed.
            return realm.copyToRealm(obj);
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    private static JoinPoint.StaticPart createUsingJsonStreamPoint;

    /**
     * An object already managed under the same realm path is returned as is. One whose realm's a
     * differs from realm.threadId is rejected. Otherwise the cache is consulted, so one source object
     * yields at most one copy per call.
     */
    @SuppressWarnings("cast")
    public static HolidayPaperDetailRealmBean copyOrUpdate(Realm realm, HolidayPaperDetailRealmBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy that has no realm is treated like a plain object and is copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the row already lives in this realm, so no
                // copy is made; a different path falls through to copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // copy checks the cache again itself, so this lookup only saves a call when the source has
        // already been copied during the same operation.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        return (cachedRealmObject != null)
                ? (HolidayPaperDetailRealmBean) cachedRealmObject
                : copy(realm, object, update, cache);
    }

    @SuppressWarnings("cast")
    public static HolidayPaperDetailRealmBean copy(Realm realm, HolidayPaperDetailRealmBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Repeats the cache check from copyOrUpdate, so direct callers also get at most one copy
        // per source object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HolidayPaperDetailRealmBean) cachedRealmObject;
        }
        HolidayPaperDetailRealmBean realmObject = (HolidayPaperDetailRealmBean) realm.createObjectInternal(HolidayPaperDetailRealmBean.class, false, Collections.<String> emptyList());
        // The source is cached before its fields are copied, so any later lookup of the same
        // source during this operation finds the new object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((HolidayPaperDetailRealmBeanRealmProxyInterface) realmObject).realmSet$paperId(((HolidayPaperDetailRealmBeanRealmProxyInterface) newObject).realmGet$paperId());
        ((HolidayPaperDetailRealmBeanRealmProxyInterface) realmObject).realmSet$jsonCode(((HolidayPaperDetailRealmBeanRealmProxyInterface) newObject).realmGet$jsonCode());
        // The fields were copied through the interface getters and setters, so the same code
        // serves unmanaged and managed sources.
        return realmObject;
    }

    /**
     * Writes directly into the native table without creating proxies, and returns the row index
     * that the source object now maps to.
     */
    public static long insert(Realm realm, HolidayPaperDetailRealmBean object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm with the same path is not inserted again; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HolidayPaperDetailRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        HolidayPaperDetailRealmBeanColumnInfo columnInfo = (HolidayPaperDetailRealmBeanColumnInfo) realm.getSchema().getColumnInfo(HolidayPaperDetailRealmBean.class);
        // Every other object gets a new row. There is no lookup by field value, so inserting the
        // same unmanaged object twice with separate caches creates two rows.
        long rowIndex = OsObject.createRow(table);
        // The cache maps the source object to its row before the fields are written.
        cache.put(object, rowIndex);
        String paperId = ((HolidayPaperDetailRealmBeanRealmProxyInterface) object).realmGet$paperId();
        // Null fields are skipped and leave the column at whatever value a new row starts with.
        // The false flag marks the write as not a default value.
        if (paperId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paperIdIndex, rowIndex, paperId, false);
        }
        String jsonCode = ((HolidayPaperDetailRealmBeanRealmProxyInterface) object).realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, the native pointer and the column info are looked up once
     * for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HolidayPaperDetailRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        HolidayPaperDetailRealmBeanColumnInfo columnInfo = (HolidayPaperDetailRealmBeanColumnInfo) realm.getSchema().getColumnInfo(HolidayPaperDetailRealmBean.class);
        HolidayPaperDetailRealmBean object = null;
        while (objects.hasNext()) {
            object = (HolidayPaperDetailRealmBean) objects.next();
            // An object already in the cache, from this loop or from an earlier call sharing the
            // cache, is skipped, so a duplicate in the iterator still yields one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A row that this realm already manages is only recorded in the cache, not copied.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String paperId = ((HolidayPaperDetailRealmBeanRealmProxyInterface) object).realmGet$paperId();
            if (paperId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paperIdIndex, rowIndex, paperId, false);
            }
            String jsonCode = ((HolidayPaperDetailRealmBeanRealmProxyInterface) object).realmGet$jsonCode();
            if (jsonCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
            }
        }
    }

    /**
     * Differs from insert only in writing null explicitly into columns whose field is null,
     * instead of skipping them.
     */
    public static long insertOrUpdate(Realm realm, HolidayPaperDetailRealmBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HolidayPaperDetailRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        HolidayPaperDetailRealmBeanColumnInfo columnInfo = (HolidayPaperDetailRealmBeanColumnInfo) realm.getSchema().getColumnInfo(HolidayPaperDetailRealmBean.class);
        // No existing row is searched for; each object not already managed here gets a new row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String paperId = ((HolidayPaperDetailRealmBeanRealmProxyInterface) object).realmGet$paperId();
        if (paperId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paperIdIndex, rowIndex, paperId, false);
        } else {
            // Explicit null write, where insert would leave the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.paperIdIndex, rowIndex, false);
        }
        String jsonCode = ((HolidayPaperDetailRealmBeanRealmProxyInterface) object).realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-based skipping as the bulk insert and
     * explicit null writes.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HolidayPaperDetailRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        HolidayPaperDetailRealmBeanColumnInfo columnInfo = (HolidayPaperDetailRealmBeanColumnInfo) realm.getSchema().getColumnInfo(HolidayPaperDetailRealmBean.class);
        HolidayPaperDetailRealmBean object = null;
        while (objects.hasNext()) {
            object = (HolidayPaperDetailRealmBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String paperId = ((HolidayPaperDetailRealmBeanRealmProxyInterface) object).realmGet$paperId();
            if (paperId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paperIdIndex, rowIndex, paperId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paperIdIndex, rowIndex, false);
            }
            String jsonCode = ((HolidayPaperDetailRealmBeanRealmProxyInterface) object).realmGet$jsonCode();
            if (jsonCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. The cache maps each source to its copy and to
     * the shallowest depth at which that copy was filled.
     */
    public static HolidayPaperDetailRealmBean createDetachedCopy(HolidayPaperDetailRealmBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input, or a currentDepth greater than maxDepth, returns null; a depth equal to
        // maxDepth is still copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HolidayPaperDetailRealmBean unmanagedObject;
        // On the first visit, a new unmanaged object is cached with the current depth as its
        // minDepth, before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new HolidayPaperDetailRealmBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first reached at depth 2 is cached with minDepth 2. Reached later
            // at depth 1, the check 1 >= 2 fails, so the same copy is refilled and minDepth
            // becomes 1. Reached at depth 3, the cached copy is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (HolidayPaperDetailRealmBean) cachedObject.object;
            }
            unmanagedObject = (HolidayPaperDetailRealmBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((HolidayPaperDetailRealmBeanRealmProxyInterface) unmanagedObject).realmSet$paperId(((HolidayPaperDetailRealmBeanRealmProxyInterface) realmObject).realmGet$paperId());
        ((HolidayPaperDetailRealmBeanRealmProxyInterface) unmanagedObject).realmSet$jsonCode(((HolidayPaperDetailRealmBeanRealmProxyInterface) realmObject).realmGet$jsonCode());
        // Both string fields are copied at every depth reached, since neither field is a link that
        // the depth limit would cut off.
        return unmanagedObject;
    }

    @Override
    public void realm$injectObjectContext() {
        // Routes injectObjectContextBody through the aspect in the same way as the jsonCode
        // accessors. The early return in the body keeps repeated calls from rebinding the proxy.
        try {
            final JoinPoint joinPoint = Factory.makeJP(
                    injectObjectContextPoint, this, this);
            final SafeAspectJ aspect = SafeAspectJ.aspectOf();
            final Object[] state = new Object[] { this, joinPoint };
            aspect.aroundJoinPoint(new HolidayPaperDetailRealmBeanRealmProxy$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    private static JoinPoint.StaticPart injectObjectContextPoint;

    @SuppressWarnings("RedundantCast")
    @Override
    public String toString() {
        // An invalid or deleted object prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: paperId p1 and a null jsonCode give HolidayPaperDetailRealmBean =
        // proxy[{paperId:p1},{jsonCode:null}].
        StringBuilder stringBuilder = new StringBuilder("HolidayPaperDetailRealmBean = proxy[");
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

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until injectObjectContextBody has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity comes from the realm path, the table name and the row index, the same three
        // values that equals compares, so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Example with a null path and a null table name: 31 * (31 * 17 + 0) + 0 = 16337, and the
        // folded row index is added to that.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; a small index
        // such as 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match rather than instanceof, so a plain bean never equals a
        // proxy.
        if (o == null || HolidayPaperDetailRealmBeanRealmProxy.class != o.getClass()) return false;

        HolidayPaperDetailRealmBeanRealmProxy aHolidayPaperDetailRealmBean = (HolidayPaperDetailRealmBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHolidayPaperDetailRealmBean.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHolidayPaperDetailRealmBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same realm file and table with a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aHolidayPaperDetailRealmBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Holds the two column indexes for this class, looked up by name from the object schema.
     */
    static final class HolidayPaperDetailRealmBeanColumnInfo extends ColumnInfo {
        long paperIdIndex;
        long jsonCodeIndex;

        HolidayPaperDetailRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // Two columns are expected, paperId and jsonCode.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HolidayPaperDetailRealmBean");
            // addColumnDetails returns the index found for the name in the object schema, and that
            // index is stored here.
            this.paperIdIndex = addColumnDetails("paperId", objectSchemaInfo);
            this.jsonCodeIndex = addColumnDetails("jsonCode", objectSchemaInfo);
        }

        /**
         * Copy constructor; copy(src, this) copies the indexes.
         */
        HolidayPaperDetailRealmBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Makes a copy with the given mutability; the indexes are carried over by the copy
            // constructor.
            return new HolidayPaperDetailRealmBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume that each side is this class's column info; any other ColumnInfo
            // subtype throws ClassCastException.
            final HolidayPaperDetailRealmBeanColumnInfo src = (HolidayPaperDetailRealmBeanColumnInfo) rawSrc;
            final HolidayPaperDetailRealmBeanColumnInfo dst = (HolidayPaperDetailRealmBeanColumnInfo) rawDst;
            dst.paperIdIndex = src.paperIdIndex;
            dst.jsonCodeIndex = src.jsonCodeIndex;
        }
    }

    /**
     * Throws any Throwable without declaring it: the unchecked cast to T lets a checked exception
     * pass the compiler, and the RuntimeException return type lets callers write throw rethrow(e).
     * It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow (Throwable ex) throws T {
        throw (T)ex;
    }

}
