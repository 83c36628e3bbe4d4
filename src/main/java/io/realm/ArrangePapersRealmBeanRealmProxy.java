/*
 * Binds the three persisted fields of ArrangePapersRealmBean (groupId, timeTitle, jsonCode) to
 * columns of a native Realm table row, and supplies the static helpers that create, copy, insert
 * and detach such objects. Column indices are resolved once into ArrangePapersRealmBeanColumnInfo
 * and handed to each proxy by realm$injectObjectContext. Every getter and setter reads proxyState
 * and columnInfo, so injection must run before any field access. Five entry points are wrapped:
 * context injection, the jsonCode getter and setter, and the two JSON factories. Each of these
 * builds an AspectJ join point, packs its arguments into a closure and passes it to the
 * SafeAspectJ around advice, whose proceed runs the matching static body method. The static copy
 * and insert helpers share a cache map keyed by source object, so an object reached twice maps to
 * one copy or one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.ArrangePapersRealmBean;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class extends the bean so managed instances can be handed out as the bean type. Its
 * overridden realmGet$/realmSet$ accessors read and write the row held in proxyState, not any
 * inherited state.
 */
public class ArrangePapersRealmBeanRealmProxy extends ArrangePapersRealmBean
    implements RealmObjectProxy, ArrangePapersRealmBeanRealmProxyInterface {

    /**
     * Holds the native column index of each persisted field, looked up by name. Every accessor
     * indexes the row with these values, so a new column needs both a field here and a line in
     * copy(ColumnInfo, ColumnInfo).
     */
    static final class ArrangePapersRealmBeanColumnInfo extends ColumnInfo {
        long groupIdIndex;
        long timeTitleIndex;
        long jsonCodeIndex;

        ArrangePapersRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the base matches the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ArrangePapersRealmBean");
            // addColumnDetails finds the field by name in this object schema and returns its
            // column index, which is stored for later row access.
            this.groupIdIndex = addColumnDetails("groupId", objectSchemaInfo);
            this.timeTitleIndex = addColumnDetails("timeTitle", objectSchemaInfo);
            this.jsonCodeIndex = addColumnDetails("jsonCode", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base receives the mutability flag, then
         * copy(src, this) carries over the three indices.
         */
        ArrangePapersRealmBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ArrangePapersRealmBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ArrangePapersRealmBeanColumnInfo src = (ArrangePapersRealmBeanColumnInfo) rawSrc;
            final ArrangePapersRealmBeanColumnInfo dst = (ArrangePapersRealmBeanColumnInfo) rawDst;
            dst.groupIdIndex = src.groupIdIndex;
            dst.timeTitleIndex = src.timeTitleIndex;
            dst.jsonCodeIndex = src.jsonCodeIndex;
        }
    }

    /**
     * Join point descriptors for the advised methods; they stay null until initJoinPoints runs in
     * the static block below.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart injectObjectContextPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart readJsonCodePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart writeJsonCodePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart createOrUpdateJsonPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart createFromJsonStreamPoint;
    /**
     * Built once at class load by createExpectedObjectSchemaInfo and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Per-instance column indices, taken from the current object context by
     * injectObjectContextBody; null until that runs.
     */
    private ArrangePapersRealmBeanColumnInfo columnInfo;
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<String>();
        names.add("groupId");
        names.add("timeTitle");
        names.add("jsonCode");
        // Wrapped as unmodifiable so callers of getFieldNames cannot change it; the order matches
        // the property order in createExpectedObjectSchemaInfo.
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Links this proxy to its realm and row. It stays null until realm$injectObjectContext runs,
     * and injectObjectContextBody uses that null as its run-once guard.
     */
    private ProxyState<ArrangePapersRealmBean> proxyState;
    static {
        // Advised methods build join points from these descriptors, so they must be filled in at
        // class initialization, before any such method can run.
        initJoinPoints();
    }

    /**
     * This relies on realm$injectObjectContext having already set proxyState; otherwise the call
     * here fails on null. Finishing construction moves the setters from their construction-time
     * branch to normal validity-checked writes.
     */
    ArrangePapersRealmBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    private static void initJoinPoints() {
        // The factory records this class and source name. Each makeSJP below then describes one
        // advised method's execution: declaring type, parameter types and names, declared
        // exceptions and return type.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ArrangePapersRealmBeanRealmProxy.java", ArrangePapersRealmBeanRealmProxy.class);
        injectObjectContextPoint = factory.makeSJP(org.aspectj.lang.JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.ArrangePapersRealmBeanRealmProxy", "", "", "", "void"), 90);
        readJsonCodePoint = factory.makeSJP(org.aspectj.lang.JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "realmGet$jsonCode", "io.realm.ArrangePapersRealmBeanRealmProxy", "", "", "", "java.lang.String"), 157);
        writeJsonCodePoint = factory.makeSJP(org.aspectj.lang.JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "realmSet$jsonCode", "io.realm.ArrangePapersRealmBeanRealmProxy", "java.lang.String", "value", "", "void"), 163);
        createOrUpdateJsonPoint = factory.makeSJP(org.aspectj.lang.JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.ArrangePapersRealmBeanRealmProxy", "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException", "com.galvevio.master.service.storage.bean.ArrangePapersRealmBean"), 211);
        createFromJsonStreamPoint = factory.makeSJP(org.aspectj.lang.JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.ArrangePapersRealmBeanRealmProxy", "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException", "com.galvevio.master.service.storage.bean.ArrangePapersRealmBean"), 243);
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        try {
            // The join point carries this proxy as both this and target. The closure packs the
            // proxy and join point so the advice's proceed can reach injectObjectContextBody.
            org.aspectj.lang.JoinPoint thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(injectObjectContextPoint, this, this);
            InjectObjectContextClosure closure = new InjectObjectContextClosure(new Object[] {this, thisJoinPoint});
            // the body runs inside the SafeAspectJ around advice
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets any Throwable from the advice, checked or not, leave unwrapped even
            // though this method declares no exceptions.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("cast")
    static final void injectObjectContextBody(ArrangePapersRealmBeanRealmProxy proxy, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // Injection happens only once per proxy, so a second call leaves the existing realm and
        // row bindings untouched.
        if (proxy.proxyState != null) {
            return;
        }
        // Column info, realm, row, default-value flag and excluded fields all come from
        // BaseRealm.objectContext. This must therefore run while that context describes the object
        // being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxy.columnInfo = (ArrangePapersRealmBeanColumnInfo) context.getColumnInfo();
        proxy.proxyState = new ProxyState<ArrangePapersRealmBean>(proxy);
        proxy.proxyState.setRealm$realm(context.getRealm());
        proxy.proxyState.setRow$realm(context.getRow());
        proxy.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxy.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long realmGet$groupId() {
        // checkIfValid guards the read against a realm in an invalid state before the row is
        // touched; the same check precedes every later write outside construction.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.groupIdIndex);
    }

    @Override
    public void realmSet$groupId(long value) {
        // Writes made during construction depend on acceptDefaultValue. When it is false they are
        // dropped. When it is true they go straight to the table for this row, with the default
        // flag set.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.groupIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the write goes through the row, which is bound to this proxy's realm.
        proxyState.getRow$realm().setLong(columnInfo.groupIdIndex, value);
    }

    @Override
    public String realmGet$timeTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeTitleIndex);
    }

    @Override
    public void realmSet$timeTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null goes through setNull, and timeTitle is declared optional in the schema. So
            // setting null stores an empty cell rather than failing.
            if (value == null) {
                row.getTable().setNull(columnInfo.timeTitleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeTitleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeTitleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$jsonCode() {
        try {
            org.aspectj.lang.JoinPoint thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(readJsonCodePoint, this, this);
            ReadJsonCodeClosure closure = new ReadJsonCodeClosure(new Object[] {this, thisJoinPoint});
            // Unlike the other getters, jsonCode reads pass through the SafeAspectJ around advice.
            // The closure hands the proxy and join point to readJsonCodeBody, and the cast
            // restores the String it returns.
            return (String) SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("cast")
    static final String readJsonCodeBody(ArrangePapersRealmBeanRealmProxy proxy, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // Same check-then-read as realmGet$timeTitle, using the column info held on the proxy.
        proxy.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxy.proxyState.getRow$realm().getString(proxy.columnInfo.jsonCodeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$jsonCode(String value) {
        try {
            // The join point also records value as its only argument. The closure stores it
            // between the proxy and the join point, the order WriteJsonCodeClosure reads back.
            org.aspectj.lang.JoinPoint thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(writeJsonCodePoint, this, this, value);
            WriteJsonCodeClosure closure = new WriteJsonCodeClosure(new Object[] {this, value, thisJoinPoint});
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("cast")
    static final void writeJsonCodeBody(ArrangePapersRealmBeanRealmProxy proxy, String value, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // Mirrors realmSet$timeTitle: construction-time writes obey acceptDefaultValue, and later
        // writes check validity and store null through setNull.
        if (proxy.proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxy.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxy.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(proxy.columnInfo.jsonCodeIndex, (long) row.getIndex(), true);
                return;
            }
            row.getTable().setString(proxy.columnInfo.jsonCodeIndex, (long) row.getIndex(), value, true);
            return;
        }
        proxy.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxy.proxyState.getRow$realm().setNull(proxy.columnInfo.jsonCodeIndex);
            return;
        }
        proxy.proxyState.getRow$realm().setString(proxy.columnInfo.jsonCodeIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the same shared instance on every call.
        return expectedObjectSchemaInfo;
    }

    public static ArrangePapersRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a new index set from the given schema.
        return new ArrangePapersRealmBeanColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // The native table name is the model name with a class_ prefix.
        return "class_ArrangePapersRealmBean";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    @SuppressWarnings("cast")
    public static ArrangePapersRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        try {
            // This method is static, so the join point has no this or target. update is boxed
            // because the closure's state array holds only objects.
            org.aspectj.lang.JoinPoint thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(createOrUpdateJsonPoint, null, null, new Object[] {realm, json, org.aspectj.runtime.internal.Conversions.booleanObject(update)});
            CreateOrUpdateClosure closure = new CreateOrUpdateClosure(new Object[] {realm, json, org.aspectj.runtime.internal.Conversions.booleanObject(update), thisJoinPoint});
            // The closure unpacks the realm, JSON object, update flag and join point, and the
            // advice's result is cast back to the bean.
            return (ArrangePapersRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("cast")
    static final ArrangePapersRealmBean createOrUpdateFromJsonBody(Realm realm, JSONObject json, boolean update, org.aspectj.lang.JoinPoint thisJoinPoint) {
        try {
            // A managed object is created first, and fields are then set through its proxy, so
            // each key present is written straight into the new row. The true argument lets
            // construction-time default writes through, and the empty list excludes no fields.
            final ArrangePapersRealmBean obj = realm.createObjectInternal(ArrangePapersRealmBean.class, true, Collections.<String>emptyList());
            final ArrangePapersRealmBeanRealmProxyInterface objProxy = (ArrangePapersRealmBeanRealmProxyInterface) obj;
            // Absent keys leave the column at its default. A present null is rejected for groupId
            // but stored for the two strings; for example, {"groupId":7,"jsonCode":null} yields
            // groupId 7, a null jsonCode and an untouched timeTitle.
            if (json.has("groupId")) {
                if (json.isNull("groupId")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'groupId' to null.");
                } else {
                    objProxy.realmSet$groupId((long) json.getLong("groupId"));
                }
            }
            if (json.has("timeTitle")) {
                if (json.isNull("timeTitle")) {
                    objProxy.realmSet$timeTitle(null);
                } else {
                    objProxy.realmSet$timeTitle((java.lang.String) json.getString("timeTitle"));
                }
            }
            if (json.has("jsonCode")) {
                if (json.isNull("jsonCode")) {
                    objProxy.realmSet$jsonCode(null);
                } else {
                    objProxy.realmSet$jsonCode((java.lang.String) json.getString("jsonCode"));
                }
            }
            return obj;
        } catch (Throwable thrown) {
            // Failures, including JSONException from getLong or getString and the
            // IllegalArgumentException above, pass through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ArrangePapersRealmBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        try {
            // As with the JSON-object factory, there is no this or target. The realm and reader
            // become the join point's arguments and the closure's first two state slots.
            org.aspectj.lang.JoinPoint thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(createFromJsonStreamPoint, null, null, realm, reader);
            CreateFromJsonStreamClosure closure = new CreateFromJsonStreamClosure(new Object[] {realm, reader, thisJoinPoint});
            return (ArrangePapersRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("cast")
    static final ArrangePapersRealmBean createFromJsonStreamBody(Realm realm, JsonReader reader, org.aspectj.lang.JoinPoint thisJoinPoint) {
        try {
            // An unmanaged bean is filled first and copied into the realm only after the whole
            // object has been read. The JSON-object path, by contrast, writes into a managed row
            // as it goes.
            final ArrangePapersRealmBean obj = new ArrangePapersRealmBean();
            final ArrangePapersRealmBeanRealmProxyInterface objProxy = (ArrangePapersRealmBeanRealmProxyInterface) obj;
            // The reader must be positioned at the start of an object, or beginObject throws.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("groupId")) {
                    // A null groupId is consumed and then rejected. A null string field is
                    // consumed and stored as null, and any unrecognised key is skipped with
                    // skipValue so extra keys do not stop parsing.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'groupId' to null.");
                    } else {
                        objProxy.realmSet$groupId((long) reader.nextLong());
                    }
                } else if (name.equals("timeTitle")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$timeTitle(null);
                    } else {
                        objProxy.realmSet$timeTitle((java.lang.String) reader.nextString());
                    }
                } else if (name.equals("jsonCode")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$jsonCode(null);
                    } else {
                        objProxy.realmSet$jsonCode((java.lang.String) reader.nextString());
                    }
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            // copyToRealm produces the managed copy that is returned; the unmanaged bean built
            // above is not returned.
            return (ArrangePapersRealmBean) realm.copyToRealm(obj);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ArrangePapersRealmBean copyOrUpdate(Realm realm, ArrangePapersRealmBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already bound to a realm is checked against this realm's thread first, so an
        // object from another thread throws even when the paths match. When the paths match on the
        // same thread, the object is returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this operation to their managed copies,
        // so an object reached twice yields one row.
        RealmModel cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ArrangePapersRealmBean) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static ArrangePapersRealmBean copy(Realm realm, ArrangePapersRealmBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ArrangePapersRealmBean) cachedRealmObject;
        }

        // false means construction-time defaults are not applied, because every field is copied
        // from the source below.
        ArrangePapersRealmBean realmObject = realm.createObjectInternal(ArrangePapersRealmBean.class, false, Collections.<String>emptyList());
        // The copy is cached before its fields are filled, so a repeat lookup during the same
        // operation finds this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ArrangePapersRealmBeanRealmProxyInterface realmObjectSource = (ArrangePapersRealmBeanRealmProxyInterface) newObject;
        ArrangePapersRealmBeanRealmProxyInterface realmObjectCopy = (ArrangePapersRealmBeanRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$groupId(realmObjectSource.realmGet$groupId());
        realmObjectCopy.realmSet$timeTitle(realmObjectSource.realmGet$timeTitle());
        realmObjectCopy.realmSet$jsonCode(realmObjectSource.realmGet$jsonCode());

        return realmObject;
    }

    public static long insert(Realm realm, ArrangePapersRealmBean object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path is not reinserted; its existing
        // row index is returned, and the cache is left unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ArrangePapersRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        ArrangePapersRealmBeanColumnInfo columnInfo = (ArrangePapersRealmBeanColumnInfo) realm.getSchema().getColumnInfo(ArrangePapersRealmBean.class);
        // A fresh row is created and cached before writing. Writes then go straight to the native
        // table through its pointer, and a null string is skipped, leaving that column at the new
        // row's initial value.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        ArrangePapersRealmBeanRealmProxyInterface objectSource = (ArrangePapersRealmBeanRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.groupIdIndex, rowIndex, objectSource.realmGet$groupId(), false);

        java.lang.String timeTitle = objectSource.realmGet$timeTitle();
        if (timeTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeTitleIndex, rowIndex, timeTitle, false);
        }

        java.lang.String jsonCode = objectSource.realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
        }
        return rowIndex;
    }

    /**
     * Table, pointer and column info are looked up once for the batch. Objects already in cache
     * are passed over. Objects managed by a realm at the same path record their existing row
     * index, and all others get a new row written as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ArrangePapersRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        ArrangePapersRealmBeanColumnInfo columnInfo = (ArrangePapersRealmBeanColumnInfo) realm.getSchema().getColumnInfo(ArrangePapersRealmBean.class);
        ArrangePapersRealmBean object = null;
        while (objects.hasNext()) {
            object = (ArrangePapersRealmBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));
                ArrangePapersRealmBeanRealmProxyInterface objectSource = (ArrangePapersRealmBeanRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.groupIdIndex, rowIndex, objectSource.realmGet$groupId(), false);

                java.lang.String timeTitle = objectSource.realmGet$timeTitle();
                if (timeTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeTitleIndex, rowIndex, timeTitle, false);
                }

                java.lang.String jsonCode = objectSource.realmGet$jsonCode();
                if (jsonCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
                }
            }
        }
    }

    /**
     * Differs from insert only in the string columns: a null is written as an explicit null rather
     * than skipped. No existing row is looked up, so each unmanaged object adds a row.
     */
    public static long insertOrUpdate(Realm realm, ArrangePapersRealmBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ArrangePapersRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        ArrangePapersRealmBeanColumnInfo columnInfo = (ArrangePapersRealmBeanColumnInfo) realm.getSchema().getColumnInfo(ArrangePapersRealmBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        ArrangePapersRealmBeanRealmProxyInterface objectSource = (ArrangePapersRealmBeanRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.groupIdIndex, rowIndex, objectSource.realmGet$groupId(), false);

        java.lang.String timeTitle = objectSource.realmGet$timeTitle();
        if (timeTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeTitleIndex, rowIndex, timeTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeTitleIndex, rowIndex, false);
        }

        java.lang.String jsonCode = objectSource.realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, following the same cache and same-path rules as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ArrangePapersRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        ArrangePapersRealmBeanColumnInfo columnInfo = (ArrangePapersRealmBeanColumnInfo) realm.getSchema().getColumnInfo(ArrangePapersRealmBean.class);
        ArrangePapersRealmBean object = null;
        while (objects.hasNext()) {
            object = (ArrangePapersRealmBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));
                ArrangePapersRealmBeanRealmProxyInterface objectSource = (ArrangePapersRealmBeanRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.groupIdIndex, rowIndex, objectSource.realmGet$groupId(), false);

                java.lang.String timeTitle = objectSource.realmGet$timeTitle();
                if (timeTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeTitleIndex, rowIndex, timeTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeTitleIndex, rowIndex, false);
                }

                java.lang.String jsonCode = objectSource.realmGet$jsonCode();
                if (jsonCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, false);
                }
            }
        }
    }

    public static ArrangePapersRealmBean createDetachedCopy(ArrangePapersRealmBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null when the depth limit is passed or the input is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps, per managed object, its unmanaged copy and the smallest depth at which
        // it was filled. With minDepth 2, a visit at depth 3 returns the cached copy as is, while
        // a visit at depth 1 refills the same copy and sets minDepth to 1.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ArrangePapersRealmBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ArrangePapersRealmBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ArrangePapersRealmBean) cachedObject.object;
            }
            unmanagedObject = (ArrangePapersRealmBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ArrangePapersRealmBeanRealmProxyInterface unmanagedCopy = (ArrangePapersRealmBeanRealmProxyInterface) unmanagedObject;
        ArrangePapersRealmBeanRealmProxyInterface realmSource = (ArrangePapersRealmBeanRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$groupId(realmSource.realmGet$groupId());
        unmanagedCopy.realmSet$timeTitle(realmSource.realmGet$timeTitle());
        unmanagedCopy.realmSet$jsonCode(realmSource.realmGet$jsonCode());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For groupId 3, a null timeTitle and jsonCode x, the result is ArrangePapersRealmBean =
        // proxy[{groupId:3},{timeTitle:null},{jsonCode:x}]. The jsonCode reads pass through the
        // around advice.
        StringBuilder stringBuilder = new StringBuilder("ArrangePapersRealmBean = proxy[");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeTitle:");
        stringBuilder.append(realmGet$timeTitle() != null ? realmGet$timeTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jsonCode:");
        stringBuilder.append(realmGet$jsonCode() != null ? realmGet$jsonCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the same three values that equals compares: realm path, table name and
        // row index.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded into an int by xoring its upper and lower halves. Index 5 gives
        // 5, and index 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so a plain bean or a subclass instance never equals this
        // proxy.
        if (ArrangePapersRealmBeanRealmProxy.class != o.getClass()) return false;

        ArrangePapersRealmBeanRealmProxy aArrangePapersRealmBean = (ArrangePapersRealmBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aArrangePapersRealmBean.proxyState.getRealm$realm().getPath();
        // Two proxies are equal when they point at the same row index of the same table in a realm
        // at the same path, whatever their field values.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aArrangePapersRealmBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aArrangePapersRealmBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ArrangePapersRealmBean");
        // Properties are added in the same order as fieldNames. groupId differs from the two
        // string properties in its final flag, which matches its non-nullable handling in both
        // JSON paths.
        builder.addPersistedProperty("groupId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("timeTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * The cast to T is unchecked and erased, so e is thrown as is, checked exceptions included,
     * without wrapping. The RuntimeException return type only lets callers write throw rethrow(e)
     * so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }
}
