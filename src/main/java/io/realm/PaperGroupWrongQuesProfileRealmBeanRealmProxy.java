/*
 * Persists PaperGroupWrongQuesProfileRealmBean objects as rows of four nullable string columns.
 * Each managed instance reads and writes the row located by proxyState, using column keys that the
 * nested column-info class looks up once. Static helpers copy unmanaged beans into a realm, insert
 * them row by row, detach managed rows into plain beans, and build objects from a JSONObject or a
 * JsonReader stream. The jsonCode accessors, object-context injection and both JSON factories each
 * have a public wrapper and a static body: the wrapper packs its arguments into a closure, and the
 * SafeAspectJ around advice runs the body. The static initializer builds the join-point
 * descriptors before any wrapper can be called.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.PaperGroupWrongQuesProfileRealmBean;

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
 * Managed view of one row. An instance gets its realm, row and column keys only through
 * realm$injectObjectContext, and equality is by realm path, table name and row index rather than
 * by field values.
 */
public class PaperGroupWrongQuesProfileRealmBeanRealmProxy extends PaperGroupWrongQuesProfileRealmBean
  implements RealmObjectProxy, PaperGroupWrongQuesProfileRealmBeanRealmProxyInterface
{
  /**
   * Schema the realm is expected to hold for this class, built once in the static block.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Persisted property names in column order, unmodifiable so callers cannot change the shared
   * list.
   */
  private static final List<String> fieldNames;
  /**
   * Join-point descriptors for the five wrapped methods. They are null until initJoinPoints runs
   * in the static block, and each wrapper passes its own one to Factory.makeJP.
   */
  private static JoinPoint.StaticPart injectObjectContextStaticPart = null;
  private static JoinPoint.StaticPart getJsonCodeStaticPart = null;
  private static JoinPoint.StaticPart setJsonCodeStaticPart = null;
  private static JoinPoint.StaticPart createOrUpdateUsingJsonObjectStaticPart = null;
  private static JoinPoint.StaticPart createUsingJsonStreamStaticPart = null;
  /**
   * Column keys for this row's table, taken from the object context at injection time.
   */
  private PaperGroupWrongQuesProfileRealmBeanColumnInfo columnInfo;
  /**
   * Realm, row and construction flags for this instance. It stays null until
   * injectObjectContextBody fills it, and that null check is what makes injection happen only
   * once.
   */
  private ProxyState<PaperGroupWrongQuesProfileRealmBean> proxyState;
  
  static
  {
    // Runs first so the static parts exist before any wrapped method can be reached.
    initJoinPoints();
    expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    // Order matches the columns declared in createExpectedObjectSchemaInfo and in the column-info
    // constructor.
    ArrayList arrayList = new ArrayList();
    arrayList.add("paperId");
    arrayList.add("groupId");
    arrayList.add("teamId");
    arrayList.add("jsonCode");
    fieldNames = Collections.unmodifiableList(arrayList);
  }
  
  PaperGroupWrongQuesProfileRealmBeanRealmProxy()
  {
    // Ends the construction phase; after this the setters validate the realm and write through the
    // row instead of taking the default-value path. proxyState must already be set when this line
    // runs.
    proxyState.setConstructionFinished();
  }
  
  /**
   * Creates a new managed row and copies the four strings from the given bean into it. If the
   * cache already maps this source to a managed object, that object is returned and no row is
   * created.
   */
  public static PaperGroupWrongQuesProfileRealmBean copy(Realm realm, PaperGroupWrongQuesProfileRealmBean paramPaperGroupWrongQuesProfileRealmBean, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> cache)
  {
    PaperGroupWrongQuesProfileRealmBean paperGroupWrongQuesProfileRealmBean = (PaperGroupWrongQuesProfileRealmBean)cache.get(paramPaperGroupWrongQuesProfileRealmBean);
    if (paperGroupWrongQuesProfileRealmBean != null) {
      return paperGroupWrongQuesProfileRealmBean;
    }
    // The new object is managed, so each realmSet$ below writes straight into its row.
    paperGroupWrongQuesProfileRealmBean = realm.createObjectInternal(PaperGroupWrongQuesProfileRealmBean.class, false, Collections.emptyList());
    // Registered before the fields are copied, so any later lookup of the same source during this
    // copy reuses this object instead of making a second row.
    cache.put(paramPaperGroupWrongQuesProfileRealmBean, (RealmObjectProxy)paperGroupWrongQuesProfileRealmBean);
    paperGroupWrongQuesProfileRealmBean.realmSet$paperId(paramPaperGroupWrongQuesProfileRealmBean.realmGet$paperId());
    paperGroupWrongQuesProfileRealmBean.realmSet$groupId(paramPaperGroupWrongQuesProfileRealmBean.realmGet$groupId());
    paperGroupWrongQuesProfileRealmBean.realmSet$teamId(paramPaperGroupWrongQuesProfileRealmBean.realmGet$teamId());
    paperGroupWrongQuesProfileRealmBean.realmSet$jsonCode(paramPaperGroupWrongQuesProfileRealmBean.realmGet$jsonCode());
    return paperGroupWrongQuesProfileRealmBean;
  }
  
  /**
   * Returns the argument itself when a realm at the same path on the same thread already manages
   * it, and throws if a realm on another thread owns it. Otherwise it reuses a cached copy or
   * calls copy. No existing row is searched for, so an unmanaged bean that is not in the cache
   * always becomes a new row.
   */
  public static PaperGroupWrongQuesProfileRealmBean copyOrUpdate(Realm realm, PaperGroupWrongQuesProfileRealmBean paramPaperGroupWrongQuesProfileRealmBean, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> cache)
  {
    if ((paramPaperGroupWrongQuesProfileRealmBean instanceof RealmObjectProxy))
    {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy)paramPaperGroupWrongQuesProfileRealmBean;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null)
      {
        BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        // Managed objects are tied to their realm's thread, so crossing threads is refused before
        // anything is written.
        if (baseRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file means the object already lives in this realm and there is nothing to copy.
        // A managed object from a realm at another path falls through and is copied like an
        // unmanaged one.
        if (baseRealm.getPath().equals(realm.getPath())) {
          return paramPaperGroupWrongQuesProfileRealmBean;
        }
      }
    }
    BaseRealm.objectContext.get();
    // The cache lets copies of one object graph share a single managed object per source.
    RealmObjectProxy realmObjectProxy = cache.get(paramPaperGroupWrongQuesProfileRealmBean);
    if (realmObjectProxy != null) {
      return (PaperGroupWrongQuesProfileRealmBean)realmObjectProxy;
    }
    return copy(realm, paramPaperGroupWrongQuesProfileRealmBean, paramBoolean, cache);
  }
  
  /**
   * Resolves the four column keys from the given schema into a new column-info instance.
   */
  public static PaperGroupWrongQuesProfileRealmBeanColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo)
  {
    return new PaperGroupWrongQuesProfileRealmBeanColumnInfo(osSchemaInfo);
  }
  
  /**
   * Makes a plain, unmanaged bean that holds the current field values. paramInt1 is this object's
   * depth and paramInt2 the limit, so depth 2 with limit 1 returns null, as does a null source.
   */
  public static PaperGroupWrongQuesProfileRealmBean createDetachedCopy(PaperGroupWrongQuesProfileRealmBean paramPaperGroupWrongQuesProfileRealmBean, int paramInt1, int paramInt2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> paramMap)
  {
    if ((paramInt1 <= paramInt2) && (paramPaperGroupWrongQuesProfileRealmBean != null))
    {
      // paramMap remembers, for each source, the detached object and the smallest depth at which
      // it was reached.
      RealmObjectProxy.CacheData cacheData = paramMap.get(paramPaperGroupWrongQuesProfileRealmBean);
      PaperGroupWrongQuesProfileRealmBean paperGroupWrongQuesProfileRealmBean;
      if (cacheData == null)
      {
        paperGroupWrongQuesProfileRealmBean = new PaperGroupWrongQuesProfileRealmBean();
        paramMap.put(paramPaperGroupWrongQuesProfileRealmBean, new RealmObjectProxy.CacheData(paramInt1, paperGroupWrongQuesProfileRealmBean));
      }
      else if (paramInt1 >= cacheData.minDepth)
      {
        // Already detached at an equal or shallower depth, so it is reused as is; for example,
        // cached at minDepth 1 and now reached at depth 3.
        return (PaperGroupWrongQuesProfileRealmBean)cacheData.object;
      }
      else
      {
        // Reached at a shallower depth than before, say depth 1 after minDepth 3. The object is
        // reused, the new depth is recorded, and the fields are refilled below.
        paperGroupWrongQuesProfileRealmBean = (PaperGroupWrongQuesProfileRealmBean)cacheData.object;
        cacheData.minDepth = paramInt1;
      }
      // Values are copied through the accessors, so a managed source is read from its row here.
      paperGroupWrongQuesProfileRealmBean.realmSet$paperId(paramPaperGroupWrongQuesProfileRealmBean.realmGet$paperId());
      paperGroupWrongQuesProfileRealmBean.realmSet$groupId(paramPaperGroupWrongQuesProfileRealmBean.realmGet$groupId());
      paperGroupWrongQuesProfileRealmBean.realmSet$teamId(paramPaperGroupWrongQuesProfileRealmBean.realmGet$teamId());
      paperGroupWrongQuesProfileRealmBean.realmSet$jsonCode(paramPaperGroupWrongQuesProfileRealmBean.realmGet$jsonCode());
      return paperGroupWrongQuesProfileRealmBean;
    }
    return null;
  }
  
  /**
   * Wraps createOrUpdateUsingJsonObjectBody. Conversions boxes the boolean so it can travel in the
   * closure's Object array, and the around advice gets a closure whose run calls the body. Any
   * Throwable, JSONException included, leaves unchanged through rethrow.
   */
  public static PaperGroupWrongQuesProfileRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean paramBoolean)
    throws JSONException
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(createOrUpdateUsingJsonObjectStaticPart, null, null, new Object[] { realm, json, Conversions.booleanObject(paramBoolean) });
      // The advice returns Object, so the result is cast back to the bean type.
      return (PaperGroupWrongQuesProfileRealmBean)SafeAspectJ.aspectOf().aroundJoinPoint(new PaperGroupWrongQuesProfileRealmBeanRealmProxyCreateOrUpdateFromJsonClosure(new Object[] { realm, json, Conversions.booleanObject(paramBoolean), joinPoint }).linkClosureAndJoinPoint(65536));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Same wrapper pattern for createUsingJsonStreamBody; the realm and reader become the join
   * point's two arguments. The annotation marks API level 11, where android.util.JsonReader first
   * appears.
   */
  @TargetApi(11)
  public static PaperGroupWrongQuesProfileRealmBean createUsingJsonStream(Realm realm, JsonReader jsonReader)
    throws IOException
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(createUsingJsonStreamStaticPart, null, null, realm, jsonReader);
      return (PaperGroupWrongQuesProfileRealmBean)SafeAspectJ.aspectOf().aroundJoinPoint(new PaperGroupWrongQuesProfileRealmBeanRealmProxyCreateFromJsonStreamClosure(new Object[] { realm, jsonReader, joinPoint }).linkClosureAndJoinPoint(65536));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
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
   * The table name is the model name with the class_ prefix, and it must stay in step with the
   * name given to the schema builder and the column-info lookup.
   */
  public static String getTableName()
  {
    return "class_PaperGroupWrongQuesProfileRealmBean";
  }
  
  /**
   * Writes one bean as a new row through native setters, bypassing proxies, and returns the row
   * index. A bean already managed by a realm at the same path returns its existing index with no
   * write. Null fields are not written, so those columns keep whatever the new row starts with.
   */
  public static long insert(Realm realm, PaperGroupWrongQuesProfileRealmBean paramPaperGroupWrongQuesProfileRealmBean, Map<RealmModel, Long> cache)
  {
    if ((paramPaperGroupWrongQuesProfileRealmBean instanceof RealmObjectProxy))
    {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy)paramPaperGroupWrongQuesProfileRealmBean;
      if ((realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    // The table, its native pointer and the column keys are fetched once and reused for every
    // field write below.
    Table table = realm.getTable(PaperGroupWrongQuesProfileRealmBean.class);
    long nativePtr = table.getNativePtr();
    PaperGroupWrongQuesProfileRealmBeanColumnInfo paperGroupWrongQuesProfileRealmBeanColumnInfo = (PaperGroupWrongQuesProfileRealmBeanColumnInfo)realm.getSchema().getColumnInfo(PaperGroupWrongQuesProfileRealmBean.class);
    long rowIndex = OsObject.createRow(table);
    // Cached before the writes, so callers that batch several objects can map this bean to its
    // row.
    cache.put(paramPaperGroupWrongQuesProfileRealmBean, Long.valueOf(rowIndex));
    String str = paramPaperGroupWrongQuesProfileRealmBean.realmGet$paperId();
    if (str != null) {
      Table.nativeSetString(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.paperIdIndex, rowIndex, str, false);
    }
    str = paramPaperGroupWrongQuesProfileRealmBean.realmGet$groupId();
    if (str != null) {
      Table.nativeSetString(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.groupIdIndex, rowIndex, str, false);
    }
    str = paramPaperGroupWrongQuesProfileRealmBean.realmGet$teamId();
    if (str != null) {
      Table.nativeSetString(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.teamIdIndex, rowIndex, str, false);
    }
    str = paramPaperGroupWrongQuesProfileRealmBean.realmGet$jsonCode();
    if (str != null) {
      Table.nativeSetString(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.jsonCodeIndex, rowIndex, str, false);
    }
    return rowIndex;
  }
  
  /**
   * Same as insert, except that null fields are written as explicit nulls. There is no primary-key
   * lookup, so a bean not already managed in this realm always gets a new row rather than updating
   * one.
   */
  public static long insertOrUpdate(Realm realm, PaperGroupWrongQuesProfileRealmBean paramPaperGroupWrongQuesProfileRealmBean, Map<RealmModel, Long> cache)
  {
    if ((paramPaperGroupWrongQuesProfileRealmBean instanceof RealmObjectProxy))
    {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy)paramPaperGroupWrongQuesProfileRealmBean;
      if ((realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(PaperGroupWrongQuesProfileRealmBean.class);
    long nativePtr = table.getNativePtr();
    PaperGroupWrongQuesProfileRealmBeanColumnInfo paperGroupWrongQuesProfileRealmBeanColumnInfo = (PaperGroupWrongQuesProfileRealmBeanColumnInfo)realm.getSchema().getColumnInfo(PaperGroupWrongQuesProfileRealmBean.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(paramPaperGroupWrongQuesProfileRealmBean, Long.valueOf(rowIndex));
    String str = paramPaperGroupWrongQuesProfileRealmBean.realmGet$paperId();
    if (str != null) {
      Table.nativeSetString(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.paperIdIndex, rowIndex, str, false);
    } else {
      Table.nativeSetNull(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.paperIdIndex, rowIndex, false);
    }
    str = paramPaperGroupWrongQuesProfileRealmBean.realmGet$groupId();
    if (str != null) {
      Table.nativeSetString(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.groupIdIndex, rowIndex, str, false);
    } else {
      Table.nativeSetNull(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.groupIdIndex, rowIndex, false);
    }
    str = paramPaperGroupWrongQuesProfileRealmBean.realmGet$teamId();
    if (str != null) {
      Table.nativeSetString(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.teamIdIndex, rowIndex, str, false);
    } else {
      Table.nativeSetNull(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.teamIdIndex, rowIndex, false);
    }
    str = paramPaperGroupWrongQuesProfileRealmBean.realmGet$jsonCode();
    if (str != null) {
      Table.nativeSetString(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.jsonCodeIndex, rowIndex, str, false);
    } else {
      Table.nativeSetNull(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.jsonCodeIndex, rowIndex, false);
    }
    return rowIndex;
  }
  
  /**
   * Two proxies are equal when they point at the same row: same realm path, same table name and
   * same row index. Because of the exact class check, a subclass instance or an unmanaged bean
   * never equals a proxy.
   */
  @Override
  public boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    if (PaperGroupWrongQuesProfileRealmBeanRealmProxy.class != object.getClass()) {
      return false;
    }
    PaperGroupWrongQuesProfileRealmBeanRealmProxy proxy = (PaperGroupWrongQuesProfileRealmBeanRealmProxy)object;
    String value = proxyState.getRealm$realm().getPath();
    String otherValue = proxy.proxyState.getRealm$realm().getPath();
    // Null-aware comparison: two null values count as equal.
    if (value != null ? !value.equals(otherValue) : otherValue != null) {
      return false;
    }
    value = proxyState.getRow$realm().getTable().getName();
    otherValue = proxy.proxyState.getRow$realm().getTable().getName();
    if (value != null ? !value.equals(otherValue) : otherValue != null) {
      return false;
    }
    return proxyState.getRow$realm().getIndex() == proxy.proxyState.getRow$realm().getIndex();
  }
  
  /**
   * Mixes the same three parts that equals compares, so equal proxies hash alike. Example with a
   * null path and name and row index 5: ((0 + 527) * 31 + 0) * 31 + 5 = 506452.
   */
  @Override
  public int hashCode()
  {
    String path = proxyState.getRealm$realm().getPath();
    String name = proxyState.getRow$realm().getTable().getName();
    long index = proxyState.getRow$realm().getIndex();
    int j = 0;
    int i;
    if (path != null) {
      i = path.hashCode();
    } else {
      i = 0;
    }
    if (name != null) {
      j = name.hashCode();
    }
    // index ^ index >>> 32 folds the high half of the 64-bit row index into the low half before
    // the int cast, as Long.hashCode does.
    return ((i + 527) * 31 + j) * 31 + (int)(index ^ index >>> 32);
  }
  
  /**
   * Routes to injectObjectContextBody through the around advice, passing this as both the this and
   * the target of the join point.
   */
  @Override
  public void realm$injectObjectContext()
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(injectObjectContextStaticPart, this, this);
      SafeAspectJ.aspectOf().aroundJoinPoint(new PaperGroupWrongQuesProfileRealmBeanRealmProxyInjectObjectContextClosure(new Object[] { this, joinPoint }).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Validates the realm before reading the column from the row. The same pattern serves paperId,
   * teamId and the jsonCode body.
   */
  @Override
  public String realmGet$groupId()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.groupIdIndex);
  }
  
  /**
   * The read runs through the around advice, and getJsonCodeBody does the actual column lookup.
   */
  @Override
  public String realmGet$jsonCode()
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(getJsonCodeStaticPart, this, this);
      return (String)SafeAspectJ.aspectOf().aroundJoinPoint(new PaperGroupWrongQuesProfileRealmBeanRealmProxyGetJsonCodeClosure(new Object[] { this, joinPoint }).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  @Override
  public String realmGet$paperId()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.paperIdIndex);
  }
  
  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return proxyState;
  }
  
  @Override
  public String realmGet$teamId()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.teamIdIndex);
  }
  
  /**
   * Two write paths. After construction, it validates the realm and writes null or the string
   * through the row. During construction, it writes through the row's table by row index, and only
   * when the proxy state accepts default values.
   */
  @Override
  public void realmSet$groupId(String value)
  {
    if (!proxyState.isUnderConstruction())
    {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null)
      {
        proxyState.getRow$realm().setNull(columnInfo.groupIdIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.groupIdIndex, value);
      return;
    }
    // During construction, a value is dropped rather than stored when the context does not accept
    // defaults.
    if (!proxyState.getAcceptDefaultValue$realm()) {
      return;
    }
    Row row = proxyState.getRow$realm();
    if (value == null)
    {
      row.getTable().setNull(columnInfo.groupIdIndex, row.getIndex(), true);
      return;
    }
    row.getTable().setString(columnInfo.groupIdIndex, row.getIndex(), value, true);
  }
  
  /**
   * The write runs through the around advice, and setJsonCodeBody follows the same two-path rule
   * as the other setters.
   */
  @Override
  public void realmSet$jsonCode(String value)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(setJsonCodeStaticPart, this, this, value);
      SafeAspectJ.aspectOf().aroundJoinPoint(new PaperGroupWrongQuesProfileRealmBeanRealmProxySetJsonCodeClosure(new Object[] { this, value, joinPoint }).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Same two-path write as realmSet$groupId, applied to the paperId column.
   */
  @Override
  public void realmSet$paperId(String value)
  {
    if (!proxyState.isUnderConstruction())
    {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null)
      {
        proxyState.getRow$realm().setNull(columnInfo.paperIdIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.paperIdIndex, value);
      return;
    }
    if (!proxyState.getAcceptDefaultValue$realm()) {
      return;
    }
    Row row = proxyState.getRow$realm();
    if (value == null)
    {
      row.getTable().setNull(columnInfo.paperIdIndex, row.getIndex(), true);
      return;
    }
    row.getTable().setString(columnInfo.paperIdIndex, row.getIndex(), value, true);
  }
  
  /**
   * Same two-path write as realmSet$groupId, applied to the teamId column.
   */
  @Override
  public void realmSet$teamId(String value)
  {
    if (!proxyState.isUnderConstruction())
    {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null)
      {
        proxyState.getRow$realm().setNull(columnInfo.teamIdIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.teamIdIndex, value);
      return;
    }
    if (!proxyState.getAcceptDefaultValue$realm()) {
      return;
    }
    Row row = proxyState.getRow$realm();
    if (value == null)
    {
      row.getTable().setNull(columnInfo.teamIdIndex, row.getIndex(), true);
      return;
    }
    row.getTable().setString(columnInfo.teamIdIndex, row.getIndex(), value, true);
  }
  
  /**
   * Reads each field through its getter and prints a null as the text null, for example
   * PaperGroupWrongQuesProfileRealmBean =
   * proxy[{paperId:p1},{groupId:null},{teamId:t1},{jsonCode:c}]. An object that is no longer valid
   * yields Invalid object without touching the row.
   */
  @Override
  public String toString()
  {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PaperGroupWrongQuesProfileRealmBean = proxy[");
    stringBuilder.append("{paperId:");
    String str;
    if (realmGet$paperId() != null) {
      str = realmGet$paperId();
    } else {
      str = "null";
    }
    stringBuilder.append(str);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{groupId:");
    if (realmGet$groupId() != null) {
      str = realmGet$groupId();
    } else {
      str = "null";
    }
    stringBuilder.append(str);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{teamId:");
    if (realmGet$teamId() != null) {
      str = realmGet$teamId();
    } else {
      str = "null";
    }
    stringBuilder.append(str);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{jsonCode:");
    // Each of these two realmGet$jsonCode calls goes through the around advice.
    if (realmGet$jsonCode() != null) {
      str = realmGet$jsonCode();
    } else {
      str = "null";
    }
    stringBuilder.append(str);
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
  
  // Body of createUsingJsonStream, run through the SafeAspectJ around advice.
  static final PaperGroupWrongQuesProfileRealmBean createUsingJsonStreamBody(Realm realm, JsonReader jsonReader, JoinPoint joinPoint)
  {
    try
    {
      // Fields are collected into an unmanaged bean first, and nothing touches the realm until
      // copyToRealm at the end.
      PaperGroupWrongQuesProfileRealmBean paperGroupWrongQuesProfileRealmBean = new PaperGroupWrongQuesProfileRealmBean();
      // Expects the reader to be positioned at the start of one JSON object.
      jsonReader.beginObject();
      while (jsonReader.hasNext())
      {
        String str = jsonReader.nextName();
        if (str.equals("paperId"))
        {
          // A JSON null must still be consumed with skipValue so the reader moves past it; the
          // field is then set to null.
          if (jsonReader.peek() != JsonToken.NULL) {
            paperGroupWrongQuesProfileRealmBean.realmSet$paperId(jsonReader.nextString());
          } else {
            jsonReader.skipValue();
            paperGroupWrongQuesProfileRealmBean.realmSet$paperId(null);
          }
        }
        else if (str.equals("groupId"))
        {
          if (jsonReader.peek() != JsonToken.NULL) {
            paperGroupWrongQuesProfileRealmBean.realmSet$groupId(jsonReader.nextString());
          } else {
            jsonReader.skipValue();
            paperGroupWrongQuesProfileRealmBean.realmSet$groupId(null);
          }
        }
        else if (str.equals("teamId"))
        {
          if (jsonReader.peek() != JsonToken.NULL) {
            paperGroupWrongQuesProfileRealmBean.realmSet$teamId(jsonReader.nextString());
          } else {
            jsonReader.skipValue();
            paperGroupWrongQuesProfileRealmBean.realmSet$teamId(null);
          }
        }
        else if (str.equals("jsonCode"))
        {
          if (jsonReader.peek() != JsonToken.NULL) {
            paperGroupWrongQuesProfileRealmBean.realmSet$jsonCode(jsonReader.nextString());
          } else {
            jsonReader.skipValue();
            paperGroupWrongQuesProfileRealmBean.realmSet$jsonCode(null);
          }
        }
        else {
          // Unknown keys are skipped together with their whole value, nested ones included.
          jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Copies the filled bean into the realm as a new managed object and returns that managed
      // copy, not the local bean.
      return realm.copyToRealm(paperGroupWrongQuesProfileRealmBean);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Declares four string columns under the model name, in the same order as fieldNames, with every
   * flag passed as false.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PaperGroupWrongQuesProfileRealmBean");
    builder.addPersistedProperty("paperId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("groupId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("teamId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }
  
  // Body of createOrUpdateUsingJsonObject, run through the SafeAspectJ around advice.
  static final PaperGroupWrongQuesProfileRealmBean createOrUpdateUsingJsonObjectBody(Realm realm, JSONObject json, boolean paramBoolean, JoinPoint joinPoint)
  {
    try
    {
      // Unlike createUsingJsonStreamBody, the managed row exists before any field is read, so each
      // realmSet$ below writes into it. No existing row is looked up, so each call adds a row.
      PaperGroupWrongQuesProfileRealmBean paperGroupWrongQuesProfileRealmBean = realm.createObjectInternal(PaperGroupWrongQuesProfileRealmBean.class, true, Collections.emptyList());
      // An absent key leaves the column untouched, while a key present with JSON null writes null.
      if (json.has("paperId"))
      {
        if (json.isNull("paperId")) {
          paperGroupWrongQuesProfileRealmBean.realmSet$paperId(null);
        } else {
          paperGroupWrongQuesProfileRealmBean.realmSet$paperId(json.getString("paperId"));
        }
      }
      if (json.has("groupId"))
      {
        if (json.isNull("groupId")) {
          paperGroupWrongQuesProfileRealmBean.realmSet$groupId(null);
        } else {
          paperGroupWrongQuesProfileRealmBean.realmSet$groupId(json.getString("groupId"));
        }
      }
      if (json.has("teamId"))
      {
        if (json.isNull("teamId")) {
          paperGroupWrongQuesProfileRealmBean.realmSet$teamId(null);
        } else {
          paperGroupWrongQuesProfileRealmBean.realmSet$teamId(json.getString("teamId"));
        }
      }
      if (json.has("jsonCode"))
      {
        if (json.isNull("jsonCode")) {
          paperGroupWrongQuesProfileRealmBean.realmSet$jsonCode(null);
        } else {
          paperGroupWrongQuesProfileRealmBean.realmSet$jsonCode(json.getString("jsonCode"));
        }
      }
      return paperGroupWrongQuesProfileRealmBean;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  // Body of realmGet$jsonCode, run through the SafeAspectJ around advice.
  static final String getJsonCodeBody(PaperGroupWrongQuesProfileRealmBeanRealmProxy paperGroupWrongQuesProfileRealmBeanRealmProxy, JoinPoint joinPoint)
  {
    // Same validity check and row read as the other getters. The method is static, so it works
    // through the proxy passed in.
    paperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.getRealm$realm().checkIfValid();
    return paperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.getRow$realm().getString(paperGroupWrongQuesProfileRealmBeanRealmProxy.columnInfo.jsonCodeIndex);
  }
  
  // Body of realm$injectObjectContext, run through the SafeAspectJ around advice.
  static final void injectObjectContextBody(PaperGroupWrongQuesProfileRealmBeanRealmProxy paperGroupWrongQuesProfileRealmBeanRealmProxy, JoinPoint joinPoint)
  {
    // Already initialised, so it returns and a second call cannot swap the realm or row under a
    // live object.
    if (paperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState != null) {
      return;
    }
    // Everything the proxy needs comes from the current BaseRealm object context, which must be
    // populated before this runs.
    BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
    // The cast requires the context's column info to be this class's type.
    paperGroupWrongQuesProfileRealmBeanRealmProxy.columnInfo = ((PaperGroupWrongQuesProfileRealmBeanColumnInfo)realmObjectContext.getColumnInfo());
    paperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState = new ProxyState<PaperGroupWrongQuesProfileRealmBean>(paperGroupWrongQuesProfileRealmBeanRealmProxy);
    paperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.setRealm$realm(realmObjectContext.getRealm());
    paperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.setRow$realm(realmObjectContext.getRow());
    // The default-value flag and the excluded fields govern how the setters behave while
    // construction is still under way.
    paperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
    paperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
  }
  
  // Body of realmSet$jsonCode, run through the SafeAspectJ around advice.
  static final void setJsonCodeBody(PaperGroupWrongQuesProfileRealmBeanRealmProxy paperGroupWrongQuesProfileRealmBeanRealmProxy, String value, JoinPoint joinPoint)
  {
    // Same two-path write as realmSet$groupId, applied to jsonCode through the proxy argument.
    if (!paperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.isUnderConstruction())
    {
      paperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.getRealm$realm().checkIfValid();
      if (value == null)
      {
        paperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.getRow$realm().setNull(paperGroupWrongQuesProfileRealmBeanRealmProxy.columnInfo.jsonCodeIndex);
        return;
      }
      paperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.getRow$realm().setString(paperGroupWrongQuesProfileRealmBeanRealmProxy.columnInfo.jsonCodeIndex, value);
      return;
    }
    if (!paperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.getAcceptDefaultValue$realm()) {
      return;
    }
    Row row = paperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.getRow$realm();
    if (value == null)
    {
      row.getTable().setNull(paperGroupWrongQuesProfileRealmBeanRealmProxy.columnInfo.jsonCodeIndex, row.getIndex(), true);
      return;
    }
    row.getTable().setString(paperGroupWrongQuesProfileRealmBeanRealmProxy.columnInfo.jsonCodeIndex, row.getIndex(), value, true);
  }
  
  /**
   * Batch form of insert, with the table, pointer and column keys fetched once for the whole
   * iteration. Beans already in the cache are skipped, so an object repeated in the iterator
   * yields one row. Beans managed by a realm at the same path are only recorded with their
   * existing index.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(PaperGroupWrongQuesProfileRealmBean.class);
    long nativePtr = table.getNativePtr();
    PaperGroupWrongQuesProfileRealmBeanColumnInfo paperGroupWrongQuesProfileRealmBeanColumnInfo = (PaperGroupWrongQuesProfileRealmBeanColumnInfo)realm.getSchema().getColumnInfo(PaperGroupWrongQuesProfileRealmBean.class);
    while (objects.hasNext())
    {
      // Every element is cast to the bean type, so an iterator that mixes in other models fails
      // with ClassCastException.
      PaperGroupWrongQuesProfileRealmBeanRealmProxyInterface paperGroupWrongQuesProfileRealmBeanRealmProxyInterface = (PaperGroupWrongQuesProfileRealmBean)objects.next();
      if (!cache.containsKey(paperGroupWrongQuesProfileRealmBeanRealmProxyInterface))
      {
        if ((paperGroupWrongQuesProfileRealmBeanRealmProxyInterface instanceof RealmObjectProxy))
        {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy)paperGroupWrongQuesProfileRealmBeanRealmProxyInterface;
          if ((realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
          {
            ((Map)cache).put(paperGroupWrongQuesProfileRealmBeanRealmProxyInterface, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
            continue;
          }
        }
        // Otherwise the bean gets a fresh row, and its null fields are left unwritten as in the
        // single-object insert.
        long rowIndex = OsObject.createRow(table);
        ((Map)cache).put(paperGroupWrongQuesProfileRealmBeanRealmProxyInterface, Long.valueOf(rowIndex));
        String str = paperGroupWrongQuesProfileRealmBeanRealmProxyInterface.realmGet$paperId();
        if (str != null) {
          Table.nativeSetString(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.paperIdIndex, rowIndex, str, false);
        }
        str = paperGroupWrongQuesProfileRealmBeanRealmProxyInterface.realmGet$groupId();
        if (str != null) {
          Table.nativeSetString(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.groupIdIndex, rowIndex, str, false);
        }
        str = paperGroupWrongQuesProfileRealmBeanRealmProxyInterface.realmGet$teamId();
        if (str != null) {
          Table.nativeSetString(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.teamIdIndex, rowIndex, str, false);
        }
        str = paperGroupWrongQuesProfileRealmBeanRealmProxyInterface.realmGet$jsonCode();
        if (str != null) {
          Table.nativeSetString(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.jsonCodeIndex, rowIndex, str, false);
        }
      }
    }
  }
  
  /**
   * Batch form of insertOrUpdate; it matches the batch insert except that null fields are written
   * as explicit nulls.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(PaperGroupWrongQuesProfileRealmBean.class);
    long nativePtr = table.getNativePtr();
    PaperGroupWrongQuesProfileRealmBeanColumnInfo paperGroupWrongQuesProfileRealmBeanColumnInfo = (PaperGroupWrongQuesProfileRealmBeanColumnInfo)realm.getSchema().getColumnInfo(PaperGroupWrongQuesProfileRealmBean.class);
    while (objects.hasNext())
    {
      PaperGroupWrongQuesProfileRealmBeanRealmProxyInterface paperGroupWrongQuesProfileRealmBeanRealmProxyInterface = (PaperGroupWrongQuesProfileRealmBean)objects.next();
      if (!cache.containsKey(paperGroupWrongQuesProfileRealmBeanRealmProxyInterface))
      {
        if ((paperGroupWrongQuesProfileRealmBeanRealmProxyInterface instanceof RealmObjectProxy))
        {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy)paperGroupWrongQuesProfileRealmBeanRealmProxyInterface;
          if ((realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
          {
            ((Map)cache).put(paperGroupWrongQuesProfileRealmBeanRealmProxyInterface, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        ((Map)cache).put(paperGroupWrongQuesProfileRealmBeanRealmProxyInterface, Long.valueOf(rowIndex));
        String str = paperGroupWrongQuesProfileRealmBeanRealmProxyInterface.realmGet$paperId();
        if (str != null) {
          Table.nativeSetString(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.paperIdIndex, rowIndex, str, false);
        } else {
          Table.nativeSetNull(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.paperIdIndex, rowIndex, false);
        }
        str = paperGroupWrongQuesProfileRealmBeanRealmProxyInterface.realmGet$groupId();
        if (str != null) {
          Table.nativeSetString(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.groupIdIndex, rowIndex, str, false);
        } else {
          Table.nativeSetNull(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.groupIdIndex, rowIndex, false);
        }
        str = paperGroupWrongQuesProfileRealmBeanRealmProxyInterface.realmGet$teamId();
        if (str != null) {
          Table.nativeSetString(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.teamIdIndex, rowIndex, str, false);
        } else {
          Table.nativeSetNull(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.teamIdIndex, rowIndex, false);
        }
        str = paperGroupWrongQuesProfileRealmBeanRealmProxyInterface.realmGet$jsonCode();
        if (str != null) {
          Table.nativeSetString(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.jsonCodeIndex, rowIndex, str, false);
        } else {
          Table.nativeSetNull(nativePtr, paperGroupWrongQuesProfileRealmBeanColumnInfo.jsonCodeIndex, rowIndex, false);
        }
      }
    }
  }
  
  /**
   * Builds one static part for each wrapped method, describing its signature: modifiers, name,
   * declaring type, parameter types and names, declared exceptions and return type. The modifier
   * strings 1 and 9 are the java.lang.reflect.Modifier values for public and for public static.
   */
  private static void initJoinPoints()
  {
    Factory factory = new Factory("PaperGroupWrongQuesProfileRealmBeanRealmProxy.java", PaperGroupWrongQuesProfileRealmBeanRealmProxy.class);
    injectObjectContextStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.PaperGroupWrongQuesProfileRealmBeanRealmProxy", "", "", "", "void"), 94);
    getJsonCodeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmGet$jsonCode", "io.realm.PaperGroupWrongQuesProfileRealmBeanRealmProxy", "", "", "", "java.lang.String"), 199);
    setJsonCodeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmSet$jsonCode", "io.realm.PaperGroupWrongQuesProfileRealmBeanRealmProxy", "java.lang.String", "value", "", "void"), 205);
    // Parameter types, parameter names and exceptions are given as colon-separated lists.
    createOrUpdateUsingJsonObjectStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.PaperGroupWrongQuesProfileRealmBeanRealmProxy", "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException", "com.galvevio.master.service.storage.bean.PaperGroupWrongQuesProfileRealmBean"), 254);
    createUsingJsonStreamStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.PaperGroupWrongQuesProfileRealmBeanRealmProxy", "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException", "com.galvevio.master.service.storage.bean.PaperGroupWrongQuesProfileRealmBean"), 293);
  }
  
  // Throws any throwable unchanged without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The unchecked cast to T lets a checked exception leave a method that does not declare it.
    // The method never returns normally, and callers write throw rethrow(t) so the branch ends
    // there.
    throw (T)thrown;
  }
  
  /**
   * Holds the column keys for the four persisted properties, each resolved by property name.
   */
  static final class PaperGroupWrongQuesProfileRealmBeanColumnInfo
    extends ColumnInfo
  {
    long groupIdIndex;
    long jsonCodeIndex;
    long paperIdIndex;
    long teamIdIndex;
    
    PaperGroupWrongQuesProfileRealmBeanColumnInfo(OsSchemaInfo osSchemaInfo)
    {
      // Sized for four columns, one per persisted property.
      super(4);
      // Looks up this model's schema by name, which must match the name given to the schema
      // builder.
      OsObjectSchemaInfo osObjectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("PaperGroupWrongQuesProfileRealmBean");
      paperIdIndex = addColumnDetails("paperId", osObjectSchemaInfo);
      groupIdIndex = addColumnDetails("groupId", osObjectSchemaInfo);
      teamIdIndex = addColumnDetails("teamId", osObjectSchemaInfo);
      jsonCodeIndex = addColumnDetails("jsonCode", osObjectSchemaInfo);
    }
    
    /**
     * Copy constructor: the base copies its own state, then copy(ColumnInfo, ColumnInfo) fills in
     * the four keys.
     */
    PaperGroupWrongQuesProfileRealmBeanColumnInfo(ColumnInfo columnInfo, boolean paramBoolean)
    {
      super(columnInfo, paramBoolean);
      copy(columnInfo, this);
    }
    
    @Override
    protected final ColumnInfo copy(boolean paramBoolean)
    {
      // Returns a new instance built by the copy constructor, passing the flag through.
      return new PaperGroupWrongQuesProfileRealmBeanColumnInfo(this, paramBoolean);
    }
    
    @Override
    protected final void copy(ColumnInfo rawSource, ColumnInfo rawTarget)
    {
      // Both arguments must be of this type, or the casts throw.
      PaperGroupWrongQuesProfileRealmBeanColumnInfo source = (PaperGroupWrongQuesProfileRealmBeanColumnInfo)rawSource;
      PaperGroupWrongQuesProfileRealmBeanColumnInfo target = (PaperGroupWrongQuesProfileRealmBeanColumnInfo)rawTarget;
      target.paperIdIndex = source.paperIdIndex;
      target.groupIdIndex = source.groupIdIndex;
      target.teamIdIndex = source.teamIdIndex;
      target.jsonCodeIndex = source.jsonCodeIndex;
    }
  }
}
