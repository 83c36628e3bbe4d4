/*
 * Maps one persisted model with four nullable string columns onto Realm storage. Column indexes
 * are resolved from the schema into a column info object, and each accessor reads or writes the
 * proxy's row through those indexes. Static helpers copy unmanaged objects into a Realm, make
 * detached copies, bulk-insert rows directly through native table setters, and build objects from
 * a JSONObject or a streaming JsonReader. The jsonCode getter and setter, context injection and
 * both JSON entry points go through SafeAspectJ around advice: each packs its arguments and a join
 * point into a closure whose run method calls the matching Internal method. The per-instance
 * columnInfo and proxyState are filled in by context injection and must be set before any accessor
 * runs.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.PaperGroupScoreProfileRealmBean;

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

public class PaperGroupScoreProfileRealmBeanRealmProxy extends PaperGroupScoreProfileRealmBean
        implements RealmObjectProxy, PaperGroupScoreProfileRealmBeanRealmProxyInterface {

    // Join point descriptors for the methods wrapped by SafeAspectJ; filled in by initJoinPoints().
    private static JoinPoint.StaticPart injectContextJoinPoint = null;
    private static JoinPoint.StaticPart getJsonCodeJoinPoint2 = null;
    private static JoinPoint.StaticPart setJsonCodeJoinPoint2 = null;
    private static JoinPoint.StaticPart createOrUpdateJsonObjectJoinPoint = null;
    private static JoinPoint.StaticPart createUsingJsonStreamJoinPoint = null;

    /**
     * Holds the schema column index of each of the four fields. The proxy reaches row cells only
     * through these indexes, so they must describe the table that is actually open.
     */
    static final class PaperGroupScoreProfileRealmBeanColumnInfo extends ColumnInfo {
        long paperIdIndex;
        long groupIdIndex;
        long teamIdIndex;
        long jsonCodeIndex;

        /**
         * Looks up each column by name in this class's object schema info, and super(4) tells the
         * base class to expect four columns. A new model field needs an index field here, an
         * addColumnDetails call and a larger count.
         */
        PaperGroupScoreProfileRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaperGroupScoreProfileRealmBean");
            this.paperIdIndex = addColumnDetails("paperId", objectSchemaInfo);
            this.groupIdIndex = addColumnDetails("groupId", objectSchemaInfo);
            this.teamIdIndex = addColumnDetails("teamId", objectSchemaInfo);
            this.jsonCodeIndex = addColumnDetails("jsonCode", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the given mutability, then moves the four
         * indexes across through copy(src, dst).
         */
        PaperGroupScoreProfileRealmBeanColumnInfo(ColumnInfo columnInfo, boolean z) {
            super(columnInfo, z);
            copy(columnInfo, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PaperGroupScoreProfileRealmBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            PaperGroupScoreProfileRealmBeanColumnInfo srcCasted = (PaperGroupScoreProfileRealmBeanColumnInfo) src;
            PaperGroupScoreProfileRealmBeanColumnInfo dstCasted = (PaperGroupScoreProfileRealmBeanColumnInfo) dst;
            dstCasted.paperIdIndex = srcCasted.paperIdIndex;
            dstCasted.groupIdIndex = srcCasted.groupIdIndex;
            dstCasted.teamIdIndex = srcCasted.teamIdIndex;
            dstCasted.jsonCodeIndex = srcCasted.jsonCodeIndex;
        }
    }

    /**
     * The schema this proxy expects for its class, built once when the class loads.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * The persisted field names in schema order, wrapped as unmodifiable so callers cannot change
     * the shared list.
     */
    private static final List<String> fieldNames;
    /**
     * Column indexes for this instance, taken from the object context during injection.
     */
    private PaperGroupScoreProfileRealmBeanColumnInfo columnInfo;
    /**
     * Binds this instance to its Realm and row and tracks whether construction has finished. It is
     * null until injection sets it.
     */
    private ProxyState<PaperGroupScoreProfileRealmBean> proxyState;

    /**
     * Marks construction as finished, after which the setters write through to the row instead of
     * taking the under-construction path. proxyState has no initializer in this class, so it must
     * already be set when this body runs.
     */
    PaperGroupScoreProfileRealmBeanRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    static {
        // Join point descriptors are built when the class loads, so they exist before any wrapped
        // method reads them.
        PaperGroupScoreProfileRealmBeanRealmProxy.initJoinPoints();
        expectedObjectSchemaInfo = PaperGroupScoreProfileRealmBeanRealmProxy.buildExpectedObjectSchemaInfo();
        // Same order as the schema built just above: paperId, groupId, teamId, jsonCode.
        List<String> names = new ArrayList<>();
        names.add("paperId");
        names.add("groupId");
        names.add("teamId");
        names.add("jsonCode");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Builds one static join point descriptor per wrapped method from its name, declaring type,
     * parameter types and names, declared exceptions and return type. The first signature argument
     * and the trailing numbers are passed through unchanged. Every call shares these descriptors
     * and pairs them with its live arguments in Factory.makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("PaperGroupScoreProfileRealmBeanRealmProxy.java", PaperGroupScoreProfileRealmBeanRealmProxy.class);
        injectContextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.PaperGroupScoreProfileRealmBeanRealmProxy", "", "", "", "void"), 94);
        getJsonCodeJoinPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmGet$jsonCode", "io.realm.PaperGroupScoreProfileRealmBeanRealmProxy", "", "", "", "java.lang.String"), 199);
        setJsonCodeJoinPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmSet$jsonCode", "io.realm.PaperGroupScoreProfileRealmBeanRealmProxy", "java.lang.String", "value", "", "void"), 205);
        createOrUpdateJsonObjectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.PaperGroupScoreProfileRealmBeanRealmProxy", "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException", "com.galvevio.master.service.storage.bean.PaperGroupScoreProfileRealmBean"), 254);
        createUsingJsonStreamJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.PaperGroupScoreProfileRealmBeanRealmProxy", "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException", "com.galvevio.master.service.storage.bean.PaperGroupScoreProfileRealmBean"), 293);
    }

    /**
     * Creates a new managed row and copies all four strings from the source onto it. The source
     * goes into cache before the setters run, so a later reference to the same source in the same
     * operation gets this managed object back instead of producing a second row.
     */
    public static PaperGroupScoreProfileRealmBean copy(Realm realm, PaperGroupScoreProfileRealmBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return ((PaperGroupScoreProfileRealmBean) cachedRealmObject);
        }
        // Realm allocates the row and returns its proxy. The false flag and the empty list mean no
        // default values are accepted and no fields are excluded.
        PaperGroupScoreProfileRealmBean realmObject = realm.createObjectInternal(PaperGroupScoreProfileRealmBean.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$paperId(newObject.realmGet$paperId());
        realmObject.realmSet$groupId(newObject.realmGet$groupId());
        realmObject.realmSet$teamId(newObject.realmGet$teamId());
        realmObject.realmSet$jsonCode(newObject.realmGet$jsonCode());
        return realmObject;
    }

    /**
     * Returns the object itself when a Realm at the same path already manages it on this thread.
     * It throws IllegalArgumentException when the object belongs to a Realm on another thread.
     * Otherwise it returns a cached copy or makes a new one through copy. For example, a plain
     * unmanaged bean seen for the first time falls through to copy and comes back as a new managed
     * proxy.
     */
    public static PaperGroupScoreProfileRealmBean copyOrUpdate(Realm realm, PaperGroupScoreProfileRealmBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm1 = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object managed on another
                // thread is rejected even when it points at the same file.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives in this Realm, so no
                // copy is made.
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // This lookup covers an object that was already copied earlier in the same operation.
        RealmModel realmModel = cache.get(object);
        if (realmModel != null) {
            return ((PaperGroupScoreProfileRealmBean) realmModel);
        }
        return PaperGroupScoreProfileRealmBeanRealmProxy.copy(realm, object, update, cache);
    }

    /**
     * Resolves the four column indexes from the given schema.
     */
    public static PaperGroupScoreProfileRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaperGroupScoreProfileRealmBeanColumnInfo(schemaInfo);
    }

    /**
     * Makes an unmanaged copy of an object by reading each field through its getters. It returns
     * null when the input is null or currentDepth is greater than maxDepth. The cache maps each
     * source to its copy and to the shallowest depth at which it was copied, so repeated
     * references share one copy.
     */
    public static PaperGroupScoreProfileRealmBean createDetachedCopy(PaperGroupScoreProfileRealmBean paperGroupScoreProfileRealmBean, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && paperGroupScoreProfileRealmBean != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(paperGroupScoreProfileRealmBean);
            PaperGroupScoreProfileRealmBean unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new PaperGroupScoreProfileRealmBean();
                cache.put(paperGroupScoreProfileRealmBean, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // A copy made at the same or a shallower depth is reused as it is. Meeting the
                // source again at a shallower depth copies its fields again and lowers minDepth.
                // For example, with a copy cached at depth 2 and the source now met at depth 1: 1
                // is less than 2, so the fields are refreshed and minDepth becomes 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (PaperGroupScoreProfileRealmBean) cachedObject.object;
                }
                unmanagedObject = (PaperGroupScoreProfileRealmBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // When the source is a proxy of this class, each getter first checks that its Realm is
            // still valid.
            unmanagedObject.realmSet$paperId(paperGroupScoreProfileRealmBean.realmGet$paperId());
            unmanagedObject.realmSet$groupId(paperGroupScoreProfileRealmBean.realmGet$groupId());
            unmanagedObject.realmSet$teamId(paperGroupScoreProfileRealmBean.realmGet$teamId());
            unmanagedObject.realmSet$jsonCode(paperGroupScoreProfileRealmBean.realmGet$jsonCode());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Public entry point. It packs realm, json, the boxed update flag and a join point built from
     * those same three arguments into a closure, then hands the closure to the SafeAspectJ around
     * advice, whose result is the created object. Any throwable, including JSONException, is
     * rethrown unchanged by sneakyThrow, so the return null that follows it is never reached.
     */
    public static PaperGroupScoreProfileRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject jsonObject, boolean update) throws JSONException {
        try {
            return (PaperGroupScoreProfileRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(new PaperGroupScoreProfileRealmBeanRealmProxy$CreateUsingJsonObjectClosure(new Object[]{realm, jsonObject, Conversions.booleanObject(update), Factory.makeJP(createOrUpdateJsonObjectJoinPoint, (Object) null, (Object) null, new Object[]{realm, jsonObject, Conversions.booleanObject(update)})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            PaperGroupScoreProfileRealmBeanRealmProxy.sneakyThrow(throwable);
            return null;
        }
    }

    /**
     * Uses the same wrapping as the JSONObject entry point, but for a streaming reader. The stored
     * state is realm, reader and the join point, which the stream closure unpacks in that order.
     * TargetApi marks the use of android.util.JsonReader, which needs API level 11.
     */
    @TargetApi(11)
    public static PaperGroupScoreProfileRealmBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        try {
            return (PaperGroupScoreProfileRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(new PaperGroupScoreProfileRealmBeanRealmProxy$CreateUsingJsonStreamClosure(new Object[]{realm, reader, Factory.makeJP(createUsingJsonStreamJoinPoint, (Object) null, (Object) null, realm, reader)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            PaperGroupScoreProfileRealmBeanRealmProxy.sneakyThrow(throwable);
            return null;
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Writes the object into a new row through native table setters, without creating a proxy, and
     * returns the row index. An object already managed by a Realm at the same path is not written
     * again; its existing row index is returned. A null field is skipped, leaving that column as
     * the new row holds it. The cache maps the source object to its row index.
     */
    public static long insert(Realm realm, PaperGroupScoreProfileRealmBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PaperGroupScoreProfileRealmBean.class);
        long tableNative = table.getNativePtr();
        PaperGroupScoreProfileRealmBeanRealmProxy.PaperGroupScoreProfileRealmBeanColumnInfo columnInfo = (PaperGroupScoreProfileRealmBeanColumnInfo) realm.getSchema().getColumnInfo(PaperGroupScoreProfileRealmBean.class);
        // The row is created and cached before any field is written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String str = object.realmGet$paperId();
        if (str != null) {
            // The trailing false marks this as an ordinary value rather than a default value.
            Table.nativeSetString(tableNative, columnInfo.paperIdIndex, rowIndex, str, false);
        }
        str = object.realmGet$groupId();
        if (str != null) {
            Table.nativeSetString(tableNative, columnInfo.groupIdIndex, rowIndex, str, false);
        }
        str = object.realmGet$teamId();
        if (str != null) {
            Table.nativeSetString(tableNative, columnInfo.teamIdIndex, rowIndex, str, false);
        }
        str = object.realmGet$jsonCode();
        if (str != null) {
            Table.nativeSetString(tableNative, columnInfo.jsonCodeIndex, rowIndex, str, false);
        }

        return rowIndex;
    }

    /**
     * Works like insert, except that a null field is written explicitly as null instead of being
     * skipped. No existing row is looked up, so each unmanaged object gets a new row.
     */
    public static long insertOrUpdate(Realm realm, PaperGroupScoreProfileRealmBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PaperGroupScoreProfileRealmBean.class);
        long tableNative = table.getNativePtr();
        PaperGroupScoreProfileRealmBeanRealmProxy.PaperGroupScoreProfileRealmBeanColumnInfo columnInfo = (PaperGroupScoreProfileRealmBeanColumnInfo) realm.getSchema().getColumnInfo(PaperGroupScoreProfileRealmBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String str = object.realmGet$paperId();
        if (str != null) {
            Table.nativeSetString(tableNative, columnInfo.paperIdIndex, rowIndex, str, false);
        } else {
            // Null is written explicitly here, whereas insert leaves the column untouched.
            Table.nativeSetNull(tableNative, columnInfo.paperIdIndex, rowIndex, false);
        }
        str = object.realmGet$groupId();
        if (str != null) {
            Table.nativeSetString(tableNative, columnInfo.groupIdIndex, rowIndex, str, false);
        } else {
            Table.nativeSetNull(tableNative, columnInfo.groupIdIndex, rowIndex, false);
        }
        str = object.realmGet$teamId();
        if (str != null) {
            Table.nativeSetString(tableNative, columnInfo.teamIdIndex, rowIndex, str, false);
        } else {
            Table.nativeSetNull(tableNative, columnInfo.teamIdIndex, rowIndex, false);
        }
        str = object.realmGet$jsonCode();
        if (str != null) {
            Table.nativeSetString(tableNative, columnInfo.jsonCodeIndex, rowIndex, str, false);
        } else {
            Table.nativeSetNull(tableNative, columnInfo.jsonCodeIndex, rowIndex, false);
        }

        return rowIndex;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The unchecked cast lets a checked exception pass through callers that do not declare it.
        // T erases to Throwable, so the cast never fails at runtime and the original throwable
        // propagates unchanged.
        throw (T) t;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        PaperGroupScoreProfileRealmBeanRealmProxy aPaperGroupScoreProfileRealmBean = (PaperGroupScoreProfileRealmBeanRealmProxy) obj;

        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aPaperGroupScoreProfileRealmBean.proxyState.getRealm$realm().getPath();
        // The path comparison treats two null paths as equal and a single null as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPaperGroupScoreProfileRealmBean.proxyState.getRow$realm().getTable().getName();
        // The table name is compared the same way, with null handled on both sides.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        return this.proxyState.getRow$realm().getIndex() == aPaperGroupScoreProfileRealmBean.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its high and low halves. For example,
        // index 5 contributes 5, and index 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public void realm$injectObjectContext() {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new PaperGroupScoreProfileRealmBeanRealmProxy$InjectObjectContextClosure(new Object[]{this, Factory.makeJP(injectContextJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            PaperGroupScoreProfileRealmBeanRealmProxy.sneakyThrow(throwable);
        }
    }

    /**
     * Binds the proxy to the Realm, row, column info, default-value flag and excluded fields held
     * by BaseRealm's current object context. It must therefore run while that context is set for
     * the object being built. It returns at once when proxyState is already set, so a repeated
     * injection cannot rebind the proxy.
     */
    static final void injectObjectContextInternal(PaperGroupScoreProfileRealmBeanRealmProxy object, JoinPoint joinPoint) {
        if (object.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context currently holds this class's column info.
        object.columnInfo = (PaperGroupScoreProfileRealmBeanColumnInfo) context.getColumnInfo();
        object.proxyState = new ProxyState<PaperGroupScoreProfileRealmBean>(object);
        object.proxyState.setRealm$realm(context.getRealm());
        object.proxyState.setRow$realm(context.getRow());
        object.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        object.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Declares the four persisted string columns. The three false flags make each column not a
     * primary key, not indexed and not required, so all four accept null.
     */
    private static OsObjectSchemaInfo buildExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PaperGroupScoreProfileRealmBean");
        builder.addPersistedProperty("paperId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("groupId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("teamId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Bulk form of insert. It resolves the table and column info once, then handles each element
     * in turn: objects already in cache are skipped, objects managed by a Realm at the same path
     * have their existing row recorded, and all others are written into a new row with null fields
     * skipped. For example, passing the same unmanaged bean twice writes a single row, because its
     * second occurrence is found in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PaperGroupScoreProfileRealmBean.class);
        long tableNative = table.getNativePtr();
        PaperGroupScoreProfileRealmBeanRealmProxy.PaperGroupScoreProfileRealmBeanColumnInfo columnInfo = (PaperGroupScoreProfileRealmBeanColumnInfo) realm.getSchema().getColumnInfo(PaperGroupScoreProfileRealmBean.class);
        PaperGroupScoreProfileRealmBeanRealmProxyInterface object = null;
        while (iterator.hasNext()) {
            // Every element must be of this model class, or the cast throws ClassCastException.
            object = (PaperGroupScoreProfileRealmBean) iterator.next();

            // This skips duplicates within the iterator, as well as objects already written under
            // the same cache.
            if (cache.containsKey(object)) {
                continue;
            }

            if (object instanceof RealmObjectProxy &&
                    ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object only gets its row index cached; its fields are not rewritten.
                cache.put((RealmModel) object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
            } else {
                long rowIndex = OsObject.createRow(table);
                cache.put((RealmModel) object, rowIndex);

                String str = object.realmGet$paperId();
                if (str != null) {
                    Table.nativeSetString(tableNative, columnInfo.paperIdIndex, rowIndex, str, false);
                }
                str = object.realmGet$groupId();
                if (str != null) {
                    Table.nativeSetString(tableNative, columnInfo.groupIdIndex, rowIndex, str, false);
                }
                str = object.realmGet$teamId();
                if (str != null) {
                    Table.nativeSetString(tableNative, columnInfo.teamIdIndex, rowIndex, str, false);
                }
                str = object.realmGet$jsonCode();
                if (str != null) {
                    Table.nativeSetString(tableNative, columnInfo.jsonCodeIndex, rowIndex, str, false);
                }
            }
        }
    }

    @Override
    public String realmGet$groupId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.groupIdIndex);
    }

    @Override
    public String realmGet$jsonCode() {
        try {
            return (String) SafeAspectJ.aspectOf().aroundJoinPoint(new PaperGroupScoreProfileRealmBeanRealmProxy$GetJsonCodeClosure(new Object[]{this, Factory.makeJP(getJsonCodeJoinPoint2, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            PaperGroupScoreProfileRealmBeanRealmProxy.sneakyThrow(throwable);
        }
        return null;
    }

    /**
     * Performs the same validity check and cell read as the plain getters, on the jsonCode column.
     */
    static final String getJsonCodeInternal(PaperGroupScoreProfileRealmBeanRealmProxy object, JoinPoint joinPoint) {
        object.proxyState.getRealm$realm().checkIfValid();
        return object.proxyState.getRow$realm().getString(object.columnInfo.jsonCodeIndex);
    }

    @Override
    public String realmGet$paperId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.paperIdIndex);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$teamId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.teamIdIndex);
    }

    /**
     * Creates a managed object right away, then sets only the keys that appear in json. A JSON
     * null clears the field, any other value is stored through getString, and a missing key leaves
     * the field as created. For example, the object {"paperId":"p1","teamId":null} sets paperId to
     * p1 and teamId to null, and leaves groupId and jsonCode untouched.
     */
    static final PaperGroupScoreProfileRealmBean createUsingJsonObjectInternal(Realm realm, JSONObject json, boolean update, JoinPoint joinPoint) {
        try {
            // The true flag accepts default values, and the row exists before any key is read from
            // json.
            PaperGroupScoreProfileRealmBean obj = realm.createObjectInternal(PaperGroupScoreProfileRealmBean.class, true, Collections.<String>emptyList());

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
            if (json.has("teamId")) {
                if (json.isNull("teamId")) {
                    obj.realmSet$teamId(null);
                } else {
                    obj.realmSet$teamId(json.getString("teamId"));
                }
            }
            if (json.has("jsonCode")) {
                if (json.isNull("jsonCode")) {
                    obj.realmSet$jsonCode(null);
                } else {
                    obj.realmSet$jsonCode(json.getString("jsonCode"));
                }
            }
            return obj;
        } catch (Throwable throwable) {
            PaperGroupScoreProfileRealmBeanRealmProxy.sneakyThrow(throwable);
            return null;
        }
    }

    /**
     * Bulk form of insertOrUpdate. It follows the same per-element rules as the bulk insert,
     * except that null fields are written explicitly as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PaperGroupScoreProfileRealmBean.class);
        long tableNative = table.getNativePtr();
        PaperGroupScoreProfileRealmBeanRealmProxy.PaperGroupScoreProfileRealmBeanColumnInfo columnInfo = (PaperGroupScoreProfileRealmBeanColumnInfo) realm.getSchema().getColumnInfo(PaperGroupScoreProfileRealmBean.class);
        PaperGroupScoreProfileRealmBeanRealmProxyInterface object = null;
        while (iterator.hasNext()) {
            object = (PaperGroupScoreProfileRealmBean) iterator.next();

            if (cache.containsKey(object)) {
                continue;
            }

            if (object instanceof RealmObjectProxy &&
                    ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put((RealmModel) object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
            } else {
                long rowIndex = OsObject.createRow(table);
                cache.put((RealmModel) object, rowIndex);

                String str = object.realmGet$paperId();
                if (str != null) {
                    Table.nativeSetString(tableNative, columnInfo.paperIdIndex, rowIndex, str, false);
                } else {
                    Table.nativeSetNull(tableNative, columnInfo.paperIdIndex, rowIndex, false);
                }
                str = object.realmGet$groupId();
                if (str != null) {
                    Table.nativeSetString(tableNative, columnInfo.groupIdIndex, rowIndex, str, false);
                } else {
                    Table.nativeSetNull(tableNative, columnInfo.groupIdIndex, rowIndex, false);
                }
                str = object.realmGet$teamId();
                if (str != null) {
                    Table.nativeSetString(tableNative, columnInfo.teamIdIndex, rowIndex, str, false);
                } else {
                    Table.nativeSetNull(tableNative, columnInfo.teamIdIndex, rowIndex, false);
                }
                str = object.realmGet$jsonCode();
                if (str != null) {
                    Table.nativeSetString(tableNative, columnInfo.jsonCodeIndex, rowIndex, str, false);
                } else {
                    Table.nativeSetNull(tableNative, columnInfo.jsonCodeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * The Realm table name for this class: the class name with the class_ prefix.
     */
    public static String getTableName() {
        return "class_PaperGroupScoreProfileRealmBean";
    }

    /**
     * Reads one JSON object from the reader into an unmanaged bean, then copies it in with
     * copyToRealm and returns the managed result. Known keys set their field; a JSON null is
     * consumed and stored as null. Any other key has its whole value skipped, so nested values
     * under unknown keys do not break parsing. A key that appears twice keeps its last value. The
     * reader must be positioned at the start of an object.
     */
    static final PaperGroupScoreProfileRealmBean createUsingJsonStreamInternal(Realm realm, JsonReader reader, JoinPoint joinPoint) {
        try {
            PaperGroupScoreProfileRealmBean obj = new PaperGroupScoreProfileRealmBean();

            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("paperId")) {
                    // peek tests for null first, because nextString throws on a JSON null token.
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$paperId(reader.nextString());
                    } else {
                        // skipValue consumes the null token so that the next nextName call finds a
                        // name.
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
                } else if (name.equals("teamId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$teamId(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$teamId(null);
                    }
                } else if (name.equals("jsonCode")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$jsonCode(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$jsonCode(null);
                    }
                } else {
                    // An unknown key's value is consumed whole, whether it is a scalar, an array
                    // or an object.
                    reader.skipValue();
                }
            }
            // endObject consumes the closing brace, so copying starts only after the whole object
            // has been read.
            reader.endObject();
            // copyToRealm needs an open write transaction on realm.
            return realm.copyToRealm(obj);
        } catch (Throwable throwable) {
            PaperGroupScoreProfileRealmBeanRealmProxy.sneakyThrow(throwable);
            return null;
        }
    }

    @Override
    public void realmSet$groupId(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.groupIdIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.groupIdIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.groupIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.groupIdIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public void realmSet$jsonCode(String value) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new PaperGroupScoreProfileRealmBeanRealmProxy$SetJsonCodeClosure(new Object[]{this, value, Factory.makeJP(setJsonCodeJoinPoint2, this, this, value)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            PaperGroupScoreProfileRealmBeanRealmProxy.sneakyThrow(throwable);
        }
    }

    /**
     * Applies the same write rules as realmSet$groupId, on the jsonCode column.
     */
    static final void setJsonCodeInternal(PaperGroupScoreProfileRealmBeanRealmProxy object, String value, JoinPoint joinPoint) {
        if (!object.proxyState.isUnderConstruction()) {
            object.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                object.proxyState.getRow$realm().setNull(object.columnInfo.jsonCodeIndex);
            } else {
                object.proxyState.getRow$realm().setString(object.columnInfo.jsonCodeIndex, value);
            }
        } else if (object.proxyState.getAcceptDefaultValue$realm()) {
            Row row = object.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(object.columnInfo.jsonCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(object.columnInfo.jsonCodeIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public void realmSet$paperId(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.paperIdIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.paperIdIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.paperIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.paperIdIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public void realmSet$teamId(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.teamIdIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.teamIdIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.teamIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.teamIdIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PaperGroupScoreProfileRealmBean = proxy[");

        stringBuilder.append("{paperId:");
        stringBuilder.append(realmGet$paperId() != null ? realmGet$paperId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{teamId:");
        stringBuilder.append(realmGet$teamId() != null ? realmGet$teamId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{jsonCode:");
        // A non-null value is read twice, once for the test and once to append it, so jsonCode
        // passes through the around advice twice.
        stringBuilder.append(realmGet$jsonCode() != null ? realmGet$jsonCode() : "null");
        stringBuilder.append("}");

        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
