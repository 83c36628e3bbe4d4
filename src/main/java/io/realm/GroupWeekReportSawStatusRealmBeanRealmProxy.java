package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.GroupWeekReportSawStatusRealmBean;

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
 * Managed view of one GroupWeekReportSawStatusRealmBean row: the accessors below read and write the row through
 * proxyState, not the inherited fields. No primary key: every insert adds a row.
 */
public class GroupWeekReportSawStatusRealmBeanRealmProxy extends GroupWeekReportSawStatusRealmBean
    implements RealmObjectProxy, GroupWeekReportSawStatusRealmBeanRealmProxyInterface {

    static final class GroupWeekReportSawStatusRealmBeanColumnInfo extends ColumnInfo {
        long groupIdColumn;
        long weekReportPeriodTitleColumn;
        long sawColumn;

        GroupWeekReportSawStatusRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GroupWeekReportSawStatusRealmBean");
            this.groupIdColumn = addColumnDetails("groupId", objectSchemaInfo);
            this.weekReportPeriodTitleColumn = addColumnDetails("weekReportPeriodTitle", objectSchemaInfo);
            this.sawColumn = addColumnDetails("saw", objectSchemaInfo);
        }

        GroupWeekReportSawStatusRealmBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GroupWeekReportSawStatusRealmBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GroupWeekReportSawStatusRealmBeanColumnInfo src = (GroupWeekReportSawStatusRealmBeanColumnInfo) rawSrc;
            final GroupWeekReportSawStatusRealmBeanColumnInfo dst = (GroupWeekReportSawStatusRealmBeanColumnInfo) rawDst;
            dst.groupIdColumn = src.groupIdColumn;
            dst.weekReportPeriodTitleColumn = src.weekReportPeriodTitleColumn;
            dst.sawColumn = src.sawColumn;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("groupId");
        fieldNames.add("weekReportPeriodTitle");
        fieldNames.add("saw");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    private GroupWeekReportSawStatusRealmBeanColumnInfo columnInfo;
    private ProxyState<GroupWeekReportSawStatusRealmBean> proxyState;

    GroupWeekReportSawStatusRealmBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Called by the model constructor: takes realm, row and column info from the object context.
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GroupWeekReportSawStatusRealmBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GroupWeekReportSawStatusRealmBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$groupId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.groupIdColumn);
    }

    @Override
    public void realmSet$groupId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.groupIdColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.groupIdColumn, value);
    }

    @Override
    public String realmGet$weekReportPeriodTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.weekReportPeriodTitleColumn);
    }

    @Override
    public void realmSet$weekReportPeriodTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weekReportPeriodTitleColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.weekReportPeriodTitleColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weekReportPeriodTitleColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.weekReportPeriodTitleColumn, value);
    }

    @Override
    public boolean realmGet$saw() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.sawColumn);
    }

    @Override
    public void realmSet$saw(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.sawColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.sawColumn, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GroupWeekReportSawStatusRealmBean");
        builder.addPersistedProperty("groupId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("weekReportPeriodTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("saw", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GroupWeekReportSawStatusRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GroupWeekReportSawStatusRealmBeanColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "class_GroupWeekReportSawStatusRealmBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fields absent from the JSON keep their value; a JSON null is refused for a field that
     * can't be null.
     */
    @SuppressWarnings("cast")
    public static GroupWeekReportSawStatusRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        GroupWeekReportSawStatusRealmBean obj = realm.createObjectInternal(GroupWeekReportSawStatusRealmBean.class, true, excludeFields);

        final GroupWeekReportSawStatusRealmBeanRealmProxyInterface objProxy = (GroupWeekReportSawStatusRealmBeanRealmProxyInterface) obj;
        if (json.has("groupId")) {
            if (json.isNull("groupId")) {
                objProxy.realmSet$groupId(null);
            } else {
                objProxy.realmSet$groupId((String) json.getString("groupId"));
            }
        }
        if (json.has("weekReportPeriodTitle")) {
            if (json.isNull("weekReportPeriodTitle")) {
                objProxy.realmSet$weekReportPeriodTitle(null);
            } else {
                objProxy.realmSet$weekReportPeriodTitle((String) json.getString("weekReportPeriodTitle"));
            }
        }
        if (json.has("saw")) {
            if (json.isNull("saw")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'saw' to null.");
            } else {
                objProxy.realmSet$saw((boolean) json.getBoolean("saw"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static GroupWeekReportSawStatusRealmBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final GroupWeekReportSawStatusRealmBean obj = new GroupWeekReportSawStatusRealmBean();
        final GroupWeekReportSawStatusRealmBeanRealmProxyInterface objProxy = (GroupWeekReportSawStatusRealmBeanRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("groupId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$groupId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$groupId(null);
                }
            } else if (name.equals("weekReportPeriodTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$weekReportPeriodTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$weekReportPeriodTitle(null);
                }
            } else if (name.equals("saw")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$saw((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'saw' to null.");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static GroupWeekReportSawStatusRealmBean copyOrUpdate(Realm realm, GroupWeekReportSawStatusRealmBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GroupWeekReportSawStatusRealmBean) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static GroupWeekReportSawStatusRealmBean copy(Realm realm, GroupWeekReportSawStatusRealmBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GroupWeekReportSawStatusRealmBean) cachedRealmObject;
        }
        GroupWeekReportSawStatusRealmBean realmObject = realm.createObjectInternal(GroupWeekReportSawStatusRealmBean.class, false, Collections.<String> emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        GroupWeekReportSawStatusRealmBeanRealmProxyInterface realmObjectSource = (GroupWeekReportSawStatusRealmBeanRealmProxyInterface) newObject;
        GroupWeekReportSawStatusRealmBeanRealmProxyInterface realmObjectCopy = (GroupWeekReportSawStatusRealmBeanRealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$groupId(realmObjectSource.realmGet$groupId());
        realmObjectCopy.realmSet$weekReportPeriodTitle(realmObjectSource.realmGet$weekReportPeriodTitle());
        realmObjectCopy.realmSet$saw(realmObjectSource.realmGet$saw());
        return realmObject;
    }

    public static long insert(Realm realm, GroupWeekReportSawStatusRealmBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GroupWeekReportSawStatusRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        GroupWeekReportSawStatusRealmBeanColumnInfo columnInfo = (GroupWeekReportSawStatusRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupWeekReportSawStatusRealmBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String groupId = ((GroupWeekReportSawStatusRealmBeanRealmProxyInterface) object).realmGet$groupId();
        if (groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdColumn, rowIndex, groupId, false);
        }
        String weekReportPeriodTitle = ((GroupWeekReportSawStatusRealmBeanRealmProxyInterface) object).realmGet$weekReportPeriodTitle();
        if (weekReportPeriodTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weekReportPeriodTitleColumn, rowIndex, weekReportPeriodTitle, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sawColumn, rowIndex, ((GroupWeekReportSawStatusRealmBeanRealmProxyInterface) object).realmGet$saw(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            GroupWeekReportSawStatusRealmBean object = (GroupWeekReportSawStatusRealmBean) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, GroupWeekReportSawStatusRealmBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GroupWeekReportSawStatusRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        GroupWeekReportSawStatusRealmBeanColumnInfo columnInfo = (GroupWeekReportSawStatusRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupWeekReportSawStatusRealmBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String groupId = ((GroupWeekReportSawStatusRealmBeanRealmProxyInterface) object).realmGet$groupId();
        if (groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdColumn, rowIndex, groupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColumn, rowIndex, false);
        }
        String weekReportPeriodTitle = ((GroupWeekReportSawStatusRealmBeanRealmProxyInterface) object).realmGet$weekReportPeriodTitle();
        if (weekReportPeriodTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weekReportPeriodTitleColumn, rowIndex, weekReportPeriodTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weekReportPeriodTitleColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sawColumn, rowIndex, ((GroupWeekReportSawStatusRealmBeanRealmProxyInterface) object).realmGet$saw(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            GroupWeekReportSawStatusRealmBean object = (GroupWeekReportSawStatusRealmBean) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static GroupWeekReportSawStatusRealmBean createDetachedCopy(GroupWeekReportSawStatusRealmBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GroupWeekReportSawStatusRealmBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GroupWeekReportSawStatusRealmBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (GroupWeekReportSawStatusRealmBean) cachedObject.object;
            }
            unmanagedObject = (GroupWeekReportSawStatusRealmBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        GroupWeekReportSawStatusRealmBeanRealmProxyInterface unmanagedCopy = (GroupWeekReportSawStatusRealmBeanRealmProxyInterface) unmanagedObject;
        GroupWeekReportSawStatusRealmBeanRealmProxyInterface realmSource = (GroupWeekReportSawStatusRealmBeanRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$groupId(realmSource.realmGet$groupId());
        unmanagedCopy.realmSet$weekReportPeriodTitle(realmSource.realmGet$weekReportPeriodTitle());
        unmanagedCopy.realmSet$saw(realmSource.realmGet$saw());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GroupWeekReportSawStatusRealmBean = proxy[");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weekReportPeriodTitle:");
        stringBuilder.append(realmGet$weekReportPeriodTitle() != null ? realmGet$weekReportPeriodTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saw:");
        stringBuilder.append(realmGet$saw());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GroupWeekReportSawStatusRealmBeanRealmProxy aGroupWeekReportSawStatusRealmBean = (GroupWeekReportSawStatusRealmBeanRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aGroupWeekReportSawStatusRealmBean.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGroupWeekReportSawStatusRealmBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aGroupWeekReportSawStatusRealmBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
