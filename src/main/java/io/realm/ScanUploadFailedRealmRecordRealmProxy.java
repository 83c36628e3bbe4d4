package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord;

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
 * Managed view of one ScanUploadFailedRealmRecord row: the accessors below read and write the row through
 * proxyState, not the inherited fields. No primary key: every insert adds a row.
 */
public class ScanUploadFailedRealmRecordRealmProxy extends ScanUploadFailedRealmRecord
    implements RealmObjectProxy, ScanUploadFailedRealmRecordRealmProxyInterface {

    static final class ScanUploadFailedRealmRecordColumnInfo extends ColumnInfo {
        long classNameColumn;
        long paperIdColumn;
        long jsonCodeColumn;
        long imagePathColumn;
        long scoreColumn;
        long phoneColumn;
        long groupIdColumn;
        long scannerTypeColumn;

        ScanUploadFailedRealmRecordColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ScanUploadFailedRealmRecord");
            this.classNameColumn = addColumnDetails("className", objectSchemaInfo);
            this.paperIdColumn = addColumnDetails("paperId", objectSchemaInfo);
            this.jsonCodeColumn = addColumnDetails("jsonCode", objectSchemaInfo);
            this.imagePathColumn = addColumnDetails("imagePath", objectSchemaInfo);
            this.scoreColumn = addColumnDetails("score", objectSchemaInfo);
            this.phoneColumn = addColumnDetails("phone", objectSchemaInfo);
            this.groupIdColumn = addColumnDetails("groupId", objectSchemaInfo);
            this.scannerTypeColumn = addColumnDetails("scannerType", objectSchemaInfo);
        }

        ScanUploadFailedRealmRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ScanUploadFailedRealmRecordColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ScanUploadFailedRealmRecordColumnInfo src = (ScanUploadFailedRealmRecordColumnInfo) rawSrc;
            final ScanUploadFailedRealmRecordColumnInfo dst = (ScanUploadFailedRealmRecordColumnInfo) rawDst;
            dst.classNameColumn = src.classNameColumn;
            dst.paperIdColumn = src.paperIdColumn;
            dst.jsonCodeColumn = src.jsonCodeColumn;
            dst.imagePathColumn = src.imagePathColumn;
            dst.scoreColumn = src.scoreColumn;
            dst.phoneColumn = src.phoneColumn;
            dst.groupIdColumn = src.groupIdColumn;
            dst.scannerTypeColumn = src.scannerTypeColumn;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("className");
        fieldNames.add("paperId");
        fieldNames.add("jsonCode");
        fieldNames.add("imagePath");
        fieldNames.add("score");
        fieldNames.add("phone");
        fieldNames.add("groupId");
        fieldNames.add("scannerType");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    private ScanUploadFailedRealmRecordColumnInfo columnInfo;
    private ProxyState<ScanUploadFailedRealmRecord> proxyState;

    ScanUploadFailedRealmRecordRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Called by the model constructor: takes realm, row and column info from the object context.
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ScanUploadFailedRealmRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ScanUploadFailedRealmRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$className() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.classNameColumn);
    }

    @Override
    public void realmSet$className(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.classNameColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.classNameColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.classNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.classNameColumn, value);
    }

    @Override
    public String realmGet$paperId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paperIdColumn);
    }

    @Override
    public void realmSet$paperId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paperIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.paperIdColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paperIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paperIdColumn, value);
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

    @Override
    public String realmGet$imagePath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imagePathColumn);
    }

    @Override
    public void realmSet$imagePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imagePathColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.imagePathColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imagePathColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imagePathColumn, value);
    }

    @Override
    public int realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.scoreColumn);
    }

    @Override
    public void realmSet$score(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.scoreColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.scoreColumn, value);
    }

    @Override
    public String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneColumn);
    }

    @Override
    public void realmSet$phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneColumn, value);
    }

    @Override
    public long realmGet$groupId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.groupIdColumn);
    }

    @Override
    public void realmSet$groupId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.groupIdColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.groupIdColumn, value);
    }

    @Override
    public int realmGet$scannerType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.scannerTypeColumn);
    }

    @Override
    public void realmSet$scannerType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.scannerTypeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.scannerTypeColumn, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ScanUploadFailedRealmRecord");
        builder.addPersistedProperty("className", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("paperId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imagePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("score", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("groupId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("scannerType", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ScanUploadFailedRealmRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ScanUploadFailedRealmRecordColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "class_ScanUploadFailedRealmRecord";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fields absent from the JSON keep their value; a JSON null is refused for a field that
     * can't be null.
     */
    @SuppressWarnings("cast")
    public static ScanUploadFailedRealmRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        ScanUploadFailedRealmRecord obj = realm.createObjectInternal(ScanUploadFailedRealmRecord.class, true, excludeFields);

        final ScanUploadFailedRealmRecordRealmProxyInterface objProxy = (ScanUploadFailedRealmRecordRealmProxyInterface) obj;
        if (json.has("className")) {
            if (json.isNull("className")) {
                objProxy.realmSet$className(null);
            } else {
                objProxy.realmSet$className((String) json.getString("className"));
            }
        }
        if (json.has("paperId")) {
            if (json.isNull("paperId")) {
                objProxy.realmSet$paperId(null);
            } else {
                objProxy.realmSet$paperId((String) json.getString("paperId"));
            }
        }
        if (json.has("jsonCode")) {
            if (json.isNull("jsonCode")) {
                objProxy.realmSet$jsonCode(null);
            } else {
                objProxy.realmSet$jsonCode((String) json.getString("jsonCode"));
            }
        }
        if (json.has("imagePath")) {
            if (json.isNull("imagePath")) {
                objProxy.realmSet$imagePath(null);
            } else {
                objProxy.realmSet$imagePath((String) json.getString("imagePath"));
            }
        }
        if (json.has("score")) {
            if (json.isNull("score")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
            } else {
                objProxy.realmSet$score((int) json.getInt("score"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                objProxy.realmSet$phone(null);
            } else {
                objProxy.realmSet$phone((String) json.getString("phone"));
            }
        }
        if (json.has("groupId")) {
            if (json.isNull("groupId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupId' to null.");
            } else {
                objProxy.realmSet$groupId((long) json.getLong("groupId"));
            }
        }
        if (json.has("scannerType")) {
            if (json.isNull("scannerType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scannerType' to null.");
            } else {
                objProxy.realmSet$scannerType((int) json.getInt("scannerType"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ScanUploadFailedRealmRecord createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ScanUploadFailedRealmRecord obj = new ScanUploadFailedRealmRecord();
        final ScanUploadFailedRealmRecordRealmProxyInterface objProxy = (ScanUploadFailedRealmRecordRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("className")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$className((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$className(null);
                }
            } else if (name.equals("paperId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$paperId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$paperId(null);
                }
            } else if (name.equals("jsonCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$jsonCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$jsonCode(null);
                }
            } else if (name.equals("imagePath")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imagePath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imagePath(null);
                }
            } else if (name.equals("score")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$score((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
                }
            } else if (name.equals("phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$phone(null);
                }
            } else if (name.equals("groupId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$groupId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'groupId' to null.");
                }
            } else if (name.equals("scannerType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scannerType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'scannerType' to null.");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static ScanUploadFailedRealmRecord copyOrUpdate(Realm realm, ScanUploadFailedRealmRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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
            return (ScanUploadFailedRealmRecord) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static ScanUploadFailedRealmRecord copy(Realm realm, ScanUploadFailedRealmRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ScanUploadFailedRealmRecord) cachedRealmObject;
        }
        ScanUploadFailedRealmRecord realmObject = realm.createObjectInternal(ScanUploadFailedRealmRecord.class, false, Collections.<String> emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ScanUploadFailedRealmRecordRealmProxyInterface realmObjectSource = (ScanUploadFailedRealmRecordRealmProxyInterface) newObject;
        ScanUploadFailedRealmRecordRealmProxyInterface realmObjectCopy = (ScanUploadFailedRealmRecordRealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$className(realmObjectSource.realmGet$className());
        realmObjectCopy.realmSet$paperId(realmObjectSource.realmGet$paperId());
        realmObjectCopy.realmSet$jsonCode(realmObjectSource.realmGet$jsonCode());
        realmObjectCopy.realmSet$imagePath(realmObjectSource.realmGet$imagePath());
        realmObjectCopy.realmSet$score(realmObjectSource.realmGet$score());
        realmObjectCopy.realmSet$phone(realmObjectSource.realmGet$phone());
        realmObjectCopy.realmSet$groupId(realmObjectSource.realmGet$groupId());
        realmObjectCopy.realmSet$scannerType(realmObjectSource.realmGet$scannerType());
        return realmObject;
    }

    public static long insert(Realm realm, ScanUploadFailedRealmRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ScanUploadFailedRealmRecord.class);
        long tableNativePtr = table.getNativePtr();
        ScanUploadFailedRealmRecordColumnInfo columnInfo = (ScanUploadFailedRealmRecordColumnInfo) realm.getSchema().getColumnInfo(ScanUploadFailedRealmRecord.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String className = ((ScanUploadFailedRealmRecordRealmProxyInterface) object).realmGet$className();
        if (className != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classNameColumn, rowIndex, className, false);
        }
        String paperId = ((ScanUploadFailedRealmRecordRealmProxyInterface) object).realmGet$paperId();
        if (paperId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paperIdColumn, rowIndex, paperId, false);
        }
        String jsonCode = ((ScanUploadFailedRealmRecordRealmProxyInterface) object).realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
        }
        String imagePath = ((ScanUploadFailedRealmRecordRealmProxyInterface) object).realmGet$imagePath();
        if (imagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagePathColumn, rowIndex, imagePath, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreColumn, rowIndex, ((ScanUploadFailedRealmRecordRealmProxyInterface) object).realmGet$score(), false);
        String phone = ((ScanUploadFailedRealmRecordRealmProxyInterface) object).realmGet$phone();
        if (phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, rowIndex, phone, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.groupIdColumn, rowIndex, ((ScanUploadFailedRealmRecordRealmProxyInterface) object).realmGet$groupId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scannerTypeColumn, rowIndex, ((ScanUploadFailedRealmRecordRealmProxyInterface) object).realmGet$scannerType(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ScanUploadFailedRealmRecord object = (ScanUploadFailedRealmRecord) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, ScanUploadFailedRealmRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ScanUploadFailedRealmRecord.class);
        long tableNativePtr = table.getNativePtr();
        ScanUploadFailedRealmRecordColumnInfo columnInfo = (ScanUploadFailedRealmRecordColumnInfo) realm.getSchema().getColumnInfo(ScanUploadFailedRealmRecord.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String className = ((ScanUploadFailedRealmRecordRealmProxyInterface) object).realmGet$className();
        if (className != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classNameColumn, rowIndex, className, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classNameColumn, rowIndex, false);
        }
        String paperId = ((ScanUploadFailedRealmRecordRealmProxyInterface) object).realmGet$paperId();
        if (paperId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paperIdColumn, rowIndex, paperId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paperIdColumn, rowIndex, false);
        }
        String jsonCode = ((ScanUploadFailedRealmRecordRealmProxyInterface) object).realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, false);
        }
        String imagePath = ((ScanUploadFailedRealmRecordRealmProxyInterface) object).realmGet$imagePath();
        if (imagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagePathColumn, rowIndex, imagePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagePathColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreColumn, rowIndex, ((ScanUploadFailedRealmRecordRealmProxyInterface) object).realmGet$score(), false);
        String phone = ((ScanUploadFailedRealmRecordRealmProxyInterface) object).realmGet$phone();
        if (phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, rowIndex, phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.groupIdColumn, rowIndex, ((ScanUploadFailedRealmRecordRealmProxyInterface) object).realmGet$groupId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.scannerTypeColumn, rowIndex, ((ScanUploadFailedRealmRecordRealmProxyInterface) object).realmGet$scannerType(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ScanUploadFailedRealmRecord object = (ScanUploadFailedRealmRecord) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static ScanUploadFailedRealmRecord createDetachedCopy(ScanUploadFailedRealmRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ScanUploadFailedRealmRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ScanUploadFailedRealmRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ScanUploadFailedRealmRecord) cachedObject.object;
            }
            unmanagedObject = (ScanUploadFailedRealmRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ScanUploadFailedRealmRecordRealmProxyInterface unmanagedCopy = (ScanUploadFailedRealmRecordRealmProxyInterface) unmanagedObject;
        ScanUploadFailedRealmRecordRealmProxyInterface realmSource = (ScanUploadFailedRealmRecordRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$className(realmSource.realmGet$className());
        unmanagedCopy.realmSet$paperId(realmSource.realmGet$paperId());
        unmanagedCopy.realmSet$jsonCode(realmSource.realmGet$jsonCode());
        unmanagedCopy.realmSet$imagePath(realmSource.realmGet$imagePath());
        unmanagedCopy.realmSet$score(realmSource.realmGet$score());
        unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());
        unmanagedCopy.realmSet$groupId(realmSource.realmGet$groupId());
        unmanagedCopy.realmSet$scannerType(realmSource.realmGet$scannerType());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ScanUploadFailedRealmRecord = proxy[");
        stringBuilder.append("{className:");
        stringBuilder.append(realmGet$className() != null ? realmGet$className() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paperId:");
        stringBuilder.append(realmGet$paperId() != null ? realmGet$paperId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jsonCode:");
        stringBuilder.append(realmGet$jsonCode() != null ? realmGet$jsonCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagePath:");
        stringBuilder.append(realmGet$imagePath() != null ? realmGet$imagePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scannerType:");
        stringBuilder.append(realmGet$scannerType());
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
        ScanUploadFailedRealmRecordRealmProxy aScanUploadFailedRealmRecord = (ScanUploadFailedRealmRecordRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aScanUploadFailedRealmRecord.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aScanUploadFailedRealmRecord.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aScanUploadFailedRealmRecord.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
