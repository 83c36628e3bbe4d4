/*
 * Binds an ExercisePaperReportRealmBean to one Realm table row with three string columns, paperId,
 * groupId and jsonCode, and supplies the static helpers Realm uses for that class. Instance
 * accessors read and write the row through proxyState and the column indexes in columnInfo, both
 * filled once by realm$injectObjectContext. Static methods build the schema, create managed
 * objects from JSON, copy or insert beans into a Realm, and make detached copies. Context
 * injection, the jsonCode accessors and both JSON creators run through SafeAspectJ around advice:
 * each packs its arguments and a JoinPoint into a closure whose run calls the matching do-method.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.ExercisePaperReportRealmBean;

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

public class ExercisePaperReportRealmBeanRealmProxy extends ExercisePaperReportRealmBean
    implements RealmObjectProxy, ExercisePaperReportRealmBeanRealmProxyInterface {

  /**
   * Holds the column index of each of the three fields, looked up by name in the realm's schema;
   * every row read or write in the proxy goes through these indexes.
   */
  static final class ExercisePaperReportRealmBeanColumnInfo extends ColumnInfo {
    long paperIdIndex;
    long groupIdIndex;
    long jsonCodeIndex;

    ExercisePaperReportRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the three columns registered just below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExercisePaperReportRealmBean");
      this.paperIdIndex = addColumnDetails("paperId", objectSchemaInfo);
      this.groupIdIndex = addColumnDetails("groupId", objectSchemaInfo);
      this.jsonCodeIndex = addColumnDetails("jsonCode", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean); the base class copies its own state, and copy(src,
     * this) then fills the three indexes.
     */
    ExercisePaperReportRealmBeanColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new ExercisePaperReportRealmBeanColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ExercisePaperReportRealmBeanColumnInfo src = (ExercisePaperReportRealmBeanColumnInfo) rawSrc;
      final ExercisePaperReportRealmBeanColumnInfo dst = (ExercisePaperReportRealmBeanColumnInfo) rawDst;
      dst.paperIdIndex = src.paperIdIndex;
      dst.groupIdIndex = src.groupIdIndex;
      dst.jsonCodeIndex = src.jsonCodeIndex;
    }
  }

  /**
   * Field names in schema order, wrapped as unmodifiable so callers of getFieldNames cannot change
   * the shared list.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("paperId");
    fieldNames.add("groupId");
    fieldNames.add("jsonCode");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Set by doInjectObjectContext from the object context; every accessor dereferences it.
   */
  private ExercisePaperReportRealmBeanColumnInfo columnInfo;
  /**
   * Carries the owning realm, the row, the accept-default-value flag and the excluded fields; a
   * non-null value marks the proxy as already injected.
   */
  private ProxyState<ExercisePaperReportRealmBean> proxyState;

  ExercisePaperReportRealmBeanRealmProxy() {
    // After this, setters stop taking the under-construction path and instead check realm validity
    // and write through the row.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    try {
      // The JoinPoint pairs the static part built in initJoinPoints with this proxy as both this
      // and target.
      JoinPoint joinPoint = Factory.makeJP(injectObjectContextPart, this, this);
      // The closure carries this proxy and the join point; the advice decides when the closure's
      // run, and so doInjectObjectContext, executes.
      SafeAspectJ.aspectOf().aroundJoinPoint(new ExercisePaperReportRealmBeanRealmProxy$InjectContextClosure(new Object[] { this, joinPoint }).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // sneakyThrow rethrows the original throwable unchanged, checked or not, without wrapping
      // it.
      throw sneakyThrow(thrown);
    }
  }

  // Body of realm$injectObjectContext, run through the SafeAspectJ around advice.
  static final void doInjectObjectContext(ExercisePaperReportRealmBeanRealmProxy proxy, JoinPoint joinPoint) {
    // Makes injection take effect once: a second call keeps the existing row and column info.
    if (proxy.proxyState != null) {
      return;
    }
    // The realm, row, column info and flags all come from the context current when the proxy is
    // built, so that context must be set before injection.
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    proxy.columnInfo = (ExercisePaperReportRealmBeanColumnInfo) context.getColumnInfo();
    proxy.proxyState = new ProxyState<ExercisePaperReportRealmBean>(proxy);
    proxy.proxyState.setRealm$realm(context.getRealm());
    proxy.proxyState.setRow$realm(context.getRow());
    proxy.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxy.proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public String realmGet$paperId() {
    // checkIfValid rejects a realm that is no longer usable before the row is read.
    proxyState.getRealm$realm().checkIfValid();
    // The value is read from the row on each call, not cached, and comes back null when the column
    // holds null.
    return proxyState.getRow$realm().getString(columnInfo.paperIdIndex);
  }

  // Body of realmGet$jsonCode, run through the SafeAspectJ around advice.
  static final String doGetJsonCode(ExercisePaperReportRealmBeanRealmProxy proxy, JoinPoint joinPoint) {
    // Same read path as realmGet$paperId but for the jsonCode column, reached only through the
    // advice closure.
    proxy.proxyState.getRealm$realm().checkIfValid();
    return proxy.proxyState.getRow$realm().getString(proxy.columnInfo.jsonCodeIndex);
  }

  @Override
  public void realmSet$paperId(String value) {
    // While under construction, writes skip the validity check and go straight to the table at the
    // row's index.
    if (proxyState.isUnderConstruction()) {
      // When defaults are not accepted, values assigned during construction are dropped, and the
      // row keeps its values as created.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // A null value clears the column rather than storing a string.
      if (value == null) {
        row.getTable().setNull(columnInfo.paperIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.paperIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    // Outside construction the realm must be valid before writing; null maps to setNull and
    // anything else to setString.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.paperIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.paperIdIndex, value);
    }
  }

  // Body of realmSet$jsonCode, run through the SafeAspectJ around advice.
  static final void doSetJsonCode(ExercisePaperReportRealmBeanRealmProxy proxy, String value, JoinPoint joinPoint) {
    // Same two-phase write logic as realmSet$paperId, applied to the jsonCode column.
    if (proxy.proxyState.isUnderConstruction()) {
      if (!proxy.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxy.proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(proxy.columnInfo.jsonCodeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(proxy.columnInfo.jsonCodeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxy.proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxy.proxyState.getRow$realm().setNull(proxy.columnInfo.jsonCodeIndex);
    } else {
      proxy.proxyState.getRow$realm().setString(proxy.columnInfo.jsonCodeIndex, value);
    }
  }

  @Override
  public String realmGet$groupId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.groupIdIndex);
  }

  @Override
  public void realmSet$groupId(String value) {
    // Mirrors realmSet$paperId for the groupId column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.groupIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.groupIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.groupIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.groupIdIndex, value);
    }
  }

  @Override
  public String realmGet$jsonCode() {
    try {
      // Builds the join point for this getter, and the advice's return value is cast back to
      // String.
      JoinPoint joinPoint = Factory.makeJP(getJsonCodePart, this, this);
      return (String) SafeAspectJ.aspectOf().aroundJoinPoint(new ExercisePaperReportRealmBeanRealmProxy$ReadJsonCodeClosure(new Object[] { this, joinPoint }).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void realmSet$jsonCode(String value) {
    try {
      // The new value goes both into the JoinPoint as its argument and into the closure, which
      // hands it to doSetJsonCode.
      JoinPoint joinPoint = Factory.makeJP(setJsonCodePart, this, this, value);
      SafeAspectJ.aspectOf().aroundJoinPoint(new ExercisePaperReportRealmBeanRealmProxy$WriteJsonCodeClosure(new Object[] { this, value, joinPoint }).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Schema for the same class name used in the columnInfo lookup; property names and order match
    // FIELD_NAMES.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ExercisePaperReportRealmBean");
    builder.addPersistedProperty("paperId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("groupId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    // Built once at class initialization and shared by every caller.
    return expectedObjectSchemaInfo;
  }

  public static ExercisePaperReportRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ExercisePaperReportRealmBeanColumnInfo(schemaInfo);
  }

  public static String getTableName() {
    // The table name is the class name with a class_ prefix.
    return "class_ExercisePaperReportRealmBean";
  }

  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * Only packs its arguments for the advice; the fields are applied in
   * doCreateOrUpdateUsingJsonObject.
   */
  public static ExercisePaperReportRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    try {
      // A static method has no this or target, so both are null; update is boxed so it fits the
      // Object argument array.
      JoinPoint joinPoint = Factory.makeJP(createFromJsonObjectPart, null, null, new Object[] {realm, json, Conversions.booleanObject(update)});
      // The closure's state order here must match the casts in CreateFromJsonObjectClosure.run.
      return (ExercisePaperReportRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(new ExercisePaperReportRealmBeanRealmProxy$CreateFromJsonObjectClosure(new Object[] { realm, json, Conversions.booleanObject(update), joinPoint }).linkClosureAndJoinPoint(65536));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Body of createOrUpdateUsingJsonObject, run through the SafeAspectJ around advice.
  static final ExercisePaperReportRealmBean doCreateOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update, JoinPoint joinPoint) {
    try {
      // Creates a new managed row with default values accepted; no existing row is looked up.
      ExercisePaperReportRealmBean obj = realm.createObjectInternal(ExercisePaperReportRealmBean.class, true, Collections.<String>emptyList());
      // Only keys present in the JSON are applied: a missing key leaves the column as created, and
      // an explicit JSON null sets it to null. For example {"paperId":"p1","jsonCode":null} sets
      // paperId to p1, clears jsonCode and leaves groupId untouched.
      if (json.has("paperId")) {
        if (json.isNull("paperId")) {
          obj.realmSet$paperId(null);
        } else {
          obj.realmSet$paperId(json.getString("paperId"));
        }
      }
      if (json.has("groupId")) {
        if (json.isNull("groupId")) {
          obj.realmSet$groupId(null);
        } else {
          obj.realmSet$groupId(json.getString("groupId"));
        }
      }
      if (json.has("jsonCode")) {
        if (json.isNull("jsonCode")) {
          obj.realmSet$jsonCode(null);
        } else {
          // This write goes through realmSet$jsonCode, so it passes through the around advice as
          // well.
          obj.realmSet$jsonCode(json.getString("jsonCode"));
        }
      }
      return obj;
    } catch (Throwable thrown) {
      // Any failure, including JSONException, is rethrown unchanged through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * android.util.JsonReader is available from the Honeycomb API level on, hence the annotation.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static ExercisePaperReportRealmBean createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    try {
      // Realm and reader become the join point's arguments; the static method has no this or
      // target.
      JoinPoint joinPoint = Factory.makeJP(createFromJsonStreamPart, null, null, realm, reader);
      return (ExercisePaperReportRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(new ExercisePaperReportRealmBeanRealmProxy$CreateFromJsonStreamClosure(new Object[] { realm, reader, joinPoint }).linkClosureAndJoinPoint(65536));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Body of createUsingJsonStream, run through the SafeAspectJ around advice.
  static final ExercisePaperReportRealmBean doCreateUsingJsonStream(Realm realm, JsonReader reader,
      JoinPoint joinPoint) {
    try {
      // Fields are collected on an unmanaged bean first and copied into the realm only after the
      // whole JSON object has been read.
      final ExercisePaperReportRealmBean obj = new ExercisePaperReportRealmBean();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        // Names are matched exactly and case-sensitively; the values of unknown names are skipped
        // so that parsing can continue.
        if (name.equals("paperId")) {
          // A JSON null is consumed with skipValue, since nextString throws on a null token, and
          // the field is then set to null.
          if (reader.peek() != JsonToken.NULL) {
            obj.realmSet$paperId(reader.nextString());
          } else {
            reader.skipValue();
            obj.realmSet$paperId(null);
          }
        } else if (name.equals("groupId")) {
          if (reader.peek() != JsonToken.NULL) {
            obj.realmSet$groupId(reader.nextString());
          } else {
            reader.skipValue();
            obj.realmSet$groupId(null);
          }
        } else if (name.equals("jsonCode")) {
          if (reader.peek() != JsonToken.NULL) {
            obj.realmSet$jsonCode(reader.nextString());
          } else {
            reader.skipValue();
            obj.realmSet$jsonCode(null);
          }
        } else {
          reader.skipValue();
        }
      }
      // The loop has consumed every name and value, so the reader sits at the closing brace that
      // endObject expects.
      reader.endObject();
      // copyToRealm turns the unmanaged bean into a managed object in this realm and returns that
      // managed copy.
      return realm.copyToRealm(obj);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ExercisePaperReportRealmBean copyOrUpdate(Realm realm, ExercisePaperReportRealmBean object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // A proxy already tied to a realm is checked first: one from a different thread is rejected,
    // and one from the same realm file is returned unchanged.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // Same path means the same realm file, so no copy is needed; an object from another file
        // on the same thread falls through and is copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final io.realm.BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects already copied in this operation to their managed
    // counterparts.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ExercisePaperReportRealmBean) cachedRealmObject;
    } else {
      return copy(realm, object, update, cache);
    }
  }

  public static ExercisePaperReportRealmBean copy(Realm realm, ExercisePaperReportRealmBean newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ExercisePaperReportRealmBean) cachedRealmObject;
    }

    // Default values are not accepted here; the three setters below write every column from the
    // source.
    ExercisePaperReportRealmBean realmObject = realm.createObjectInternal(ExercisePaperReportRealmBean.class, false, Collections.<String>emptyList());
    // The cache entry is stored before the fields are copied, so repeated references to the same
    // source resolve to this one row.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    // Each value is read through the source's getter, so a managed source reads from its own row.
    realmObject.realmSet$paperId(newObject.realmGet$paperId());
    realmObject.realmSet$groupId(newObject.realmGet$groupId());
    realmObject.realmSet$jsonCode(newObject.realmGet$jsonCode());
    return realmObject;
  }

  public static long insert(Realm realm, ExercisePaperReportRealmBean object,
      Map<RealmModel,Long> cache) {
    // An object already managed by a realm with the same path is not written again; its existing
    // row index is returned.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    // Table pointer and column info are fetched on each call; the iterator overload fetches them
    // once for the whole batch.
    Table table = realm.getTable(ExercisePaperReportRealmBean.class);
    long tableNativePtr = table.getNativePtr();
    ExercisePaperReportRealmBeanColumnInfo columnInfo = (ExercisePaperReportRealmBeanColumnInfo) realm.getSchema().getColumnInfo(ExercisePaperReportRealmBean.class);
    // Always appends a new row; nothing is matched against existing rows.
    long rowIndex = OsObject.createRow(table);
    // Caching the row index lets callers map the source object to the row just created.
    cache.put(object, rowIndex);
    String paperId = object.realmGet$paperId();
    // Null fields are skipped, so the new row keeps whatever value the column has on creation.
    if (paperId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.paperIdIndex, rowIndex, paperId, false);
    }
    String groupId = object.realmGet$groupId();
    if (groupId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, groupId, false);
    }
    String jsonCode = object.realmGet$jsonCode();
    if (jsonCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
    }
    return rowIndex;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    // Table and column info are resolved once and reused for every element.
    Table table = realm.getTable(ExercisePaperReportRealmBean.class);
    long tableNativePtr = table.getNativePtr();
    ExercisePaperReportRealmBeanColumnInfo columnInfo = (ExercisePaperReportRealmBeanColumnInfo) realm.getSchema().getColumnInfo(ExercisePaperReportRealmBean.class);
    ExercisePaperReportRealmBean object = null;
    while (objects.hasNext()) {
      // Each element must be an ExercisePaperReportRealmBean, or this cast throws
      // ClassCastException.
      object = (ExercisePaperReportRealmBean) objects.next();
      // Objects already in the cache, including duplicates earlier in the same iterator, are
      // skipped, so each is written only once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Managed objects of this realm are recorded with their existing row index instead of
          // getting a new row.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String paperId = ((ExercisePaperReportRealmBeanRealmProxyInterface) object).realmGet$paperId();
        if (paperId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.paperIdIndex, rowIndex, paperId, false);
        }
        String groupId = ((ExercisePaperReportRealmBeanRealmProxyInterface) object).realmGet$groupId();
        if (groupId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, groupId, false);
        }
        String jsonCode = ((ExercisePaperReportRealmBeanRealmProxyInterface) object).realmGet$jsonCode();
        if (jsonCode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
        }
      }
    }
  }

  public static long insertOrUpdate(Realm realm, ExercisePaperReportRealmBean object,
      Map<RealmModel,Long> cache) {
    // Same-realm managed objects return their existing row index, as in insert.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(ExercisePaperReportRealmBean.class);
    long tableNativePtr = table.getNativePtr();
    ExercisePaperReportRealmBeanColumnInfo columnInfo = (ExercisePaperReportRealmBeanColumnInfo) realm.getSchema().getColumnInfo(ExercisePaperReportRealmBean.class);
    // A new row is still appended on every call; the difference from insert is that every column
    // is written, nulls included.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String paperId = object.realmGet$paperId();
    if (paperId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.paperIdIndex, rowIndex, paperId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.paperIdIndex, rowIndex, false);
    }
    String groupId = object.realmGet$groupId();
    if (groupId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, groupId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, rowIndex, false);
    }
    String jsonCode = object.realmGet$jsonCode();
    if (jsonCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, false);
    }
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ExercisePaperReportRealmBean.class);
    long tableNativePtr = table.getNativePtr();
    ExercisePaperReportRealmBeanColumnInfo columnInfo = (ExercisePaperReportRealmBeanColumnInfo) realm.getSchema().getColumnInfo(ExercisePaperReportRealmBean.class);
    ExercisePaperReportRealmBean object = null;
    while (objects.hasNext()) {
      object = (ExercisePaperReportRealmBean) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        // Same per-element rules as the iterator insert, but nulls are written explicitly, as in
        // the single-object insertOrUpdate.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String paperId = ((ExercisePaperReportRealmBeanRealmProxyInterface) object).realmGet$paperId();
        if (paperId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.paperIdIndex, rowIndex, paperId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.paperIdIndex, rowIndex, false);
        }
        String groupId = ((ExercisePaperReportRealmBeanRealmProxyInterface) object).realmGet$groupId();
        if (groupId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, groupId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, rowIndex, false);
        }
        String jsonCode = ((ExercisePaperReportRealmBeanRealmProxyInterface) object).realmGet$jsonCode();
        if (jsonCode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, false);
        }
      }
    }
  }

  public static ExercisePaperReportRealmBean createDetachedCopy(ExercisePaperReportRealmBean realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // A depth past maxDepth or a null source yields null; with maxDepth 0, a call at depth 0
    // copies the object and a call at depth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache is keyed on the managed source and records the shallowest depth at which that
    // source was copied.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ExercisePaperReportRealmBean unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ExercisePaperReportRealmBean();
      // The copy is cached before its fields are filled, paired with the depth of this visit.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Already copied at this depth or a shallower one: for example, cached minDepth 1 with
        // currentDepth 2 returns the existing copy untouched.
        return (ExercisePaperReportRealmBean)cachedObject.object;
      } else {
        unmanagedObject = (ExercisePaperReportRealmBean)cachedObject.object;
        // A shallower visit, such as depth 0 after minDepth 1, refills the same instance and
        // lowers minDepth to 0.
        cachedObject.minDepth = currentDepth;
      }
    }
    // Values are read from the source through the proxy interface and set on the detached copy.
    unmanagedObject.realmSet$paperId(((ExercisePaperReportRealmBeanRealmProxyInterface) realmObject).realmGet$paperId());
    unmanagedObject.realmSet$groupId(((ExercisePaperReportRealmBeanRealmProxyInterface) realmObject).realmGet$groupId());
    unmanagedObject.realmSet$jsonCode(((ExercisePaperReportRealmBeanRealmProxyInterface) realmObject).realmGet$jsonCode());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // An object that is no longer valid prints a fixed message instead of reading its columns.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Produces, for example, ExercisePaperReportRealmBean =
    // proxy[{paperId:p1},{groupId:null},{jsonCode:x}], where null fields print as null.
    StringBuilder stringBuilder = new StringBuilder("ExercisePaperReportRealmBean = proxy[");
    stringBuilder.append("{paperId:");
    stringBuilder.append(realmGet$paperId() != null ? realmGet$paperId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{groupId:");
    stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{jsonCode:");
    // Each realmGet$jsonCode call here goes through the around advice, so a non-null value goes
    // through it twice.
    stringBuilder.append(realmGet$jsonCode() != null ? realmGet$jsonCode() : "null");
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
    // Hashes the same three values that equals compares (realm path, table name and row index), so
    // equal proxies hash alike.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XORing its high and low halves; a row index of 5
    // contributes 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The classes must match exactly, so an unmanaged bean or any other subclass never equals a
    // proxy.
    if (o == null || ExercisePaperReportRealmBeanRealmProxy.class != o.getClass()) return false;

    ExercisePaperReportRealmBeanRealmProxy aExercisePaperReportRealmBean = (ExercisePaperReportRealmBeanRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aExercisePaperReportRealmBean.proxyState.getRealm$realm().getPath();
    // Two proxies are equal only when they point at the same realm path, table and row index,
    // whatever their field values.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aExercisePaperReportRealmBean.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aExercisePaperReportRealmBean.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  /**
   * Static join-point parts for the five advised methods, filled by initJoinPoints when the class
   * is initialized.
   */
  private static JoinPoint.StaticPart injectObjectContextPart;
  private static JoinPoint.StaticPart getJsonCodePart;
  private static JoinPoint.StaticPart setJsonCodePart;
  private static JoinPoint.StaticPart createFromJsonObjectPart;
  private static JoinPoint.StaticPart createFromJsonStreamPart;
  /**
   * Static initializers run in textual order, so this schema is built before the block below runs,
   * and both happen before any caller can use getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  static {
    // Must run before any advised method builds its JoinPoint, since makeJP reads these static
    // parts.
    initJoinPoints();
  }

  private static void initJoinPoints() {
    // The Factory records the source file name and declaring class for the signatures it creates.
    Factory factory = new Factory("ExercisePaperReportRealmBeanRealmProxy.java", ExercisePaperReportRealmBeanRealmProxy.class);
    // Modifier strings follow java.lang.reflect.Modifier bits, where 1 is public and 9 is public
    // static; parameter types, parameter names and exceptions are colon-separated strings.
    injectObjectContextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.ExercisePaperReportRealmBeanRealmProxy", "", "", "", "void"), 90);
    getJsonCodePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmGet$jsonCode", "io.realm.ExercisePaperReportRealmBeanRealmProxy", "", "", "", "java.lang.String"), 165);
    setJsonCodePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmSet$jsonCode", "io.realm.ExercisePaperReportRealmBeanRealmProxy", "java.lang.String", "value", "", "void"), 171);
    createFromJsonObjectPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.ExercisePaperReportRealmBeanRealmProxy", "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException", "com.galvevio.master.service.storage.bean.ExercisePaperReportRealmBean"), 219);
    createFromJsonStreamPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.ExercisePaperReportRealmBeanRealmProxy", "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException", "com.galvevio.master.service.storage.bean.ExercisePaperReportRealmBean"), 251);
  }

  /**
   * The cast to T is unchecked under erasure, so any throwable, checked or not, is thrown
   * unchanged; callers write throw sneakyThrow(t) so the compiler sees a statement that ends the
   * method.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
}
