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
 * Managed proxy for PaperGroupWrongQuesProfileRealmBean. Its four String fields are read and
 * written through one table row instead of Java fields. Equality and hash code depend on the row's
 * location, not on the field values.
 */
public class PaperGroupWrongQuesProfileRealmBeanRealmProxy extends PaperGroupWrongQuesProfileRealmBean
  implements RealmObjectProxy, PaperGroupWrongQuesProfileRealmBeanRealmProxyInterface
{
  /**
   * Lists the four STRING columns this class expects, built once when the class loads.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  private static final List<String> fieldNames;
  /**
   * These five static parts are nulled here and filled by initJoinPoints in the static block
   * below. The block must stay after these declarations: if it ran first, these null initializers
   * would then erase the values it set.
   */
  private static JoinPoint.StaticPart injectObjectContextStaticPart = null;
  private static JoinPoint.StaticPart getJsonCodeStaticPart = null;
  private static JoinPoint.StaticPart setJsonCodeStaticPart = null;
  private static JoinPoint.StaticPart createOrUpdateUsingJsonObjectStaticPart = null;
  private static JoinPoint.StaticPart createUsingJsonStreamStaticPart = null;
  private PaperGroupWrongQuesProfileRealmBeanColumnInfo columnInfo;
  private ProxyState<PaperGroupWrongQuesProfileRealmBean> proxyState;
  
  static
  {
    // Has to run before any wrapped method can be called, because every wrapper passes one of
    // these static parts to Factory.makeJP.
    initJoinPoints();
    expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    // Keep this order the same as the property order in createExpectedObjectSchemaInfo and in the
    // column-info constructor.
    ArrayList localArrayList = new ArrayList();
    localArrayList.add("paperId");
    localArrayList.add("groupId");
    localArrayList.add("teamId");
    localArrayList.add("jsonCode");
    // Read-only view, so callers of getFieldNames cannot change the shared list.
    fieldNames = Collections.unmodifiableList(localArrayList);
  }
  
  /**
   * proxyState has no initializer, so it must already be set by realm$injectObjectContext before
   * this body runs. Otherwise the call below throws NullPointerException.
   */
  PaperGroupWrongQuesProfileRealmBeanRealmProxy()
  {
    proxyState.setConstructionFinished();
  }
  
  /**
   * Makes a new row-backed object and copies all four fields into it. paramBoolean is not read
   * here.
   */
  public static PaperGroupWrongQuesProfileRealmBean copy(Realm paramRealm, PaperGroupWrongQuesProfileRealmBean paramPaperGroupWrongQuesProfileRealmBean, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap)
  {
    // If this source was already copied during the current operation, that copy is returned, so a
    // repeated source maps to one object.
    PaperGroupWrongQuesProfileRealmBean localPaperGroupWrongQuesProfileRealmBean = (PaperGroupWrongQuesProfileRealmBean)paramMap.get(paramPaperGroupWrongQuesProfileRealmBean);
    if (localPaperGroupWrongQuesProfileRealmBean != null) {
      return localPaperGroupWrongQuesProfileRealmBean;
    }
    localPaperGroupWrongQuesProfileRealmBean = paramRealm.createObjectInternal(PaperGroupWrongQuesProfileRealmBean.class, false, Collections.emptyList());
    // The source is registered before its fields are copied, so a lookup for the same source made
    // during the copy finds this object.
    paramMap.put(paramPaperGroupWrongQuesProfileRealmBean, (RealmObjectProxy)localPaperGroupWrongQuesProfileRealmBean);
    localPaperGroupWrongQuesProfileRealmBean.realmSet$paperId(paramPaperGroupWrongQuesProfileRealmBean.realmGet$paperId());
    localPaperGroupWrongQuesProfileRealmBean.realmSet$groupId(paramPaperGroupWrongQuesProfileRealmBean.realmGet$groupId());
    localPaperGroupWrongQuesProfileRealmBean.realmSet$teamId(paramPaperGroupWrongQuesProfileRealmBean.realmGet$teamId());
    localPaperGroupWrongQuesProfileRealmBean.realmSet$jsonCode(paramPaperGroupWrongQuesProfileRealmBean.realmGet$jsonCode());
    return localPaperGroupWrongQuesProfileRealmBean;
  }
  
  /**
   * Returns the argument itself when it already belongs to a Realm with the same path. Otherwise
   * it returns the copy recorded in paramMap or makes a new one.
   */
  public static PaperGroupWrongQuesProfileRealmBean copyOrUpdate(Realm paramRealm, PaperGroupWrongQuesProfileRealmBean paramPaperGroupWrongQuesProfileRealmBean, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap)
  {
    if ((paramPaperGroupWrongQuesProfileRealmBean instanceof RealmObjectProxy))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramPaperGroupWrongQuesProfileRealmBean;
      if (localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null)
      {
        BaseRealm localBaseRealm = localRealmObjectProxy.realmGet$proxyState().getRealm$realm();
        // A proxy from a Realm whose a value differs is rejected with IllegalArgumentException
        // rather than copied.
        if (localBaseRealm.threadId != paramRealm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path, so the object is already stored there and nothing is copied.
        if (localBaseRealm.getPath().equals(paramRealm.getPath())) {
          return paramPaperGroupWrongQuesProfileRealmBean;
        }
      }
    }
    BaseRealm.objectContext.get();
    // Reuses a copy already made for this source within the same call tree.
    RealmObjectProxy localRealmObjectProxy = paramMap.get(paramPaperGroupWrongQuesProfileRealmBean);
    if (localRealmObjectProxy != null) {
      return (PaperGroupWrongQuesProfileRealmBean)localRealmObjectProxy;
    }
    return copy(paramRealm, paramPaperGroupWrongQuesProfileRealmBean, paramBoolean, paramMap);
  }
  
  public static PaperGroupWrongQuesProfileRealmBeanColumnInfo createColumnInfo(OsSchemaInfo paramOsSchemaInfo)
  {
    return new PaperGroupWrongQuesProfileRealmBeanColumnInfo(paramOsSchemaInfo);
  }
  
  /**
   * Builds a plain, unmanaged bean from paramBean. It returns null when the source is null or when
   * paramInt1 is greater than paramInt2. For example, paramInt1 = 3 with paramInt2 = 2 gives null.
   */
  public static PaperGroupWrongQuesProfileRealmBean createDetachedCopy(PaperGroupWrongQuesProfileRealmBean paramPaperGroupWrongQuesProfileRealmBean, int paramInt1, int paramInt2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> paramMap)
  {
    if ((paramInt1 <= paramInt2) && (paramPaperGroupWrongQuesProfileRealmBean != null))
    {
      // Cache lookup keyed by source object, so copying the same source twice yields one detached
      // object.
      RealmObjectProxy.CacheData localCacheData = paramMap.get(paramPaperGroupWrongQuesProfileRealmBean);
      PaperGroupWrongQuesProfileRealmBean localPaperGroupWrongQuesProfileRealmBean;
      // First visit: the new bean is recorded with paramInt1 before its fields are filled.
      if (localCacheData == null)
      {
        localPaperGroupWrongQuesProfileRealmBean = new PaperGroupWrongQuesProfileRealmBean();
        paramMap.put(paramPaperGroupWrongQuesProfileRealmBean, new RealmObjectProxy.CacheData(paramInt1, localPaperGroupWrongQuesProfileRealmBean));
      }
      else if (paramInt1 >= localCacheData.minDepth)
      {
        // If paramInt1 is not below the recorded value, the cached bean is returned unchanged.
        return (PaperGroupWrongQuesProfileRealmBean)localCacheData.object;
      }
      else
      {
        // If paramInt1 is below the recorded value, the same cached bean is refilled and the
        // recorded value is lowered to paramInt1.
        localPaperGroupWrongQuesProfileRealmBean = (PaperGroupWrongQuesProfileRealmBean)localCacheData.object;
        localCacheData.minDepth = paramInt1;
      }
      // Strings are assigned by reference; a managed source is read through its getters here.
      localPaperGroupWrongQuesProfileRealmBean.realmSet$paperId(paramPaperGroupWrongQuesProfileRealmBean.realmGet$paperId());
      localPaperGroupWrongQuesProfileRealmBean.realmSet$groupId(paramPaperGroupWrongQuesProfileRealmBean.realmGet$groupId());
      localPaperGroupWrongQuesProfileRealmBean.realmSet$teamId(paramPaperGroupWrongQuesProfileRealmBean.realmGet$teamId());
      localPaperGroupWrongQuesProfileRealmBean.realmSet$jsonCode(paramPaperGroupWrongQuesProfileRealmBean.realmGet$jsonCode());
      return localPaperGroupWrongQuesProfileRealmBean;
    }
    return null;
  }
  
  /**
   * Entry point wrapped by the SafeAspectJ around advice. The real work is in
   * createOrUpdateUsingJsonObjectBody, reached through the create-or-update closure.
   */
  public static PaperGroupWrongQuesProfileRealmBean createOrUpdateUsingJsonObject(Realm paramRealm, JSONObject paramJSONObject, boolean paramBoolean)
    throws JSONException
  {
    try
    {
      // Arguments are boxed in the order the closure's run method unpacks them: realm, json,
      // boolean, then this join point.
      JoinPoint localJoinPoint = Factory.makeJP(createOrUpdateUsingJsonObjectStaticPart, null, null, new Object[] { paramRealm, paramJSONObject, Conversions.booleanObject(paramBoolean) });
      return (PaperGroupWrongQuesProfileRealmBean)SafeAspectJ.aspectOf().aroundJoinPoint(new PaperGroupWrongQuesProfileRealmBeanRealmProxyCreateOrUpdateFromJsonClosure(new Object[] { paramRealm, paramJSONObject, Conversions.booleanObject(paramBoolean), localJoinPoint }).linkClosureAndJoinPoint(65536));
    }
    catch (Throwable localThrowable)
    {
      // rethrow rethrows checked exceptions such as JSONException unchanged rather than wrapping
      // them.
      throw rethrow(localThrowable);
    }
  }
  
  /**
   * Entry point wrapped by the SafeAspectJ around advice. Parsing happens in
   * createUsingJsonStreamBody.
   */
  @TargetApi(11)
  public static PaperGroupWrongQuesProfileRealmBean createUsingJsonStream(Realm paramRealm, JsonReader paramJsonReader)
    throws IOException
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(createUsingJsonStreamStaticPart, null, null, paramRealm, paramJsonReader);
      return (PaperGroupWrongQuesProfileRealmBean)SafeAspectJ.aspectOf().aroundJoinPoint(new PaperGroupWrongQuesProfileRealmBeanRealmProxyCreateFromJsonStreamClosure(new Object[] { paramRealm, paramJsonReader, localJoinPoint }).linkClosureAndJoinPoint(65536));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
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
   * Internal table name: the model's class name with the prefix "class_".
   */
  public static String getTableName()
  {
    return "class_PaperGroupWrongQuesProfileRealmBean";
  }
  
  /**
   * Adds a row for one object and returns its row index. An object already managed by a Realm with
   * the same path gets no new row; its existing index is returned.
   */
  public static long insert(Realm paramRealm, PaperGroupWrongQuesProfileRealmBean paramPaperGroupWrongQuesProfileRealmBean, Map<RealmModel, Long> paramMap)
  {
    if ((paramPaperGroupWrongQuesProfileRealmBean instanceof RealmObjectProxy))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramPaperGroupWrongQuesProfileRealmBean;
      if ((localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (localRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath()))) {
        return localRealmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table localTable = paramRealm.getTable(PaperGroupWrongQuesProfileRealmBean.class);
    long nativePtr = localTable.getNativePtr();
    PaperGroupWrongQuesProfileRealmBeanColumnInfo localPaperGroupWrongQuesProfileRealmBeanColumnInfo = (PaperGroupWrongQuesProfileRealmBeanColumnInfo)paramRealm.getSchema().getColumnInfo(PaperGroupWrongQuesProfileRealmBean.class);
    // The row is recorded in paramMap before its fields are set.
    long rowIndex = OsObject.createRow(localTable);
    paramMap.put(paramPaperGroupWrongQuesProfileRealmBean, Long.valueOf(rowIndex));
    String str = paramPaperGroupWrongQuesProfileRealmBean.realmGet$paperId();
    // A null field is skipped and keeps whatever value the new row starts with, unlike
    // insertOrUpdate, which writes null explicitly.
    if (str != null) {
      Table.nativeSetString(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.paperIdIndex, rowIndex, str, false);
    }
    str = paramPaperGroupWrongQuesProfileRealmBean.realmGet$groupId();
    if (str != null) {
      Table.nativeSetString(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.groupIdIndex, rowIndex, str, false);
    }
    str = paramPaperGroupWrongQuesProfileRealmBean.realmGet$teamId();
    if (str != null) {
      Table.nativeSetString(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.teamIdIndex, rowIndex, str, false);
    }
    str = paramPaperGroupWrongQuesProfileRealmBean.realmGet$jsonCode();
    if (str != null) {
      Table.nativeSetString(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.jsonCodeIndex, rowIndex, str, false);
    }
    return rowIndex;
  }
  
  /**
   * Same as insert, except that every field is written, and null fields are stored as null.
   */
  public static long insertOrUpdate(Realm paramRealm, PaperGroupWrongQuesProfileRealmBean paramPaperGroupWrongQuesProfileRealmBean, Map<RealmModel, Long> paramMap)
  {
    if ((paramPaperGroupWrongQuesProfileRealmBean instanceof RealmObjectProxy))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramPaperGroupWrongQuesProfileRealmBean;
      if ((localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (localRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath()))) {
        return localRealmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table localTable = paramRealm.getTable(PaperGroupWrongQuesProfileRealmBean.class);
    long nativePtr = localTable.getNativePtr();
    PaperGroupWrongQuesProfileRealmBeanColumnInfo localPaperGroupWrongQuesProfileRealmBeanColumnInfo = (PaperGroupWrongQuesProfileRealmBeanColumnInfo)paramRealm.getSchema().getColumnInfo(PaperGroupWrongQuesProfileRealmBean.class);
    long rowIndex = OsObject.createRow(localTable);
    paramMap.put(paramPaperGroupWrongQuesProfileRealmBean, Long.valueOf(rowIndex));
    String str = paramPaperGroupWrongQuesProfileRealmBean.realmGet$paperId();
    if (str != null) {
      Table.nativeSetString(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.paperIdIndex, rowIndex, str, false);
    } else {
      // Explicit null, so the column value does not depend on how a new row starts out.
      Table.nativeSetNull(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.paperIdIndex, rowIndex, false);
    }
    str = paramPaperGroupWrongQuesProfileRealmBean.realmGet$groupId();
    if (str != null) {
      Table.nativeSetString(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.groupIdIndex, rowIndex, str, false);
    } else {
      Table.nativeSetNull(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.groupIdIndex, rowIndex, false);
    }
    str = paramPaperGroupWrongQuesProfileRealmBean.realmGet$teamId();
    if (str != null) {
      Table.nativeSetString(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.teamIdIndex, rowIndex, str, false);
    } else {
      Table.nativeSetNull(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.teamIdIndex, rowIndex, false);
    }
    str = paramPaperGroupWrongQuesProfileRealmBean.realmGet$jsonCode();
    if (str != null) {
      Table.nativeSetString(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.jsonCodeIndex, rowIndex, str, false);
    } else {
      Table.nativeSetNull(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.jsonCodeIndex, rowIndex, false);
    }
    return rowIndex;
  }
  
  /**
   * Two proxies are equal only when they have exactly this class, the same Realm path, the same
   * table name and the same row index. Field values are not compared.
   */
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (paramObject == null) {
      return false;
    }
    // Uses an exact class check, so a subclass instance is never equal to this one.
    if (PaperGroupWrongQuesProfileRealmBeanRealmProxy.class != paramObject.getClass()) {
      return false;
    }
    PaperGroupWrongQuesProfileRealmBeanRealmProxy proxy = (PaperGroupWrongQuesProfileRealmBeanRealmProxy)paramObject;
    // Null-tolerant comparison: two null paths count as equal.
    String localValue = proxyState.getRealm$realm().getPath();
    String otherValue = proxy.proxyState.getRealm$realm().getPath();
    if (localValue != null ? !localValue.equals(otherValue) : otherValue != null) {
      return false;
    }
    localValue = proxyState.getRow$realm().getTable().getName();
    otherValue = proxy.proxyState.getRow$realm().getTable().getName();
    if (localValue != null ? !localValue.equals(otherValue) : otherValue != null) {
      return false;
    }
    return proxyState.getRow$realm().getIndex() == proxy.proxyState.getRow$realm().getIndex();
  }
  
  /**
   * Uses the same three values as equals, so equal proxies always hash alike.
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
    // For example, a null path, a null name and index 0 give ((0 + 527) * 31 + 0) * 31 + 0 =
    // 506447. The index is folded from 64 to 32 bits by XOR-ing its upper half into its lower
    // half.
    return ((i + 527) * 31 + j) * 31 + (int)(index ^ index >>> 32);
  }
  
  /**
   * Wrapped by the SafeAspectJ around advice. The body, injectObjectContextBody, sets proxyState
   * and columnInfo, which every accessor here depends on.
   */
  @Override
  public void realm$injectObjectContext()
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(injectObjectContextStaticPart, this, this);
      SafeAspectJ.aspectOf().aroundJoinPoint(new PaperGroupWrongQuesProfileRealmBeanRealmProxyInjectObjectContextClosure(new Object[] { this, localJoinPoint }).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  /**
   * Reads the column whose index columnInfo holds, so columnInfo must be set first.
   */
  @Override
  public String realmGet$groupId()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.groupIdIndex);
  }
  
  /**
   * Wrapped by the SafeAspectJ around advice. The read itself is in getJsonCodeBody.
   */
  @Override
  public String realmGet$jsonCode()
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(getJsonCodeStaticPart, this, this);
      return (String)SafeAspectJ.aspectOf().aroundJoinPoint(new PaperGroupWrongQuesProfileRealmBeanRealmProxyGetJsonCodeClosure(new Object[] { this, localJoinPoint }).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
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
   * After construction, a write goes straight to the row, and null becomes an explicit null.
   * During construction, it is either dropped or written through the table.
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
    // During construction, values are dropped unless the proxy state accepts default values.
    if (!proxyState.getAcceptDefaultValue$realm()) {
      return;
    }
    Row localRow = proxyState.getRow$realm();
    if (value == null)
    {
      // The table-level write passes true as its last argument, which the post-construction row
      // setters do not do.
      localRow.getTable().setNull(columnInfo.groupIdIndex, localRow.getIndex(), true);
      return;
    }
    localRow.getTable().setString(columnInfo.groupIdIndex, localRow.getIndex(), value, true);
  }
  
  /**
   * Wrapped by the SafeAspectJ around advice. The write itself is in setJsonCodeBody.
   */
  @Override
  public void realmSet$jsonCode(String value)
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(setJsonCodeStaticPart, this, this, value);
      SafeAspectJ.aspectOf().aroundJoinPoint(new PaperGroupWrongQuesProfileRealmBeanRealmProxySetJsonCodeClosure(new Object[] { this, value, localJoinPoint }).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  /**
   * Same rules as realmSet$groupId, applied to the paperId column.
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
    Row localRow = proxyState.getRow$realm();
    if (value == null)
    {
      localRow.getTable().setNull(columnInfo.paperIdIndex, localRow.getIndex(), true);
      return;
    }
    localRow.getTable().setString(columnInfo.paperIdIndex, localRow.getIndex(), value, true);
  }
  
  /**
   * Same rules as realmSet$groupId, applied to the teamId column.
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
    Row localRow = proxyState.getRow$realm();
    if (value == null)
    {
      localRow.getTable().setNull(columnInfo.teamIdIndex, localRow.getIndex(), true);
      return;
    }
    localRow.getTable().setString(columnInfo.teamIdIndex, localRow.getIndex(), value, true);
  }
  
  /**
   * An example output is PaperGroupWrongQuesProfileRealmBean =
   * proxy[{paperId:p1},{groupId:null},{teamId:t2},{jsonCode:x}]. A null field is printed as the
   * text null.
   */
  @Override
  public String toString()
  {
    // Checked first, so an invalid object never reaches the column reads below.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder localStringBuilder = new StringBuilder("PaperGroupWrongQuesProfileRealmBean = proxy[");
    localStringBuilder.append("{paperId:");
    String str;
    if (realmGet$paperId() != null) {
      str = realmGet$paperId();
    } else {
      str = "null";
    }
    localStringBuilder.append(str);
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{groupId:");
    if (realmGet$groupId() != null) {
      str = realmGet$groupId();
    } else {
      str = "null";
    }
    localStringBuilder.append(str);
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{teamId:");
    if (realmGet$teamId() != null) {
      str = realmGet$teamId();
    } else {
      str = "null";
    }
    localStringBuilder.append(str);
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{jsonCode:");
    if (realmGet$jsonCode() != null) {
      str = realmGet$jsonCode();
    } else {
      str = "null";
    }
    localStringBuilder.append(str);
    localStringBuilder.append("}");
    localStringBuilder.append("]");
    return localStringBuilder.toString();
  }
  
  // Body of createUsingJsonStream, run through the SafeAspectJ around advice.
  static final PaperGroupWrongQuesProfileRealmBean createUsingJsonStreamBody(Realm paramRealm, JsonReader paramJsonReader, JoinPoint paramJoinPoint)
  {
    try
    {
      // Parsing fills a plain bean, which is copied into the Realm only after the closing brace
      // has been read. A parse failure therefore adds nothing.
      PaperGroupWrongQuesProfileRealmBean localPaperGroupWrongQuesProfileRealmBean = new PaperGroupWrongQuesProfileRealmBean();
      paramJsonReader.beginObject();
      while (paramJsonReader.hasNext())
      {
        // If a key appears more than once, its last value wins. Keys not among the four names are
        // skipped.
        String str = paramJsonReader.nextName();
        if (str.equals("paperId"))
        {
          // The reader is peeked first because nextString does not accept a NULL token. A number
          // token is returned as its string form.
          if (paramJsonReader.peek() != JsonToken.NULL) {
            localPaperGroupWrongQuesProfileRealmBean.realmSet$paperId(paramJsonReader.nextString());
          } else {
            // skipValue consumes the null token so the reader moves to the next name.
            paramJsonReader.skipValue();
            localPaperGroupWrongQuesProfileRealmBean.realmSet$paperId(null);
          }
        }
        else if (str.equals("groupId"))
        {
          if (paramJsonReader.peek() != JsonToken.NULL) {
            localPaperGroupWrongQuesProfileRealmBean.realmSet$groupId(paramJsonReader.nextString());
          } else {
            paramJsonReader.skipValue();
            localPaperGroupWrongQuesProfileRealmBean.realmSet$groupId(null);
          }
        }
        else if (str.equals("teamId"))
        {
          if (paramJsonReader.peek() != JsonToken.NULL) {
            localPaperGroupWrongQuesProfileRealmBean.realmSet$teamId(paramJsonReader.nextString());
          } else {
            paramJsonReader.skipValue();
            localPaperGroupWrongQuesProfileRealmBean.realmSet$teamId(null);
          }
        }
        else if (str.equals("jsonCode"))
        {
          if (paramJsonReader.peek() != JsonToken.NULL) {
            localPaperGroupWrongQuesProfileRealmBean.realmSet$jsonCode(paramJsonReader.nextString());
          } else {
            paramJsonReader.skipValue();
            localPaperGroupWrongQuesProfileRealmBean.realmSet$jsonCode(null);
          }
        }
        else {
          paramJsonReader.skipValue();
        }
      }
      paramJsonReader.endObject();
      // The result is the managed copy; the temporary bean is not kept.
      return paramRealm.copyToRealm(localPaperGroupWrongQuesProfileRealmBean);
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  /**
   * Four STRING properties with all three flags false. The insert paths never look up an existing
   * row, and they write null into any of these columns.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    OsObjectSchemaInfo.Builder localBuilder = new OsObjectSchemaInfo.Builder("PaperGroupWrongQuesProfileRealmBean");
    localBuilder.addPersistedProperty("paperId", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("groupId", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("teamId", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
    return localBuilder.build();
  }
  
  // Body of createOrUpdateUsingJsonObject, run through the SafeAspectJ around advice.
  static final PaperGroupWrongQuesProfileRealmBean createOrUpdateUsingJsonObjectBody(Realm paramRealm, JSONObject paramJSONObject, boolean paramBoolean, JoinPoint paramJoinPoint)
  {
    try
    {
      // The object is made before any key is read, so a JSON object with none of the four keys
      // still returns an object with nothing set.
      PaperGroupWrongQuesProfileRealmBean localPaperGroupWrongQuesProfileRealmBean = paramRealm.createObjectInternal(PaperGroupWrongQuesProfileRealmBean.class, true, Collections.emptyList());
      // A missing key leaves the field untouched; a key present with JSON null sets the field to
      // null.
      if (paramJSONObject.has("paperId"))
      {
        if (paramJSONObject.isNull("paperId")) {
          localPaperGroupWrongQuesProfileRealmBean.realmSet$paperId(null);
        } else {
          localPaperGroupWrongQuesProfileRealmBean.realmSet$paperId(paramJSONObject.getString("paperId"));
        }
      }
      if (paramJSONObject.has("groupId"))
      {
        if (paramJSONObject.isNull("groupId")) {
          localPaperGroupWrongQuesProfileRealmBean.realmSet$groupId(null);
        } else {
          localPaperGroupWrongQuesProfileRealmBean.realmSet$groupId(paramJSONObject.getString("groupId"));
        }
      }
      if (paramJSONObject.has("teamId"))
      {
        if (paramJSONObject.isNull("teamId")) {
          localPaperGroupWrongQuesProfileRealmBean.realmSet$teamId(null);
        } else {
          localPaperGroupWrongQuesProfileRealmBean.realmSet$teamId(paramJSONObject.getString("teamId"));
        }
      }
      if (paramJSONObject.has("jsonCode"))
      {
        if (paramJSONObject.isNull("jsonCode")) {
          localPaperGroupWrongQuesProfileRealmBean.realmSet$jsonCode(null);
        } else {
          localPaperGroupWrongQuesProfileRealmBean.realmSet$jsonCode(paramJSONObject.getString("jsonCode"));
        }
      }
      return localPaperGroupWrongQuesProfileRealmBean;
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  // Body of realmGet$jsonCode, run through the SafeAspectJ around advice.
  static final String getJsonCodeBody(PaperGroupWrongQuesProfileRealmBeanRealmProxy paramPaperGroupWrongQuesProfileRealmBeanRealmProxy, JoinPoint paramJoinPoint)
  {
    // Same read as the other getters, applied to the jsonCode column.
    paramPaperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.getRealm$realm().checkIfValid();
    return paramPaperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.getRow$realm().getString(paramPaperGroupWrongQuesProfileRealmBeanRealmProxy.columnInfo.jsonCodeIndex);
  }
  
  // Body of realm$injectObjectContext, run through the SafeAspectJ around advice.
  static final void injectObjectContextBody(PaperGroupWrongQuesProfileRealmBeanRealmProxy paramPaperGroupWrongQuesProfileRealmBeanRealmProxy, JoinPoint paramJoinPoint)
  {
    // Runs only once per proxy: when proxyState is already set, later calls change nothing.
    if (paramPaperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext localRealmObjectContext = BaseRealm.objectContext.get();
    // columnInfo is set first, because setters called while under construction read it.
    paramPaperGroupWrongQuesProfileRealmBeanRealmProxy.columnInfo = ((PaperGroupWrongQuesProfileRealmBeanColumnInfo)localRealmObjectContext.getColumnInfo());
    paramPaperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState = new ProxyState<PaperGroupWrongQuesProfileRealmBean>(paramPaperGroupWrongQuesProfileRealmBeanRealmProxy);
    paramPaperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.setRealm$realm(localRealmObjectContext.getRealm());
    paramPaperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.setRow$realm(localRealmObjectContext.getRow());
    paramPaperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.setAcceptDefaultValue$realm(localRealmObjectContext.getAcceptDefaultValue());
    paramPaperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.setExcludeFields$realm(localRealmObjectContext.getExcludeFields());
  }
  
  // Body of realmSet$jsonCode, run through the SafeAspectJ around advice.
  static final void setJsonCodeBody(PaperGroupWrongQuesProfileRealmBeanRealmProxy paramPaperGroupWrongQuesProfileRealmBeanRealmProxy, String value, JoinPoint paramJoinPoint)
  {
    // Same rules as realmSet$groupId, applied to the jsonCode column.
    if (!paramPaperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.isUnderConstruction())
    {
      paramPaperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.getRealm$realm().checkIfValid();
      if (value == null)
      {
        paramPaperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.getRow$realm().setNull(paramPaperGroupWrongQuesProfileRealmBeanRealmProxy.columnInfo.jsonCodeIndex);
        return;
      }
      paramPaperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.getRow$realm().setString(paramPaperGroupWrongQuesProfileRealmBeanRealmProxy.columnInfo.jsonCodeIndex, value);
      return;
    }
    if (!paramPaperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.getAcceptDefaultValue$realm()) {
      return;
    }
    Row localRow = paramPaperGroupWrongQuesProfileRealmBeanRealmProxy.proxyState.getRow$realm();
    if (value == null)
    {
      localRow.getTable().setNull(paramPaperGroupWrongQuesProfileRealmBeanRealmProxy.columnInfo.jsonCodeIndex, localRow.getIndex(), true);
      return;
    }
    localRow.getTable().setString(paramPaperGroupWrongQuesProfileRealmBeanRealmProxy.columnInfo.jsonCodeIndex, localRow.getIndex(), value, true);
  }
  
  /**
   * Batch insert. Objects already present in paramMap are skipped, so a duplicate in the iterator
   * produces no second row.
   */
  public static void insert(Realm paramRealm, Iterator<? extends RealmModel> paramIterator, Map<RealmModel, Long> paramMap)
  {
    Table localTable = paramRealm.getTable(PaperGroupWrongQuesProfileRealmBean.class);
    long nativePtr = localTable.getNativePtr();
    PaperGroupWrongQuesProfileRealmBeanColumnInfo localPaperGroupWrongQuesProfileRealmBeanColumnInfo = (PaperGroupWrongQuesProfileRealmBeanColumnInfo)paramRealm.getSchema().getColumnInfo(PaperGroupWrongQuesProfileRealmBean.class);
    while (paramIterator.hasNext())
    {
      PaperGroupWrongQuesProfileRealmBeanRealmProxyInterface localPaperGroupWrongQuesProfileRealmBeanRealmProxyInterface = (PaperGroupWrongQuesProfileRealmBean)paramIterator.next();
      if (!paramMap.containsKey(localPaperGroupWrongQuesProfileRealmBeanRealmProxyInterface))
      {
        if ((localPaperGroupWrongQuesProfileRealmBeanRealmProxyInterface instanceof RealmObjectProxy))
        {
          RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)localPaperGroupWrongQuesProfileRealmBeanRealmProxyInterface;
          // An object already managed by a Realm with the same path is recorded with its existing
          // row index, and no row is added.
          if ((localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (localRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
          {
            ((Map)paramMap).put(localPaperGroupWrongQuesProfileRealmBeanRealmProxyInterface, Long.valueOf(localRealmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
            continue;
          }
        }
        // Null fields are skipped here as in the single-object insert.
        long rowIndex = OsObject.createRow(localTable);
        ((Map)paramMap).put(localPaperGroupWrongQuesProfileRealmBeanRealmProxyInterface, Long.valueOf(rowIndex));
        String str = localPaperGroupWrongQuesProfileRealmBeanRealmProxyInterface.realmGet$paperId();
        if (str != null) {
          Table.nativeSetString(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.paperIdIndex, rowIndex, str, false);
        }
        str = localPaperGroupWrongQuesProfileRealmBeanRealmProxyInterface.realmGet$groupId();
        if (str != null) {
          Table.nativeSetString(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.groupIdIndex, rowIndex, str, false);
        }
        str = localPaperGroupWrongQuesProfileRealmBeanRealmProxyInterface.realmGet$teamId();
        if (str != null) {
          Table.nativeSetString(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.teamIdIndex, rowIndex, str, false);
        }
        str = localPaperGroupWrongQuesProfileRealmBeanRealmProxyInterface.realmGet$jsonCode();
        if (str != null) {
          Table.nativeSetString(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.jsonCodeIndex, rowIndex, str, false);
        }
      }
    }
  }
  
  /**
   * Batch form of insertOrUpdate with the same duplicate and same-path handling as the batch
   * insert. Null fields are written as explicit nulls.
   */
  public static void insertOrUpdate(Realm paramRealm, Iterator<? extends RealmModel> paramIterator, Map<RealmModel, Long> paramMap)
  {
    Table localTable = paramRealm.getTable(PaperGroupWrongQuesProfileRealmBean.class);
    long nativePtr = localTable.getNativePtr();
    PaperGroupWrongQuesProfileRealmBeanColumnInfo localPaperGroupWrongQuesProfileRealmBeanColumnInfo = (PaperGroupWrongQuesProfileRealmBeanColumnInfo)paramRealm.getSchema().getColumnInfo(PaperGroupWrongQuesProfileRealmBean.class);
    while (paramIterator.hasNext())
    {
      PaperGroupWrongQuesProfileRealmBeanRealmProxyInterface localPaperGroupWrongQuesProfileRealmBeanRealmProxyInterface = (PaperGroupWrongQuesProfileRealmBean)paramIterator.next();
      if (!paramMap.containsKey(localPaperGroupWrongQuesProfileRealmBeanRealmProxyInterface))
      {
        if ((localPaperGroupWrongQuesProfileRealmBeanRealmProxyInterface instanceof RealmObjectProxy))
        {
          RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)localPaperGroupWrongQuesProfileRealmBeanRealmProxyInterface;
          if ((localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (localRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
          {
            ((Map)paramMap).put(localPaperGroupWrongQuesProfileRealmBeanRealmProxyInterface, Long.valueOf(localRealmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
            continue;
          }
        }
        long rowIndex = OsObject.createRow(localTable);
        ((Map)paramMap).put(localPaperGroupWrongQuesProfileRealmBeanRealmProxyInterface, Long.valueOf(rowIndex));
        String str = localPaperGroupWrongQuesProfileRealmBeanRealmProxyInterface.realmGet$paperId();
        if (str != null) {
          Table.nativeSetString(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.paperIdIndex, rowIndex, str, false);
        } else {
          Table.nativeSetNull(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.paperIdIndex, rowIndex, false);
        }
        str = localPaperGroupWrongQuesProfileRealmBeanRealmProxyInterface.realmGet$groupId();
        if (str != null) {
          Table.nativeSetString(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.groupIdIndex, rowIndex, str, false);
        } else {
          Table.nativeSetNull(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.groupIdIndex, rowIndex, false);
        }
        str = localPaperGroupWrongQuesProfileRealmBeanRealmProxyInterface.realmGet$teamId();
        if (str != null) {
          Table.nativeSetString(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.teamIdIndex, rowIndex, str, false);
        } else {
          Table.nativeSetNull(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.teamIdIndex, rowIndex, false);
        }
        str = localPaperGroupWrongQuesProfileRealmBeanRealmProxyInterface.realmGet$jsonCode();
        if (str != null) {
          Table.nativeSetString(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.jsonCodeIndex, rowIndex, str, false);
        } else {
          Table.nativeSetNull(nativePtr, localPaperGroupWrongQuesProfileRealmBeanColumnInfo.jsonCodeIndex, rowIndex, false);
        }
      }
    }
  }
  
  private static void initJoinPoints()
  {
    // Each static part names the method it stands for, so the wrapper and the static part must
    // refer to the same method signature.
    Factory localFactory = new Factory("PaperGroupWrongQuesProfileRealmBeanRealmProxy.java", PaperGroupWrongQuesProfileRealmBeanRealmProxy.class);
    injectObjectContextStaticPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.PaperGroupWrongQuesProfileRealmBeanRealmProxy", "", "", "", "void"), 94);
    getJsonCodeStaticPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "realmGet$jsonCode", "io.realm.PaperGroupWrongQuesProfileRealmBeanRealmProxy", "", "", "", "java.lang.String"), 199);
    setJsonCodeStaticPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "realmSet$jsonCode", "io.realm.PaperGroupWrongQuesProfileRealmBeanRealmProxy", "java.lang.String", "value", "", "void"), 205);
    createOrUpdateUsingJsonObjectStaticPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.PaperGroupWrongQuesProfileRealmBeanRealmProxy", "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException", "com.galvevio.master.service.storage.bean.PaperGroupWrongQuesProfileRealmBean"), 254);
    createUsingJsonStreamStaticPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "createUsingJsonStream", "io.realm.PaperGroupWrongQuesProfileRealmBeanRealmProxy", "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException", "com.galvevio.master.service.storage.bean.PaperGroupWrongQuesProfileRealmBean"), 293);
  }
  
  // Throws any throwable unchanged without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable)
    throws T
  {
    // The unchecked cast lets any Throwable leave undeclared and unwrapped. The RuntimeException
    // return type exists only so callers can write throw rethrow(e) to end a path.
    throw (T)paramThrowable;
  }
  
  /**
   * Holds the column index of each of the four fields, looked up by name in the schema.
   */
  static final class PaperGroupWrongQuesProfileRealmBeanColumnInfo
    extends ColumnInfo
  {
    long groupIdIndex;
    long jsonCodeIndex;
    long paperIdIndex;
    long teamIdIndex;
    
    PaperGroupWrongQuesProfileRealmBeanColumnInfo(OsSchemaInfo paramOsSchemaInfo)
    {
      // Four columns are set up here, matching the four lookups below.
      super(4);
      OsObjectSchemaInfo localOsObjectSchemaInfo = paramOsSchemaInfo.getObjectSchemaInfo("PaperGroupWrongQuesProfileRealmBean");
      paperIdIndex = addColumnDetails("paperId", localOsObjectSchemaInfo);
      groupIdIndex = addColumnDetails("groupId", localOsObjectSchemaInfo);
      teamIdIndex = addColumnDetails("teamId", localOsObjectSchemaInfo);
      jsonCodeIndex = addColumnDetails("jsonCode", localOsObjectSchemaInfo);
    }
    
    /**
     * Copy constructor: the indices are copied from paramColumnInfo by the a(ColumnInfo,
     * ColumnInfo) override below.
     */
    PaperGroupWrongQuesProfileRealmBeanColumnInfo(ColumnInfo paramColumnInfo, boolean paramBoolean)
    {
      super(paramColumnInfo, paramBoolean);
      copy(paramColumnInfo, this);
    }
    
    /**
     * Returns a copy of this column info, passing paramBoolean on to the copy constructor.
     */
    @Override
    protected final ColumnInfo copy(boolean paramBoolean)
    {
      return new PaperGroupWrongQuesProfileRealmBeanColumnInfo(this, paramBoolean);
    }
    
    /**
     * Copies all four indices from the first argument to the second; both must be of this class,
     * or the casts throw ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo paramColumnInfo1, ColumnInfo paramColumnInfo2)
    {
      PaperGroupWrongQuesProfileRealmBeanColumnInfo localSource = (PaperGroupWrongQuesProfileRealmBeanColumnInfo)paramColumnInfo1;
      PaperGroupWrongQuesProfileRealmBeanColumnInfo localTarget = (PaperGroupWrongQuesProfileRealmBeanColumnInfo)paramColumnInfo2;
      localTarget.paperIdIndex = localSource.paperIdIndex;
      localTarget.groupIdIndex = localSource.groupIdIndex;
      localTarget.teamIdIndex = localSource.teamIdIndex;
      localTarget.jsonCodeIndex = localSource.jsonCodeIndex;
    }
  }
}
