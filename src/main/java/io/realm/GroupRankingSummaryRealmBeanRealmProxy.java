/*
 * Binds the GroupRankingSummaryRealmBean model to a Realm table keyed by a string groupId, with
 * one more string column, jsonCode. Each proxy is a managed view over a row. initProxyState fills
 * proxyState and columnInfo from the thread's BaseRealm object context, so code that builds a
 * proxy sets that context first and clears it afterwards. Context injection, the jsonCode
 * accessors and both JSON factories go through the SafeAspectJ around advice; each uses a closure
 * that calls back into a static body here. The static copy, insert and insertOrUpdate helpers move
 * unmanaged beans into the table and use a caller-supplied map to reuse objects or rows already
 * handled.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.GroupRankingSummaryRealmBean;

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

public class GroupRankingSummaryRealmBeanRealmProxy extends GroupRankingSummaryRealmBean
        implements RealmObjectProxy, GroupRankingSummaryRealmBeanRealmProxyInterface {

    /**
     * The schema this proxy expects is built once when the class loads. It is declared before the
     * static block, so it is initialized first, and getExpectedObjectSchemaInfo returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = buildObjectSchemaInfo();

    /**
     * Holds the column indices for this object's table. initProxyState fills it from the object
     * context and every accessor reads it, so it stays null until injection has run.
     */
    private GroupRankingSummaryRealmBeanColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this managed object. initProxyState
     * is the only shown code that assigns it, and it does so only while the field is still null.
     */
    private ProxyState<GroupRankingSummaryRealmBean> proxyState;

    /**
     * Static join-point descriptors, one for each advised method. initJoinPoints creates them, and
     * each call passes the matching one to Factory.makeJP.
     */
    private static JoinPoint.StaticPart injectContextPoint;
    private static JoinPoint.StaticPart jsonCodeGetPoint;
    private static JoinPoint.StaticPart jsonCodeSetPoint;
    private static JoinPoint.StaticPart createOrUpdatePoint;
    private static JoinPoint.StaticPart createStreamPoint;

    private static final List<String> FIELD_NAMES;
    static {
        // Join points are set up first, so they exist before any advised method of this class can
        // run.
        initJoinPoints();
        List<String> tempFieldNames = new ArrayList<String>();
        tempFieldNames.add("groupId");
        tempFieldNames.add("jsonCode");
        // The list is read-only, so getFieldNames can hand out the shared instance without callers
        // changing it.
        FIELD_NAMES = Collections.unmodifiableList(tempFieldNames);
    }

    /**
     * The body dereferences proxyState, so the field must already be non-null here. Marking
     * construction as finished makes later setter calls write to the row instead of taking the
     * construction-time path.
     */
    GroupRankingSummaryRealmBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    private static void initJoinPoints() {
        // Each makeMethodSig call describes the advised method's modifiers, name, declaring type,
        // parameter types and names, exceptions and return type. makeSJP pairs that signature with
        // the join-point kind.
        Factory factory = new Factory("GroupRankingSummaryRealmBeanRealmProxy.java", GroupRankingSummaryRealmBeanRealmProxy.class);
        injectContextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.GroupRankingSummaryRealmBeanRealmProxy", "", "", "", "void"), 86);
        jsonCodeGetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmGet$jsonCode", "io.realm.GroupRankingSummaryRealmBeanRealmProxy", "", "", "", "java.lang.String"), 119);
        jsonCodeSetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmSet$jsonCode", "io.realm.GroupRankingSummaryRealmBeanRealmProxy", "java.lang.String", "value", "", "void"), 125);
        GroupRankingSummaryRealmBeanRealmProxy.createOrUpdatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.GroupRankingSummaryRealmBeanRealmProxy", "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException", "com.galvevio.master.service.storage.bean.GroupRankingSummaryRealmBean"), 172);
        GroupRankingSummaryRealmBeanRealmProxy.createStreamPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.GroupRankingSummaryRealmBeanRealmProxy", "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException", "com.galvevio.master.service.storage.bean.GroupRankingSummaryRealmBean"), 220);
    }

    @Override
    public void realm$injectObjectContext() {
        try {
            // Builds a join point for this call and passes the aspect a closure that holds the
            // proxy and the join point. The closure's run calls initProxyState.
            JoinPoint joinPoint = Factory.makeJP(GroupRankingSummaryRealmBeanRealmProxy.injectContextPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, joinPoint};
            aspect.aroundJoinPoint(new GroupRankingSummaryRealmBeanRealmProxy$InjectContextClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final void initProxyState(GroupRankingSummaryRealmBeanRealmProxy groupRankingSummaryRealmBeanRealmProxy, JoinPoint joinPoint) {
        // Injection runs only once per instance, and a second call leaves the existing state
        // untouched. It reads the thread's current object context, which copyOrUpdate and
        // createOrUpdateFromJson set just before they construct a proxy.
        if (groupRankingSummaryRealmBeanRealmProxy.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            // The cast requires that the context carries this model's column info.
            groupRankingSummaryRealmBeanRealmProxy.columnInfo = (GroupRankingSummaryRealmBeanColumnInfo) realmObjectContext.getColumnInfo();
            groupRankingSummaryRealmBeanRealmProxy.proxyState = new ProxyState<>(groupRankingSummaryRealmBeanRealmProxy);
            groupRankingSummaryRealmBeanRealmProxy.proxyState.setRealm$realm(realmObjectContext.getRealm());
            groupRankingSummaryRealmBeanRealmProxy.proxyState.setRow$realm(realmObjectContext.getRow());
            groupRankingSummaryRealmBeanRealmProxy.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            groupRankingSummaryRealmBeanRealmProxy.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$groupId() {
        // Validates the realm before touching the row. Unlike jsonCode, the groupId read goes
        // straight to the row and does not pass through the aspect.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.groupIdColumn);
    }

    @Override
    public String realmGet$jsonCode() {
        try {
            JoinPoint joinPoint = Factory.makeJP(GroupRankingSummaryRealmBeanRealmProxy.jsonCodeGetPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, joinPoint};
            // Returns whatever the advice yields, cast to String. The closure reads the row
            // through readJsonCode.
            return (String) aspect.aroundJoinPoint(new GroupRankingSummaryRealmBeanRealmProxy$ReadJsonCodeClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * While the object is under construction, the passed value is ignored, because
     * createObjectInternal already received the key when the row was made. After construction, any
     * call throws, even one with the same value.
     */
    @Override
    public void realmSet$groupId(String value) {
        // The primary key can only be assigned while the object is being constructed.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'groupId' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$jsonCode(String str) {
        try {
            // The join point carries the new value as its argument. The closure state order
            // (proxy, value, join point) must match the indices WriteJsonCodeClosure reads.
            JoinPoint joinPoint = Factory.makeJP(GroupRankingSummaryRealmBeanRealmProxy.jsonCodeSetPoint, this, this, str);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, str, joinPoint};
            aspect.aroundJoinPoint(new GroupRankingSummaryRealmBeanRealmProxy$WriteJsonCodeClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static OsObjectSchemaInfo buildObjectSchemaInfo() {
        // The builder arguments after the type are the primary-key, indexed and required flags.
        // groupId is a primary, indexed, nullable string, and jsonCode is a plain nullable string.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GroupRankingSummaryRealmBean");
        builder.addPersistedProperty("groupId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static GroupRankingSummaryRealmBeanColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new GroupRankingSummaryRealmBeanColumnInfo(osSchemaInfo);
    }

    public static String getTableName() {
        return "class_GroupRankingSummaryRealmBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static GroupRankingSummaryRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        try {
            // The update flag is boxed both for the join point arguments and for the closure
            // state, where CreateOrUpdateClosure unboxes it again. Static methods pass null for
            // this and for the target.
            JoinPoint joinPoint = Factory.makeJP(GroupRankingSummaryRealmBeanRealmProxy.createOrUpdatePoint, null, null, new Object[]{realm, json, Conversions.booleanObject(update)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {realm, json, Conversions.booleanObject(update), joinPoint};
            return (GroupRankingSummaryRealmBean) aspect.aroundJoinPoint(new GroupRankingSummaryRealmBeanRealmProxy$CreateOrUpdateClosure(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Uses the same routing as the JSON-object factory, with the realm and the reader as join
     * point arguments. An IOException from the reader propagates unwrapped.
     */
    @TargetApi(11)
    public static GroupRankingSummaryRealmBean createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        try {
            JoinPoint joinPoint = Factory.makeJP(GroupRankingSummaryRealmBeanRealmProxy.createStreamPoint, null, null, realm, jsonReader);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {realm, jsonReader, joinPoint};
            return (GroupRankingSummaryRealmBean) aspect.aroundJoinPoint(new GroupRankingSummaryRealmBeanRealmProxy$CreateStreamClosure(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the source itself when a realm at the same path on this thread already manages it.
     * Throws when the source's realm belongs to another thread. Otherwise the map is checked, so
     * an object already copied in this pass gets its earlier copy back.
     */
    public static GroupRankingSummaryRealmBean copyOrUpdate(Realm realm, GroupRankingSummaryRealmBean groupRankingSummaryRealmBean, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        boolean isProxy = groupRankingSummaryRealmBean instanceof RealmObjectProxy;
        if (isProxy && ((RealmObjectProxy) groupRankingSummaryRealmBean).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) groupRankingSummaryRealmBean).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so a same-path object from another
            // thread still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.getPath().equals(realm.getPath())) {
                return groupRankingSummaryRealmBean;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy = map.get(groupRankingSummaryRealmBean);
        if (realmObjectProxy != null) {
            return (GroupRankingSummaryRealmBean) realmObjectProxy;
        }
        GroupRankingSummaryRealmBeanRealmProxy groupRankingSummaryRealmBeanRealmProxy = null;
        boolean canUpdate = update;
        // With update requested, the primary key picks the row, and a null groupId searches for
        // the null-key row. If a row is found, a proxy is bound to it and copyIntoProxy fills it.
        // If not, canUpdate turns false and copy makes a new row; for example, a groupId "g1" that
        // is not in the table gives a fresh object.
        if (canUpdate) {
            Table table = realm.getTable(GroupRankingSummaryRealmBean.class);
            long primaryKey = table.getPrimaryKey();
            String groupId = groupRankingSummaryRealmBean.realmGet$groupId();
            long findFirstNull = groupId == null ? table.findFirstNull(primaryKey) : table.findFirstString(primaryKey, groupId);
            if (findFirstNull != -1) {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstNull), realm.getSchema().getColumnInfo(GroupRankingSummaryRealmBean.class), false, Collections.emptyList());
                    groupRankingSummaryRealmBeanRealmProxy = new GroupRankingSummaryRealmBeanRealmProxy();
                    // The proxy is registered in the map before any field is copied, so later
                    // lookups of the same source reuse it.
                    map.put(groupRankingSummaryRealmBean, groupRankingSummaryRealmBeanRealmProxy);
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row's
                    // context on the thread for the next proxy.
                    realmObjectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }
        return canUpdate ? copyIntoProxy(realm, groupRankingSummaryRealmBeanRealmProxy, groupRankingSummaryRealmBean, map) : copy(realm, groupRankingSummaryRealmBean, update, map);
    }

    public static GroupRankingSummaryRealmBean copy(Realm realm, GroupRankingSummaryRealmBean groupRankingSummaryRealmBean, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmObjectProxy = map.get(groupRankingSummaryRealmBean);
        if (realmObjectProxy != null) {
            return (GroupRankingSummaryRealmBean) realmObjectProxy;
        }
        // createObjectInternal takes the primary key value up front, which is why groupId is not
        // set on the new object afterwards.
        GroupRankingSummaryRealmBean groupRankingSummaryRealmBean2 = realm.createObjectInternal(GroupRankingSummaryRealmBean.class, groupRankingSummaryRealmBean.realmGet$groupId(), false, Collections.emptyList());
        // The new object is mapped before jsonCode is copied, so the source resolves to it if the
        // copy meets it again.
        map.put(groupRankingSummaryRealmBean, (RealmObjectProxy) groupRankingSummaryRealmBean2);
        groupRankingSummaryRealmBean2.realmSet$jsonCode(groupRankingSummaryRealmBean.realmGet$jsonCode());
        return groupRankingSummaryRealmBean2;
    }

    static GroupRankingSummaryRealmBean copyIntoProxy(Realm realm, GroupRankingSummaryRealmBean groupRankingSummaryRealmBean, GroupRankingSummaryRealmBean groupRankingSummaryRealmBean2, Map<RealmModel, RealmObjectProxy> map) {
        // Only jsonCode is copied, because the target row was found by the same groupId.
        groupRankingSummaryRealmBean.realmSet$jsonCode(groupRankingSummaryRealmBean2.realmGet$jsonCode());
        return groupRankingSummaryRealmBean;
    }

    public static GroupRankingSummaryRealmBean createDetachedCopy(GroupRankingSummaryRealmBean groupRankingSummaryRealmBean, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        // A depth past the limit and a null input both give null. For example, maxDepth 0 copies
        // the top object at depth 0 and returns null at depth 1.
        if (currentDepth > maxDepth || groupRankingSummaryRealmBean == null) {
            return null;
        }
        // The map remembers the shallowest depth at which each source was copied. If the source is
        // reached again at the same or a deeper depth, the cached copy is returned as is. If it is
        // reached shallower (say cached at 2, now at 1), the same copy is refilled and its
        // minDepth drops to 1.
        RealmObjectProxy.CacheData cacheData = map.get(groupRankingSummaryRealmBean);
        GroupRankingSummaryRealmBean groupRankingSummaryRealmBean2;
        if (cacheData == null) {
            // This is a plain model instance, not a proxy, so the proxy's primary-key guard does
            // not apply to its groupId setter.
            groupRankingSummaryRealmBean2 = new GroupRankingSummaryRealmBean();
            map.put(groupRankingSummaryRealmBean, new RealmObjectProxy.CacheData<>(currentDepth, groupRankingSummaryRealmBean2));
        } else if (currentDepth >= cacheData.minDepth) {
            return (GroupRankingSummaryRealmBean) cacheData.object;
        } else {
            groupRankingSummaryRealmBean2 = (GroupRankingSummaryRealmBean) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        groupRankingSummaryRealmBean2.realmSet$groupId(groupRankingSummaryRealmBean.realmGet$groupId());
        groupRankingSummaryRealmBean2.realmSet$jsonCode(groupRankingSummaryRealmBean.realmGet$jsonCode());
        return groupRankingSummaryRealmBean2;
    }

    /**
     * With update, the JSON groupId selects an existing row, and a proxy is bound to it under the
     * object context. If no row was bound, a new object is created from the key, and jsonCode is
     * applied to whichever object results.
     */
    static final GroupRankingSummaryRealmBean createOrUpdateFromJson(Realm realm, JSONObject json, boolean update, JoinPoint joinPoint) {
        try {
            GroupRankingSummaryRealmBeanRealmProxy groupRankingSummaryRealmBeanRealmProxy = null;
            List emptyList = Collections.emptyList();
            if (update) {
                Table table = realm.getTable(GroupRankingSummaryRealmBean.class);
                long primaryKey = table.getPrimaryKey();
                // isNull is true both for a missing key and for JSON null, so a missing groupId
                // searches for the null-key row.
                long findFirstNull = json.isNull("groupId") ? table.findFirstNull(primaryKey) : table.findFirstString(primaryKey, json.getString("groupId"));
                if (findFirstNull != -1) {
                    BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                    try {
                        realmObjectContext.set(realm, table.getUncheckedRow(findFirstNull), realm.getSchema().getColumnInfo(GroupRankingSummaryRealmBean.class), false, Collections.emptyList());
                        groupRankingSummaryRealmBeanRealmProxy = new io.realm.GroupRankingSummaryRealmBeanRealmProxy();
                    } finally {
                        realmObjectContext.clear();
                    }
                }
            }
            // With no bound row, the key must be present. A missing key throws, a JSON null
            // creates a null-key object, and a string creates a keyed one. For example,
            // update=true with no groupId and no null-key row ends in the exception.
            if (groupRankingSummaryRealmBeanRealmProxy == null) {
                if (!json.has("groupId")) {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'groupId'.");
                } else if (json.isNull("groupId")) {
                    groupRankingSummaryRealmBeanRealmProxy = (GroupRankingSummaryRealmBeanRealmProxy) realm.createObjectInternal(GroupRankingSummaryRealmBean.class, null, true, emptyList);
                } else {
                    groupRankingSummaryRealmBeanRealmProxy = (GroupRankingSummaryRealmBeanRealmProxy) realm.createObjectInternal(GroupRankingSummaryRealmBean.class, json.getString("groupId"), true, emptyList);
                }
            }
            // jsonCode is written only when the key is present, so an update without it keeps the
            // row's current value, while a JSON null clears it.
            if (json.has("jsonCode")) {
                if (json.isNull("jsonCode")) {
                    groupRankingSummaryRealmBeanRealmProxy.realmSet$jsonCode(null);
                } else {
                    groupRankingSummaryRealmBeanRealmProxy.realmSet$jsonCode(json.getString("jsonCode"));
                }
            }
            return groupRankingSummaryRealmBeanRealmProxy;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final GroupRankingSummaryRealmBean createFromJsonStream(Realm realm, JsonReader jsonReader, JoinPoint joinPoint) {
        try {
            boolean hasPrimaryKey = false;
            // Fields are collected on an unmanaged bean and copied in at the end, so the realm is
            // not touched until the whole object has been parsed.
            GroupRankingSummaryRealmBean groupRankingSummaryRealmBean = new GroupRankingSummaryRealmBean();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (nextName.equals("groupId")) {
                    // A JSON null must be consumed with skipValue, because JsonReader.nextString
                    // fails on a null token.
                    if (jsonReader.peek() != JsonToken.NULL) {
                        groupRankingSummaryRealmBean.realmSet$groupId(jsonReader.nextString());
                    } else {
                        jsonReader.skipValue();
                        groupRankingSummaryRealmBean.realmSet$groupId(null);
                    }
                    // This is set even for a null key, since an explicit null is accepted as the
                    // key; only a missing name fails the check below.
                    hasPrimaryKey = true;
                } else {
                    if (nextName.equals("jsonCode")) {
                        if (jsonReader.peek() != JsonToken.NULL) {
                            groupRankingSummaryRealmBean.realmSet$jsonCode(jsonReader.nextString());
                        } else {
                            jsonReader.skipValue();
                            groupRankingSummaryRealmBean.realmSet$jsonCode(null);
                        }
                    } else {
                        // Unknown names are skipped together with their values, so extra JSON
                        // fields are ignored.
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject consumes the closing brace after the loop. A repeated name simply
            // overwrites the earlier value on the bean.
            jsonReader.endObject();
            if (!hasPrimaryKey) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'groupId'.");
            }
            return realm.copyToRealm(groupRankingSummaryRealmBean);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * For a bean already managed at this realm path, returns its row index without writing
     * anything. Otherwise it creates a row with the bean's groupId, records the new index in the
     * map, writes jsonCode and returns the index.
     */
    public static long insert(Realm realm, GroupRankingSummaryRealmBean groupRankingSummaryRealmBean, Map<RealmModel, Long> map) {
        if ((groupRankingSummaryRealmBean instanceof RealmObjectProxy) && ((RealmObjectProxy) groupRankingSummaryRealmBean).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) groupRankingSummaryRealmBean).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) groupRankingSummaryRealmBean).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GroupRankingSummaryRealmBean.class);
        long nativePtr = table.getNativePtr();
        GroupRankingSummaryRealmBeanColumnInfo groupRankingSummaryRealmBeanColumnInfo = (GroupRankingSummaryRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupRankingSummaryRealmBean.class);
        long primaryKey = table.getPrimaryKey();
        String groupId = groupRankingSummaryRealmBean.realmGet$groupId();
        long nativeFindFirstNull = groupId == null ? Table.nativeFindFirstNull(nativePtr, primaryKey) : Table.nativeFindFirstString(nativePtr, primaryKey, groupId);
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, groupId);
        } else {
            // An existing row with this key is handed to throwDuplicatePrimaryKeyException instead
            // of being reused.
            Table.throwDuplicatePrimaryKeyException(groupId);
        }
        map.put(groupRankingSummaryRealmBean, Long.valueOf(nativeFindFirstNull));
        String jsonCode = groupRankingSummaryRealmBean.realmGet$jsonCode();
        // A fresh row needs no write for a null jsonCode. insertOrUpdate, by contrast, sets null
        // explicitly because its row may still hold an old value.
        if (jsonCode != null) {
            Table.nativeSetString(nativePtr, groupRankingSummaryRealmBeanColumnInfo.jsonCodeColumn, nativeFindFirstNull, jsonCode, false);
        }
        return nativeFindFirstNull;
    }

    /**
     * Resolves the table, column info and primary key once for the whole batch, then handles each
     * bean as the single-object insert does. Beans already in the map are skipped, so a bean
     * repeated in the iterator is inserted once. For managed beans from this realm path, only the
     * row index is recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(GroupRankingSummaryRealmBean.class);
        long nativePtr = table.getNativePtr();
        GroupRankingSummaryRealmBeanColumnInfo groupRankingSummaryRealmBeanColumnInfo = (GroupRankingSummaryRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupRankingSummaryRealmBean.class);
        long primaryKey = table.getPrimaryKey();
        while (it.hasNext()) {
            // Each element is cast to the model class, so the iterator must yield only
            // GroupRankingSummaryRealmBean objects.
            GroupRankingSummaryRealmBeanRealmProxyInterface groupRankingSummaryRealmBeanRealmProxyInterface = (GroupRankingSummaryRealmBean) it.next();
            if (!map.containsKey(groupRankingSummaryRealmBeanRealmProxyInterface)) {
                if ((groupRankingSummaryRealmBeanRealmProxyInterface instanceof RealmObjectProxy) && ((RealmObjectProxy) groupRankingSummaryRealmBeanRealmProxyInterface).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) groupRankingSummaryRealmBeanRealmProxyInterface).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) map).put(groupRankingSummaryRealmBeanRealmProxyInterface, Long.valueOf(((RealmObjectProxy) groupRankingSummaryRealmBeanRealmProxyInterface).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    String groupId = groupRankingSummaryRealmBeanRealmProxyInterface.realmGet$groupId();
                    long nativeFindFirstNull = groupId == null ? Table.nativeFindFirstNull(nativePtr, primaryKey) : Table.nativeFindFirstString(nativePtr, primaryKey, groupId);
                    if (nativeFindFirstNull == -1) {
                        nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, groupId);
                    } else {
                        Table.throwDuplicatePrimaryKeyException(groupId);
                    }
                    ((Map) map).put(groupRankingSummaryRealmBeanRealmProxyInterface, Long.valueOf(nativeFindFirstNull));
                    String jsonCode = groupRankingSummaryRealmBeanRealmProxyInterface.realmGet$jsonCode();
                    if (jsonCode != null) {
                        Table.nativeSetString(nativePtr, groupRankingSummaryRealmBeanColumnInfo.jsonCodeColumn, nativeFindFirstNull, jsonCode, false);
                    }
                }
            }
        }
    }

    /**
     * Works like insert, but an existing row with the same groupId is reused and overwritten
     * instead of rejected. For example, with groupId "g1" already at row 4, this writes jsonCode
     * to row 4 and returns 4.
     */
    public static long insertOrUpdate(Realm realm, GroupRankingSummaryRealmBean groupRankingSummaryRealmBean, Map<RealmModel, Long> map) {
        if ((groupRankingSummaryRealmBean instanceof RealmObjectProxy) && ((RealmObjectProxy) groupRankingSummaryRealmBean).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) groupRankingSummaryRealmBean).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) groupRankingSummaryRealmBean).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GroupRankingSummaryRealmBean.class);
        long nativePtr = table.getNativePtr();
        GroupRankingSummaryRealmBeanColumnInfo groupRankingSummaryRealmBeanColumnInfo = (GroupRankingSummaryRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupRankingSummaryRealmBean.class);
        long primaryKey = table.getPrimaryKey();
        String groupId = groupRankingSummaryRealmBean.realmGet$groupId();
        long nativeFindFirstNull = groupId == null ? Table.nativeFindFirstNull(nativePtr, primaryKey) : Table.nativeFindFirstString(nativePtr, primaryKey, groupId);
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, groupId);
        }
        map.put(groupRankingSummaryRealmBean, Long.valueOf(nativeFindFirstNull));
        String jsonCode = groupRankingSummaryRealmBean.realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(nativePtr, groupRankingSummaryRealmBeanColumnInfo.jsonCodeColumn, nativeFindFirstNull, jsonCode, false);
        } else {
            // Null is written explicitly, so a reused row does not keep its previous jsonCode.
            Table.nativeSetNull(nativePtr, groupRankingSummaryRealmBeanColumnInfo.jsonCodeColumn, nativeFindFirstNull, false);
        }
        return nativeFindFirstNull;
    }

    /**
     * This is the batch form of insertOrUpdate, with the same map-based skipping as the batch
     * insert. Each new or reused row has jsonCode overwritten, null included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(GroupRankingSummaryRealmBean.class);
        long nativePtr = table.getNativePtr();
        GroupRankingSummaryRealmBeanColumnInfo groupRankingSummaryRealmBeanColumnInfo = (GroupRankingSummaryRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupRankingSummaryRealmBean.class);
        long primaryKey = table.getPrimaryKey();
        while (it.hasNext()) {
            GroupRankingSummaryRealmBeanRealmProxyInterface groupRankingSummaryRealmBeanRealmProxyInterface = (GroupRankingSummaryRealmBean) it.next();
            if (!map.containsKey(groupRankingSummaryRealmBeanRealmProxyInterface)) {
                if ((groupRankingSummaryRealmBeanRealmProxyInterface instanceof RealmObjectProxy) && ((RealmObjectProxy) groupRankingSummaryRealmBeanRealmProxyInterface).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) groupRankingSummaryRealmBeanRealmProxyInterface).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) map).put(groupRankingSummaryRealmBeanRealmProxyInterface, Long.valueOf(((RealmObjectProxy) groupRankingSummaryRealmBeanRealmProxyInterface).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    String groupId = groupRankingSummaryRealmBeanRealmProxyInterface.realmGet$groupId();
                    long nativeFindFirstNull = groupId == null ? Table.nativeFindFirstNull(nativePtr, primaryKey) : Table.nativeFindFirstString(nativePtr, primaryKey, groupId);
                    if (nativeFindFirstNull == -1) {
                        nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, groupId);
                    }
                    ((Map) map).put(groupRankingSummaryRealmBeanRealmProxyInterface, Long.valueOf(nativeFindFirstNull));
                    String jsonCode = groupRankingSummaryRealmBeanRealmProxyInterface.realmGet$jsonCode();
                    if (jsonCode != null) {
                        Table.nativeSetString(nativePtr, groupRankingSummaryRealmBeanColumnInfo.jsonCodeColumn, nativeFindFirstNull, jsonCode, false);
                    } else {
                        Table.nativeSetNull(nativePtr, groupRankingSummaryRealmBeanColumnInfo.jsonCodeColumn, nativeFindFirstNull, false);
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        // This check comes first because the getters below validate the realm and read the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GroupRankingSummaryRealmBean = proxy[");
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

    @Override
    public int hashCode() {
        // Identity is the realm path, the table name and the row index, matching equals, so two
        // proxies over the same row give the same hash.
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        // Combines the parts with multiplier 31 in int arithmetic, where overflow wraps, and folds
        // the long index by XOR of its high and low halves. For example, a null path and name with
        // index 5 give (527 * 31) * 31 + 5 = 506452.
        return (((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((index >>> 32) ^ index));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The class comparison is exact, so a plain unmanaged bean, or any other class, never
        // equals a proxy.
        if (GroupRankingSummaryRealmBeanRealmProxy.class != obj.getClass()) {
            return false;
        }
        GroupRankingSummaryRealmBeanRealmProxy groupRankingSummaryRealmBeanRealmProxy = (GroupRankingSummaryRealmBeanRealmProxy) obj;
        String path = this.proxyState.getRealm$realm().getPath();
        String path2 = groupRankingSummaryRealmBeanRealmProxy.proxyState.getRealm$realm().getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String name2 = groupRankingSummaryRealmBeanRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        // The same path, table name and row index mean the same stored object, whatever the field
        // values.
        if (this.proxyState.getRow$realm().getIndex() == groupRankingSummaryRealmBeanRealmProxy.proxyState.getRow$realm().getIndex()) {
            return true;
        }
        return false;
    }

    static final String readJsonCode(GroupRankingSummaryRealmBeanRealmProxy groupRankingSummaryRealmBeanRealmProxy, JoinPoint joinPoint) {
        // This is the body behind the advised jsonCode getter, reached through
        // ReadJsonCodeClosure. It validates the realm, then reads the column from the bound row.
        groupRankingSummaryRealmBeanRealmProxy.proxyState.getRealm$realm().checkIfValid();
        return groupRankingSummaryRealmBeanRealmProxy.proxyState.getRow$realm().getString(groupRankingSummaryRealmBeanRealmProxy.columnInfo.jsonCodeColumn);
    }

    static final void writeJsonCode(GroupRankingSummaryRealmBeanRealmProxy groupRankingSummaryRealmBeanRealmProxy, String value, JoinPoint joinPoint) {
        // This is the body behind the advised setter. After construction it validates the realm
        // and writes null or the string to the row. During construction it writes only when the
        // context accepts default values, going through the table with the default flag set to
        // true; otherwise the value is dropped.
        if (!groupRankingSummaryRealmBeanRealmProxy.proxyState.isUnderConstruction()) {
            groupRankingSummaryRealmBeanRealmProxy.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                groupRankingSummaryRealmBeanRealmProxy.proxyState.getRow$realm().setNull(groupRankingSummaryRealmBeanRealmProxy.columnInfo.jsonCodeColumn);
            } else {
                groupRankingSummaryRealmBeanRealmProxy.proxyState.getRow$realm().setString(groupRankingSummaryRealmBeanRealmProxy.columnInfo.jsonCodeColumn, value);
            }
        } else if (groupRankingSummaryRealmBeanRealmProxy.proxyState.getAcceptDefaultValue$realm()) {
            Row row = groupRankingSummaryRealmBeanRealmProxy.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(groupRankingSummaryRealmBeanRealmProxy.columnInfo.jsonCodeColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(groupRankingSummaryRealmBeanRealmProxy.columnInfo.jsonCodeColumn, row.getIndex(), value, true);
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable
        // propagates as is. The RuntimeException return type lets callers write throw rethrow(...)
        // to end a method.
        throw (T) thrown;
    }

    /**
     * Maps the two field names to column indices in this model's table, looked up from the schema
     * info.
     */
    static final class GroupRankingSummaryRealmBeanColumnInfo extends ColumnInfo {
        long groupIdColumn;
        long jsonCodeColumn;

        GroupRankingSummaryRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // 2 is the column count and must match the addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GroupRankingSummaryRealmBean");
            groupIdColumn = addColumnDetails("groupId", objectSchemaInfo);
            jsonCodeColumn = addColumnDetails("jsonCode", objectSchemaInfo);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Builds a copy of this info with the requested mutability, through the constructor
            // that copies both indices.
            return new GroupRankingSummaryRealmBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            GroupRankingSummaryRealmBeanColumnInfo source = (GroupRankingSummaryRealmBeanColumnInfo) rawSource;
            GroupRankingSummaryRealmBeanColumnInfo target = (GroupRankingSummaryRealmBeanColumnInfo) rawTarget;
            target.groupIdColumn = source.groupIdColumn;
            target.jsonCodeColumn = source.jsonCodeColumn;
        }

        /**
         * Lets the base class take the source and the mutability, then copies both column indices
         * over through copy.
         */
        GroupRankingSummaryRealmBeanColumnInfo(ColumnInfo source, boolean mutable) {
            super(source, mutable);
            copy(source, this);
        }
    }
}
