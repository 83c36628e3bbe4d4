/*
 * Binds ScanTrainingResultRealmBean to a Realm table row: each realmGet$/realmSet$ pair reads or
 * writes one column through proxyState, using column indexes held in columnInfo. injectContext
 * fills both from the shared object context, and it must run before any accessor, because every
 * accessor dereferences them. The phone accessors, context injection and the two JSON entry points
 * do not run their bodies inline; each one builds a JoinPoint, wraps its body in a closure and
 * passes that through SafeAspectJ's aroundJoinPoint. The static helpers copy objects into a Realm,
 * detach rows into plain objects, insert rows through native table calls and parse JSON.
 * FIELD_NAMES and buildSchemaInfo list the same eight fields in the same order.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.manager.scan.bean.ScanTrainingResultRealmBean;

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

public class ScanTrainingResultRealmBeanRealmProxy extends ScanTrainingResultRealmBean
        implements RealmObjectProxy, ScanTrainingResultRealmBeanRealmProxyInterface {

    /**
     * Static join-point descriptors, one per advised method. initJoinPoints fills them at class
     * load, and each advised method passes its own descriptor to Factory.makeJP when it builds a
     * JoinPoint.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart injectContextPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getPhonePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart setPhonePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart createFromJsonPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart createFromStreamPoint;

    /**
     * Holds one column index per persisted field. When built from OsSchemaInfo, the indexes are
     * filled by field name; otherwise they are copied field by field from another instance.
     */
    static final class ScanTrainingResultRealmBeanColumnInfo extends ColumnInfo {
        long answerSheetTypeColumn;
        long bookIdColumn;
        long paperIdColumn;
        long paperIndexColumn;
        long phoneColumn;
        long timeColumn;
        long trainingImagePathColumn;
        long typeColumn;

        ScanTrainingResultRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The eight passed to the base class equals the number of addColumnDetails calls
            // below, one per persisted field.
            super(8);
            // Looks up this model's entry by its model name; every addColumnDetails call below
            // reads from that one entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ScanTrainingResultRealmBean");
            this.typeColumn = addColumnDetails("type", objectSchemaInfo);
            this.paperIdColumn = addColumnDetails("paperId", objectSchemaInfo);
            this.bookIdColumn = addColumnDetails("bookId", objectSchemaInfo);
            this.paperIndexColumn = addColumnDetails("paperIndex", objectSchemaInfo);
            this.phoneColumn = addColumnDetails("phone", objectSchemaInfo);
            this.answerSheetTypeColumn = addColumnDetails("answerSheetType", objectSchemaInfo);
            this.trainingImagePathColumn = addColumnDetails("trainingImagePath", objectSchemaInfo);
            this.timeColumn = addColumnDetails("time", objectSchemaInfo);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ScanTrainingResultRealmBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo columnInfo, ColumnInfo otherInfo) {
            ScanTrainingResultRealmBeanColumnInfo src =
                    (ScanTrainingResultRealmBeanColumnInfo) columnInfo;
            ScanTrainingResultRealmBeanColumnInfo dst =
                    (ScanTrainingResultRealmBeanColumnInfo) otherInfo;
            dst.typeColumn = src.typeColumn;
            dst.paperIdColumn = src.paperIdColumn;
            dst.bookIdColumn = src.bookIdColumn;
            dst.paperIndexColumn = src.paperIndexColumn;
            dst.phoneColumn = src.phoneColumn;
            dst.answerSheetTypeColumn = src.answerSheetTypeColumn;
            dst.trainingImagePathColumn = src.trainingImagePathColumn;
            dst.timeColumn = src.timeColumn;
        }

        /**
         * Base-class state is copied first; copy(columnInfo, this) then fills the eight index
         * fields from the source.
         */
        ScanTrainingResultRealmBeanColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            copy(columnInfo, this);
        }
    }

    /**
     * Field names in the same order that buildSchemaInfo registers them, wrapped as unmodifiable
     * so callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * The schema this class expects. It is built once in the static block, and
     * getExpectedObjectSchemaInfo returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Set only by injectContext. Every column accessor reads its column index from here.
     */
    private ScanTrainingResultRealmBeanColumnInfo columnInfo;
    /**
     * Links the proxy to its Realm and row. It is null until injectContext runs, and injectContext
     * checks for null so that a second injection leaves the first state in place.
     */
    private ProxyState<ScanTrainingResultRealmBean> proxyState;

    static {
        // Join-point descriptors are filled while the class loads, ahead of the schema and
        // field-name setup.
        initJoinPoints();
        expectedObjectSchemaInfo = buildSchemaInfo();
        ArrayList arrayList = new ArrayList();
        arrayList.add("type");
        arrayList.add("paperId");
        arrayList.add("bookId");
        arrayList.add("paperIndex");
        arrayList.add("phone");
        arrayList.add("answerSheetType");
        arrayList.add("trainingImagePath");
        arrayList.add("time");
        FIELD_NAMES = Collections.unmodifiableList(arrayList);
    }

    /**
     * Ends the construction phase: after this call, setters skip the default-value path and write
     * through the validated row. The body reads proxyState, so proxyState must already be set when
     * it runs.
     */
    ScanTrainingResultRealmBeanRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        try {
            JoinPoint joinPoint = Factory.makeJP(injectContextPoint, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new ScanTrainingResultRealmBeanRealmProxy$AjcClosure1(
                    new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int realmGet$type() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.typeColumn);
    }

    @Override
    public void realmSet$type(int value) {
        if (this.proxyState.isUnderConstruction()) {
            // Returning here means a construction-time assignment leaves the column untouched.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.typeColumn, row.getIndex(), value,
                    true);
            return;
        }
        // The validity check comes before the write, so a closed or invalid Realm is rejected
        // before the row is changed.
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.typeColumn, value);
    }

    @Override
    public String realmGet$paperId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.paperIdColumn);
    }

    @Override
    public void realmSet$paperId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // The null branch is needed because the string write is not used for null; both
            // branches keep the table's trailing flag at true.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.paperIdColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.paperIdColumn, row.getIndex(), value,
                        true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.paperIdColumn);
        } else {
            this.proxyState.getRow$realm()
                    .setString(this.columnInfo.paperIdColumn, value);
        }
    }

    @Override
    public String realmGet$bookId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.bookIdColumn);
    }

    @Override
    public void realmSet$bookId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.bookIdColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.bookIdColumn, row.getIndex(), value,
                        true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.bookIdColumn);
        } else {
            this.proxyState.getRow$realm()
                    .setString(this.columnInfo.bookIdColumn, value);
        }
    }

    @Override
    public String realmGet$paperIndex() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.paperIndexColumn);
    }

    @Override
    public void realmSet$paperIndex(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.paperIndexColumn, row.getIndex(), true);
            } else {
                row.getTable()
                        .setString(this.columnInfo.paperIndexColumn, row.getIndex(), value,
                                true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.paperIndexColumn);
        } else {
            this.proxyState.getRow$realm()
                    .setString(this.columnInfo.paperIndexColumn, value);
        }
    }

    @Override
    public String realmGet$phone() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getPhonePoint, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            return (String) aspectOf.aroundJoinPoint(new ScanTrainingResultRealmBeanRealmProxy$AjcClosure3(
                    new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void realmSet$phone(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setPhonePoint, this, this, value);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new ScanTrainingResultRealmBeanRealmProxy$AjcClosure5(
                    new Object[]{this, value, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public int realmGet$answerSheetType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.answerSheetTypeColumn);
    }

    @Override
    public void realmSet$answerSheetType(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable()
                    .setLong(this.columnInfo.answerSheetTypeColumn, row.getIndex(), value,
                            true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm()
                .setLong(this.columnInfo.answerSheetTypeColumn, value);
    }

    @Override
    public String realmGet$trainingImagePath() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.trainingImagePathColumn);
    }

    @Override
    public void realmSet$trainingImagePath(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.trainingImagePathColumn, row.getIndex(),
                        true);
            } else {
                row.getTable()
                        .setString(this.columnInfo.trainingImagePathColumn, row.getIndex(),
                                value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.trainingImagePathColumn);
        } else {
            this.proxyState.getRow$realm()
                    .setString(this.columnInfo.trainingImagePathColumn, value);
        }
    }

    @Override
    public long realmGet$time() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.timeColumn);
    }

    @Override
    public void realmSet$time(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable()
                    .setLong(this.columnInfo.timeColumn, row.getIndex(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.timeColumn, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against the given schema, which must contain a
     * ScanTrainingResultRealmBean entry.
     */
    public static ScanTrainingResultRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ScanTrainingResultRealmBeanColumnInfo(schemaInfo);
    }

    /**
     * The table name is the model name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_ScanTrainingResultRealmBean";
    }

    /**
     * Returns the shared unmodifiable list, so every caller gets the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns the argument itself when a Realm on this thread with the same path already manages
     * it. A managed object from another thread's Realm is rejected with IllegalArgumentException.
     * Otherwise, a proxy already made for this source during the current operation is reused from
     * cache; only when there is none does copy create a new row.
     */
    public static ScanTrainingResultRealmBean copyOrUpdate(Realm realm,
            ScanTrainingResultRealmBean object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if ((object instanceof RealmObjectProxy)
                && ((RealmObjectProxy) object).realmGet$proxyState()
                .getRealm$realm() != null) {
            BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so an object from another thread fails
            // even when its Realm has the same path.
            if (objectRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path on the same thread means the object is already in this Realm, so no copy
            // is made.
            if (objectRealm.getPath()
                    .equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // cache is keyed by the source object; a hit means this object was already copied earlier
        // in the same operation.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (ScanTrainingResultRealmBean) realmObjectProxy;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed object and copies every field from newObject through the accessors.
     * Phone goes through its advised getter and setter, just as a direct call would.
     */
    public static ScanTrainingResultRealmBean copy(Realm realm,
            ScanTrainingResultRealmBean newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (ScanTrainingResultRealmBean) realmObjectProxy;
        }
        ScanTrainingResultRealmBean managedObject = realm.createObjectInternal(
                ScanTrainingResultRealmBean.class, false, Collections.emptyList());
        // The managed object is registered before its fields are set, so a lookup of the same
        // source during this copy finds it instead of creating a second row.
        cache.put(newObject, (RealmObjectProxy) managedObject);
        // Each value is read from the source and written to the new object in the schema's field
        // order.
        managedObject.realmSet$type(newObject.realmGet$type());
        managedObject.realmSet$paperId(newObject.realmGet$paperId());
        managedObject.realmSet$bookId(newObject.realmGet$bookId());
        managedObject.realmSet$paperIndex(newObject.realmGet$paperIndex());
        managedObject.realmSet$phone(newObject.realmGet$phone());
        managedObject.realmSet$answerSheetType(newObject.realmGet$answerSheetType());
        managedObject.realmSet$trainingImagePath(newObject.realmGet$trainingImagePath());
        managedObject.realmSet$time(newObject.realmGet$time());
        return managedObject;
    }

    /**
     * Builds a plain ScanTrainingResultRealmBean with the same field values. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth; for example, with maxDepth 0 a call at
     * depth 0 copies and a call at depth 1 returns null.
     */
    public static ScanTrainingResultRealmBean createDetachedCopy(ScanTrainingResultRealmBean realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            ScanTrainingResultRealmBean unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ScanTrainingResultRealmBean();
                // The cache entry records the depth at which this copy was made; later calls for
                // the same source compare against it.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuse the cached copy if it was made at the same or a shallower depth
                if (currentDepth >= cachedObject.minDepth) {
                    return (ScanTrainingResultRealmBean) cachedObject.object;
                }
                // Reached only when the new depth is shallower than the cached one. For example,
                // with a copy cached at depth 2 and a call at depth 1, the same object is refilled
                // and minDepth drops to 1.
                unmanagedObject = (ScanTrainingResultRealmBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // Every field is overwritten, so a reused cached object ends up with the current
            // values.
            unmanagedObject.realmSet$type(realmObject.realmGet$type());
            unmanagedObject.realmSet$paperId(realmObject.realmGet$paperId());
            unmanagedObject.realmSet$bookId(realmObject.realmGet$bookId());
            unmanagedObject.realmSet$paperIndex(realmObject.realmGet$paperIndex());
            unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
            unmanagedObject.realmSet$answerSheetType(realmObject.realmGet$answerSheetType());
            unmanagedObject.realmSet$trainingImagePath(realmObject.realmGet$trainingImagePath());
            unmanagedObject.realmSet$time(realmObject.realmGet$time());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes the object as a new row through native table calls and returns its row index. An
     * object already managed by a Realm with the same path is not rewritten; its existing index is
     * returned instead.
     */
    public static long insert(Realm realm,
            ScanTrainingResultRealmBean object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy)
                && ((RealmObjectProxy) object).realmGet$proxyState()
                .getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState()
                .getRealm$realm().getPath()
                .equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm()
                    .getIndex();
        }
        // The table, its native pointer and the column info are fetched once and used for every
        // column write below.
        Table table = realm.getTable(ScanTrainingResultRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        ScanTrainingResultRealmBeanColumnInfo columnInfo =
                (ScanTrainingResultRealmBeanColumnInfo) realm.getSchema().getColumnInfo(ScanTrainingResultRealmBean.class);
        long createRow = OsObject.createRow(table);
        // The new row index is cached under the source object before any field is written.
        cache.put(object, createRow);
        // Integer fields are always written. The final false argument is passed on every native
        // write in this method.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, createRow,
                object.realmGet$type(), false);
        // A null string is skipped rather than written, so that column keeps whatever value the
        // newly created row starts with.
        String paperId = object.realmGet$paperId();
        if (paperId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paperIdColumn, createRow,
                    paperId, false);
        }
        String bookId = object.realmGet$bookId();
        if (bookId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookIdColumn, createRow,
                    bookId, false);
        }
        String paperIndex = object.realmGet$paperIndex();
        if (paperIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paperIndexColumn, createRow,
                    paperIndex, false);
        }
        String phone = object.realmGet$phone();
        if (phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, createRow,
                    phone, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerSheetTypeColumn, createRow,
                object.realmGet$answerSheetType(), false);
        String trainingImagePath = object.realmGet$trainingImagePath();
        if (trainingImagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trainingImagePathColumn, createRow,
                    trainingImagePath, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeColumn, createRow,
                object.realmGet$time(), false);
        return createRow;
    }

    /**
     * Applies the single-object insert logic to each element, but fetches the table and column
     * info once for the whole batch and returns nothing. Row indexes reach the caller only through
     * cache.
     */
    public static void insert(Realm realm,
            Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ScanTrainingResultRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        ScanTrainingResultRealmBeanColumnInfo columnInfo =
                (ScanTrainingResultRealmBeanColumnInfo) realm.getSchema().getColumnInfo(ScanTrainingResultRealmBean.class);
        while (objects.hasNext()) {
            // Each element is cast to ScanTrainingResultRealmBean, so an iterator that yields
            // another model type fails with ClassCastException.
            ScanTrainingResultRealmBeanRealmProxyInterface realmProxyInterface =
                    (ScanTrainingResultRealmBean) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator gets one row. The element's static type is the proxy interface rather than
            // RealmModel, which is why the puts below go through a raw Map.
            if (!cache.containsKey(realmProxyInterface)) {
                // A managed object from a Realm with the same path is mapped to its existing row
                // index without any write.
                if ((realmProxyInterface instanceof RealmObjectProxy)
                        && ((RealmObjectProxy) realmProxyInterface).realmGet$proxyState()
                        .getRealm$realm() != null
                        && ((RealmObjectProxy) realmProxyInterface).realmGet$proxyState()
                        .getRealm$realm().getPath()
                        .equals(realm.getPath())) {
                    ((Map) cache).put(realmProxyInterface,
                            ((RealmObjectProxy) realmProxyInterface).realmGet$proxyState()
                                    .getRow$realm()
                                    .getIndex());
                } else {
                    // Each unmanaged or foreign object gets a fresh row, whose index is cached
                    // before the fields are written, as in the single insert.
                    long createRow = OsObject.createRow(table);
                    ((Map) cache).put(realmProxyInterface, createRow);
                    Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, createRow,
                            realmProxyInterface.realmGet$type(), false);
                    String paperId = realmProxyInterface.realmGet$paperId();
                    if (paperId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.paperIdColumn, createRow,
                                paperId, false);
                    }
                    String bookId = realmProxyInterface.realmGet$bookId();
                    if (bookId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.bookIdColumn, createRow,
                                bookId, false);
                    }
                    String paperIndex = realmProxyInterface.realmGet$paperIndex();
                    if (paperIndex != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.paperIndexColumn, createRow,
                                paperIndex, false);
                    }
                    String phone = realmProxyInterface.realmGet$phone();
                    if (phone != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, createRow,
                                phone, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.answerSheetTypeColumn, createRow,
                            realmProxyInterface.realmGet$answerSheetType(), false);
                    String trainingImagePath = realmProxyInterface
                            .realmGet$trainingImagePath();
                    if (trainingImagePath != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.trainingImagePathColumn, createRow,
                                trainingImagePath, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.timeColumn, createRow,
                            realmProxyInterface.realmGet$time(), false);
                }
            }
        }
    }

    /**
     * Follows the same path as insert, including returning the existing index for an object
     * already managed at this path, but it writes every column: null strings are stored explicitly
     * with nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm,
            ScanTrainingResultRealmBean object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy)
                && ((RealmObjectProxy) object).realmGet$proxyState()
                .getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState()
                .getRealm$realm().getPath()
                .equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm()
                    .getIndex();
        }
        Table table = realm.getTable(ScanTrainingResultRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        ScanTrainingResultRealmBeanColumnInfo columnInfo =
                (ScanTrainingResultRealmBeanColumnInfo) realm.getSchema().getColumnInfo(ScanTrainingResultRealmBean.class);
        // Each call for an unmanaged object creates a new row, and no existing row is looked up
        // first; the schema declares no primary key to match on.
        long createRow = OsObject.createRow(table);
        cache.put(object, createRow);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, createRow,
                object.realmGet$type(), false);
        String paperId = object.realmGet$paperId();
        if (paperId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paperIdColumn, createRow,
                    paperId, false);
        } else {
            // The explicit null write keeps the stored column in step with the source even when
            // the source field is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.paperIdColumn, createRow, false);
        }
        String bookId = object.realmGet$bookId();
        if (bookId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookIdColumn, createRow,
                    bookId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bookIdColumn, createRow, false);
        }
        String paperIndex = object.realmGet$paperIndex();
        if (paperIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paperIndexColumn, createRow,
                    paperIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paperIndexColumn, createRow, false);
        }
        String phone = object.realmGet$phone();
        if (phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, createRow,
                    phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColumn, createRow, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerSheetTypeColumn, createRow,
                object.realmGet$answerSheetType(), false);
        String trainingImagePath = object.realmGet$trainingImagePath();
        if (trainingImagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trainingImagePathColumn, createRow,
                    trainingImagePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trainingImagePathColumn, createRow,
                    false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeColumn, createRow,
                object.realmGet$time(), false);
        return createRow;
    }

    /**
     * Batch form of insertOrUpdate: one table and column-info lookup, duplicates skipped through
     * cache, managed same-path objects mapped to their index, and an explicit null for each null
     * string.
     */
    public static void insertOrUpdate(Realm realm,
            Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ScanTrainingResultRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        ScanTrainingResultRealmBeanColumnInfo columnInfo =
                (ScanTrainingResultRealmBeanColumnInfo) realm.getSchema().getColumnInfo(ScanTrainingResultRealmBean.class);
        while (objects.hasNext()) {
            ScanTrainingResultRealmBeanRealmProxyInterface realmProxyInterface =
                    (ScanTrainingResultRealmBean) objects.next();
            // The cache check makes a repeated element a no-op after its first occurrence.
            if (!cache.containsKey(realmProxyInterface)) {
                if ((realmProxyInterface instanceof RealmObjectProxy)
                        && ((RealmObjectProxy) realmProxyInterface).realmGet$proxyState()
                        .getRealm$realm() != null
                        && ((RealmObjectProxy) realmProxyInterface).realmGet$proxyState()
                        .getRealm$realm().getPath()
                        .equals(realm.getPath())) {
                    ((Map) cache).put(realmProxyInterface,
                            ((RealmObjectProxy) realmProxyInterface).realmGet$proxyState()
                                    .getRow$realm()
                                    .getIndex());
                } else {
                    long createRow = OsObject.createRow(table);
                    ((Map) cache).put(realmProxyInterface, createRow);
                    Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, createRow,
                            realmProxyInterface.realmGet$type(), false);
                    String paperId = realmProxyInterface.realmGet$paperId();
                    if (paperId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.paperIdColumn, createRow,
                                paperId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.paperIdColumn, createRow, false);
                    }
                    String bookId = realmProxyInterface.realmGet$bookId();
                    if (bookId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.bookIdColumn, createRow,
                                bookId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.bookIdColumn, createRow, false);
                    }
                    String paperIndex = realmProxyInterface.realmGet$paperIndex();
                    if (paperIndex != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.paperIndexColumn, createRow,
                                paperIndex, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.paperIndexColumn, createRow, false);
                    }
                    String phone = realmProxyInterface.realmGet$phone();
                    if (phone != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, createRow,
                                phone, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.phoneColumn, createRow, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.answerSheetTypeColumn, createRow,
                            realmProxyInterface.realmGet$answerSheetType(), false);
                    String trainingImagePath = realmProxyInterface
                            .realmGet$trainingImagePath();
                    if (trainingImagePath != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.trainingImagePathColumn, createRow,
                                trainingImagePath, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.trainingImagePathColumn, createRow,
                                false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.timeColumn, createRow,
                            realmProxyInterface.realmGet$time(), false);
                }
            }
        }
    }

    /**
     * Public JSON entry point. The arguments, with update boxed, are packed into both the
     * JoinPoint and ScanTrainingResultRealmBeanRealmProxy$AjcClosure7, and the around-advice runs
     * createFromJson. JSONException and any other throwable reach the caller unchanged through
     * rethrow.
     */
    public static ScanTrainingResultRealmBean createOrUpdateUsingJsonObject(Realm realm,
            JSONObject json, boolean update)
            throws JSONException {
        try {
            JoinPoint joinPoint = Factory.makeJP(createFromJsonPoint, null, null,
                    new Object[]{realm, json, Conversions.booleanObject(update)});
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            return (ScanTrainingResultRealmBean) aspectOf.aroundJoinPoint(new ScanTrainingResultRealmBeanRealmProxy$AjcClosure7(
                    new Object[]{realm, json, Conversions.booleanObject(update), joinPoint}).linkClosureAndJoinPoint(
                    65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Creates a managed object first, then sets only the keys present in json; absent keys leave
     * the new row's initial values. JSON null is accepted for the five string fields but rejected
     * with IllegalArgumentException for type, answerSheetType and time.
     */
    static final ScanTrainingResultRealmBean createFromJson(Realm realm, JSONObject json,
            boolean update, JoinPoint joinPoint) {
        try {
            // The object is created in the Realm before any key is parsed, so a failure on a later
            // key happens after the row already exists.
            ScanTrainingResultRealmBean realmObject = realm.createObjectInternal(
                    ScanTrainingResultRealmBean.class, true, Collections.emptyList());
            if (json.has("type")) {
                if (json.isNull("type")) {
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'type' to null.");
                }
                // getInt follows org.json's coercion, so a numeric string such as "7" is read as 7
                // rather than rejected.
                realmObject.realmSet$type(json.getInt("type"));
            }
            if (json.has("paperId")) {
                if (json.isNull("paperId")) {
                    realmObject.realmSet$paperId(null);
                } else {
                    realmObject.realmSet$paperId(json.getString("paperId"));
                }
            }
            if (json.has("bookId")) {
                if (json.isNull("bookId")) {
                    realmObject.realmSet$bookId(null);
                } else {
                    realmObject.realmSet$bookId(json.getString("bookId"));
                }
            }
            if (json.has("paperIndex")) {
                if (json.isNull("paperIndex")) {
                    realmObject.realmSet$paperIndex(null);
                } else {
                    realmObject.realmSet$paperIndex(json.getString("paperIndex"));
                }
            }
            if (json.has("phone")) {
                if (json.isNull("phone")) {
                    realmObject.realmSet$phone(null);
                } else {
                    realmObject.realmSet$phone(json.getString("phone"));
                }
            }
            // The same null rule as for type applies, because the schema marks answerSheetType
            // required.
            if (json.has("answerSheetType")) {
                if (json.isNull("answerSheetType")) {
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'answerSheetType' to null.");
                }
                realmObject.realmSet$answerSheetType(json.getInt("answerSheetType"));
            }
            if (json.has("trainingImagePath")) {
                if (json.isNull("trainingImagePath")) {
                    realmObject.realmSet$trainingImagePath(null);
                } else {
                    realmObject.realmSet$trainingImagePath(json.getString("trainingImagePath"));
                }
            }
            if (json.has("time")) {
                if (json.isNull("time")) {
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'time' to null.");
                }
                // time is read with getLong, so unlike the two int fields it is not narrowed to 32
                // bits.
                realmObject.realmSet$time(json.getLong("time"));
            }
            return realmObject;
        } catch (Throwable th) {
            // Checked and unchecked throwables alike are passed up unchanged by rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Streaming entry point. The realm and reader go into the JoinPoint and
     * ScanTrainingResultRealmBeanRealmProxy$AjcClosure9, and createFromStream does the reading. An
     * IOException from the reader reaches the caller through rethrow.
     */
    @TargetApi(11)
    public static ScanTrainingResultRealmBean createUsingJsonStream(Realm realm,
            JsonReader reader) throws IOException {
        try {
            JoinPoint joinPoint = Factory.makeJP(createFromStreamPoint, null, null, realm, reader);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            return (ScanTrainingResultRealmBean) aspectOf.aroundJoinPoint(
                    new ScanTrainingResultRealmBeanRealmProxy$AjcClosure9(new Object[]{realm, reader, joinPoint})
                            .linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reads one JSON object into a plain ScanTrainingResultRealmBean and copies it into the Realm
     * only at the end, so a parse failure leaves nothing written by this method. Unknown names are
     * skipped.
     */
    static final ScanTrainingResultRealmBean createFromStream(Realm realm, JsonReader reader,
            JoinPoint joinPoint) {
        try {
            ScanTrainingResultRealmBean obj =
                    new ScanTrainingResultRealmBean();
            // The reader must be positioned at the start of an object; beginObject and endObject
            // bracket the loop.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("type")) {
                    if (reader.peek() == JsonToken.NULL) {
                        // The null token is consumed before the throw, leaving the reader past
                        // this value.
                        reader.skipValue();
                        throw new IllegalArgumentException(
                                "Trying to set non-nullable field 'type' to null.");
                    }
                    obj.realmSet$type(reader.nextInt());
                } else if (name.equals("paperId")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$paperId(null);
                    } else {
                        obj.realmSet$paperId(reader.nextString());
                    }
                } else if (name.equals("bookId")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$bookId(null);
                    } else {
                        obj.realmSet$bookId(reader.nextString());
                    }
                } else if (name.equals("paperIndex")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$paperIndex(null);
                    } else {
                        obj.realmSet$paperIndex(reader.nextString());
                    }
                } else if (name.equals("phone")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$phone(null);
                    } else {
                        obj.realmSet$phone(reader.nextString());
                    }
                } else if (name.equals("answerSheetType")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException(
                                "Trying to set non-nullable field 'answerSheetType' to null.");
                    }
                    obj.realmSet$answerSheetType(reader.nextInt());
                } else if (name.equals("trainingImagePath")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$trainingImagePath(null);
                    } else {
                        obj.realmSet$trainingImagePath(reader.nextString());
                    }
                } else if (!name.equals("time")) {
                    // This last branch is inverted: any name other than time is skipped, and only
                    // time reaches the null check and nextLong. For
                    // {"type":3,"extra":true,"time":null}, type is set, extra is skipped and time
                    // throws.
                    reader.skipValue();
                } else if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'time' to null.");
                } else {
                    obj.realmSet$time(reader.nextLong());
                }
            }
            reader.endObject();
            // copyToRealm returns the managed copy, and that copy, not obj, is what the caller
            // receives.
            return realm.copyToRealm(obj);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Registers the eight persisted properties in the same order as FIELD_NAMES. The last flag is
     * true only for the three integer fields, which matches the readers that reject JSON null for
     * exactly those; the string fields are left optional.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ScanTrainingResultRealmBean");
        builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("paperId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bookId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("paperIndex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("answerSheetType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("trainingImagePath", RealmFieldType.STRING, false, false,
                false);
        builder.addPersistedProperty("time", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    @Override
    public String toString() {
        // A deleted or otherwise invalid proxy yields "Invalid object" without any column read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field becomes a {name:value} group and null strings print as null, e.g.
        // ScanTrainingResultRealmBean = proxy[{type:1},{paperId:null},...,{time:0}].
        StringBuilder stringBuilder = new StringBuilder("ScanTrainingResultRealmBean = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paperId:");
        // Each string getter is called twice, once for the null test and once for the value; for
        // phone, both calls go through the around-advice.
        stringBuilder.append(realmGet$paperId() != null ? realmGet$paperId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookId:");
        stringBuilder.append(realmGet$bookId() != null ? realmGet$bookId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paperIndex:");
        stringBuilder.append(realmGet$paperIndex() != null ? realmGet$paperIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerSheetType:");
        stringBuilder.append(realmGet$answerSheetType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainingImagePath:");
        stringBuilder.append(realmGet$trainingImagePath() != null ? realmGet$trainingImagePath()
                : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares: Realm path, table name and row index,
        // with a null counted as 0. Example: with path and name null and index 5, 527*31 gives
        // 16337, then 16337*31 + 5 gives 506452.
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        int nameHash = 0;
        int hashCode = ((path != null ? path.hashCode() : 0) + 527) * 31;
        if (name != null) {
            nameHash = name.hashCode();
        }
        // The index's high and low 32-bit halves are XORed before the int cast, so bits above 31
        // still affect the hash.
        return ((hashCode + nameHash) * 31) + ((int) ((index >>> 32) ^ index));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a plain ScanTrainingResultRealmBean never equals a
        // proxy, even with identical field values.
        if (o != null && ScanTrainingResultRealmBeanRealmProxy.class == o.getClass()) {
            ScanTrainingResultRealmBeanRealmProxy other = (ScanTrainingResultRealmBeanRealmProxy) o;
            String path = this.proxyState.getRealm$realm().getPath();
            String otherPath = other.proxyState.getRealm$realm().getPath();
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            String name = this.proxyState.getRow$realm().getTable().getName();
            String otherName = other.proxyState.getRow$realm().getTable().getName();
            if (name != null ? !name.equals(otherName) : otherName != null) {
                return false;
            }
            // Path and table name already match at this point, so the row index alone decides the
            // result.
            return this.proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
        }
        return false;
    }

    /**
     * Builds one static descriptor per advised method, recording its name, declaring type,
     * parameter types and names, declared exceptions and return type. Parameter types and
     * parameter names are colon-separated strings given in matching order.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ScanTrainingResultRealmBeanRealmProxy.java",
                ScanTrainingResultRealmBeanRealmProxy.class);
        injectContextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "realm$injectObjectContext",
                "io.realm.ScanTrainingResultRealmBeanRealmProxy", "", "", "", "void"), 110);
        getPhonePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "realmGet$phone",
                "io.realm.ScanTrainingResultRealmBeanRealmProxy", "", "", "",
                "java.lang.String"),
                237);
        setPhonePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "realmSet$phone",
                "io.realm.ScanTrainingResultRealmBeanRealmProxy", "java.lang.String", "value", "",
                "void"),
                243);
        createFromJsonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9",
                "createOrUpdateUsingJsonObject",
                "io.realm.ScanTrainingResultRealmBeanRealmProxy",
                "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update",
                "org.json.JSONException",
                "com.galvevio.master.manager.scan.bean.ScanTrainingResultRealmBean"), 370);
        createFromStreamPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9",
                "createUsingJsonStream", "io.realm.ScanTrainingResultRealmBeanRealmProxy",
                "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException",
                "com.galvevio.master.manager.scan.bean.ScanTrainingResultRealmBean"), 437);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast to T lets a checked exception leave callers that do not declare it.
        // The RuntimeException return type lets callers write throw rethrow(th) so the compiler
        // sees every path end.
        throw (T) th;
    }

    /**
     * Body of the phone getter, run by ScanTrainingResultRealmBeanRealmProxy$AjcClosure3 inside
     * the around-advice. It checks the Realm like the other getters and returns null for a null
     * column.
     */
    static final String readPhone(ScanTrainingResultRealmBeanRealmProxy proxy,
            JoinPoint joinPoint) {
        proxy.proxyState.getRealm$realm().checkIfValid();
        return proxy.proxyState.getRow$realm().getString(proxy.columnInfo.phoneColumn);
    }

    /**
     * Body of the phone setter, run by ScanTrainingResultRealmBeanRealmProxy$AjcClosure5. It keeps
     * the same construction, default-value and null rules as the other string setters.
     */
    static final void writePhone(ScanTrainingResultRealmBeanRealmProxy proxy, String value,
            JoinPoint joinPoint) {
        if (proxy.proxyState.isUnderConstruction()) {
            if (!proxy.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxy.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(proxy.columnInfo.phoneColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(proxy.columnInfo.phoneColumn, row.getIndex(), value,
                        true);
            }
            return;
        }
        proxy.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxy.proxyState.getRow$realm().setNull(proxy.columnInfo.phoneColumn);
        } else {
            proxy.proxyState.getRow$realm().setString(proxy.columnInfo.phoneColumn, value);
        }
    }

    /**
     * Body of realm$injectObjectContext, run by ScanTrainingResultRealmBeanRealmProxy$AjcClosure1.
     * It acts only while proxyState is null, so a repeated injection keeps the first Realm, row
     * and column info.
     */
    static final void injectContext(ScanTrainingResultRealmBeanRealmProxy proxy,
            JoinPoint joinPoint) {
        if (proxy.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            // The cast fails with ClassCastException if the context holds column info for another
            // model.
            proxy.columnInfo = (ScanTrainingResultRealmBeanColumnInfo) realmObjectContext.getColumnInfo();
            proxy.proxyState = new ProxyState(proxy);
            proxy.proxyState.setRealm$realm(realmObjectContext.getRealm());
            proxy.proxyState.setRow$realm(realmObjectContext.getRow());
            // The accept-default flag copied here is what every setter consults while the object
            // is still under construction.
            proxy.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            proxy.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }
}
