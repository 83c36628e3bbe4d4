/*
 * Maps GroupConditionRealmBean objects onto a Realm table of three string columns and serves as
 * the managed proxy whose getters and setters read and write its bound row. Static helpers copy
 * beans into a Realm, insert them as raw rows (one at a time or in batches), make unmanaged
 * detached copies, and build objects from a JSONObject or a streaming JsonReader. Column positions
 * come from a GroupConditionRealmBeanColumnInfo resolved against the live schema, and each proxy
 * keeps its own columnInfo and ProxyState, which attachContext sets once.
 * realm$injectObjectContext, the jsonCode getter and setter, and the two JSON factories run
 * through the SafeAspectJ around-advice: each builds a JoinPoint, packs its arguments into a
 * closure, and the closure calls back into the matching static method here.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.GroupConditionRealmBean;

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

/**
 * Extends the model bean so a managed instance can be used wherever the bean is expected, while
 * the overridden accessors read and write the bound row instead of the bean's own fields.
 */
public class GroupConditionRealmBeanRealmProxy extends GroupConditionRealmBean
        implements RealmObjectProxy, GroupConditionRealmBeanRealmProxyInterface {

    /**
     * Holds the column index of each of the three properties, looked up by property name in the
     * object schema.
     */
    static final class GroupConditionRealmBeanColumnInfo extends ColumnInfo {
        long keypointIdIndex;
        long groupIdIndex;
        long jsonCodeIndex;

        GroupConditionRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 must match the number of addColumnDetails calls below, so adding a property
            // means changing both, along with copy(ColumnInfo, ColumnInfo).
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GroupConditionRealmBean");
            this.keypointIdIndex = addColumnDetails("keypointId", objectSchemaInfo);
            this.groupIdIndex = addColumnDetails("groupId", objectSchemaInfo);
            this.jsonCodeIndex = addColumnDetails("jsonCode", objectSchemaInfo);
        }

        /**
         * Copy constructor. The index values are carried across by copy(columnInfo, this).
         */
        GroupConditionRealmBeanColumnInfo(ColumnInfo columnInfo, boolean z) {
            super(columnInfo, z);
            copy(columnInfo, this);
        }

        @Override
        protected final ColumnInfo copy(boolean z) {
            return new GroupConditionRealmBeanColumnInfo(this, z);
        }

        @Override
        protected final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            GroupConditionRealmBeanColumnInfo groupConditionRealmBeanColumnInfo = (GroupConditionRealmBeanColumnInfo) columnInfo;
            GroupConditionRealmBeanColumnInfo groupConditionRealmBeanColumnInfo2 = (GroupConditionRealmBeanColumnInfo) columnInfo2;
            groupConditionRealmBeanColumnInfo2.keypointIdIndex = groupConditionRealmBeanColumnInfo.keypointIdIndex;
            groupConditionRealmBeanColumnInfo2.groupIdIndex = groupConditionRealmBeanColumnInfo.groupIdIndex;
            groupConditionRealmBeanColumnInfo2.jsonCodeIndex = groupConditionRealmBeanColumnInfo.jsonCodeIndex;
        }
    }

    /**
     * Static descriptors for the five intercepted methods. The static block at the end of the
     * class creates them once, and every call passes them to Factory.makeJP.
     */
    private static final JoinPoint.StaticPart injectContextPoint;
    private static final JoinPoint.StaticPart readJsonCodePoint;
    private static final JoinPoint.StaticPart writeJsonCodePoint;
    private static final JoinPoint.StaticPart createOrUpdatePoint;
    private static final JoinPoint.StaticPart createFromStreamPoint;
    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo always returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = buildSchemaInfo();
    /**
     * The property names in the order they are registered. The list is unmodifiable, so callers of
     * getFieldNames cannot change it.
     */
    private static final List<String> fieldNameList;
    /**
     * columnInfo and proxyState are set only by attachContext and stay null until then. Every
     * accessor dereferences them, so a proxy is usable only after its context is attached.
     */
    private GroupConditionRealmBeanColumnInfo columnInfo;
    private ProxyState<GroupConditionRealmBean> proxyState;

    static {
        List arrayList = new ArrayList();
        arrayList.add("keypointId");
        arrayList.add("groupId");
        arrayList.add("jsonCode");
        fieldNameList = Collections.unmodifiableList(arrayList);
    }

    /**
     * proxyState must already exist when this body runs, so attachContext has to have run first.
     * Marking construction finished switches the setters from the default-value path to the
     * validated write path.
     */
    GroupConditionRealmBeanRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new managed row and copies the three string fields into it. The source is entered
     * in map before its fields are set, so a later request for the same source in this operation
     * returns this copy instead of making a second row.
     */
    public static GroupConditionRealmBean copy(Realm realm, GroupConditionRealmBean groupConditionRealmBean, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        // A hit means this source was already copied earlier in the same operation.
        RealmObjectProxy realmObjectProxy = map.get(groupConditionRealmBean);
        if (realmObjectProxy != null) {
            return (GroupConditionRealmBean) realmObjectProxy;
        }
        GroupConditionRealmBean groupConditionRealmBean2 = realm.createObjectInternal(GroupConditionRealmBean.class, false, Collections.emptyList());
        map.put(groupConditionRealmBean, (RealmObjectProxy) groupConditionRealmBean2);
        groupConditionRealmBean2.realmSet$keypointId(groupConditionRealmBean.realmGet$keypointId());
        groupConditionRealmBean2.realmSet$groupId(groupConditionRealmBean.realmGet$groupId());
        groupConditionRealmBean2.realmSet$jsonCode(groupConditionRealmBean.realmGet$jsonCode());
        return groupConditionRealmBean2;
    }

    /**
     * Returns an object that a Realm at the same path already manages unchanged, and rejects one
     * that a Realm on another thread manages. Otherwise it reuses a copy already recorded in map
     * or makes a new one with copy.
     */
    public static GroupConditionRealmBean copyOrUpdate(Realm realm, GroupConditionRealmBean groupConditionRealmBean, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        if (groupConditionRealmBean instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) groupConditionRealmBean;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm objectRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it lives in the same file.
                if (objectRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (objectRealm.getPath().equals(realm.getPath())) {
                    return groupConditionRealmBean;
                }
            }
        }
        io.realm.BaseRealm.RealmObjectContext realmObjectContext = io.realm.BaseRealm.objectContext.get();
        RealmModel realmModel = map.get(groupConditionRealmBean);
        return realmModel != null ? (GroupConditionRealmBean) realmModel : copy(realm, groupConditionRealmBean, update, map);
    }

    public static GroupConditionRealmBeanColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new GroupConditionRealmBeanColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged GroupConditionRealmBean with the same field values. map shares one copy
     * per source and records the shallowest depth at which each source was reached. Returns null
     * when currentDepth exceeds maxDepth or the source is null.
     */
    public static GroupConditionRealmBean createDetachedCopy(GroupConditionRealmBean groupConditionRealmBean, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> map) {
        if (currentDepth > maxDepth || groupConditionRealmBean == null) {
            return null;
        }
        CacheData cacheData = (CacheData) map.get(groupConditionRealmBean);
        GroupConditionRealmBean groupConditionRealmBean2;
        if (cacheData == null) {
            groupConditionRealmBean2 = new GroupConditionRealmBean();
            map.put(groupConditionRealmBean, new CacheData(currentDepth, groupConditionRealmBean2));
        } else if (currentDepth >= cacheData.minDepth) {
            return (GroupConditionRealmBean) cacheData.object;
        } else {
            groupConditionRealmBean2 = (GroupConditionRealmBean) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        groupConditionRealmBean2.realmSet$keypointId(groupConditionRealmBean.realmGet$keypointId());
        groupConditionRealmBean2.realmSet$groupId(groupConditionRealmBean.realmGet$groupId());
        groupConditionRealmBean2.realmSet$jsonCode(groupConditionRealmBean.realmGet$jsonCode());
        return groupConditionRealmBean2;
    }

    /**
     * Public entry point. It wraps realm, json and the boxed update flag in a JoinPoint and a
     * closure and lets the SafeAspectJ around-advice run it, and the closure ends up in
     * buildFromJsonObject.
     */
    public static GroupConditionRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        try {
            // update is boxed with Conversions.booleanObject because the arrays hold Objects.
            // AjcClosure7 reads it back from index 2 with Conversions.booleanValue, so the order
            // in this array must match the closure.
            JoinPoint joinPoint = Factory.makeJP(createOrUpdatePoint, null, null, new Object[]{realm, jSONObject, Conversions.booleanObject(update)});
            return (GroupConditionRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(new GroupConditionRealmBeanRealmProxy$AjcClosure7(new Object[]{realm, jSONObject, Conversions.booleanObject(update), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Uses the same pattern as createOrUpdateUsingJsonObject, with the closure calling
     * buildFromJsonReader. The array order (realm, reader, join point) is what AjcClosure9
     * expects, and IOException from the reader surfaces through rethrow.
     */
    @TargetApi(11)
    public static GroupConditionRealmBean createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        try {
            JoinPoint joinPoint = Factory.makeJP(createFromStreamPoint, null, null, realm, jsonReader);
            return (GroupConditionRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(new GroupConditionRealmBeanRealmProxy$AjcClosure9(new Object[]{realm, jsonReader, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static List<String> getFieldNames() {
        return fieldNameList;
    }

    /**
     * Writes the bean as a new row through raw native setters and returns the row index. If a
     * Realm at the same path already manages the bean, nothing is written and its existing row
     * index comes back. Null fields are skipped, so those columns stay as the new row was created.
     */
    public static long insert(Realm realm, GroupConditionRealmBean groupConditionRealmBean, Map<RealmModel, Long> map) {
        if ((groupConditionRealmBean instanceof RealmObjectProxy) && ((RealmObjectProxy) groupConditionRealmBean).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) groupConditionRealmBean).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) groupConditionRealmBean).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GroupConditionRealmBean.class);
        long nativePtr = table.getNativePtr();
        GroupConditionRealmBeanColumnInfo groupConditionRealmBeanColumnInfo = (GroupConditionRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupConditionRealmBean.class);
        long createRow = OsObject.createRow(table);
        // map records the new row before its fields are written, so the caller can find the row
        // index for this bean afterwards.
        map.put(groupConditionRealmBean, Long.valueOf(createRow));
        String keypointId = groupConditionRealmBean.realmGet$keypointId();
        if (keypointId != null) {
            Table.nativeSetString(nativePtr, groupConditionRealmBeanColumnInfo.keypointIdIndex, createRow, keypointId, false);
        }
        // The keypointId variable is reused to hold each field in turn: groupId here and jsonCode
        // below.
        keypointId = groupConditionRealmBean.realmGet$groupId();
        if (keypointId != null) {
            Table.nativeSetString(nativePtr, groupConditionRealmBeanColumnInfo.groupIdIndex, createRow, keypointId, false);
        }
        keypointId = groupConditionRealmBean.realmGet$jsonCode();
        if (keypointId != null) {
            Table.nativeSetString(nativePtr, groupConditionRealmBeanColumnInfo.jsonCodeIndex, createRow, keypointId, false);
        }
        return createRow;
    }

    /**
     * Works the same as insert, except that a null field is written as an explicit null instead of
     * being skipped. For a bean that is not already managed at this path, a new row is created
     * every time; no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, GroupConditionRealmBean groupConditionRealmBean, Map<RealmModel, Long> map) {
        if ((groupConditionRealmBean instanceof RealmObjectProxy) && ((RealmObjectProxy) groupConditionRealmBean).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) groupConditionRealmBean).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) groupConditionRealmBean).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GroupConditionRealmBean.class);
        long nativePtr = table.getNativePtr();
        GroupConditionRealmBeanColumnInfo groupConditionRealmBeanColumnInfo = (GroupConditionRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupConditionRealmBean.class);
        long createRow = OsObject.createRow(table);
        map.put(groupConditionRealmBean, Long.valueOf(createRow));
        String keypointId = groupConditionRealmBean.realmGet$keypointId();
        if (keypointId != null) {
            Table.nativeSetString(nativePtr, groupConditionRealmBeanColumnInfo.keypointIdIndex, createRow, keypointId, false);
        } else {
            Table.nativeSetNull(nativePtr, groupConditionRealmBeanColumnInfo.keypointIdIndex, createRow, false);
        }
        keypointId = groupConditionRealmBean.realmGet$groupId();
        if (keypointId != null) {
            Table.nativeSetString(nativePtr, groupConditionRealmBeanColumnInfo.groupIdIndex, createRow, keypointId, false);
        } else {
            Table.nativeSetNull(nativePtr, groupConditionRealmBeanColumnInfo.groupIdIndex, createRow, false);
        }
        keypointId = groupConditionRealmBean.realmGet$jsonCode();
        if (keypointId != null) {
            Table.nativeSetString(nativePtr, groupConditionRealmBeanColumnInfo.jsonCodeIndex, createRow, keypointId, false);
        } else {
            Table.nativeSetNull(nativePtr, groupConditionRealmBeanColumnInfo.jsonCodeIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Two proxies are equal when they point at the same row, meaning the same Realm path, the same
     * table name and the same row index. Only exact GroupConditionRealmBeanRealmProxy instances
     * can match, so an unmanaged bean never equals a proxy.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GroupConditionRealmBeanRealmProxy.class != obj.getClass()) {
            return false;
        }
        GroupConditionRealmBeanRealmProxy groupConditionRealmBeanRealmProxy = (GroupConditionRealmBeanRealmProxy) obj;
        String path = this.proxyState.getRealm$realm().getPath();
        String path2 = groupConditionRealmBeanRealmProxy.proxyState.getRealm$realm().getPath();
        // A null-safe comparison in which two null paths count as equal; the table-name check
        // below uses the same form.
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        path = this.proxyState.getRow$realm().getTable().getName();
        path2 = groupConditionRealmBeanRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        return this.proxyState.getRow$realm().getIndex() == groupConditionRealmBeanRealmProxy.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        int i = 0;
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        int i2 = ((path != null ? path.hashCode() : 0) + 527) * 31;
        if (name != null) {
            i = name.hashCode();
        }
        // index ^ (index >>> 32) folds the 64-bit row index into 32 bits before the int cast.
        return ((i2 + i) * 31) + ((int) (index ^ (index >>> 32)));
    }

    @Override
    public void realm$injectObjectContext() {
        try {
            JoinPoint joinPoint = Factory.makeJP(injectContextPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new GroupConditionRealmBeanRealmProxy$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String realmGet$groupId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.groupIdIndex);
    }

    @Override
    public String realmGet$jsonCode() {
        try {
            JoinPoint joinPoint = Factory.makeJP(readJsonCodePoint, this, this);
            return (String) SafeAspectJ.aspectOf().aroundJoinPoint(new GroupConditionRealmBeanRealmProxy$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String realmGet$keypointId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.keypointIdIndex);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public void realmSet$groupId(String str) {
        // While the object is still being built, the value is written only if defaults are
        // accepted and is otherwise dropped. That write goes through the row's table with a
        // trailing true flag.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'groupId' to null.");
                }
                row.getTable().setString(this.columnInfo.groupIdIndex, row.getIndex(), str, true);
            }
            return;
        }
        // After construction the Realm is validated before the null check, so an invalid Realm is
        // reported ahead of a null argument.
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'groupId' to null.");
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.groupIdIndex, str);
    }

    @Override
    public void realmSet$jsonCode(String str) {
        try {
            JoinPoint joinPoint = Factory.makeJP(writeJsonCodePoint, this, this, str);
            SafeAspectJ.aspectOf().aroundJoinPoint(new GroupConditionRealmBeanRealmProxy$AjcClosure5(new Object[]{this, str, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void realmSet$keypointId(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.keypointIdIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.keypointIdIndex, row.getIndex(), str, true);
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.keypointIdIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.keypointIdIndex, str);
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GroupConditionRealmBean = proxy[");
        stringBuilder.append("{keypointId:");
        // keypointId and jsonCode print the word null when empty. groupId is appended directly
        // because its setters never store null.
        stringBuilder.append(realmGet$keypointId() != null ? realmGet$keypointId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jsonCode:");
        stringBuilder.append(realmGet$jsonCode() != null ? realmGet$jsonCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Binds this proxy to the realm, row and column info taken from BaseRealm.objectContext. The null check
     * makes repeated calls a no-op, so the first context wins.
     */
    static final void attachContext(GroupConditionRealmBeanRealmProxy groupConditionRealmBeanRealmProxy, JoinPoint joinPoint) {
        if (groupConditionRealmBeanRealmProxy.proxyState == null) {
            // The context supplies the realm, row, column info, default-value flag and excluded
            // fields that attachContext copies into a fresh ProxyState.
            io.realm.BaseRealm.RealmObjectContext realmObjectContext = io.realm.BaseRealm.objectContext.get();
            groupConditionRealmBeanRealmProxy.columnInfo = (GroupConditionRealmBeanColumnInfo) realmObjectContext.getColumnInfo();
            groupConditionRealmBeanRealmProxy.proxyState = new ProxyState((RealmObjectProxy) groupConditionRealmBeanRealmProxy);
            groupConditionRealmBeanRealmProxy.proxyState.setRealm$realm(realmObjectContext.getRealm());
            groupConditionRealmBeanRealmProxy.proxyState.setRow$realm(realmObjectContext.getRow());
            groupConditionRealmBeanRealmProxy.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            groupConditionRealmBeanRealmProxy.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    /**
     * Describes the expected table: three string properties, none of them a primary key or
     * indexed, with groupId the only required one.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GroupConditionRealmBean");
        builder.addPersistedProperty("keypointId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("groupId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * This is the body of realmGet$jsonCode, reached through AjcClosure3. It validates the Realm,
     * then returns the jsonCode cell, which may be null.
     */
    static final String readJsonCode(GroupConditionRealmBeanRealmProxy groupConditionRealmBeanRealmProxy, JoinPoint joinPoint) {
        groupConditionRealmBeanRealmProxy.proxyState.getRealm$realm().checkIfValid();
        return groupConditionRealmBeanRealmProxy.proxyState.getRow$realm().getString(groupConditionRealmBeanRealmProxy.columnInfo.jsonCodeIndex);
    }

    /**
     * The batch form of insert: the table, native pointer and column info are looked up once and
     * reused for every element. Elements already in map are skipped, so a bean that appears twice
     * gets one row. A bean that a Realm at the same path already manages is only recorded with its
     * existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(GroupConditionRealmBean.class);
        long nativePtr = table.getNativePtr();
        GroupConditionRealmBeanColumnInfo groupConditionRealmBeanColumnInfo = (GroupConditionRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupConditionRealmBean.class);
        while (it.hasNext()) {
            // Each element must be a GroupConditionRealmBean, or this cast throws
            // ClassCastException.
            GroupConditionRealmBeanRealmProxyInterface groupConditionRealmBeanRealmProxyInterface = (GroupConditionRealmBean) it.next();
            if (!map.containsKey(groupConditionRealmBeanRealmProxyInterface)) {
                if ((groupConditionRealmBeanRealmProxyInterface instanceof RealmObjectProxy) && ((RealmObjectProxy) groupConditionRealmBeanRealmProxyInterface).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) groupConditionRealmBeanRealmProxyInterface).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) map).put(groupConditionRealmBeanRealmProxyInterface, Long.valueOf(((RealmObjectProxy) groupConditionRealmBeanRealmProxyInterface).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long createRow = OsObject.createRow(table);
                    ((Map) map).put(groupConditionRealmBeanRealmProxyInterface, Long.valueOf(createRow));
                    String keypointId = groupConditionRealmBeanRealmProxyInterface.realmGet$keypointId();
                    if (keypointId != null) {
                        Table.nativeSetString(nativePtr, groupConditionRealmBeanColumnInfo.keypointIdIndex, createRow, keypointId, false);
                    }
                    keypointId = groupConditionRealmBeanRealmProxyInterface.realmGet$groupId();
                    if (keypointId != null) {
                        Table.nativeSetString(nativePtr, groupConditionRealmBeanColumnInfo.groupIdIndex, createRow, keypointId, false);
                    }
                    keypointId = groupConditionRealmBeanRealmProxyInterface.realmGet$jsonCode();
                    if (keypointId != null) {
                        Table.nativeSetString(nativePtr, groupConditionRealmBeanColumnInfo.jsonCodeIndex, createRow, keypointId, false);
                    }
                }
            }
        }
    }

    /**
     * The batch form of insertOrUpdate. It follows the same skipping rules as the batch insert,
     * but null fields are written as explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(GroupConditionRealmBean.class);
        long nativePtr = table.getNativePtr();
        GroupConditionRealmBeanColumnInfo groupConditionRealmBeanColumnInfo = (GroupConditionRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupConditionRealmBean.class);
        while (it.hasNext()) {
            GroupConditionRealmBeanRealmProxyInterface groupConditionRealmBeanRealmProxyInterface = (GroupConditionRealmBean) it.next();
            if (!map.containsKey(groupConditionRealmBeanRealmProxyInterface)) {
                if ((groupConditionRealmBeanRealmProxyInterface instanceof RealmObjectProxy) && ((RealmObjectProxy) groupConditionRealmBeanRealmProxyInterface).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) groupConditionRealmBeanRealmProxyInterface).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) map).put(groupConditionRealmBeanRealmProxyInterface, Long.valueOf(((RealmObjectProxy) groupConditionRealmBeanRealmProxyInterface).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long createRow = OsObject.createRow(table);
                    ((Map) map).put(groupConditionRealmBeanRealmProxyInterface, Long.valueOf(createRow));
                    String keypointId = groupConditionRealmBeanRealmProxyInterface.realmGet$keypointId();
                    if (keypointId != null) {
                        Table.nativeSetString(nativePtr, groupConditionRealmBeanColumnInfo.keypointIdIndex, createRow, keypointId, false);
                    } else {
                        Table.nativeSetNull(nativePtr, groupConditionRealmBeanColumnInfo.keypointIdIndex, createRow, false);
                    }
                    keypointId = groupConditionRealmBeanRealmProxyInterface.realmGet$groupId();
                    if (keypointId != null) {
                        Table.nativeSetString(nativePtr, groupConditionRealmBeanColumnInfo.groupIdIndex, createRow, keypointId, false);
                    } else {
                        Table.nativeSetNull(nativePtr, groupConditionRealmBeanColumnInfo.groupIdIndex, createRow, false);
                    }
                    keypointId = groupConditionRealmBeanRealmProxyInterface.realmGet$jsonCode();
                    if (keypointId != null) {
                        Table.nativeSetString(nativePtr, groupConditionRealmBeanColumnInfo.jsonCodeIndex, createRow, keypointId, false);
                    } else {
                        Table.nativeSetNull(nativePtr, groupConditionRealmBeanColumnInfo.jsonCodeIndex, createRow, false);
                    }
                }
            }
        }
    }

    /**
     * Creates a managed object, then copies only the keys present in the JSON. An absent key
     * leaves its column as created, an explicit null calls the setter with null, and any other
     * value is read with getString. A null groupId makes its setter throw
     * IllegalArgumentException, which rethrow passes on.
     */
    static final GroupConditionRealmBean buildFromJsonObject(Realm realm, JSONObject jSONObject, boolean update, JoinPoint joinPoint) {
        try {
            GroupConditionRealmBean groupConditionRealmBean = realm.createObjectInternal(GroupConditionRealmBean.class, true, Collections.emptyList());
            if (jSONObject.has("keypointId")) {
                if (jSONObject.isNull("keypointId")) {
                    groupConditionRealmBean.realmSet$keypointId(null);
                } else {
                    // getString also accepts a non-string JSON value and converts it to text, so
                    // {"keypointId": 7} stores "7".
                    groupConditionRealmBean.realmSet$keypointId(jSONObject.getString("keypointId"));
                }
            }
            if (jSONObject.has("groupId")) {
                if (jSONObject.isNull("groupId")) {
                    groupConditionRealmBean.realmSet$groupId(null);
                } else {
                    groupConditionRealmBean.realmSet$groupId(jSONObject.getString("groupId"));
                }
            }
            if (jSONObject.has("jsonCode")) {
                if (jSONObject.isNull("jsonCode")) {
                    groupConditionRealmBean.realmSet$jsonCode(null);
                } else {
                    groupConditionRealmBean.realmSet$jsonCode(jSONObject.getString("jsonCode"));
                }
            }
            return groupConditionRealmBean;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads one JSON object into an unmanaged bean and copies it into the Realm with copyToRealm
     * only after the whole object has parsed. Unknown keys are skipped, and a repeated key
     * overwrites the earlier value.
     */
    static final GroupConditionRealmBean buildFromJsonReader(Realm realm, JsonReader jsonReader, JoinPoint joinPoint) {
        try {
            GroupConditionRealmBean groupConditionRealmBean = new GroupConditionRealmBean();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (nextName.equals("keypointId")) {
                    // A JSON null still has to be consumed with skipValue before the reader can
                    // move to the next name; the same holds in the branches below.
                    if (jsonReader.peek() != JsonToken.NULL) {
                        groupConditionRealmBean.realmSet$keypointId(jsonReader.nextString());
                    } else {
                        jsonReader.skipValue();
                        groupConditionRealmBean.realmSet$keypointId(null);
                    }
                } else if (nextName.equals("groupId")) {
                    if (jsonReader.peek() != JsonToken.NULL) {
                        groupConditionRealmBean.realmSet$groupId(jsonReader.nextString());
                    } else {
                        jsonReader.skipValue();
                        groupConditionRealmBean.realmSet$groupId(null);
                    }
                } else if (nextName.equals("jsonCode")) {
                    if (jsonReader.peek() != JsonToken.NULL) {
                        groupConditionRealmBean.realmSet$jsonCode(jsonReader.nextString());
                    } else {
                        jsonReader.skipValue();
                        groupConditionRealmBean.realmSet$jsonCode(null);
                    }
                } else {
                    // The value of an unrecognised key, including a nested object or array, is
                    // consumed whole.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Example: {"groupId":"g1","extra":1} yields a managed object with groupId g1, while
            // keypointId and jsonCode stay null.
            return realm.copyToRealm(groupConditionRealmBean);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the table name, which is the class name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_GroupConditionRealmBean";
    }

    /**
     * This is the body of realmSet$jsonCode, reached through AjcClosure5. After construction it
     * validates and then writes. During construction it writes only when defaults are accepted. In
     * both cases null is stored as a null cell.
     */
    static final void writeJsonCode(GroupConditionRealmBeanRealmProxy groupConditionRealmBeanRealmProxy, String str, JoinPoint joinPoint) {
        if (!groupConditionRealmBeanRealmProxy.proxyState.isUnderConstruction()) {
            groupConditionRealmBeanRealmProxy.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                groupConditionRealmBeanRealmProxy.proxyState.getRow$realm().setNull(groupConditionRealmBeanRealmProxy.columnInfo.jsonCodeIndex);
            } else {
                groupConditionRealmBeanRealmProxy.proxyState.getRow$realm().setString(groupConditionRealmBeanRealmProxy.columnInfo.jsonCodeIndex, str);
            }
        } else if (groupConditionRealmBeanRealmProxy.proxyState.getAcceptDefaultValue$realm()) {
            Row row = groupConditionRealmBeanRealmProxy.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(groupConditionRealmBeanRealmProxy.columnInfo.jsonCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(groupConditionRealmBeanRealmProxy.columnInfo.jsonCodeIndex, row.getIndex(), str, true);
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through as is. The
        // RuntimeException return type exists only so callers can write throw rethrow(t).
        throw (T) th;
    }

    static {
        // This block runs after the earlier static initializers and fills the five join-point
        // descriptors. Each descriptor names the intercepted method, its parameter types and
        // names, its declared exception and its return type.
        Factory factory = new Factory("GroupConditionRealmBeanRealmProxy.java", GroupConditionRealmBeanRealmProxy.class);
        injectContextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.GroupConditionRealmBeanRealmProxy", "", "", "", "void"), 90);
        readJsonCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmGet$jsonCode", "io.realm.GroupConditionRealmBeanRealmProxy", "", "", "", "java.lang.String"), 163);
        writeJsonCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmSet$jsonCode", "io.realm.GroupConditionRealmBeanRealmProxy", "java.lang.String", "value", "", "void"), 169);
        createOrUpdatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.GroupConditionRealmBeanRealmProxy", "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException", "com.galvevio.master.service.storage.bean.GroupConditionRealmBean"), 217);
        createFromStreamPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.GroupConditionRealmBeanRealmProxy", "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException", "com.galvevio.master.service.storage.bean.GroupConditionRealmBean"), 249);
    }
}
