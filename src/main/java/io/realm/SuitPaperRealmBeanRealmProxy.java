/*
 * Maps SuitPaperRealmBean objects onto rows of a Realm table with three nullable string columns:
 * suitPaperId, studentId and jsonCode. Accessors read and write the bound row through ProxyState,
 * using column indexes that SuitPaperRealmBeanColumnInfo resolves by name from the schema. The
 * jsonCode accessors, context injection and both JSON factories don't run their logic inline: each
 * builds an AspectJ join point and hands a closure to SafeAspectJ's around advice, and the closure
 * calls back into the matching static method here. Static helpers copy, insert, detach and parse
 * objects, using caches keyed by the source object so an object met twice maps to one row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.SuitPaperRealmBean;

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

public class SuitPaperRealmBeanRealmProxy extends SuitPaperRealmBean
    implements RealmObjectProxy, SuitPaperRealmBeanRealmProxyInterface {
	/**
	 * Static join point descriptors, one per intercepted method, filled once by initJoinPoints
	 * when the class loads and reused for every call.
	 */
	private static JoinPoint.StaticPart injectContextJoinPoint;
	private static JoinPoint.StaticPart getJsonCodeJoinPoint5;
	private static JoinPoint.StaticPart setJsonCodeJoinPoint5;
	private static JoinPoint.StaticPart createFromJsonObjectJoinPoint;
	private static JoinPoint.StaticPart createFromJsonStreamJoinPoint;
	static {
		// Must run before any intercepted method is called, since those methods pass these
		// descriptors to Factory.makeJP.
		initJoinPoints();
	}

  /**
   * Caches the table column index for each of the three fields so accessors don't look columns up
   * by name on every read or write.
   */
  static final class SuitPaperRealmBeanColumnInfo extends ColumnInfo {
    long suitPaperIdIndex;
    long studentIdIndex;
    long jsonCodeIndex;

    SuitPaperRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
      // Three is the number of columns whose details are added below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SuitPaperRealmBean");
      // Each index is resolved by property name, so the accessors keep working even if the stored
      // column order differs from the declaration order here.
      this.suitPaperIdIndex = addColumnDetails("suitPaperId", objectSchemaInfo);
      this.studentIdIndex = addColumnDetails("studentId", objectSchemaInfo);
      this.jsonCodeIndex = addColumnDetails("jsonCode", objectSchemaInfo);
    }

    /**
     * The base constructor runs first, then copy fills the three indexes from the source, giving
     * an independent snapshot with the requested mutability.
     */
    SuitPaperRealmBeanColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new SuitPaperRealmBeanColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SuitPaperRealmBeanColumnInfo src = (SuitPaperRealmBeanColumnInfo) rawSrc;
      final SuitPaperRealmBeanColumnInfo dst = (SuitPaperRealmBeanColumnInfo) rawDst;
      dst.suitPaperIdIndex = src.suitPaperIdIndex;
      dst.studentIdIndex = src.studentIdIndex;
      dst.jsonCodeIndex = src.jsonCodeIndex;
    }
  }

  /**
   * Names of the persisted fields, in the same order as the schema built in
   * createExpectedObjectSchemaInfo; wrapped as unmodifiable so callers can't change the shared
   * list.
   */
  private static final List<String> fieldNames;
  static {
    List<String> names = new ArrayList<String>();
    names.add("suitPaperId");
    names.add("studentId");
    names.add("jsonCode");
    fieldNames = Collections.unmodifiableList(names);
  }

  /**
   * Both fields stay null until initProxyState runs; every accessor below dereferences them, so
   * the object context must be injected first.
   */
  private SuitPaperRealmBeanColumnInfo columnInfo;
  private ProxyState<SuitPaperRealmBean> proxyState;

  SuitPaperRealmBeanRealmProxy() {
    // Ends the construction phase: from here on the realmSet$ methods write through the live row
    // with validity checks instead of taking the default-value path.
    proxyState.setConstructionFinished();
  }

  /**
   * Builds one static join point descriptor per intercepted method, recording its modifiers, name,
   * declaring type, parameter types and names, declared exceptions and return type.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("SuitPaperRealmBeanRealmProxy.java", SuitPaperRealmBeanRealmProxy.class);
    injectContextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.SuitPaperRealmBeanRealmProxy", "", "", "", "void"), 90);
    getJsonCodeJoinPoint5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmGet$jsonCode", "io.realm.SuitPaperRealmBeanRealmProxy", "", "", "", "java.lang.String"), 165);
    setJsonCodeJoinPoint5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmSet$jsonCode", "io.realm.SuitPaperRealmBeanRealmProxy", "java.lang.String", "value", "", "void"), 171);
    createFromJsonObjectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.SuitPaperRealmBeanRealmProxy", "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException", "com.galvevio.master.service.storage.bean.SuitPaperRealmBean"), 219);
    createFromJsonStreamJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.SuitPaperRealmBeanRealmProxy", "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException", "com.galvevio.master.service.storage.bean.SuitPaperRealmBean"), 251);
	}

  @SuppressWarnings("cast")
  static final void initProxyState(SuitPaperRealmBeanRealmProxy proxy, JoinPoint joinPoint) {
    if (proxy.proxyState != null) {
      return;
    }
    // Everything the proxy needs is copied from the current object context, so that context must
    // already hold the Realm, row, column info and flags for this object when injection happens.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    proxy.columnInfo = (SuitPaperRealmBeanColumnInfo) context.getColumnInfo();
    proxy.proxyState = new ProxyState<SuitPaperRealmBean>(proxy);
    proxy.proxyState.setRealm$realm(context.getRealm());
    proxy.proxyState.setRow$realm(context.getRow());
    proxy.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxy.proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Checks the Realm is still usable before touching the row, so a read after close or on the
   * wrong thread fails in checkIfValid rather than in the row access.
   */
  static final String readJsonCode(SuitPaperRealmBeanRealmProxy proxy, JoinPoint joinPoint) {
    proxy.proxyState.getRealm$realm().checkIfValid();
    return proxy.proxyState.getRow$realm().getString(proxy.columnInfo.jsonCodeIndex);
  }

  /**
   * Writes have two paths: during construction they go straight to the table at the row's index,
   * afterwards through the row with a validity check; a null value stores a null in the column
   * instead of a string.
   */
  static final void writeJsonCode(SuitPaperRealmBeanRealmProxy proxy, String value, JoinPoint joinPoint) {
    if (proxy.proxyState.isUnderConstruction()) {
      // When the context says default values aren't accepted, assignments made while the object is
      // still being built are dropped, leaving the row as it is.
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

  /**
   * Throws any Throwable unchecked: T is inferred as RuntimeException at each call site, so
   * checked exceptions leave methods that don't declare them, unchanged and unwrapped; the return
   * type only lets callers write throw rethrow(th) so the compiler sees the path end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T) e;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void realm$injectObjectContext() {
    try {
      JoinPoint joinPoint = Factory.makeJP(injectContextJoinPoint, this, this);
      SafeAspectJ.aspectOf().aroundJoinPoint(new SuitPaperRealmBeanRealmProxy$InjectContextClosure(new Object[] {this, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public ProxyState<?> realmGet$proxyState() {
    // Returns the field directly, so this is null until the object context has been injected.
    return proxyState;
  }

  @Override
  public String realmGet$suitPaperId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.suitPaperIdIndex);
  }

  @Override
  public void realmSet$suitPaperId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.suitPaperIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.suitPaperIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.suitPaperIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.suitPaperIdIndex, value);
    }
  }

  @Override
  public String realmGet$studentId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.studentIdIndex);
  }

  @Override
  public void realmSet$studentId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.studentIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.studentIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.studentIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.studentIdIndex, value);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public String realmGet$jsonCode() {
    try {
      JoinPoint joinPoint = Factory.makeJP(getJsonCodeJoinPoint5, this, this);
      return (java.lang.String) SafeAspectJ.aspectOf().aroundJoinPoint(new SuitPaperRealmBeanRealmProxy$GetJsonCodeClosure(new Object[] {this, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void realmSet$jsonCode(String value) {
    try {
      JoinPoint joinPoint = Factory.makeJP(setJsonCodeJoinPoint5, this, this, value);
      SafeAspectJ.aspectOf().aroundJoinPoint(new SuitPaperRealmBeanRealmProxy$SetJsonCodeClosure(new Object[] {this, value, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Returns the single schema descriptor built once at class load, so every caller gets the same
   * instance.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Declares three STRING properties, all with the same three boolean options, under the class
   * name SuitPaperRealmBean.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SuitPaperRealmBean");
    builder.addPersistedProperty("suitPaperId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("studentId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Initialised in textual order after the earlier static blocks; it depends only on the builder,
   * so that order doesn't affect it.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Resolves column indexes from the given schema, which must contain a SuitPaperRealmBean object
   * schema.
   */
  public static SuitPaperRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SuitPaperRealmBeanColumnInfo(schemaInfo);
  }

  /**
   * The table name is the class name with the class_ prefix; it must match the table this proxy's
   * rows live in.
   */
  public static String getTableName() {
    return "class_SuitPaperRealmBean";
  }

  public static List<String> getFieldNames() {
    return fieldNames;
  }

  @SuppressWarnings("cast")
  public static SuitPaperRealmBean createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    try {
      JoinPoint joinPoint = Factory.makeJP(createFromJsonObjectJoinPoint, null, null, new Object[] {realm, json, Conversions.booleanObject(update)});
      return (SuitPaperRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(new SuitPaperRealmBeanRealmProxy$CreateFromJsonObjectClosure(new Object[] {realm, json, Conversions.booleanObject(update), joinPoint}).linkClosureAndJoinPoint(65536));
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Creates a new managed object first, then copies only the keys present in the JSON: a missing
   * key leaves the field as created, an explicit JSON null sets it to null.
   */
  static final SuitPaperRealmBean createFromJsonObject(Realm realm, JSONObject json, boolean update, JoinPoint joinPoint) {
    try {
      // The update flag isn't consulted here, so every call creates a new row.
      final SuitPaperRealmBean obj = realm.createObjectInternal(SuitPaperRealmBean.class, true, Collections.<String> emptyList());
      // For example {"studentId":null} sets studentId to null and leaves suitPaperId and jsonCode
      // untouched.
      if (json.has("suitPaperId")) {
        if (json.isNull("suitPaperId")) {
          ((SuitPaperRealmBeanRealmProxyInterface) obj).realmSet$suitPaperId(null);
        } else {
          ((SuitPaperRealmBeanRealmProxyInterface) obj).realmSet$suitPaperId(json.getString("suitPaperId"));
        }
      }
      if (json.has("studentId")) {
        if (json.isNull("studentId")) {
          ((SuitPaperRealmBeanRealmProxyInterface) obj).realmSet$studentId(null);
        } else {
          ((SuitPaperRealmBeanRealmProxyInterface) obj).realmSet$studentId(json.getString("studentId"));
        }
      }
      if (json.has("jsonCode")) {
        if (json.isNull("jsonCode")) {
          ((SuitPaperRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(null);
        } else {
          ((SuitPaperRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(json.getString("jsonCode"));
        }
      }
      return obj;
    } catch(Throwable th) {
      throw rethrow(th);
    }
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static SuitPaperRealmBean createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    try {
      JoinPoint joinPoint = Factory.makeJP(createFromJsonStreamJoinPoint, null, null, realm, reader);
      return (SuitPaperRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(new SuitPaperRealmBeanRealmProxy$CreateFromJsonStreamClosure(new Object[] {realm, reader, joinPoint}).linkClosureAndJoinPoint(65536));
    } catch(Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Fills a new unmanaged bean from one JSON object on the stream, then copies it into the Realm,
   * so fields not present in the JSON keep the bean's own values.
   */
  static final SuitPaperRealmBean createFromJsonStream(Realm realm, JsonReader reader, JoinPoint joinPoint) {
    try {
      final SuitPaperRealmBean obj = new SuitPaperRealmBean();
      // The reader must sit at the start of a JSON object; beginObject throws otherwise, and
      // endObject below consumes the closing brace.
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        if (name.equals("suitPaperId")) {
          if (reader.peek() != JsonToken.NULL) {
            ((SuitPaperRealmBeanRealmProxyInterface) obj).realmSet$suitPaperId(reader.nextString());
          } else {
            // A JSON null must still be consumed with skipValue, or the next nextName call would
            // find the null token and fail.
            reader.skipValue();
            ((SuitPaperRealmBeanRealmProxyInterface) obj).realmSet$suitPaperId(null);
          }
        } else if (name.equals("studentId")) {
          if (reader.peek() != JsonToken.NULL) {
            ((SuitPaperRealmBeanRealmProxyInterface) obj).realmSet$studentId(reader.nextString());
          } else {
            reader.skipValue();
            ((SuitPaperRealmBeanRealmProxyInterface) obj).realmSet$studentId(null);
          }
        } else if (name.equals("jsonCode")) {
          if (reader.peek() != JsonToken.NULL) {
            ((SuitPaperRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(reader.nextString());
          } else {
            reader.skipValue();
            ((SuitPaperRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(null);
          }
        } else {
          // Unknown keys are skipped with their whole value, nested objects included, so extra
          // fields in the input are ignored.
          reader.skipValue();
        }
      }
      reader.endObject();
      // Only this final copy touches the Realm; if parsing fails midway nothing has been written
      // to it.
      return realm.copyToRealm(obj);
    } catch(Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Returns the object unchanged when it is already managed by a Realm at the same path, refuses
   * objects from another thread, and otherwise reuses a cached copy or makes a new one.
   */
  public static SuitPaperRealmBean copyOrUpdate(Realm realm, SuitPaperRealmBean object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // Comparing thread ids stops a managed object created on one thread being read from
        // another during the copy.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this Realm, so no copy is needed.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
    // The cache lets one source object met several times in a copy graph map to a single managed
    // copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SuitPaperRealmBean) cachedRealmObject;
    } else {
      return copy(realm, object, update, cache);
    }
  }

  /**
   * Creates a managed row and copies the three fields from the source through its getters; the
   * update flag isn't consulted.
   */
  public static SuitPaperRealmBean copy(Realm realm, SuitPaperRealmBean newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SuitPaperRealmBean) cachedRealmObject;
    } else {
      SuitPaperRealmBean realmObject = realm.createObjectInternal(SuitPaperRealmBean.class, false, Collections.<String>emptyList());
      // The source is cached before its fields are copied, so a repeat of the same object during
      // this copy gets this row rather than a second one.
      cache.put(newObject, (RealmObjectProxy) realmObject);

      ((SuitPaperRealmBeanRealmProxyInterface) realmObject).realmSet$suitPaperId(((SuitPaperRealmBeanRealmProxyInterface) newObject).realmGet$suitPaperId());
      ((SuitPaperRealmBeanRealmProxyInterface) realmObject).realmSet$studentId(((SuitPaperRealmBeanRealmProxyInterface) newObject).realmGet$studentId());
      ((SuitPaperRealmBeanRealmProxyInterface) realmObject).realmSet$jsonCode(((SuitPaperRealmBeanRealmProxyInterface) newObject).realmGet$jsonCode());
      return realmObject;
    }
  }

  /**
   * Adds one object as a new row without building a proxy and returns its row index; an object
   * already managed in this Realm returns its existing index and adds no row.
   */
  public static long insert(Realm realm, SuitPaperRealmBean object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(SuitPaperRealmBean.class);
    long tableNativePtr = table.getNativePtr();
    SuitPaperRealmBeanColumnInfo columnInfo = (SuitPaperRealmBeanColumnInfo) realm.getSchema().getColumnInfo(SuitPaperRealmBean.class);
    // The cache records the new row before the fields are written, so later lookups for this
    // object find it.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String suitPaperId = ((SuitPaperRealmBeanRealmProxyInterface)object).realmGet$suitPaperId();
    // Null fields aren't written, so they keep whatever the new row starts with.
    if (suitPaperId != null) {
      // The last argument is false on every write in the insert helpers.
      Table.nativeSetString(tableNativePtr, columnInfo.suitPaperIdIndex, rowIndex, suitPaperId, false);
    }
    String studentId = ((SuitPaperRealmBeanRealmProxyInterface)object).realmGet$studentId();
    if (studentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.studentIdIndex, rowIndex, studentId, false);
    }
    String jsonCode = ((SuitPaperRealmBeanRealmProxyInterface)object).realmGet$jsonCode();
    if (jsonCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert: looks up the table and column indexes once, then adds a row for each
   * object not yet in the cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SuitPaperRealmBean.class);
    long tableNativePtr = table.getNativePtr();
    SuitPaperRealmBeanColumnInfo columnInfo = (SuitPaperRealmBeanColumnInfo) realm.getSchema().getColumnInfo(SuitPaperRealmBean.class);
    SuitPaperRealmBean object = null;
    while (objects.hasNext()) {
      object = (SuitPaperRealmBean) objects.next();
      // Objects already in the cache are skipped, so an object that appears twice in the iterator
      // gets one row.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object of this Realm is only recorded with its existing row index; no new
          // row is created.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String suitPaperId = ((SuitPaperRealmBeanRealmProxyInterface)object).realmGet$suitPaperId();
        if (suitPaperId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.suitPaperIdIndex, rowIndex, suitPaperId, false);
        }
        String studentId = ((SuitPaperRealmBeanRealmProxyInterface)object).realmGet$studentId();
        if (studentId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.studentIdIndex, rowIndex, studentId, false);
        }
        String jsonCode = ((SuitPaperRealmBeanRealmProxyInterface)object).realmGet$jsonCode();
        if (jsonCode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
        }
      }
    }
  }

  /**
   * Like insert but writes every column: a null field stores an explicit null instead of being
   * skipped. A new row is created for each unmanaged object; no lookup for an existing row is
   * made.
   */
  public static long insertOrUpdate(Realm realm, SuitPaperRealmBean object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(SuitPaperRealmBean.class);
    long tableNativePtr = table.getNativePtr();
    SuitPaperRealmBeanColumnInfo columnInfo = (SuitPaperRealmBeanColumnInfo) realm.getSchema().getColumnInfo(SuitPaperRealmBean.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String suitPaperId = ((SuitPaperRealmBeanRealmProxyInterface)object).realmGet$suitPaperId();
    if (suitPaperId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.suitPaperIdIndex, rowIndex, suitPaperId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.suitPaperIdIndex, rowIndex, false);
    }
    String studentId = ((SuitPaperRealmBeanRealmProxyInterface)object).realmGet$studentId();
    if (studentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.studentIdIndex, rowIndex, studentId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.studentIdIndex, rowIndex, false);
    }
    String jsonCode = ((SuitPaperRealmBeanRealmProxyInterface)object).realmGet$jsonCode();
    if (jsonCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate; shares insert's cache rules for skipping repeats and managed
   * objects, and writes nulls explicitly.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SuitPaperRealmBean.class);
    long tableNativePtr = table.getNativePtr();
    SuitPaperRealmBeanColumnInfo columnInfo = (SuitPaperRealmBeanColumnInfo) realm.getSchema().getColumnInfo(SuitPaperRealmBean.class);
    SuitPaperRealmBean object = null;
    while (objects.hasNext()) {
      object = (SuitPaperRealmBean) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String suitPaperId = ((SuitPaperRealmBeanRealmProxyInterface)object).realmGet$suitPaperId();
        if (suitPaperId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.suitPaperIdIndex, rowIndex, suitPaperId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.suitPaperIdIndex, rowIndex, false);
        }
        String studentId = ((SuitPaperRealmBeanRealmProxyInterface)object).realmGet$studentId();
        if (studentId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.studentIdIndex, rowIndex, studentId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.studentIdIndex, rowIndex, false);
        }
        String jsonCode = ((SuitPaperRealmBeanRealmProxyInterface)object).realmGet$jsonCode();
        if (jsonCode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, jsonCode, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object, down to maxDepth; the cache maps each source to
   * its copy and the smallest depth at which it was filled.
   */
  public static SuitPaperRealmBean createDetachedCopy(SuitPaperRealmBean realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Depth beyond the limit or a null source gives null, e.g. currentDepth 2 with maxDepth 1.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SuitPaperRealmBean unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SuitPaperRealmBean();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached object; refill it when it is now reached at a smaller depth.
      if (currentDepth >= cachedObject.minDepth) {
        // For example a copy cached at minDepth 1 and reached again at depth 3 is returned as is;
        // reached at depth 0 it is refilled and minDepth becomes 0.
        return (SuitPaperRealmBean) cachedObject.object;
      } else {
        unmanagedObject = (SuitPaperRealmBean) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    ((SuitPaperRealmBeanRealmProxyInterface) unmanagedObject).realmSet$suitPaperId(((SuitPaperRealmBeanRealmProxyInterface) realmObject).realmGet$suitPaperId());
    ((SuitPaperRealmBeanRealmProxyInterface) unmanagedObject).realmSet$studentId(((SuitPaperRealmBeanRealmProxyInterface) realmObject).realmGet$studentId());
    ((SuitPaperRealmBeanRealmProxyInterface) unmanagedObject).realmSet$jsonCode(((SuitPaperRealmBeanRealmProxyInterface) realmObject).realmGet$jsonCode());
    // The three fields are read through the managed getters, so reading a source whose Realm is
    // closed fails in checkIfValid.
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // An invalid object yields a fixed text rather than reading columns that can no longer be
    // accessed.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output looks like SuitPaperRealmBean = proxy[{suitPaperId:a},{studentId:null},{jsonCode:b}],
    // with null columns shown as the word null.
    StringBuilder stringBuilder = new StringBuilder("SuitPaperRealmBean = proxy[");
    stringBuilder.append("{suitPaperId:");
    stringBuilder.append(realmGet$suitPaperId() != null ? realmGet$suitPaperId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{studentId:");
    stringBuilder.append(realmGet$studentId() != null ? realmGet$studentId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{jsonCode:");
    stringBuilder.append(realmGet$jsonCode() != null ? realmGet$jsonCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  @SuppressWarnings("cast")
  public int hashCode() {
    // The hash combines Realm path, table name and row index, the same three values equals
    // compares, so equal proxies hash alike; field values don't take part.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits: index 5 gives 5, while 4294967297 (2^32 + 1) gives 1
    // XOR 4294967296 = 4294967296, which the cast to int turns into 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact proxy class, so a plain SuitPaperRealmBean never equals a proxy, even
    // with the same field values.
    if (o == null || SuitPaperRealmBeanRealmProxy.class != o.getClass()) return false;

    SuitPaperRealmBeanRealmProxy aSuitPaperRealmBean = (SuitPaperRealmBeanRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aSuitPaperRealmBean.proxyState.getRealm$realm().getPath();
    // Paths are compared null-safely: two null paths count as equal, a null and a non-null path
    // don't.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSuitPaperRealmBean.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two proxies are equal only when they point at the same row index of the same table in the
    // same Realm file.
    if (proxyState.getRow$realm().getIndex() != aSuitPaperRealmBean.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
