/*
 * Maps StudentPapersProfileReportRealmBean onto a Realm table of three string columns: paperId,
 * uid and jsonCode. The proxy class doubles as the set of static helpers the Realm runtime uses
 * for schema setup, copying, bulk insert, JSON import and detaching. A managed instance gets its
 * ProxyState and column indices from the per-thread object context in realm$injectObjectContext,
 * and every accessor then reads or writes its row through those indices. Context injection, the
 * jsonCode accessors and both JSON factories pass through the SafeAspectJ around advice. Each
 * builds a join point and packs its arguments into a closure, with the real work in static bodies
 * such as getJsonCodeField and parseFromJson. The static initializer must build the join point
 * static parts before any of those methods run.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.StudentPapersProfileReportRealmBean;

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
 * The constructor is package-private, so only code in io.realm can create instances. Both
 * proxyState and columnInfo stay null until realm$injectObjectContext runs.
 */
public class StudentPapersProfileReportRealmBeanRealmProxy
    extends StudentPapersProfileReportRealmBean
    implements RealmObjectProxy, StudentPapersProfileReportRealmBeanRealmProxyInterface {

    /**
     * Holds the column index of each property, looked up by name in the schema so that accessors
     * never depend on column order; super(3) matches the three columns registered here.
     */
    static final class StudentPapersProfileReportRealmBeanColumnInfo extends ColumnInfo {
        long paperIdColumn;
        long uidColumn;
        long jsonCodeColumn;

        StudentPapersProfileReportRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // Throws if the schema has no entry for this class name, so the schema must be built
            // before any column info is created.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StudentPapersProfileReportRealmBean");
            this.paperIdColumn = addColumnDetails("paperId", objectSchemaInfo);
            this.uidColumn = addColumnDetails("uid", objectSchemaInfo);
            this.jsonCodeColumn = addColumnDetails("jsonCode", objectSchemaInfo);
        }

        /**
         * Backs copy(boolean). The base constructor copies its own state, then copy(src, this)
         * fills in the three index fields, which only this subclass declares.
         */
        StudentPapersProfileReportRealmBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StudentPapersProfileReportRealmBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo other, ColumnInfo dest) {
            // Casts both arguments, so passing the ColumnInfo of another model class throws
            // ClassCastException.
            final StudentPapersProfileReportRealmBeanColumnInfo src = (StudentPapersProfileReportRealmBeanColumnInfo) other;
            final StudentPapersProfileReportRealmBeanColumnInfo dst = (StudentPapersProfileReportRealmBeanColumnInfo) dest;
            dst.paperIdColumn = src.paperIdColumn;
            dst.uidColumn = src.uidColumn;
            dst.jsonCodeColumn = src.jsonCodeColumn;
        }
    }

    /**
     * Schema this class expects its table to have; it is built once in the static block and shared
     * by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indices for the Realm this object belongs to, copied from the object context during
     * injection; null until then.
     */
    private StudentPapersProfileReportRealmBeanColumnInfo columnInfo;
    /**
     * Ties this object to its Realm, row and construction flags; every instance accessor
     * dereferences it without a null check.
     */
    private ProxyState<StudentPapersProfileReportRealmBean> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // Must run first, because the join point static parts it sets are read by every woven
        // method.
        initJoinPointStaticParts();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("paperId");
        fieldNames.add("uid");
        fieldNames.add("jsonCode");
        // Wrapped so the list shared through getFieldNames cannot change; an add through it throws
        // UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    StudentPapersProfileReportRealmBeanRealmProxy() {
        // Relies on proxyState already being set by realm$injectObjectContext before this body
        // runs; if it is still null, construction fails with NullPointerException. Once finished,
        // setters write straight to the row instead of taking the default-value path.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        try {
            // The proxy is passed as both the this and target object of the join point; the method
            // takes no arguments.
            JoinPoint joinPoint = Factory.makeJP(injectObjectContextJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new InjectObjectContextClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any throwable from the advice, checked ones included, leave a method
            // that declares none; the throw keyword only satisfies the compiler.
            throw rethrow(throwable);
        }
    }

    static final void injectObjectContextImpl(StudentPapersProfileReportRealmBeanRealmProxy proxy, JoinPoint joinPoint) {
        // Returns early once injected, so a second call cannot replace the state or column indices
        // of a live object.
        if (proxy.proxyState != null) {
            return;
        }
        // Reads the per-thread context, so injection must happen on the thread that set that
        // context up.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast fails with ClassCastException if the context carries column info for a
        // different model class.
        proxy.columnInfo = (StudentPapersProfileReportRealmBeanColumnInfo) context.getColumnInfo();
        // proxyState must exist before the setters below can fill in the Realm, the row, the
        // accept-default flag and the excluded fields.
        proxy.proxyState = new ProxyState<>(proxy);
        proxy.proxyState.setRealm$realm(context.getRealm());
        proxy.proxyState.setRow$realm(context.getRow());
        proxy.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxy.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$jsonCode() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getJsonCodeJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order of this array is a contract with GetJsonCodeClosure, which reads the proxy
            // at index 0 and the join point at index 1.
            Object[] state = {this, joinPoint};
            // The advice returns Object, so the cast relies on the advice passing through the
            // closure's String result.
            return (String) aspect.aroundJoinPoint(new GetJsonCodeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body of realmGet$jsonCode. The validity check comes before the read so that a Realm that is
     * no longer usable is rejected before the row is touched.
     */
    static final String getJsonCodeField(StudentPapersProfileReportRealmBeanRealmProxy proxy, JoinPoint joinPoint) {
        proxy.proxyState.getRealm$realm().checkIfValid();
        return proxy.proxyState.getRow$realm().getString(proxy.columnInfo.jsonCodeColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$jsonCode(String value) {
        try {
            // The new value is passed as the join point's single argument, so the advice can see
            // what is being written.
            JoinPoint joinPoint = Factory.makeJP(setJsonCodeJoinPoint, this, this, value);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // SetJsonCodeClosure reads these positions: proxy at 0, value at 1, join point at 2.
            Object[] state = {this, value, joinPoint};
            aspect.aroundJoinPoint(new SetJsonCodeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body of realmSet$jsonCode. It has two paths: while the object is under construction it
     * writes through the Table as a default value, and afterwards it writes through the row after
     * a validity check.
     */
    static final void setJsonCodeField(StudentPapersProfileReportRealmBeanRealmProxy proxy, String value, JoinPoint joinPoint) {
        if (proxy.proxyState.isUnderConstruction()) {
            // When the context does not accept default values, any write made during construction
            // is silently dropped.
            if (!proxy.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxy.proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value; null goes through setNull
                // because setString is only called with non-null values.
                row.getTable().setNull(proxy.columnInfo.jsonCodeColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(proxy.columnInfo.jsonCodeColumn, row.getIndex(), value, true);
        } else {
            // No validity check is made on the construction path; here every write is checked
            // first, and null and non-null values take separate row calls.
            proxy.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxy.proxyState.getRow$realm().setNull(proxy.columnInfo.jsonCodeColumn);
                return;
            }
            proxy.proxyState.getRow$realm().setString(proxy.columnInfo.jsonCodeColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$paperId() {
        // Unlike jsonCode, paperId and uid are read and written directly, without going through
        // the aspect.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paperIdColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$paperId(String value) {
        // Same two-path logic as setJsonCodeField: writes during construction are dropped or
        // stored as defaults, and later writes are checked and go through the row.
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.paperIdColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.paperIdColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uidColumn);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$uid(String value) {
        // Mirrors realmSet$paperId for the uid column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uidColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.uidColumn, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.uidColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.uidColumn, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StudentPapersProfileReportRealmBean");
        // The three false flags declare each column as not a primary key, not indexed and not
        // required, so all three columns accept null.
        builder.addPersistedProperty("paperId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("uid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks the columns up by the names used in createExpectedObjectSchemaInfo, so the two must
     * stay in step.
     */
    public static StudentPapersProfileReportRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StudentPapersProfileReportRealmBeanColumnInfo(schemaInfo);
    }

    /**
     * Name of the table this class maps to, which is the class name with the prefix shown.
     */
    public static String getTableName() {
        return "class_StudentPapersProfileReportRealmBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static StudentPapersProfileReportRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        try {
            // Static method, so the join point has no this or target; update is boxed because join
            // point arguments are objects.
            JoinPoint joinPoint = Factory.makeJP(createOrUpdateJsonJoinPoint, null, null, new Object[] { realm, json, Conversions.booleanObject(update) });
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // CreateOrUpdateJsonClosure unpacks these positions in this order and unboxes index 2
            // with Conversions.booleanValue.
            Object[] state = {realm, json, Conversions.booleanObject(update), joinPoint};
            return (StudentPapersProfileReportRealmBean) aspect.aroundJoinPoint(new CreateOrUpdateJsonClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Creates the managed object first, then applies only the keys present. An absent key leaves
     * the column untouched, while an explicit JSON null stores null. For example, {"uid":null}
     * sets uid to null and leaves paperId and jsonCode as created. The update flag is received but
     * not consulted in this body.
     */
    static final StudentPapersProfileReportRealmBean parseFromJson(Realm realm, JSONObject json, boolean update, JoinPoint joinPoint) {
        try {
            final List<String> excludeFields = Collections.<String> emptyList();
            // Passes true as the second argument; copy passes false.
            StudentPapersProfileReportRealmBean obj = realm.createObjectInternal(StudentPapersProfileReportRealmBean.class, true, excludeFields);
            if (json.has("paperId")) {
                if (json.isNull("paperId")) {
                    ((StudentPapersProfileReportRealmBeanRealmProxyInterface) obj).realmSet$paperId(null);
                } else {
                    ((StudentPapersProfileReportRealmBeanRealmProxyInterface) obj).realmSet$paperId(json.getString("paperId"));
                }
            }
            if (json.has("uid")) {
                if (json.isNull("uid")) {
                    ((StudentPapersProfileReportRealmBeanRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((StudentPapersProfileReportRealmBeanRealmProxyInterface) obj).realmSet$uid(json.getString("uid"));
                }
            }
            // Setting jsonCode here goes through realmSet$jsonCode, so this write passes through
            // the aspect a second time, nested inside the JSON advice.
            if (json.has("jsonCode")) {
                if (json.isNull("jsonCode")) {
                    ((StudentPapersProfileReportRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(null);
                } else {
                    ((StudentPapersProfileReportRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(json.getString("jsonCode"));
                }
            }
            return obj;
        } catch (Throwable throwable) {
            // JSONException and anything else thrown here leave unchanged through rethrow, even
            // though this method declares no exception.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static StudentPapersProfileReportRealmBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        try {
            // Static method, so the join point has no this or target; realm and reader are its two
            // arguments, packed in the same order into the closure state.
            JoinPoint joinPoint = Factory.makeJP(createFromJsonStreamJoinPoint, null, null, realm, reader);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {realm, reader, joinPoint};
            return (StudentPapersProfileReportRealmBean) aspect.aroundJoinPoint(new CreateFromJsonStreamClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Fills a plain, unmanaged bean from the stream and only then copies it into the Realm. The
     * setters here therefore touch no row, and the object returned is the managed copy, not obj.
     * If a key repeats, the last value wins: {"uid":"a","uid":"b"} stores "b".
     */
    static final StudentPapersProfileReportRealmBean parseFromJsonStream(Realm realm, JsonReader reader, JoinPoint joinPoint) {
        try {
            final StudentPapersProfileReportRealmBean obj = new StudentPapersProfileReportRealmBean();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("paperId")) {
                    if (reader.peek() == JsonToken.NULL) {
                        // A null token must be consumed before moving on; otherwise the next
                        // nextName call would find the reader still positioned on the null value.
                        reader.skipValue();
                        ((StudentPapersProfileReportRealmBeanRealmProxyInterface) obj).realmSet$paperId(null);
                    } else {
                        ((StudentPapersProfileReportRealmBeanRealmProxyInterface) obj).realmSet$paperId(reader.nextString());
                    }
                } else if (name.equals("uid")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        ((StudentPapersProfileReportRealmBeanRealmProxyInterface) obj).realmSet$uid(null);
                    } else {
                        ((StudentPapersProfileReportRealmBeanRealmProxyInterface) obj).realmSet$uid(reader.nextString());
                    }
                } else if (name.equals("jsonCode")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        ((StudentPapersProfileReportRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(null);
                    } else {
                        ((StudentPapersProfileReportRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(reader.nextString());
                    }
                } else {
                    // Unknown keys are skipped whole, including nested objects or arrays, so extra
                    // JSON fields do not break parsing.
                    reader.skipValue();
                }
            }
            // The object must be fully consumed by now, or endObject throws.
            reader.endObject();
            return realm.copyToRealm(obj);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Takes one of three results. An object already managed by a Realm on another thread is
     * rejected, one from the same Realm file is returned unchanged, and anything else is copied
     * once per cache. The update flag is only forwarded to copy, which does not use it either.
     */
    public static StudentPapersProfileReportRealmBean copyOrUpdate(Realm realm, StudentPapersProfileReportRealmBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Checked before the path comparison, so an object from the same file but another
            // thread is rejected rather than returned.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the managed copy already made earlier in this operation, so one source object
        // never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StudentPapersProfileReportRealmBean) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static StudentPapersProfileReportRealmBean copy(Realm realm, StudentPapersProfileReportRealmBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked again because copy is public and may be called without
        // copyOrUpdate.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (StudentPapersProfileReportRealmBean) realmObjectProxy;
        }
        StudentPapersProfileReportRealmBean realmObject = realm.createObjectInternal(StudentPapersProfileReportRealmBean.class, false, Collections.<String> emptyList());
        // Registered before the fields are copied, so any lookup of the same source during this
        // copy returns this managed object instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((StudentPapersProfileReportRealmBeanRealmProxyInterface) realmObject).realmSet$paperId(((StudentPapersProfileReportRealmBeanRealmProxyInterface) newObject).realmGet$paperId());
        ((StudentPapersProfileReportRealmBeanRealmProxyInterface) realmObject).realmSet$uid(((StudentPapersProfileReportRealmBeanRealmProxyInterface) newObject).realmGet$uid());
        ((StudentPapersProfileReportRealmBeanRealmProxyInterface) realmObject).realmSet$jsonCode(((StudentPapersProfileReportRealmBeanRealmProxyInterface) newObject).realmGet$jsonCode());
        return realmObject;
    }

    /**
     * Writes the object into a new row using native setters and returns its row index. An object
     * already managed in a Realm with the same path gets its existing index back and nothing is
     * written. Null fields are skipped, leaving the column at whatever the new row holds.
     */
    public static long insert(Realm realm, StudentPapersProfileReportRealmBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy 
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null 
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(StudentPapersProfileReportRealmBean.class);
        final long tableNativePtr = table.getNativePtr();
        // Column indices come from the target Realm's schema, not from the object's own
        // columnInfo, which may belong to another Realm or not exist.
        final StudentPapersProfileReportRealmBeanColumnInfo columnInfo = (StudentPapersProfileReportRealmBeanColumnInfo) realm.getSchema().getColumnInfo(StudentPapersProfileReportRealmBean.class);
        final long rowIndex = OsObject.createRow(table);
        // The cache entry is made before the fields are written, so the caller can map the object
        // to its row as soon as it exists.
        cache.put(object, rowIndex);
        // The variable named paperId holds the whole object cast to the proxy interface, not a
        // field value; all three reads go through it.
        final StudentPapersProfileReportRealmBeanRealmProxyInterface paperId = (StudentPapersProfileReportRealmBeanRealmProxyInterface) object;
        String realmGet$paperId = paperId.realmGet$paperId();
        if (realmGet$paperId != null) {
            // The final false means this is an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.paperIdColumn, rowIndex, realmGet$paperId, false);
        }
        String uid = paperId.realmGet$uid();
        if (uid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uidColumn, rowIndex, uid, false);
        }
        String jsonCode = paperId.realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once for the
     * whole run, and results are left in the cache instead of being returned. An object seen
     * earlier in the cache, including a duplicate in the iterator, is skipped, so it gets exactly
     * one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(StudentPapersProfileReportRealmBean.class);
        final long tableNativePtr = table.getNativePtr();
        final StudentPapersProfileReportRealmBeanColumnInfo columnInfo = (StudentPapersProfileReportRealmBeanColumnInfo) realm.getSchema().getColumnInfo(StudentPapersProfileReportRealmBean.class);
        StudentPapersProfileReportRealmBean object = null;
        while (objects.hasNext()) {
            object = (StudentPapersProfileReportRealmBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy 
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null 
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already managed in this Realm's file get their existing row index
                    // recorded, with no new row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                final long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                final StudentPapersProfileReportRealmBeanRealmProxyInterface paperId = (StudentPapersProfileReportRealmBeanRealmProxyInterface) object;
                String realmGet$paperId = paperId.realmGet$paperId();
                if (realmGet$paperId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paperIdColumn, rowIndex, realmGet$paperId, false);
                }
                String uid = paperId.realmGet$uid();
                if (uid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uidColumn, rowIndex, uid, false);
                }
                String jsonCode = paperId.realmGet$jsonCode();
                if (jsonCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
                }
            }
        }
    }

    /**
     * Same as insert except that null values are written explicitly with nativeSetNull instead of
     * being skipped. A managed object in a Realm with the same path still returns its row index
     * without any write.
     */
    public static long insertOrUpdate(Realm realm, StudentPapersProfileReportRealmBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy 
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null 
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
        {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(StudentPapersProfileReportRealmBean.class);
        final long tableNativePtr = table.getNativePtr();
        final StudentPapersProfileReportRealmBeanColumnInfo columnInfo = (StudentPapersProfileReportRealmBeanColumnInfo) realm.getSchema().getColumnInfo(StudentPapersProfileReportRealmBean.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final StudentPapersProfileReportRealmBeanRealmProxyInterface paperId = (StudentPapersProfileReportRealmBeanRealmProxyInterface) object;
        String realmGet$paperId = paperId.realmGet$paperId();
        if (realmGet$paperId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paperIdColumn, rowIndex, realmGet$paperId, false);
        } else {
            // Writing null explicitly clears whatever value the new row's column held.
            Table.nativeSetNull(tableNativePtr, columnInfo.paperIdColumn, rowIndex, false);
        }
        String uid = paperId.realmGet$uid();
        if (uid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uidColumn, rowIndex, uid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uidColumn, rowIndex, false);
        }
        String jsonCode = paperId.realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Like the batch insert, it uses the cache to skip repeats and
     * already-managed objects, but writes nulls explicitly as the single-object form does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(StudentPapersProfileReportRealmBean.class);
        final long tableNativePtr = table.getNativePtr();
        final StudentPapersProfileReportRealmBeanColumnInfo columnInfo = (StudentPapersProfileReportRealmBeanColumnInfo) realm.getSchema().getColumnInfo(StudentPapersProfileReportRealmBean.class);
        StudentPapersProfileReportRealmBean object = null;
        while (objects.hasNext()) {
            object = (StudentPapersProfileReportRealmBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy 
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null 
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                final long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                final StudentPapersProfileReportRealmBeanRealmProxyInterface paperId = (StudentPapersProfileReportRealmBeanRealmProxyInterface) object;
                String realmGet$paperId = paperId.realmGet$paperId();
                if (realmGet$paperId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paperIdColumn, rowIndex, realmGet$paperId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paperIdColumn, rowIndex, false);
                }
                String uid = paperId.realmGet$uid();
                if (uid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uidColumn, rowIndex, uid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uidColumn, rowIndex, false);
                }
                String jsonCode = paperId.realmGet$jsonCode();
                if (jsonCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain bean, with depth limits and a cache shared across one
     * detach run. Each source maps to one copy, and minDepth records the shallowest depth at which
     * that copy was filled. With maxDepth 2, a call at depth 3 returns null.
     */
    public static StudentPapersProfileReportRealmBean createDetachedCopy(StudentPapersProfileReportRealmBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StudentPapersProfileReportRealmBean unmanagedObject;
        // The first visit creates the copy and records the current depth as its minDepth.
        if (cachedObject == null) {
            unmanagedObject = new StudentPapersProfileReportRealmBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at minDepth 1 and met again at depth 1 or 2 is returned as is. One
            // cached at minDepth 2 and met at depth 1 is refilled below, and its minDepth drops to
            // 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (StudentPapersProfileReportRealmBean) cachedObject.object;
            } else {
                unmanagedObject = (StudentPapersProfileReportRealmBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        ((StudentPapersProfileReportRealmBeanRealmProxyInterface) unmanagedObject).realmSet$paperId(((StudentPapersProfileReportRealmBeanRealmProxyInterface) realmObject).realmGet$paperId());
        ((StudentPapersProfileReportRealmBeanRealmProxyInterface) unmanagedObject).realmSet$uid(((StudentPapersProfileReportRealmBeanRealmProxyInterface) realmObject).realmGet$uid());
        ((StudentPapersProfileReportRealmBeanRealmProxyInterface) unmanagedObject).realmSet$jsonCode(((StudentPapersProfileReportRealmBeanRealmProxyInterface) realmObject).realmGet$jsonCode());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first because the getters below would otherwise fail on a deleted object or a
        // closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With paperId "p1", a null uid and jsonCode "c" the result is
        // StudentPapersProfileReportRealmBean = proxy[{paperId:p1},{uid:null},{jsonCode:c}].
        StringBuilder stringBuilder = new StringBuilder("StudentPapersProfileReportRealmBean = proxy[");
        stringBuilder.append("{paperId:");
        stringBuilder.append(realmGet$paperId() != null ? realmGet$paperId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jsonCode:");
        stringBuilder.append(realmGet$jsonCode() != null ? realmGet$jsonCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run.
        return proxyState;
    }

    /**
     * Hashes the object's identity, which is the Realm path, table name and row index, not its
     * field values, so the hash matches equals. It changes if the row index changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Each part is folded in as 31 * result + part, starting from 17, so parts equal as a set
        // but in another order give different hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its halves: index 5 gives 5, while index
        // 4294967297 gives 1 XOR 1, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires this exact class, so a subclass instance or a plain bean never equals a proxy.
        if (o == null || StudentPapersProfileReportRealmBeanRealmProxy.class != o.getClass()) return false;

        StudentPapersProfileReportRealmBeanRealmProxy aStudentPapersProfileReportRealmBean = (StudentPapersProfileReportRealmBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStudentPapersProfileReportRealmBean.proxyState.getRealm$realm().getPath();
        // Compares paths with null on both sides counting as equal; the table name check below
        // works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStudentPapersProfileReportRealmBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when they point at the same row of the same table in the same
        // Realm file, whatever their field values.
        if (proxyState.getRow$realm().getIndex() != aStudentPapersProfileReportRealmBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the original throwable propagate unwrapped; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * These fields have no initializers on purpose: an initializer here would run after the static
     * block above and overwrite the values it set.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart injectObjectContextJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getJsonCodeJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart setJsonCodeJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart createOrUpdateJsonJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart createFromJsonStreamJoinPoint;
    /**
     * Builds one static part per woven method. Each signature lists the modifiers, name, declaring
     * type, colon-separated parameter types and names, declared exceptions and return type, with
     * empty strings where a method has none.
     */
    private static void initJoinPointStaticParts() {
        // The file name and class given here are recorded in every static part this factory makes.
        Factory factory = new Factory("StudentPapersProfileReportRealmBeanRealmProxy.java", StudentPapersProfileReportRealmBeanRealmProxy.class);
        injectObjectContextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.StudentPapersProfileReportRealmBeanRealmProxy", "", "", "", "void"), 90);
        getJsonCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmGet$jsonCode", "io.realm.StudentPapersProfileReportRealmBeanRealmProxy", "", "", "", "java.lang.String"), 165);
        setJsonCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmSet$jsonCode", "io.realm.StudentPapersProfileReportRealmBeanRealmProxy", "java.lang.String", "value", "", "void"), 171);
        // A multi-parameter signature pairs types and names by position: Realm with realm,
        // JSONObject with json and boolean with update.
        createOrUpdateJsonJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.StudentPapersProfileReportRealmBeanRealmProxy", "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException", "com.galvevio.master.service.storage.bean.StudentPapersProfileReportRealmBean"), 219);
        createFromJsonStreamJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.StudentPapersProfileReportRealmBeanRealmProxy", "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException", "com.galvevio.master.service.storage.bean.StudentPapersProfileReportRealmBean"), 251);
    }
}
