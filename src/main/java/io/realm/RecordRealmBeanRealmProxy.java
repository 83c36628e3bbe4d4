package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.RecordRealmBean;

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
 * Managed view of one RecordRealmBean row: the accessors below read and write the row through
 * proxyState, not the inherited fields. No primary key: every insert adds a row.
 */
public class RecordRealmBeanRealmProxy extends RecordRealmBean
    implements RealmObjectProxy, RecordRealmBeanRealmProxyInterface {

    static final class RecordRealmBeanColumnInfo extends ColumnInfo {
        long recordKeyColumn;
        long subKeyColumn;
        long jsonCodeColumn;

        RecordRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecordRealmBean");
            this.recordKeyColumn = addColumnDetails("recordKey", objectSchemaInfo);
            this.subKeyColumn = addColumnDetails("subKey", objectSchemaInfo);
            this.jsonCodeColumn = addColumnDetails("jsonCode", objectSchemaInfo);
        }

        RecordRealmBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RecordRealmBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecordRealmBeanColumnInfo src = (RecordRealmBeanColumnInfo) rawSrc;
            final RecordRealmBeanColumnInfo dst = (RecordRealmBeanColumnInfo) rawDst;
            dst.recordKeyColumn = src.recordKeyColumn;
            dst.subKeyColumn = src.subKeyColumn;
            dst.jsonCodeColumn = src.jsonCodeColumn;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("recordKey");
        fieldNames.add("subKey");
        fieldNames.add("jsonCode");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    private RecordRealmBeanColumnInfo columnInfo;
    private ProxyState<RecordRealmBean> proxyState;

    RecordRealmBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Called by the model constructor: takes realm, row and column info from the object context.
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecordRealmBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RecordRealmBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$recordKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recordKeyColumn);
    }

    @Override
    public void realmSet$recordKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recordKeyColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.recordKeyColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recordKeyColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recordKeyColumn, value);
    }

    @Override
    public String realmGet$subKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subKeyColumn);
    }

    @Override
    public void realmSet$subKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subKeyColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.subKeyColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subKeyColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subKeyColumn, value);
    }

    @Override
    public String realmGet$jsonCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.jsonCodeColumn);
    }

    @Override
    public void realmSet$jsonCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jsonCodeColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.jsonCodeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jsonCodeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.jsonCodeColumn, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RecordRealmBean");
        builder.addPersistedProperty("recordKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RecordRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecordRealmBeanColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "class_RecordRealmBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fields absent from the JSON keep their value; a JSON null is refused for a field that
     * can't be null.
     */
    @SuppressWarnings("cast")
    public static RecordRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RecordRealmBean obj = realm.createObjectInternal(RecordRealmBean.class, true, excludeFields);

        final RecordRealmBeanRealmProxyInterface objProxy = (RecordRealmBeanRealmProxyInterface) obj;
        if (json.has("recordKey")) {
            if (json.isNull("recordKey")) {
                objProxy.realmSet$recordKey(null);
            } else {
                objProxy.realmSet$recordKey((String) json.getString("recordKey"));
            }
        }
        if (json.has("subKey")) {
            if (json.isNull("subKey")) {
                objProxy.realmSet$subKey(null);
            } else {
                objProxy.realmSet$subKey((String) json.getString("subKey"));
            }
        }
        if (json.has("jsonCode")) {
            if (json.isNull("jsonCode")) {
                objProxy.realmSet$jsonCode(null);
            } else {
                objProxy.realmSet$jsonCode((String) json.getString("jsonCode"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RecordRealmBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final RecordRealmBean obj = new RecordRealmBean();
        final RecordRealmBeanRealmProxyInterface objProxy = (RecordRealmBeanRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("recordKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$recordKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recordKey(null);
                }
            } else if (name.equals("subKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subKey(null);
                }
            } else if (name.equals("jsonCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$jsonCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$jsonCode(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static RecordRealmBean copyOrUpdate(Realm realm, RecordRealmBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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
            return (RecordRealmBean) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static RecordRealmBean copy(Realm realm, RecordRealmBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecordRealmBean) cachedRealmObject;
        }
        RecordRealmBean realmObject = realm.createObjectInternal(RecordRealmBean.class, false, Collections.<String> emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        RecordRealmBeanRealmProxyInterface realmObjectSource = (RecordRealmBeanRealmProxyInterface) newObject;
        RecordRealmBeanRealmProxyInterface realmObjectCopy = (RecordRealmBeanRealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$recordKey(realmObjectSource.realmGet$recordKey());
        realmObjectCopy.realmSet$subKey(realmObjectSource.realmGet$subKey());
        realmObjectCopy.realmSet$jsonCode(realmObjectSource.realmGet$jsonCode());
        return realmObject;
    }

    public static long insert(Realm realm, RecordRealmBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RecordRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        RecordRealmBeanColumnInfo columnInfo = (RecordRealmBeanColumnInfo) realm.getSchema().getColumnInfo(RecordRealmBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String recordKey = ((RecordRealmBeanRealmProxyInterface) object).realmGet$recordKey();
        if (recordKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordKeyColumn, rowIndex, recordKey, false);
        }
        String subKey = ((RecordRealmBeanRealmProxyInterface) object).realmGet$subKey();
        if (subKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subKeyColumn, rowIndex, subKey, false);
        }
        String jsonCode = ((RecordRealmBeanRealmProxyInterface) object).realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            RecordRealmBean object = (RecordRealmBean) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, RecordRealmBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RecordRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        RecordRealmBeanColumnInfo columnInfo = (RecordRealmBeanColumnInfo) realm.getSchema().getColumnInfo(RecordRealmBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String recordKey = ((RecordRealmBeanRealmProxyInterface) object).realmGet$recordKey();
        if (recordKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordKeyColumn, rowIndex, recordKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordKeyColumn, rowIndex, false);
        }
        String subKey = ((RecordRealmBeanRealmProxyInterface) object).realmGet$subKey();
        if (subKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subKeyColumn, rowIndex, subKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subKeyColumn, rowIndex, false);
        }
        String jsonCode = ((RecordRealmBeanRealmProxyInterface) object).realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            RecordRealmBean object = (RecordRealmBean) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static RecordRealmBean createDetachedCopy(RecordRealmBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecordRealmBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecordRealmBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RecordRealmBean) cachedObject.object;
            }
            unmanagedObject = (RecordRealmBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        RecordRealmBeanRealmProxyInterface unmanagedCopy = (RecordRealmBeanRealmProxyInterface) unmanagedObject;
        RecordRealmBeanRealmProxyInterface realmSource = (RecordRealmBeanRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$recordKey(realmSource.realmGet$recordKey());
        unmanagedCopy.realmSet$subKey(realmSource.realmGet$subKey());
        unmanagedCopy.realmSet$jsonCode(realmSource.realmGet$jsonCode());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecordRealmBean = proxy[");
        stringBuilder.append("{recordKey:");
        stringBuilder.append(realmGet$recordKey() != null ? realmGet$recordKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subKey:");
        stringBuilder.append(realmGet$subKey() != null ? realmGet$subKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jsonCode:");
        stringBuilder.append(realmGet$jsonCode());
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
        RecordRealmBeanRealmProxy aRecordRealmBean = (RecordRealmBeanRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRecordRealmBean.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRecordRealmBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRecordRealmBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
