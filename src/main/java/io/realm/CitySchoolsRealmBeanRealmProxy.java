/*
 * Bridges the CitySchoolsRealmBean model to a Realm table with two string columns: cityId as the
 * primary key, and jsonCode. Static helpers copy, insert or update beans by looking up rows by
 * primary key, build detached copies, and parse beans from a JSONObject or a streaming JsonReader.
 * Each instance is a managed view of one row. Its proxyState and columnInfo come from the
 * thread-local BaseRealm.objectContext, so whoever constructs a proxy must set that context first
 * and clear it afterwards. Context injection, jsonCode access and both JSON entry points run
 * through AspectJ around-closures that call the static body methods declared here.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.CitySchoolsRealmBean;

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
 * Getters check that the owning Realm is still usable before reading the row, so an instance is
 * only useful while that Realm is open on its thread.
 */
public class CitySchoolsRealmBeanRealmProxy extends CitySchoolsRealmBean
        implements RealmObjectProxy, CitySchoolsRealmBeanRealmProxyInterface
{
    /**
     * Built once at class initialisation by buildExpectedObjectSchemaInfo and handed out unchanged
     * by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildExpectedObjectSchemaInfo();
    private static final List<String> fieldNames;
    /**
     * Static join-point descriptions, one per intercepted method, filled in the second static
     * block and passed to Factory.makeJP on every call.
     */
    private static final JoinPoint.StaticPart realmInjectObjectContextJp;
    private static final JoinPoint.StaticPart realmSetJsonCodeJp;
    private static final JoinPoint.StaticPart realmGetJsonCodeJp;
    private static final JoinPoint.StaticPart createOrUpdateJsonObjectJp;
    private static final JoinPoint.StaticPart createFromJsonStreamJp;
    /**
     * Column indexes for this table, taken from the object context in initProxyState; accessors
     * depend on it being set there.
     */
    private CitySchoolsRealmBeanColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, default-value flag and excluded fields; it is created in
     * initProxyState, and only when still null.
     */
    private ProxyState<CitySchoolsRealmBean> proxyState;

    CitySchoolsRealmBeanRealmProxy()
    {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Maps the two persisted field names to their column indexes in the current schema; super(2)
     * sizes it for exactly those two columns.
     */
    static final class CitySchoolsRealmBeanColumnInfo extends ColumnInfo
    {
        long cityIdColumn;
        long jsonCodeColumn;

        CitySchoolsRealmBeanColumnInfo(OsSchemaInfo schemaInfo)
        {
            super(2);
            // The lookup uses the model name, not the class_-prefixed table name that getTableName
            // returns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CitySchoolsRealmBean");
            this.cityIdColumn = addColumnDetails("cityId", objectSchemaInfo);
            this.jsonCodeColumn = addColumnDetails("jsonCode", objectSchemaInfo);
        }

        CitySchoolsRealmBeanColumnInfo(ColumnInfo src, boolean mutable)
        {
            super(src, mutable);
            // Copies the two typed index fields, which exist only in this subclass.
            copy(src, this);
        }

        @Override // io.realm.internal.ColumnInfo
        protected final void copy(ColumnInfo src, ColumnInfo dst)
        {
            CitySchoolsRealmBeanColumnInfo src1 = (CitySchoolsRealmBeanColumnInfo) src;
            CitySchoolsRealmBeanColumnInfo dst1 = (CitySchoolsRealmBeanColumnInfo) dst;
            dst1.cityIdColumn = src1.cityIdColumn;
            dst1.jsonCodeColumn = src1.jsonCodeColumn;
        }

        @Override // io.realm.internal.ColumnInfo
        protected final ColumnInfo copy(boolean mutable)
        {
            // Clones this column info, carrying the mutable flag into the new copy.
            return new CitySchoolsRealmBeanColumnInfo(this, mutable);
        }
    }

    /**
     * Field names in declaration order, wrapped as unmodifiable so getFieldNames can give the same
     * list to every caller.
     */
    static
    {
        List<String> arrayList = new ArrayList<>();
        arrayList.add("cityId");
        arrayList.add("jsonCode");
        fieldNames = Collections.unmodifiableList(arrayList);
    }

    static {
        // Each static part names one method with its modifiers, parameter types, parameter names,
        // exceptions and return type, so the around advice can tell which method is being run.
        Factory factory = new Factory("CitySchoolsRealmBeanRealmProxy.java", CitySchoolsRealmBeanRealmProxy.class);
        realmInjectObjectContextJp = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.CitySchoolsRealmBeanRealmProxy", "", "", "", "void"), 86);
        realmGetJsonCodeJp = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "realmGet$jsonCode", "io.realm.CitySchoolsRealmBeanRealmProxy", "", "", "", "java.lang.String"), 119);
        realmSetJsonCodeJp = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "realmSet$jsonCode", "io.realm.CitySchoolsRealmBeanRealmProxy", "java.lang.String", "value", "", "void"), 125);
        createOrUpdateJsonObjectJp = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.CitySchoolsRealmBeanRealmProxy", "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException", "com.galvevio.master.service.storage.bean.CitySchoolsRealmBean"), 172);
        createFromJsonStreamJp = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.CitySchoolsRealmBeanRealmProxy", "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException", "com.galvevio.master.service.storage.bean.CitySchoolsRealmBean"), 220);
    }

    public static String getTableName()
    {
        // The table name is the model name with a class_ prefix.
        return "class_CitySchoolsRealmBean";
    }

    /**
     * Makes a new managed row keyed by the source's cityId and copies jsonCode into it. If this
     * source object was already copied within the same cache, the cached result is returned
     * instead.
     */
    public static CitySchoolsRealmBean copy(Realm realm, CitySchoolsRealmBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache)
    {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CitySchoolsRealmBean) cachedRealmObject;
        }
        CitySchoolsRealmBean realmObject = realm.createObjectInternal(CitySchoolsRealmBean.class, object.realmGet$cityId(), false, Collections.emptyList());
        // Registering the source before setting fields means any repeat of this source in the same
        // cache maps to this row.
        cache.put(object, (RealmObjectProxy) realmObject);
        realmObject.realmSet$jsonCode(object.realmGet$jsonCode());
        return realmObject;
    }

    /**
     * Returns a managed bean for object. An object already managed by a Realm at the same path
     * comes back unchanged, and one owned by a Realm on another thread is rejected. With update
     * true, an existing row with the same cityId is overwritten instead of a new one being
     * created.
     */
    public static CitySchoolsRealmBean copyOrUpdate(Realm realm, CitySchoolsRealmBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache)
    {
        // Passes only if object is unmanaged, has no Realm, or its Realm runs on this Realm's
        // thread; otherwise control falls through to the throw at the end.
        if (!(object instanceof RealmObjectProxy) || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId == realm.threadId) {
            if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (CitySchoolsRealmBean) cachedRealmObject;
            }
            CitySchoolsRealmBeanRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (update) {
                Table table = realm.getTable(CitySchoolsRealmBean.class);
                long pkColumnIndex = table.getPrimaryKey();
                String cityId = object.realmGet$cityId();
                // A null cityId is a valid key, so it is looked up with findFirstNull; -1 means no
                // row has that key.
                long rowIndex = cityId == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, cityId);
                if (rowIndex == -1) {
                    // There is no row to update, so control falls back to copy, which creates one.
                    canUpdate = false;
                } else {
                    try {
                        // The constructor reads its row and column info from this thread-local
                        // context, so the context must be set first; the finally block clears it
                        // so a later construction cannot pick up this row.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CitySchoolsRealmBean.class), false, Collections.emptyList());
                        realmObject = new CitySchoolsRealmBeanRealmProxy();
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Example: with update true and cityId "7" already stored, the stored row is updated
            // by updateFields. With update false, or with no such row, copy creates a new row.
            return canUpdate ? updateFields(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }

    public static CitySchoolsRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
    {
        return new CitySchoolsRealmBeanColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged bean holding the row's current values, or returns null when realmObject
     * is null or currentDepth exceeds maxDepth. The cache keeps one copy per managed object,
     * tagged with the smallest depth it was reached at. Reached again at the same or a greater
     * depth, the cached copy is returned as is. Reached at a smaller depth (first seen at 3, now
     * at 1), the same copy is refilled and its minDepth lowered to 1.
     */
    public static CitySchoolsRealmBean createDetachedCopy(CitySchoolsRealmBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
    {
        CitySchoolsRealmBean unmanagedObject;

        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject == null) {
                unmanagedObject = new CitySchoolsRealmBean();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else if (currentDepth >= cachedObject.minDepth) {
                return (CitySchoolsRealmBean) cachedObject.object;
            } else {
                unmanagedObject = (CitySchoolsRealmBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            unmanagedObject.realmSet$cityId(realmObject.realmGet$cityId());
            unmanagedObject.realmSet$jsonCode(realmObject.realmGet$jsonCode());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Wraps createFromJsonObjectBody. The arguments, with update boxed, and a join point for this
     * call are packed into a closure and handed to the SafeAspectJ around advice; the advice's
     * result is cast to the bean.
     */
    public static CitySchoolsRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException
    {
        try {
            return (CitySchoolsRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(new CitySchoolsRealmBeanRealmProxyCreateFromJsonObjectClosure(new Object[]{realm, json, Conversions.booleanObject(update), Factory.makeJP(createOrUpdateJsonObjectJp, null, null, new Object[]{realm, json, Conversions.booleanObject(update)})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            // The throw statement only satisfies the compiler; sneakyThrow itself does the
            // throwing.
            throw sneakyThrow(th);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
    {
        return expectedObjectSchemaInfo;
    }

    public static List<String> getFieldNames()
    {
        return fieldNames;
    }

    /**
     * Writes object as a new row directly through the native table, without a proxy, and returns
     * its row index. An object already managed by a Realm at the same path just returns its
     * current index.
     */
    public static long insert(Realm realm, CitySchoolsRealmBean object, Map<RealmModel, Long> cache)
    {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CitySchoolsRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        CitySchoolsRealmBeanColumnInfo columnInfo = (CitySchoolsRealmBeanColumnInfo) realm.getSchema().getColumnInfo(CitySchoolsRealmBean.class);
        long primaryKeyColumnIndex = table.getPrimaryKey();
        CitySchoolsRealmBean citySchoolsRealmBean = object;
        String cityId = citySchoolsRealmBean.realmGet$cityId();
        // Looks for an existing row with the same key, a null key included.
        long rowIndex = cityId == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, cityId);
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, cityId);
        } else {
            // insert never overwrites: a key that is already stored, even a null one, is reported
            // through throwDuplicatePrimaryKeyException.
            Table.throwDuplicatePrimaryKeyException(cityId);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String jsonCode = object.realmGet$jsonCode();
        // A null jsonCode is not written, so the column keeps whatever the new row was created
        // with.
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, except that a row already holding the key is reused and its jsonCode
     * overwritten, so duplicates do not stop the call.
     */
    public static long insertOrUpdate(Realm realm, CitySchoolsRealmBean object, Map<RealmModel, Long> cache)
    {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CitySchoolsRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        CitySchoolsRealmBeanColumnInfo columnInfo = (CitySchoolsRealmBeanColumnInfo) realm.getSchema().getColumnInfo(CitySchoolsRealmBean.class);
        long primaryKeyColumnIndex = table.getPrimaryKey();
        CitySchoolsRealmBean citySchoolsRealmBean = object;
        String cityId = citySchoolsRealmBean.realmGet$cityId();
        long rowIndex = cityId == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, cityId);
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, cityId);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String jsonCode = object.realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
        } else {
            // Unlike insert, a null must be written explicitly here, because a reused row may
            // still hold an earlier value.
            Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Two proxies are equal when they view the same row: same Realm file path, same table name and
     * same row index. Objects of any other class, plain beans included, never compare equal.
     */
    @Override // java.lang.Object
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (o == null || CitySchoolsRealmBeanRealmProxy.class != o.getClass()) {
            return false;
        }
        CitySchoolsRealmBeanRealmProxy aCitySchoolsRealmBeanRealmProxy = (CitySchoolsRealmBeanRealmProxy) o;
        String path = this.proxyState.getRealm$realm().getPath();
        String path2 = aCitySchoolsRealmBeanRealmProxy.proxyState.getRealm$realm().getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String name2 = aCitySchoolsRealmBeanRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        return this.proxyState.getRow$realm().getIndex() == aCitySchoolsRealmBeanRealmProxy.proxyState.getRow$realm().getIndex();
    }

    @Override // java.lang.Object
    public int hashCode()
    {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        // Combines the same three parts as equals with the usual multiplier 31, where 527 is 17 *
        // 31 as the seed. The long index is folded to an int by XORing its two halves: index 5
        // gives 5, and index 2^32 gives 1.
        return (31 * ((31 * ((path != null ? path.hashCode() : 0) + 527)) + (name != null ? name.hashCode() : 0))) + ((int) (index ^ (index >>> 32)));
    }

    /**
     * Routes context injection through the around advice; the closure calls initProxyState for
     * this instance.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext()
    {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new CitySchoolsRealmBeanRealmProxyInjectContextClosure(new Object[]{this, Factory.makeJP(realmInjectObjectContextJp, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // com.galvevio.master.service.storage.bean.CitySchoolsRealmBean, io.realm.CitySchoolsRealmBeanRealmProxyInterface
    public String realmGet$cityId()
    {
        // Checks that the owning Realm is still usable before the row is read.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.cityIdColumn);
    }

    /**
     * The read goes through the around advice, which receives a join point for this call; the
     * closure ends in readJsonCode.
     */
    @Override // com.galvevio.master.service.storage.bean.CitySchoolsRealmBean, io.realm.CitySchoolsRealmBeanRealmProxyInterface
    public String realmGet$jsonCode()
    {
        try {
            return (String) SafeAspectJ.aspectOf().aroundJoinPoint(new CitySchoolsRealmBeanRealmProxyReadJsonCodeClosure(new Object[]{this, Factory.makeJP(realmGetJsonCodeJp, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState()
    {
        return this.proxyState;
    }

    /**
     * The primary key is fixed once the row exists. During construction this call is silently
     * ignored; afterwards it checks the Realm and throws.
     */
    @Override // com.galvevio.master.service.storage.bean.CitySchoolsRealmBean, io.realm.CitySchoolsRealmBeanRealmProxyInterface
    public void realmSet$cityId(String value)
    {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'cityId' cannot be changed after object was created.");
        }
    }

    /**
     * The write goes through the around advice; the closure calls writeJsonCode with this instance
     * and value.
     */
    @Override // com.galvevio.master.service.storage.bean.CitySchoolsRealmBean, io.realm.CitySchoolsRealmBeanRealmProxyInterface
    public void realmSet$jsonCode(String value)
    {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new CitySchoolsRealmBeanRealmProxyWriteJsonCodeClosure(new Object[]{this, value, Factory.makeJP(realmSetJsonCodeJp, this, this, value)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // java.lang.Object
    public String toString()
    {
        // A proxy that is no longer valid yields "Invalid object" instead of reading its row.
        // Example of valid output: CitySchoolsRealmBean = proxy[{cityId:7},{jsonCode:null}].
        if (RealmObject.isValid(this)) {
            StringBuilder stringBuilder = new StringBuilder("CitySchoolsRealmBean = proxy[");
            stringBuilder.append("{cityId:");
            stringBuilder.append(realmGet$cityId() != null ? realmGet$cityId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{jsonCode:");
            stringBuilder.append(realmGet$jsonCode() != null ? realmGet$jsonCode() : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
        return "Invalid object";
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context that the creator sets,
     * as copyOrUpdate and createFromJsonObjectBody do around new CitySchoolsRealmBeanRealmProxy().
     * The null check makes repeat calls do nothing, so the first context seen is kept.
     */
    static final void initProxyState(CitySchoolsRealmBeanRealmProxy instance, JoinPoint thisJoinPoint)
    {
        if (instance.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            instance.columnInfo = (CitySchoolsRealmBeanColumnInfo) objectContext.getColumnInfo();
            instance.proxyState = new ProxyState<>(instance);
            instance.proxyState.setRealm$realm(objectContext.getRealm());
            instance.proxyState.setRow$realm(objectContext.getRow());
            instance.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
            instance.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        }
    }

    /**
     * cityId is declared as the primary key and indexed, and jsonCode as neither; neither field is
     * marked required, which fits the null-key lookups elsewhere in this class.
     */
    private static OsObjectSchemaInfo buildExpectedObjectSchemaInfo()
    {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CitySchoolsRealmBean");
        builder.addPersistedProperty("cityId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Only jsonCode is copied, because cityId is the key that was already matched and cannot
     * change.
     */
    static CitySchoolsRealmBean updateFields(Realm realm, CitySchoolsRealmBean existCitySchoolsRealmBean, CitySchoolsRealmBean newCitySchoolsRealmBean, Map<RealmModel, RealmObjectProxy> cache)
    {
        existCitySchoolsRealmBean.realmSet$jsonCode(newCitySchoolsRealmBean.realmGet$jsonCode());
        return existCitySchoolsRealmBean;
    }

    /**
     * Body behind realmGet$jsonCode: it checks the Realm, then reads the string from the row's
     * jsonCode column.
     */
    static final String readJsonCode(CitySchoolsRealmBeanRealmProxy instance, JoinPoint thisJoinPoint)
    {
        instance.proxyState.getRealm$realm().checkIfValid();
        return instance.proxyState.getRow$realm().getString(instance.columnInfo.jsonCodeColumn);
    }

    /**
     * Body behind realmSet$jsonCode. Once construction is finished, the value is written to the
     * row, with null written through setNull. While the proxy is still under construction, the
     * value is written only if the context accepts default values, and then through the table with
     * the last flag set to true; otherwise it is dropped.
     */
    static final void writeJsonCode(CitySchoolsRealmBeanRealmProxy instance, String value, JoinPoint thisJoinPoint)
    {
        if (!instance.proxyState.isUnderConstruction()) {
            instance.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                instance.proxyState.getRow$realm().setNull(instance.columnInfo.jsonCodeColumn);
            } else {
                instance.proxyState.getRow$realm().setString(instance.columnInfo.jsonCodeColumn, value);
            }
        } else if (instance.proxyState.getAcceptDefaultValue$realm()) {
            Row row = instance.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(instance.columnInfo.jsonCodeColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(instance.columnInfo.jsonCodeColumn, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Bulk form of insert: it resolves the table, native pointer, column info and key column once,
     * then handles each item. Items already in cache are skipped, so an item repeated in the
     * iterator is written once. Managed items from a Realm at the same path only record their row
     * index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache)
    {
        Table table = realm.getTable(CitySchoolsRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        CitySchoolsRealmBeanColumnInfo columnInfo = (CitySchoolsRealmBeanColumnInfo) realm.getSchema().getColumnInfo(CitySchoolsRealmBean.class);
        long primaryKeyColumnIndex = table.getPrimaryKey();
        while (it.hasNext()) {
            CitySchoolsRealmBeanRealmProxyInterface citySchoolsRealmBeanRealmProxyInterface = (CitySchoolsRealmBean) it.next();
            if (!cache.containsKey(citySchoolsRealmBeanRealmProxyInterface)) {
                if ((citySchoolsRealmBeanRealmProxyInterface instanceof RealmObjectProxy) && ((RealmObjectProxy) citySchoolsRealmBeanRealmProxyInterface).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) citySchoolsRealmBeanRealmProxyInterface).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) cache).put(citySchoolsRealmBeanRealmProxyInterface, Long.valueOf(((RealmObjectProxy) citySchoolsRealmBeanRealmProxyInterface).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    String cityId = citySchoolsRealmBeanRealmProxyInterface.realmGet$cityId();
                    long rowIndex = cityId == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, cityId);
                    if (rowIndex == -1) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, cityId);
                    } else {
                        // A key already in the table is reported through
                        // throwDuplicatePrimaryKeyException, as in single insert.
                        Table.throwDuplicatePrimaryKeyException(cityId);
                    }
                    ((Map) cache).put(citySchoolsRealmBeanRealmProxyInterface, Long.valueOf(rowIndex));
                    String jsonCode = citySchoolsRealmBeanRealmProxyInterface.realmGet$jsonCode();
                    if (jsonCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
                    }
                }
            }
        }
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping rules as bulk insert. A row with an
     * existing key is reused, and its jsonCode is overwritten, null included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache)
    {
        Table table = realm.getTable(CitySchoolsRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        CitySchoolsRealmBeanColumnInfo columnInfo = (CitySchoolsRealmBeanColumnInfo) realm.getSchema().getColumnInfo(CitySchoolsRealmBean.class);
        long primaryKeyColumnIndex = table.getPrimaryKey();
        while (it.hasNext()) {
            CitySchoolsRealmBeanRealmProxyInterface citySchoolsRealmBeanRealmProxyInterface = (CitySchoolsRealmBean) it.next();
            if (!cache.containsKey(citySchoolsRealmBeanRealmProxyInterface)) {
                if ((citySchoolsRealmBeanRealmProxyInterface instanceof RealmObjectProxy) && ((RealmObjectProxy) citySchoolsRealmBeanRealmProxyInterface).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) citySchoolsRealmBeanRealmProxyInterface).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) cache).put(citySchoolsRealmBeanRealmProxyInterface, Long.valueOf(((RealmObjectProxy) citySchoolsRealmBeanRealmProxyInterface).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    String cityId = citySchoolsRealmBeanRealmProxyInterface.realmGet$cityId();
                    long rowIndex = cityId == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, cityId);
                    if (rowIndex == -1) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, cityId);
                    }
                    ((Map) cache).put(citySchoolsRealmBeanRealmProxyInterface, Long.valueOf(rowIndex));
                    String jsonCode = citySchoolsRealmBeanRealmProxyInterface.realmGet$jsonCode();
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
     * Body behind createOrUpdateUsingJsonObject. With update true it first looks for a row whose
     * cityId matches the JSON value and wraps that row. Otherwise, or if no row matches, it
     * creates a row from cityId, which must be present as a key even if its value is null.
     */
    static final CitySchoolsRealmBean createFromJsonObjectBody(Realm realm, JSONObject json, boolean update, JoinPoint thisJoinPoint)
    {
        try {
            List<String> excludeFields = Collections.emptyList();
            CitySchoolsRealmBeanRealmProxy obj = null;
            if (update) {
                Table table = realm.getTable(CitySchoolsRealmBean.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = -1;
                // org.json's isNull is also true when the key is missing, so in update mode an
                // absent cityId searches for the null-key row.
                if (json.isNull("cityId")) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, json.getString("cityId"));
                }
                if (rowIndex != -1) {
                    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        // Set before the constructor runs so that initProxyState binds the proxy
                        // to this row; the finally block clears it either way.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CitySchoolsRealmBean.class), false, Collections.emptyList());
                        obj = new CitySchoolsRealmBeanRealmProxy();
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (obj == null) {
                if (json.has("cityId")) {
                    if (json.isNull("cityId")) {
                        // A cityId that is present but null creates the row with a null key.
                        obj = (CitySchoolsRealmBeanRealmProxy) realm.createObjectInternal(CitySchoolsRealmBean.class, (String) null, true, excludeFields);
                    } else {
                        obj = (CitySchoolsRealmBeanRealmProxy) realm.createObjectInternal(CitySchoolsRealmBean.class, json.getString("cityId"), true, excludeFields);
                    }
                } else {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cityId'.");
                }
            }
            // jsonCode is only written when its key is present, so an omitted jsonCode leaves an
            // updated row's value unchanged.
            if (json.has("jsonCode")) {
                if (json.isNull("jsonCode")) {
                    obj.realmSet$jsonCode((String) null);
                } else {
                    obj.realmSet$jsonCode(json.getString("jsonCode"));
                }
            }
            return obj;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Wraps createFromJsonStreamBody the same way createOrUpdateUsingJsonObject wraps its body;
     * TargetApi(11) matches the API level where JsonReader was added to Android.
     */
    @TargetApi(11)
    public static CitySchoolsRealmBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException
    {
        try {
            return (CitySchoolsRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(new CitySchoolsRealmBeanRealmProxyCreateFromJsonStreamClosure(new Object[]{realm, reader, Factory.makeJP(createFromJsonStreamJp, null, null, realm, reader)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads one JSON object into an unmanaged bean, then stores it with realm.copyToRealm. cityId
     * may carry a null value; only its complete absence is rejected, and that is checked after the
     * whole object has been read.
     */
    static final CitySchoolsRealmBean createFromJsonStreamBody(Realm realm, JsonReader reader, JoinPoint thisJoinPoint)
    {
        try {
            CitySchoolsRealmBean obj = new CitySchoolsRealmBean();
            boolean jsonHasPrimaryKey = false;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (!name.equals("cityId")) {
                    if (!name.equals("jsonCode")) {
                        // Unknown names are skipped with their values, so extra JSON fields are
                        // tolerated.
                        reader.skipValue();
                    } else if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$jsonCode(reader.nextString());
                    } else {
                        // The null token must be consumed before the field is set, or the reader
                        // would not advance to the next name.
                        reader.skipValue();
                        obj.realmSet$jsonCode((String) null);
                    }
                } else if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cityId(reader.nextString());
                    jsonHasPrimaryKey = true;
                } else {
                    reader.skipValue();
                    obj.realmSet$cityId((String) null);
                    jsonHasPrimaryKey = true;
                }
            }
            reader.endObject();
            // Checked only after endObject, so the object is fully consumed even when the key is
            // missing.
            if (jsonHasPrimaryKey) {
                return realm.copyToRealm(obj);
            }
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cityId'.");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
