package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.ScannerDeviceRealmBean;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one ScannerDeviceRealmBean row: the accessors below read and write the row through
 * proxyState, not the inherited fields. ssid is the primary key and may not be null.
 */
public class ScannerDeviceRealmBeanRealmProxy extends ScannerDeviceRealmBean
    implements RealmObjectProxy, ScannerDeviceRealmBeanRealmProxyInterface {

    static final class ScannerDeviceRealmBeanColumnInfo extends ColumnInfo {
        long ssidColumn;
        long passwordColumn;

        ScannerDeviceRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ScannerDeviceRealmBean");
            this.ssidColumn = addColumnDetails("ssid", objectSchemaInfo);
            this.passwordColumn = addColumnDetails("password", objectSchemaInfo);
        }

        ScannerDeviceRealmBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ScannerDeviceRealmBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ScannerDeviceRealmBeanColumnInfo src = (ScannerDeviceRealmBeanColumnInfo) rawSrc;
            final ScannerDeviceRealmBeanColumnInfo dst = (ScannerDeviceRealmBeanColumnInfo) rawDst;
            dst.ssidColumn = src.ssidColumn;
            dst.passwordColumn = src.passwordColumn;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("ssid");
        fieldNames.add("password");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    private ScannerDeviceRealmBeanColumnInfo columnInfo;
    private ProxyState<ScannerDeviceRealmBean> proxyState;

    ScannerDeviceRealmBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Called by the model constructor: takes realm, row and column info from the object context.
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ScannerDeviceRealmBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ScannerDeviceRealmBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$ssid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ssidColumn);
    }

    @Override
    public void realmSet$ssid(String value) {
        if (proxyState.isUnderConstruction()) {
            // The key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'ssid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$password() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.passwordColumn);
    }

    @Override
    public void realmSet$password(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passwordColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.passwordColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passwordColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passwordColumn, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ScannerDeviceRealmBean");
        builder.addPersistedProperty("ssid", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("password", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ScannerDeviceRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ScannerDeviceRealmBeanColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "class_ScannerDeviceRealmBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fields absent from the JSON keep their value; a JSON null is refused for a field that
     * can't be null.
     */
    @SuppressWarnings("cast")
    public static ScannerDeviceRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        ScannerDeviceRealmBean obj = null;
        if (update) {
            Table table = realm.getTable(ScannerDeviceRealmBean.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("ssid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("ssid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ScannerDeviceRealmBean.class), false, Collections.<String> emptyList());
                    obj = new ScannerDeviceRealmBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (!json.has("ssid")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'ssid'.");
            }
            if (json.isNull("ssid")) {
                obj = (ScannerDeviceRealmBeanRealmProxy) realm.createObjectInternal(ScannerDeviceRealmBean.class, null, true, excludeFields);
            } else {
                obj = (ScannerDeviceRealmBeanRealmProxy) realm.createObjectInternal(ScannerDeviceRealmBean.class, json.getString("ssid"), true, excludeFields);
            }
        }

        final ScannerDeviceRealmBeanRealmProxyInterface objProxy = (ScannerDeviceRealmBeanRealmProxyInterface) obj;
        if (json.has("password")) {
            if (json.isNull("password")) {
                objProxy.realmSet$password(null);
            } else {
                objProxy.realmSet$password((String) json.getString("password"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ScannerDeviceRealmBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final ScannerDeviceRealmBean obj = new ScannerDeviceRealmBean();
        final ScannerDeviceRealmBeanRealmProxyInterface objProxy = (ScannerDeviceRealmBeanRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("ssid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ssid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ssid(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("password")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$password((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$password(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'ssid'.");
        }
        return realm.copyToRealm(obj);
    }

    public static ScannerDeviceRealmBean copyOrUpdate(Realm realm, ScannerDeviceRealmBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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
            return (ScannerDeviceRealmBean) cachedRealmObject;
        }
        ScannerDeviceRealmBean realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ScannerDeviceRealmBean.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((ScannerDeviceRealmBeanRealmProxyInterface) object).realmGet$ssid();
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ScannerDeviceRealmBean.class), false, Collections.<String> emptyList());
                    realmObject = new ScannerDeviceRealmBeanRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static ScannerDeviceRealmBean copy(Realm realm, ScannerDeviceRealmBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ScannerDeviceRealmBean) cachedRealmObject;
        }
        ScannerDeviceRealmBean realmObject = realm.createObjectInternal(ScannerDeviceRealmBean.class, ((ScannerDeviceRealmBeanRealmProxyInterface) newObject).realmGet$ssid(), false, Collections.<String> emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ScannerDeviceRealmBeanRealmProxyInterface realmObjectSource = (ScannerDeviceRealmBeanRealmProxyInterface) newObject;
        ScannerDeviceRealmBeanRealmProxyInterface realmObjectCopy = (ScannerDeviceRealmBeanRealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$password(realmObjectSource.realmGet$password());
        return realmObject;
    }

    public static long insert(Realm realm, ScannerDeviceRealmBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ScannerDeviceRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        ScannerDeviceRealmBeanColumnInfo columnInfo = (ScannerDeviceRealmBeanColumnInfo) realm.getSchema().getColumnInfo(ScannerDeviceRealmBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((ScannerDeviceRealmBeanRealmProxyInterface) object).realmGet$ssid();
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String password = ((ScannerDeviceRealmBeanRealmProxyInterface) object).realmGet$password();
        if (password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordColumn, rowIndex, password, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ScannerDeviceRealmBean object = (ScannerDeviceRealmBean) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, ScannerDeviceRealmBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ScannerDeviceRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        ScannerDeviceRealmBeanColumnInfo columnInfo = (ScannerDeviceRealmBeanColumnInfo) realm.getSchema().getColumnInfo(ScannerDeviceRealmBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((ScannerDeviceRealmBeanRealmProxyInterface) object).realmGet$ssid();
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String password = ((ScannerDeviceRealmBeanRealmProxyInterface) object).realmGet$password();
        if (password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordColumn, rowIndex, password, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passwordColumn, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ScannerDeviceRealmBean object = (ScannerDeviceRealmBean) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static ScannerDeviceRealmBean createDetachedCopy(ScannerDeviceRealmBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ScannerDeviceRealmBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ScannerDeviceRealmBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ScannerDeviceRealmBean) cachedObject.object;
            }
            unmanagedObject = (ScannerDeviceRealmBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ScannerDeviceRealmBeanRealmProxyInterface unmanagedCopy = (ScannerDeviceRealmBeanRealmProxyInterface) unmanagedObject;
        ScannerDeviceRealmBeanRealmProxyInterface realmSource = (ScannerDeviceRealmBeanRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$ssid(realmSource.realmGet$ssid());
        unmanagedCopy.realmSet$password(realmSource.realmGet$password());
        return unmanagedObject;
    }

    static ScannerDeviceRealmBean update(Realm realm, ScannerDeviceRealmBean realmObject, ScannerDeviceRealmBean newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ScannerDeviceRealmBeanRealmProxyInterface realmObjectTarget = (ScannerDeviceRealmBeanRealmProxyInterface) realmObject;
        ScannerDeviceRealmBeanRealmProxyInterface realmObjectSource = (ScannerDeviceRealmBeanRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$password(realmObjectSource.realmGet$password());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ScannerDeviceRealmBean = proxy[");
        stringBuilder.append("{ssid:");
        stringBuilder.append(realmGet$ssid() != null ? realmGet$ssid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{password:");
        stringBuilder.append(realmGet$password() != null ? realmGet$password() : "null");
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
        ScannerDeviceRealmBeanRealmProxy aScannerDeviceRealmBean = (ScannerDeviceRealmBeanRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aScannerDeviceRealmBean.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aScannerDeviceRealmBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aScannerDeviceRealmBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
