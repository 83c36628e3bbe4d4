/*
 * Backs a managed PaperGroupReportRealmBean with a native table row: four string fields (paperId,
 * groupId, teamId, jsonCode) are read and written through the column indexes held in
 * PaperGroupReportRealmBeanColumnInfo. Static helpers copy beans into a Realm, insert them as raw
 * rows, make detached copies and build objects from a JSONObject or a JsonReader. Each instance
 * keeps its Realm and Row in a ProxyState that realm$injectObjectContext fills from the thread's
 * BaseRealm.objectContext; every accessor dereferences that state, so injection has to come first.
 * Five methods (context injection, the jsonCode getter and setter, and the two JSON factories)
 * send their bodies through SafeAspectJ's around advice, which runs the matching AjcClosure, whose
 * run calls the static ...Internal method holding the actual logic.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean;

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

public class PaperGroupReportRealmBeanRealmProxy extends com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean
    implements RealmObjectProxy, PaperGroupReportRealmBeanRealmProxyInterface {

    /**
     * Holds the native column index of each field, looked up by name in the schema so accessors
     * never rely on a fixed column position; super(4) reserves room for the four column details
     * added below.
     */
    static final class PaperGroupReportRealmBeanColumnInfo extends ColumnInfo {
        long paperIdIndex;
        long groupIdIndex;
        long teamIdIndex;
        long jsonCodeIndex;

        PaperGroupReportRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            // The schema must already contain an object named PaperGroupReportRealmBean; each
            // addColumnDetails call returns the index that the accessors later pass to the Row.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaperGroupReportRealmBean");
            this.paperIdIndex = this.addColumnDetails("paperId", objectSchemaInfo);
            this.groupIdIndex = this.addColumnDetails("groupId", objectSchemaInfo);
            this.teamIdIndex = this.addColumnDetails("teamId", objectSchemaInfo);
            this.jsonCodeIndex = this.addColumnDetails("jsonCode", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base constructor takes the mutable flag, then
         * copy(src, this) carries over the four indexes.
         */
        PaperGroupReportRealmBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PaperGroupReportRealmBeanColumnInfo(this, mutable);
        }

        /**
         * Field-by-field copy of the indexes; a column added to the class must also be copied
         * here, or the destination keeps a zero index for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaperGroupReportRealmBeanColumnInfo src = (PaperGroupReportRealmBeanColumnInfo) rawSrc;
            final PaperGroupReportRealmBeanColumnInfo dst = (PaperGroupReportRealmBeanColumnInfo) rawDst;
            dst.paperIdIndex = src.paperIdIndex;
            dst.groupIdIndex = src.groupIdIndex;
            dst.teamIdIndex = src.teamIdIndex;
            dst.jsonCodeIndex = src.jsonCodeIndex;
        }
    }

    /**
     * Set by injectObjectContextInternal from the thread's object context; every getter and setter
     * reads its column index from here.
     */
    private PaperGroupReportRealmBeanColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and Row; it is null until injectObjectContextInternal runs,
     * and that method returns early once it is set, so an instance is injected at most once.
     */
    private ProxyState<com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean> proxyState;
    /**
     * Field names in schema order, returned by getFieldNames; wrapped unmodifiable so callers
     * cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("paperId");
        field_names.add("groupId");
        field_names.add("teamId");
        field_names.add("jsonCode");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * Ends the construction phase of proxyState: from here on the setters take the validated Row
     * path instead of the default-value branch used while isUnderConstruction is true.
     */
    PaperGroupReportRealmBeanRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Static descriptions of each advised method's signature, built once in initJoinPoints;
     * Factory.makeJP combines one with the runtime target and arguments on every call.
     */
    private static JoinPoint.StaticPart injectObjectContextJoinPoint;
    private static JoinPoint.StaticPart getJsonCodeJoinPoint;
    private static JoinPoint.StaticPart setJsonCodeJoinPoint;
    private static JoinPoint.StaticPart createOrUpdateUsingJsonObjectJoinPoint;
    private static JoinPoint.StaticPart createUsingJsonStreamJoinPoint;
    /**
     * Each signature string lists modifiers, name, declaring type, parameter types, parameter
     * names, exceptions and return type; "1" and "9" are the java.lang.reflect.Modifier values for
     * public and public static.
     */
    private static void initJoinPoints(){
        Factory factory = new Factory("PaperGroupReportRealmBeanRealmProxy.java", PaperGroupReportRealmBeanRealmProxy.class);
        injectObjectContextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.PaperGroupReportRealmBeanRealmProxy", "", "", "", "void"), 94);
        getJsonCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmGet$jsonCode", "io.realm.PaperGroupReportRealmBeanRealmProxy", "", "", "", "java.lang.String"), 199);
        setJsonCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmSet$jsonCode", "io.realm.PaperGroupReportRealmBeanRealmProxy", "java.lang.String", "value", "", "void"), 205);
        createOrUpdateUsingJsonObjectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.PaperGroupReportRealmBeanRealmProxy", "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException", "com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean"), 254);
        createUsingJsonStreamJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.PaperGroupReportRealmBeanRealmProxy", "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException", "com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean"), 293);
    }

    static {
        // Runs during class initialisation, so the join point fields are set before any advised
        // method can build a join point from them.
        initJoinPoints();
    }

    /**
     * Builds a join point for this call and hands a closure holding {this, join point} to
     * SafeAspectJ's around advice; the closure calls injectObjectContextInternal, and any
     * Throwable coming back is rethrown unchanged.
     */
    @Override
    public void realm$injectObjectContext() {
        JoinPoint jpOuterMost = Factory.makeJP(injectObjectContextJoinPoint, this ,this);try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new PaperGroupReportRealmBeanRealmProxy$AjcClosure1(new Object[]{this, jpOuterMost}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The Realm is checked before the row is read, so an invalid Realm is reported here rather
     * than when the Row is touched.
     */
    public java.lang.String realmGet$paperId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.paperIdIndex);
    }

    /**
     * Two paths: while proxyState is under construction the value goes straight to the table with
     * a final true argument, and is dropped entirely unless default values are accepted; after
     * construction the Realm is checked and the Row is set.
     */
    public void realmSet$paperId(java.lang.String value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paperIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.paperIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path for a finished proxy; a null value stores null in the column rather than an
        // empty string.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.paperIdIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.paperIdIndex, value);
        }
    }

    /**
     * Same validate-then-read as realmGet$paperId, on groupIdIndex.
     */
    public java.lang.String realmGet$groupId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.groupIdIndex);
    }

    /**
     * Same construction and default-value handling as realmSet$paperId, writing groupIdIndex.
     */
    public void realmSet$groupId(java.lang.String value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.groupIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.groupIdIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.groupIdIndex, value);
        }
    }

    /**
     * Same validate-then-read as realmGet$paperId, on teamIdIndex.
     */
    public java.lang.String realmGet$teamId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.teamIdIndex);
    }

    /**
     * Same construction and default-value handling as realmSet$paperId, writing teamIdIndex.
     */
    public void realmSet$teamId(java.lang.String value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.teamIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.teamIdIndex);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.teamIdIndex, value);
        }
    }

    /**
     * Delegates to getJsonCodeInternal through the advice via AjcClosure3; the cast takes the
     * advice's return value to be the closure's String.
     */
    public java.lang.String realmGet$jsonCode() {
        JoinPoint jpOuterMost = Factory.makeJP(getJsonCodeJoinPoint, this ,this);try {
            return (java.lang.String)SafeAspectJ.aspectOf().aroundJoinPoint(new PaperGroupReportRealmBeanRealmProxy$AjcClosure3(new Object[]{this, jpOuterMost}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Passes {this, value, join point} to AjcClosure5, whose run forwards them to
     * setJsonCodeInternal in that order.
     */
    public void realmSet$jsonCode(java.lang.String value) {
        JoinPoint jpOuterMost = Factory.makeJP(setJsonCodeJoinPoint, this ,this,value);try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new PaperGroupReportRealmBeanRealmProxy$AjcClosure5(new Object[]{this, value, jpOuterMost}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static, so the join point has null this and target; update is boxed for the join point and
     * the closure, and AjcClosure7 unboxes it before calling
     * createOrUpdateUsingJsonObjectInternal. Any throwable from the advice leaves through rethrow.
     */
    public static PaperGroupReportRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        JoinPoint jpOuterMost = Factory.makeJP(createOrUpdateUsingJsonObjectJoinPoint, null, null,new Object[]{realm,json,Conversions.booleanObject(update)});try {
            return (PaperGroupReportRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(new PaperGroupReportRealmBeanRealmProxy$AjcClosure7(new Object[]{realm,json,Conversions.booleanObject(update),jpOuterMost}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * TargetApi(11) matches android.util.JsonReader, which appeared in API level 11; AjcClosure9
     * forwards realm and reader to createUsingJsonStreamInternal.
     */
    @TargetApi(11)
    public static PaperGroupReportRealmBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        JoinPoint jpOuterMost = Factory.makeJP(createUsingJsonStreamJoinPoint, null, null,realm,reader);try {
            return (PaperGroupReportRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(new PaperGroupReportRealmBeanRealmProxy$AjcClosure9(new Object[]{realm,reader,jpOuterMost}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the object itself when it is already managed by a Realm with the same file path, and
     * rejects a managed object owned by another thread. Otherwise a copy made earlier in the same
     * pass is reused from cache, or copy creates one. Example: the same unmanaged bean passed
     * twice in one call tree gets a single row, because the second lookup hits cache.
     */
    public static PaperGroupReportRealmBean copyOrUpdate(Realm realm, PaperGroupReportRealmBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An unmanaged proxy has no Realm, so it falls through to the copy path.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a same-file object from another
                // thread is still rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache is keyed by the source object and holds the managed proxy made for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PaperGroupReportRealmBean) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies the four fields through its setters, or returns the
     * proxy already cached for newObject.
     */
    public static com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean copy(Realm realm, com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxyCache = cache.get(newObject);
        if (realmObjectProxyCache != null) {
            return (com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean) realmObjectProxyCache;
        } else {
            com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean realmObject = realm.createObjectInternal(com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean.class, false, Collections.<String>emptyList());
            // The cache entry is added before the fields are copied, so a later lookup of
            // newObject within the same pass returns this row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$paperId(newObject.realmGet$paperId());
            realmObject.realmSet$groupId(newObject.realmGet$groupId());
            realmObject.realmSet$teamId(newObject.realmGet$teamId());
            // On the managed side realmSet$jsonCode goes through the around advice like any other
            // call to it.
            realmObject.realmSet$jsonCode(newObject.realmGet$jsonCode());
            return realmObject;
        }
    }

    /**
     * Writes the object into a new row with the native table setters, bypassing the proxy
     * accessors, and returns the row index. A proxy already in this Realm's file is not copied;
     * its existing row index is returned instead.
     */
    public static long insert(Realm realm, PaperGroupReportRealmBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer and column info are fetched once and reused for every nativeSetString
        // below.
        Table table = realm.getTable(PaperGroupReportRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        PaperGroupReportRealmBeanColumnInfo columnInfo = (PaperGroupReportRealmBeanColumnInfo) realm.getSchema().getColumnInfo(PaperGroupReportRealmBean.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is recorded in cache before the fields are written, linking the caller's
        // object to its row.
        cache.put(object, rowIndex);
        String paperId = object.realmGet$paperId();
        // A null field is skipped, leaving that column of the new row untouched; the final false
        // is the same flag the setters pass as true on their construction path.
        if (paperId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paperIdIndex, rowIndex, paperId, false);
        }
        String groupId = object.realmGet$groupId();
        if (groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, groupId, false);
        }
        String teamId = object.realmGet$teamId();
        if (teamId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamIdIndex, rowIndex, teamId, false);
        }
        String jsonCode = object.realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table and column info are looked up once for the whole iterator. An
     * object already in cache is skipped, so a duplicate in the iterator yields one row; every
     * element must be a PaperGroupReportRealmBean or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PaperGroupReportRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        PaperGroupReportRealmBeanColumnInfo columnInfo = (PaperGroupReportRealmBeanColumnInfo) realm.getSchema().getColumnInfo(PaperGroupReportRealmBean.class);
        PaperGroupReportRealmBean object = null;
        while (objects.hasNext()) {
            object = (PaperGroupReportRealmBean) objects.next();
            // Objects handled earlier in this call, or by an earlier call sharing the same map,
            // are not written again.
            if(!cache.containsKey(object)) {
                // A proxy already in this Realm's file records its existing row index and gets no
                // new row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String paperId = ((PaperGroupReportRealmBeanRealmProxyInterface) object).realmGet$paperId();
                if (paperId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paperIdIndex, rowIndex, paperId, false);
                }
                String groupId = ((PaperGroupReportRealmBeanRealmProxyInterface) object).realmGet$groupId();
                if (groupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, groupId, false);
                }
                String teamId = ((PaperGroupReportRealmBeanRealmProxyInterface) object).realmGet$teamId();
                if (teamId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamIdIndex, rowIndex, teamId, false);
                }
                String jsonCode = ((PaperGroupReportRealmBeanRealmProxyInterface) object).realmGet$jsonCode();
                if (jsonCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a null field is written as an explicit null with nativeSetNull
     * rather than skipped. Each object not already managed in this file gets a new row from
     * OsObject.createRow, and its index is cached and returned.
     */
    public static long insertOrUpdate(Realm realm, PaperGroupReportRealmBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PaperGroupReportRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        PaperGroupReportRealmBeanColumnInfo columnInfo = (PaperGroupReportRealmBeanColumnInfo) realm.getSchema().getColumnInfo(PaperGroupReportRealmBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String paperId = object.realmGet$paperId();
        if (paperId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paperIdIndex, rowIndex, paperId, false);
        } else {
            // Explicit null, where insert would leave the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.paperIdIndex, rowIndex, false);
        }
        String groupId = object.realmGet$groupId();
        if (groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, groupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, rowIndex, false);
        }
        String teamId = object.realmGet$teamId();
        if (teamId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamIdIndex, rowIndex, teamId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamIdIndex, rowIndex, false);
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
     * Bulk form of insertOrUpdate with the same cache and managed-object skipping as the bulk
     * insert, writing explicit nulls for null fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PaperGroupReportRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        PaperGroupReportRealmBeanColumnInfo columnInfo = (PaperGroupReportRealmBeanColumnInfo) realm.getSchema().getColumnInfo(PaperGroupReportRealmBean.class);
        PaperGroupReportRealmBean object = null;
        while (objects.hasNext()) {
            object = (PaperGroupReportRealmBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String paperId = ((PaperGroupReportRealmBeanRealmProxyInterface) object).realmGet$paperId();
                if (paperId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paperIdIndex, rowIndex, paperId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paperIdIndex, rowIndex, false);
                }
                String groupId = ((PaperGroupReportRealmBeanRealmProxyInterface) object).realmGet$groupId();
                if (groupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, groupId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, rowIndex, false);
                }
                String teamId = ((PaperGroupReportRealmBeanRealmProxyInterface) object).realmGet$teamId();
                if (teamId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamIdIndex, rowIndex, teamId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamIdIndex, rowIndex, false);
                }
                String jsonCode = ((PaperGroupReportRealmBeanRealmProxyInterface) object).realmGet$jsonCode();
                if (jsonCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, or returns null past maxDepth or for null input.
     * cache maps each managed object to its copy and the shallowest depth it was seen at: met
     * again at the same or a deeper level, the copy is returned as is; met at a shallower level,
     * the same copy is refilled and minDepth lowered. Example: first seen at depth 2, then at
     * depth 0, the second visit refills the fields and sets minDepth to 0.
     */
    public static com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean createDetachedCopy(com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Not refilled: a visit at this depth or deeper cannot reach further than the
                // earlier one did.
                return (com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean) cachedObject.object;
            } else {
                unmanagedObject = (com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // All four fields are plain strings with no links to follow, so the copy is complete at
        // any depth within maxDepth.
        unmanagedObject.realmSet$paperId(realmObject.realmGet$paperId());
        unmanagedObject.realmSet$groupId(realmObject.realmGet$groupId());
        unmanagedObject.realmSet$teamId(realmObject.realmGet$teamId());
        unmanagedObject.realmSet$jsonCode(realmObject.realmGet$jsonCode());
        return unmanagedObject;
    }

    /**
     * Creates a new managed object with default values accepted, then sets each field whose key
     * appears in json: a JSON null sets the field to null, any other value is read with getString,
     * and a missing key leaves the field as created. Example: {"paperId":"p1","teamId":null} sets
     * paperId to "p1", teamId to null and leaves groupId and jsonCode alone.
     */
    static final com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean createOrUpdateUsingJsonObjectInternal(Realm realm, JSONObject json, boolean update, JoinPoint jpOuterMost) {
        try {
            PaperGroupReportRealmBean obj = realm.createObjectInternal(PaperGroupReportRealmBean.class, true, Collections.<String>emptyList());
            // has guards isNull, which would also be true for a missing key and would otherwise
            // overwrite the field with null.
            if (json.has("paperId")) {
                if (json.isNull("paperId")) {
                    ((PaperGroupReportRealmBeanRealmProxyInterface) obj).realmSet$paperId(null);
                } else {
                    ((PaperGroupReportRealmBeanRealmProxyInterface) obj).realmSet$paperId(json.getString("paperId"));
                }
            }
            if (json.has("groupId")) {
                if (json.isNull("groupId")) {
                    ((PaperGroupReportRealmBeanRealmProxyInterface) obj).realmSet$groupId(null);
                } else {
                    ((PaperGroupReportRealmBeanRealmProxyInterface) obj).realmSet$groupId(json.getString("groupId"));
                }
            }
            if (json.has("teamId")) {
                if (json.isNull("teamId")) {
                    ((PaperGroupReportRealmBeanRealmProxyInterface) obj).realmSet$teamId(null);
                } else {
                    ((PaperGroupReportRealmBeanRealmProxyInterface) obj).realmSet$teamId(json.getString("teamId"));
                }
            }
            if (json.has("jsonCode")) {
                if (json.isNull("jsonCode")) {
                    ((PaperGroupReportRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(null);
                } else {
                    ((PaperGroupReportRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(json.getString("jsonCode"));
                }
            }
            // Any failure, including a JSONException, leaves through rethrow unchecked; the object
            // created above has already been added to the Realm by then.
            return obj;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Streams one JSON object into an unmanaged bean, then copies it into the Realm and returns
     * the managed result. Unknown keys are skipped, a null token is consumed before the field is
     * set to null, a key missing from the stream keeps the bean's initial value, and a key
     * repeated in the stream ends with its last value. Example:
     * {"paperId":"p1","extra":5,"teamId":null} yields paperId "p1" and teamId null, and ignores
     * extra.
     */
    static final com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean createUsingJsonStreamInternal(Realm realm, JsonReader reader, JoinPoint jpOuterMost) {
        try {
            com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean obj = new com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("paperId")) {
                    // peek looks at the next token without consuming it; nextString throws on a
                    // null token, so nulls take the skipValue branch instead.
                    if (reader.peek() != JsonToken.NULL) {
                        ((PaperGroupReportRealmBeanRealmProxyInterface) obj).realmSet$paperId(reader.nextString());
                    } else {
                        // The null token must still be consumed, or the next nextName call would
                        // find a value where it expects a name.
                        reader.skipValue();
                        ((PaperGroupReportRealmBeanRealmProxyInterface) obj).realmSet$paperId(null);
                    }
                } else if (name.equals("groupId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        ((PaperGroupReportRealmBeanRealmProxyInterface) obj).realmSet$groupId(reader.nextString());
                    } else {
                        reader.skipValue();
                        ((PaperGroupReportRealmBeanRealmProxyInterface) obj).realmSet$groupId(null);
                    }
                } else if (name.equals("teamId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        ((PaperGroupReportRealmBeanRealmProxyInterface) obj).realmSet$teamId(reader.nextString());
                    } else {
                        reader.skipValue();
                        ((PaperGroupReportRealmBeanRealmProxyInterface) obj).realmSet$teamId(null);
                    }
                } else if (name.equals("jsonCode")) {
                    if (reader.peek() != JsonToken.NULL) {
                        ((PaperGroupReportRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(reader.nextString());
                    } else {
                        reader.skipValue();
                        ((PaperGroupReportRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(null);
                    }
                } else {
                    // skipValue drops the whole value, nested objects and arrays included, so
                    // unknown keys of any shape are tolerated.
                    reader.skipValue();
                }
            }
            // Must match the beginObject above; the reader is left just past this object's closing
            // brace.
            reader.endObject();
            // copyToRealm needs an open write transaction on realm, since it adds a new row.
            return (PaperGroupReportRealmBean) realm.copyToRealm((RealmModel) obj);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    public static PaperGroupReportRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaperGroupReportRealmBeanColumnInfo(schemaInfo);
    }

    /**
     * Name of the backing native table: the class name with the "class_" prefix.
     */
    public static String getTableName() {
        return "class_PaperGroupReportRealmBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they refer to the same row: same Realm path, same table name and
     * same row index. Only exact PaperGroupReportRealmBeanRealmProxy instances can match, so an
     * unmanaged bean never equals a proxy, and both sides must already have a proxyState.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class clazz = o.getClass();
        if (PaperGroupReportRealmBeanRealmProxy.class != clazz) return false;

        PaperGroupReportRealmBeanRealmProxy aPaperGroupReportRealmBean = (PaperGroupReportRealmBeanRealmProxy)o;

        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aPaperGroupReportRealmBean.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPaperGroupReportRealmBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once path and table agree.
        if (this.proxyState.getRow$realm().getIndex() != aPaperGroupReportRealmBean.proxyState.getRow$realm().getIndex()) return false;
        return true;
    }

    /**
     * Combines the same three values as equals with the usual 17/31 multiplier scheme, so equal
     * proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high half into its low half; for
        // example rowIndex 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Example output: PaperGroupReportRealmBean =
     * proxy[{paperId:p1},{groupId:null},{teamId:t1},{jsonCode:c}]; a null field and the text
     * "null" print the same.
     */
    @Override
    public String toString() {
        // An invalid object, deleted or with its Realm closed, is described without reading the
        // row, since the getters would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PaperGroupReportRealmBean = proxy[");
        stringBuilder.append("{paperId:");
        stringBuilder.append(realmGet$paperId() != null ? realmGet$paperId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamId:");
        stringBuilder.append(realmGet$teamId() != null ? realmGet$teamId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jsonCode:");
        stringBuilder.append(realmGet$jsonCode() != null ? realmGet$jsonCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns at once when proxyState is already set, so a repeated injection keeps the first
     * context. Otherwise it takes the column info, Realm, Row, default-value flag and excluded
     * fields that BaseRealm.objectContext holds for the current thread; that context has to be
     * filled for this object before the call.
     */
    static final void injectObjectContextInternal(PaperGroupReportRealmBeanRealmProxy object, JoinPoint jpOuterMost){if (object.proxyState!=null) return;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        object.columnInfo = (PaperGroupReportRealmBeanColumnInfo) objectContext.getColumnInfo();
        object.proxyState = new ProxyState<com.galvevio.master.service.storage.bean.PaperGroupReportRealmBean>(object);
        object.proxyState.setRealm$realm(objectContext.getRealm());
        object.proxyState.setRow$realm(objectContext.getRow());
        object.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        object.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());}

    /**
     * Body of realmGet$jsonCode: the same validate-then-read as the other getters, reached through
     * the object parameter because the method is static.
     */
    static final java.lang.String getJsonCodeInternal(PaperGroupReportRealmBeanRealmProxy object, JoinPoint jpOuterMost){object.proxyState.getRealm$realm().checkIfValid();
        return object.proxyState.getRow$realm().getString(object.columnInfo.jsonCodeIndex);}

    /**
     * Body of realmSet$jsonCode: the same construction-phase and default-value handling as
     * realmSet$paperId, on jsonCodeIndex.
     */
    static final void setJsonCodeInternal(PaperGroupReportRealmBeanRealmProxy object, java.lang.String value, JoinPoint jpOuterMost){if (object.proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!object.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = object.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(object.columnInfo.jsonCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(object.columnInfo.jsonCodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        object.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            object.proxyState.getRow$realm().setNull(object.columnInfo.jsonCodeIndex);
        } else {
            object.proxyState.getRow$realm().setString(object.columnInfo.jsonCodeIndex, value);
        }}

    /**
     * Declares the four string properties in the same order as FIELD_NAMES and the column info;
     * the three false flags mark each one as not a primary key, not indexed and not required,
     * consistent with the setters storing null.
     */
    private static final OsObjectSchemaInfo buildObjectSchemaInfo(){
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PaperGroupReportRealmBean");
        builder.addPersistedProperty("paperId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("groupId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("teamId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
        return builder.build();}

    // Rethrows any throwable unchecked, so checked exceptions pass through the aspect closures.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased, so the original throwable, checked or not,
        // propagates unchanged and nothing is ever returned; the RuntimeException return type lets
        // callers write throw rethrow(...) to end a block.
        throw (T) thrown;
    }

    /**
     * Built at class initialisation and returned by getExpectedObjectSchemaInfo, so every call
     * returns this one shared instance.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = buildObjectSchemaInfo();
}
