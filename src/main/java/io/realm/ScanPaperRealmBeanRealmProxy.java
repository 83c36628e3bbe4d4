/*
 * Maps ScanPaperRealmBean objects onto a Realm table with a nullable string primary key paperId,
 * an optional title and a link list of PaperAnswerRealmBean rows. A proxy instance reads and
 * writes its bound row through ProxyState and a ScanPaperRealmBeanColumnInfo of column indexes.
 * realm$injectObjectContext fills both from the shared object context, which callers set just
 * before construction and clear afterwards. Static helpers move whole object graphs: insert and
 * insertOrUpdate write rows directly and return row indexes, copy, copyOrUpdate and update build
 * managed proxies, createDetachedCopy builds unmanaged copies, and two readers import JSON. Each
 * graph walk keeps an identity map, so an object met twice maps to one row or copy, and answers
 * are handed to PaperAnswerRealmBeanRealmProxy. Context injection and both JSON readers run their
 * bodies inside the SafeAspectJ around advice through the closure classes.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.PaperAnswerRealmBean;
import com.galvevio.master.service.storage.bean.ScanPaperRealmBean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed subclass of the bean. Every accessor override reads or writes the bound row instead of
 * bean fields, so an instance works only once its proxy state is set.
 */
public class ScanPaperRealmBeanRealmProxy extends ScanPaperRealmBean
    implements RealmObjectProxy, ScanPaperRealmBeanRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, looked up by name in the schema, so
     * accessors and static writers can address cells without name lookups.
     */
    static final class ScanPaperRealmBeanColumnInfo extends ColumnInfo {
        long paperIdColumn;
        long titleColumn;
        long answersColumn;

        ScanPaperRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for the three persisted columns paperId, title and answers.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ScanPaperRealmBean");
            this.paperIdColumn = addColumnDetails("paperId", objectSchemaInfo);
            this.titleColumn = addColumnDetails("title", objectSchemaInfo);
            this.answersColumn = addColumnDetails("answers", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the mutable flag goes to ColumnInfo, then the three indexes are
         * copied over.
         */
        ScanPaperRealmBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ScanPaperRealmBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts assume the two infos come from this class; any other ColumnInfo fails
            // with ClassCastException.
            ScanPaperRealmBeanColumnInfo srcInfo = (ScanPaperRealmBeanColumnInfo) src;
            ScanPaperRealmBeanColumnInfo dstInfo = (ScanPaperRealmBeanColumnInfo) dst;
            dstInfo.paperIdColumn = srcInfo.paperIdColumn;
            dstInfo.titleColumn = srcInfo.titleColumn;
            dstInfo.answersColumn = srcInfo.answersColumn;
        }
    }

    /**
     * Set once by initProxyState from the object context; the accessors take their column indexes
     * from it.
     */
    private ScanPaperRealmBeanColumnInfo columnInfo;
    /**
     * Binds this proxy to a Realm and a row. It stays null until realm$injectObjectContext runs,
     * and initProxyState uses that null to avoid binding twice.
     */
    private ProxyState<ScanPaperRealmBean> proxyState;
    /**
     * Wrapper over the answers link list, built lazily and kept so repeated realmGet$answers calls
     * return the same RealmList.
     */
    private RealmList<PaperAnswerRealmBean> answersList;

    /**
     * proxyState must already be set when this line runs, or it throws NullPointerException; the
     * callers here fill BaseRealm.objectContext first so injection can read it. After construction
     * is marked finished, setter calls write to the row instead of being treated as defaults.
     */
    ScanPaperRealmBeanRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Static join-point descriptors, built once by initJoinPoints and reused on every call of the
     * three advised methods.
     */
    private static JoinPoint.StaticPart injectContextJoinPoint;
    private static JoinPoint.StaticPart createOrUpdateJsonJoinPoint;
    private static JoinPoint.StaticPart createFromJsonStreamJoinPoint;
    /**
     * The schema this class expects to find in the Realm, built once when the class loads.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static final List<String> fieldNames;

    static {
        // The join points are made first so they exist before any advised method can run.
        initJoinPoints();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        // Field names in the same order as the schema properties, wrapped unmodifiable so callers
        // cannot alter the shared list.
        List<String> fieldNameList = new ArrayList<String>();
        fieldNameList.add("paperId");
        fieldNameList.add("title");
        fieldNameList.add("answers");
        fieldNames = Collections.unmodifiableList(fieldNameList);
    }

    @Override
    public void realm$injectObjectContext() {
        try {
            // Describes this execution with the proxy as both this and target. The closure carries
            // the proxy and join point so the around advice can reach initProxyState.
            JoinPoint joinPoint = Factory.makeJP(injectContextJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScanPaperRealmBeanRealmProxy$AjcClosure1(new Object[]{
                this, joinPoint
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Anything the advice throws, checked or not, leaves unwrapped.
            throw rethrow(thrown);
        }
    }

    // Woven body of realm$injectObjectContext: binds this proxy to the current object context.
    static final void initProxyState(ScanPaperRealmBeanRealmProxy proxy, JoinPoint joinPoint) {
        // Already bound: a second injection must not replace the row, Realm or column info.
        if (proxy.proxyState != null) {
            return;
        }
        // Reads the context that callers such as copyOrUpdate and createOrUpdateFromJson set just
        // before constructing a proxy and clear in a finally block.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs the context's column info to come from createColumnInfo of this class.
        proxy.columnInfo = (ScanPaperRealmBeanColumnInfo) context.getColumnInfo();
        proxy.proxyState = new ProxyState<ScanPaperRealmBean>(proxy);
        proxy.proxyState.setRealm$realm(context.getRealm());
        proxy.proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded fields steer realmSet$title and realmSet$answers
        // while construction is still under way.
        proxy.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxy.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    private static void initJoinPoints() {
        // The factory ties each static part to this class, and each part records one advised
        // method's signature for the advice to inspect.
        Factory factory = new Factory("ScanPaperRealmBeanRealmProxy.java", ScanPaperRealmBeanRealmProxy.class);
        injectContextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.ScanPaperRealmBeanRealmProxy", "", "", "", "void"), 91);
        createOrUpdateJsonJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.ScanPaperRealmBeanRealmProxy", "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException", "com.galvevio.master.service.storage.bean.ScanPaperRealmBean"), 231);
        createFromJsonStreamJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.ScanPaperRealmBeanRealmProxy", "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException", "com.galvevio.master.service.storage.bean.ScanPaperRealmBean"), 294);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ScanPaperRealmBean");
        // paperId is a string primary key, indexed and not required, so null is a valid key; the
        // flags are in the order primary key, indexed, required.
        builder.addPersistedProperty("paperId", RealmFieldType.STRING, true, true, false);
        // title is a plain optional string with no index.
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        // answers is a list of links into the PaperAnswerRealmBean table.
        builder.addPersistedLinkProperty("answers", RealmFieldType.LIST, "PaperAnswerRealmBean");
        return builder.build();
    }

    /**
     * Resolves this class's column indexes against the given schema; initProxyState later casts
     * the result back.
     */
    public static ScanPaperRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ScanPaperRealmBeanColumnInfo(schemaInfo);
    }

    /**
     * Writes one object as a new row and returns its row index, recording object-to-row pairs in
     * cache so shared or cyclic answers are written once. An object already managed by a Realm
     * with the same path is not written again; its existing row index is returned.
     */
    public static long insert(Realm realm, ScanPaperRealmBean scanPaperRealmBean, Map<RealmModel, Long> cache) {
        if ((scanPaperRealmBean instanceof RealmObjectProxy) && (((RealmObjectProxy) scanPaperRealmBean).realmGet$proxyState().getRealm$realm() != null) && ((RealmObjectProxy) scanPaperRealmBean).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) scanPaperRealmBean).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ScanPaperRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        ScanPaperRealmBeanColumnInfo columnInfo = (ScanPaperRealmBeanColumnInfo) realm.getSchema().getColumnInfo(ScanPaperRealmBean.class);
        long primaryKeyColumnIndex = table.getPrimaryKey();
        String paperId = ((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBean).realmGet$paperId();
        // Looks up the primary key first, using the null search for a null key; -1 means no row
        // has this key.
        long nativeFindFirstNull = paperId == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, paperId);
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, paperId);
        } else {
            // Unlike insertOrUpdate, an existing row with the same key is not reused; the key is
            // passed to Table.throwDuplicatePrimaryKeyException.
            Table.throwDuplicatePrimaryKeyException(paperId);
        }
        // Recorded before the answers are walked, so an answer that leads back to this object
        // finds its row instead of inserting it again.
        cache.put(scanPaperRealmBean, Long.valueOf(nativeFindFirstNull));
        String title = ((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBean).realmGet$title();
        // A null title is simply not written, because the row is new.
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, nativeFindFirstNull, title, false);
        }
        RealmList answers = ((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBean).realmGet$answers();
        if (answers != null) {
            long nativeGetLinkView = Table.nativeGetLinkView(tableNativePtr, columnInfo.answersColumn, nativeFindFirstNull);
            Iterator it = answers.iterator();
            while (it.hasNext()) {
                PaperAnswerRealmBean paperAnswerRealmBean = (PaperAnswerRealmBean) it.next();
                // An answer already written in this call reuses its row; any other answer is
                // inserted now, and that insert returns its index.
                Long answerIndex = cache.get(paperAnswerRealmBean);
                if (answerIndex == null) {
                    answerIndex = Long.valueOf(PaperAnswerRealmBeanRealmProxy.insert(realm, paperAnswerRealmBean, cache));
                }
                // Appends by row index, so the link order matches the answers order and repeated
                // entries stay repeated.
                LinkView.nativeAdd(nativeGetLinkView, answerIndex.longValue());
            }
        }
        return nativeFindFirstNull;
    }

    /**
     * Batch form of insert that looks up the table, column info and key column once for the whole
     * iterator. Objects already in map are skipped. Objects managed by a Realm with the same path
     * only get their row index recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(ScanPaperRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        ScanPaperRealmBeanColumnInfo columnInfo = (ScanPaperRealmBeanColumnInfo) realm.getSchema().getColumnInfo(ScanPaperRealmBean.class);
        long primaryKeyColumnIndex = table.getPrimaryKey();
        while (it.hasNext()) {
            // Every element must be a ScanPaperRealmBean, or the cast fails.
            RealmModel realmModel = (ScanPaperRealmBean) it.next();
            if (!map.containsKey(realmModel)) {
                if ((realmModel instanceof RealmObjectProxy) && (((RealmObjectProxy) realmModel).realmGet$proxyState().getRealm$realm() != null) && ((RealmObjectProxy) realmModel).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    map.put(realmModel, Long.valueOf(((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long nativeFindFirstNull;
                    String paperId = ((ScanPaperRealmBeanRealmProxyInterface) realmModel).realmGet$paperId();
                    if (paperId == null) {
                        nativeFindFirstNull = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                    } else {
                        nativeFindFirstNull = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, paperId);
                    }
                    if (nativeFindFirstNull == -1) {
                        nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, paperId);
                    } else {
                        Table.throwDuplicatePrimaryKeyException(paperId);
                    }
                    map.put(realmModel, Long.valueOf(nativeFindFirstNull));
                    String title = ((ScanPaperRealmBeanRealmProxyInterface) realmModel).realmGet$title();
                    if (title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, nativeFindFirstNull, title, false);
                    }
                    RealmList answers = ((ScanPaperRealmBeanRealmProxyInterface) realmModel).realmGet$answers();
                    if (answers != null) {
                        // From here the variable holds the new row's link-list handle, not its
                        // index; the row index is already stored in map.
                        nativeFindFirstNull = Table.nativeGetLinkView(tableNativePtr, columnInfo.answersColumn, nativeFindFirstNull);
                        Iterator answerIterator = answers.iterator();
                        while (answerIterator.hasNext()) {
                            PaperAnswerRealmBean paperAnswerRealmBean = (PaperAnswerRealmBean) answerIterator.next();
                            Long answerIndex = map.get(paperAnswerRealmBean);
                            if (answerIndex == null) {
                                answerIndex = Long.valueOf(PaperAnswerRealmBeanRealmProxy.insert(realm, paperAnswerRealmBean, map));
                            }
                            LinkView.nativeAdd(nativeFindFirstNull, answerIndex.longValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same primary key is reused and overwritten instead of
     * rejected, so every field of that row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, ScanPaperRealmBean scanPaperRealmBean, Map<RealmModel, Long> map) {
        long nativeFindFirstNull;
        if ((scanPaperRealmBean instanceof RealmObjectProxy) && (((RealmObjectProxy) scanPaperRealmBean).realmGet$proxyState().getRealm$realm() != null) && ((RealmObjectProxy) scanPaperRealmBean).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) scanPaperRealmBean).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ScanPaperRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        ScanPaperRealmBeanColumnInfo columnInfo = (ScanPaperRealmBeanColumnInfo) realm.getSchema().getColumnInfo(ScanPaperRealmBean.class);
        long primaryKeyColumnIndex = table.getPrimaryKey();
        String paperId = ((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBean).realmGet$paperId();
        if (paperId == null) {
            nativeFindFirstNull = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            nativeFindFirstNull = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, paperId);
        }
        // Only a missing key creates a row; an existing row is taken over.
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, paperId);
        }
        map.put(scanPaperRealmBean, Long.valueOf(nativeFindFirstNull));
        String title = ((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBean).realmGet$title();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, nativeFindFirstNull, title, false);
        } else {
            // Null is written explicitly because a reused row may still hold an older title.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, nativeFindFirstNull, false);
        }
        long nativeGetLinkView = Table.nativeGetLinkView(tableNativePtr, columnInfo.answersColumn, nativeFindFirstNull);
        // The list is cleared before it is refilled, so the row's answers become exactly the
        // object's; a null answers list leaves the row with an empty list.
        LinkView.nativeClear(nativeGetLinkView);
        RealmList answers = ((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBean).realmGet$answers();
        if (answers != null) {
            Iterator it = answers.iterator();
            while (it.hasNext()) {
                PaperAnswerRealmBean paperAnswerRealmBean = (PaperAnswerRealmBean) it.next();
                Long answerIndex = map.get(paperAnswerRealmBean);
                if (answerIndex == null) {
                    // Answers are also written in insert-or-update mode, so an answer whose key
                    // already exists updates that row.
                    answerIndex = Long.valueOf(PaperAnswerRealmBeanRealmProxy.insertOrUpdate(realm, paperAnswerRealmBean, map));
                }
                LinkView.nativeAdd(nativeGetLinkView, answerIndex.longValue());
            }
        }
        return nativeFindFirstNull;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules; the table, column info and key
     * column are fetched once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long nativeFindFirstNull;
        Table table = realm.getTable(ScanPaperRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        ScanPaperRealmBeanColumnInfo columnInfo = (ScanPaperRealmBeanColumnInfo) realm.getSchema().getColumnInfo(ScanPaperRealmBean.class);
        long primaryKeyColumnIndex = table.getPrimaryKey();
        while (it.hasNext()) {
            RealmModel realmModel = (ScanPaperRealmBean) it.next();
            if (!map.containsKey(realmModel)) {
                if ((realmModel instanceof RealmObjectProxy) && (((RealmObjectProxy) realmModel).realmGet$proxyState().getRealm$realm() != null) && ((RealmObjectProxy) realmModel).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    map.put(realmModel, Long.valueOf(((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    String paperId = ((ScanPaperRealmBeanRealmProxyInterface) realmModel).realmGet$paperId();
                    if (paperId == null) {
                        nativeFindFirstNull = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                    } else {
                        nativeFindFirstNull = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, paperId);
                    }
                    if (nativeFindFirstNull == -1) {
                        nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, paperId);
                    }
                    map.put(realmModel, Long.valueOf(nativeFindFirstNull));
                    String title = ((ScanPaperRealmBeanRealmProxyInterface) realmModel).realmGet$title();
                    if (title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, nativeFindFirstNull, title, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, nativeFindFirstNull, false);
                    }
                    // The variable now holds the link-list handle; the row index is already in
                    // map.
                    nativeFindFirstNull = Table.nativeGetLinkView(tableNativePtr, columnInfo.answersColumn, nativeFindFirstNull);
                    LinkView.nativeClear(nativeFindFirstNull);
                    RealmList answers = ((ScanPaperRealmBeanRealmProxyInterface) realmModel).realmGet$answers();
                    if (answers != null) {
                        Iterator answerIterator = answers.iterator();
                        while (answerIterator.hasNext()) {
                            PaperAnswerRealmBean paperAnswerRealmBean = (PaperAnswerRealmBean) answerIterator.next();
                            Long answerIndex = map.get(paperAnswerRealmBean);
                            if (answerIndex == null) {
                                answerIndex = Long.valueOf(PaperAnswerRealmBeanRealmProxy.insertOrUpdate(realm, paperAnswerRealmBean, map));
                            }
                            LinkView.nativeAdd(nativeFindFirstNull, answerIndex.longValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of answers and shares one copy per source
     * object through map. Example: with currentDepth 0 and maxDepth 0, the copy gets paperId,
     * title and a null answers list. With maxDepth 1, PaperAnswerRealmBeanRealmProxy copies each
     * answer at depth 1.
     */
    public static ScanPaperRealmBean createDetachedCopy(ScanPaperRealmBean scanPaperRealmBean, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> map) {
        // Past the depth limit, or for a null source, the result is null, which the caller adds to
        // its list as a null entry.
        if (currentDepth > maxDepth || scanPaperRealmBean == null) {
            return null;
        }
        CacheData cacheData = (CacheData) map.get(scanPaperRealmBean);
        ScanPaperRealmBean scanPaperRealmBean2;
        if (cacheData == null) {
            scanPaperRealmBean2 = new ScanPaperRealmBean();
            map.put(scanPaperRealmBean, new CacheData(currentDepth, scanPaperRealmBean2));
        } else if (currentDepth >= cacheData.minDepth) {
            return (ScanPaperRealmBean) cacheData.object;
        } else {
            // The object was copied before at a deeper level, so its subtree was cut shorter.
            // Reusing it and lowering minDepth lets the levels below be copied again with more
            // room. Example: met first at depth 2 with maxDepth 2, it lost its answers; met again
            // at depth 1, it gets them.
            ScanPaperRealmBean scanPaperRealmBean3 = (ScanPaperRealmBean) cacheData.object;
            cacheData.minDepth = currentDepth;
            scanPaperRealmBean2 = scanPaperRealmBean3;
        }
        ((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBean2).realmSet$paperId(((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBean).realmGet$paperId());
        ((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBean2).realmSet$title(((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBean).realmGet$title());
        // At the depth limit the answers are cut off with null instead of being copied.
        if (currentDepth == maxDepth) {
            ((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBean2).realmSet$answers(null);
        } else {
            RealmList answers = ((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBean).realmGet$answers();
            RealmList realmList = new RealmList();
            ((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBean2).realmSet$answers(realmList);
            // Answers sit one level below this object.
            int nextDepth = currentDepth + 1;
            int size = answers.size();
            for (int i = 0; i < size; i++) {
                realmList.add(PaperAnswerRealmBeanRealmProxy.createDetachedCopy((PaperAnswerRealmBean) answers.get(i), nextDepth, maxDepth, map));
            }
        }
        return scanPaperRealmBean2;
    }

    /**
     * Creates a new managed object with the source's primary key and copies title and answers into
     * it. It does not search for an existing row itself; copyOrUpdate is the caller that checks.
     */
    public static ScanPaperRealmBean copy(Realm realm, ScanPaperRealmBean scanPaperRealmBean, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmObjectProxy = map.get(scanPaperRealmBean);
        if (realmObjectProxy != null) {
            return (ScanPaperRealmBean) realmObjectProxy;
        }
        // acceptDefault is false, so values assigned while the bean is being built are not
        // written; the fields are copied below once the object exists.
        ScanPaperRealmBean scanPaperRealmBean2 = realm.createObjectInternal(ScanPaperRealmBean.class, ((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBean).realmGet$paperId(), false, Collections.<String>emptyList());
        // Registered before the answers are copied, so a cycle back to this source returns the new
        // proxy instead of copying it again.
        map.put(scanPaperRealmBean, (RealmObjectProxy) scanPaperRealmBean2);
        ((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBean2).realmSet$title(((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBean).realmGet$title());
        RealmList answers = ((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBean).realmGet$answers();
        if (answers != null) {
            RealmList answers2 = ((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBean2).realmGet$answers();
            // The new object's list is cleared before the answers are added.
            answers2.clear();
            for (int i = 0; i < answers.size(); i++) {
                PaperAnswerRealmBean paperAnswerRealmBean = (PaperAnswerRealmBean) answers.get(i);
                // An answer already copied in this walk is linked directly. Any other goes to
                // copyOrUpdate, which copies it or, with update, merges it into an existing row.
                PaperAnswerRealmBean paperAnswerRealmBean2 = (PaperAnswerRealmBean) map.get(paperAnswerRealmBean);
                if (paperAnswerRealmBean2 != null) {
                    answers2.add(paperAnswerRealmBean2);
                } else {
                    answers2.add(PaperAnswerRealmBeanRealmProxy.copyOrUpdate(realm, paperAnswerRealmBean, update, map));
                }
            }
        }
        return scanPaperRealmBean2;
    }

    /**
     * Returns a managed object for the given one. An object already managed by a Realm with this
     * path is returned as is, and one from another thread is rejected. An unmanaged object is
     * copied in, or merged into the row with the same paperId when update is true.
     */
    public static ScanPaperRealmBean copyOrUpdate(Realm realm, ScanPaperRealmBean scanPaperRealmBean, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        if (scanPaperRealmBean instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) scanPaperRealmBean;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread cannot be read here, so the copy
                // is refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object already lives here, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return scanPaperRealmBean;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this walk gives the same result again.
        RealmObjectProxy cachedRealmObject = map.get(scanPaperRealmBean);
        if (cachedRealmObject != null) {
            return (ScanPaperRealmBean) cachedRealmObject;
        }
        ScanPaperRealmBeanRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(ScanPaperRealmBean.class);
            long primaryKeyColumnIndex = table.getPrimaryKey();
            String paperId = scanPaperRealmBean.realmGet$paperId();
            long rowIndex;
            if (paperId == null) {
                rowIndex = table.findFirstNull(primaryKeyColumnIndex);
            } else {
                rowIndex = table.findFirstString(primaryKeyColumnIndex, paperId);
            }
            // No row has the key, so a fresh copy is made even with update.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the proxy is built so injection binds it to
                    // the found row. The finally block clears it even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ScanPaperRealmBean.class), false, Collections.<String>emptyList());
                    realmObject = new ScanPaperRealmBeanRealmProxy();
                    // Mapped before update walks the answers, so cycles resolve to this proxy.
                    map.put(scanPaperRealmBean, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // Only a found row leads to update; every other case copies.
        return canUpdate ? update(realm, realmObject, scanPaperRealmBean, map) : copy(realm, scanPaperRealmBean, update, map);
    }

    /**
     * Overwrites the managed object's title and replaces its answers with those of newObject.
     * paperId is left alone because both share the key. Each answer is merged with update forced
     * to true.
     */
    static ScanPaperRealmBean update(Realm realm, ScanPaperRealmBean realmObject, ScanPaperRealmBean newObject, Map<RealmModel, RealmObjectProxy> map) {
        realmObject.realmSet$title(newObject.realmGet$title());
        RealmList newAnswers = newObject.realmGet$answers();
        RealmList managedAnswers = realmObject.realmGet$answers();
        // Cleared even when newObject has no answers, which leaves an empty list in that case.
        managedAnswers.clear();
        if (newAnswers != null) {
            for (int i = 0; i < newAnswers.size(); i++) {
                PaperAnswerRealmBean paperAnswerRealmBean = (PaperAnswerRealmBean) newAnswers.get(i);
                // A map hit reuses the managed answer already produced in this walk.
                PaperAnswerRealmBean cachedAnswer = (PaperAnswerRealmBean) map.get(paperAnswerRealmBean);
                if (cachedAnswer != null) {
                    managedAnswers.add(cachedAnswer);
                } else {
                    managedAnswers.add(PaperAnswerRealmBeanRealmProxy.copyOrUpdate(realm, paperAnswerRealmBean, true, map));
                }
            }
        }
        return realmObject;
    }

    /**
     * Entry point for a JSONObject import: the arguments are packed into a join point and a
     * closure so the around advice can wrap createOrUpdateFromJson.
     */
    public static ScanPaperRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        try {
            JoinPoint joinPoint = Factory.makeJP(createOrUpdateJsonJoinPoint, null, null, new Object[]{realm, jSONObject, Conversions.booleanObject(update)});
            return (ScanPaperRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(new ScanPaperRealmBeanRealmProxy$AjcClosure3(new Object[]{realm, jSONObject, Conversions.booleanObject(update), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates or updates one object from a JSONObject. With update, the row whose paperId matches
     * is reused; otherwise a new object is created, and that needs the paperId key to be present.
     * Only keys present in the JSON are applied, so an absent title or answers keeps its current
     * value on a reused row.
     */
    static final ScanPaperRealmBean createOrUpdateFromJson(Realm realm, JSONObject jSONObject, boolean update, JoinPoint joinPoint) {
        try {
            // Capacity one, because answers is the only field that can be excluded.
            List<String> excludeFields = new ArrayList<String>(1);
            ScanPaperRealmBeanRealmProxy scanPaperRealmBeanRealmProxy = null;
            if (update) {
                Table table = realm.getTable(ScanPaperRealmBean.class);
                long primaryKeyColumnIndex = table.getPrimaryKey();
                long rowIndex;
                // isNull is also true for an absent key. So with update, a missing paperId
                // searches for the row with a null key, and the missing-key check below runs only
                // when no such row exists.
                if (jSONObject.isNull("paperId")) {
                    rowIndex = table.findFirstNull(primaryKeyColumnIndex);
                } else {
                    rowIndex = table.findFirstString(primaryKeyColumnIndex, jSONObject.getString("paperId"));
                }
                if (rowIndex != -1L) {
                    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        // The context is set so the proxy constructor binds to the found row, and
                        // it is cleared in finally even if construction throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ScanPaperRealmBean.class), false, Collections.<String>emptyList());
                        scanPaperRealmBeanRealmProxy = new ScanPaperRealmBeanRealmProxy();
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (scanPaperRealmBeanRealmProxy == null) {
                // When the JSON supplies answers, defaults for that field are skipped during
                // creation, because the JSON list is applied right after.
                if (jSONObject.has("answers")) {
                    excludeFields.add("answers");
                }
                if (!jSONObject.has("paperId")) {
                    // Without a key no row can be created, so the import stops here.
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'paperId'.");
                } else if (jSONObject.isNull("paperId")) {
                    // An explicit JSON null is allowed because the primary key column is nullable.
                    scanPaperRealmBeanRealmProxy = (ScanPaperRealmBeanRealmProxy) realm.createObjectInternal(ScanPaperRealmBean.class, null, true, excludeFields);
                } else {
                    scanPaperRealmBeanRealmProxy = (ScanPaperRealmBeanRealmProxy) realm.createObjectInternal(ScanPaperRealmBean.class, jSONObject.getString("paperId"), true, excludeFields);
                }
            }
            if (jSONObject.has("title")) {
                if (jSONObject.isNull("title")) {
                    ((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBeanRealmProxy).realmSet$title(null);
                } else {
                    ((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBeanRealmProxy).realmSet$title(jSONObject.getString("title"));
                }
            }
            if (jSONObject.has("answers")) {
                // A JSON null empties the link list through realmSet$answers(null).
                if (jSONObject.isNull("answers")) {
                    ((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBeanRealmProxy).realmSet$answers(null);
                } else {
                    ((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBeanRealmProxy).realmGet$answers().clear();
                    // The existing list was cleared just above, so the JSON array replaces the
                    // answers instead of adding to them.
                    JSONArray jSONArray = jSONObject.getJSONArray("answers");
                    for (int i = 0; i < jSONArray.length(); i++) {
                        // Each element goes through the answer importer with the same update flag,
                        // and element order gives list order.
                        PaperAnswerRealmBean createOrUpdateUsingJsonObject = PaperAnswerRealmBeanRealmProxy.createOrUpdateUsingJsonObject(realm, jSONArray.getJSONObject(i), update);
                        ((ScanPaperRealmBeanRealmProxyInterface) scanPaperRealmBeanRealmProxy).realmGet$answers().add(createOrUpdateUsingJsonObject);
                    }
                }
            }
            return scanPaperRealmBeanRealmProxy;
        } catch (Throwable thrown) {
            // A checked JSONException from getString or getJSONArray leaves here unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * API level 11 is where android.util.JsonReader became available.
     */
    @TargetApi(11)
    public static ScanPaperRealmBean createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        try {
            // The arguments travel through the join point and closure so the around advice can
            // wrap createFromJsonStream.
            JoinPoint joinPoint = Factory.makeJP(createFromJsonStreamJoinPoint, null, null, realm, jsonReader);
            return (ScanPaperRealmBean) SafeAspectJ.aspectOf().aroundJoinPoint(new ScanPaperRealmBeanRealmProxy$AjcClosure5(new Object[]{realm, jsonReader, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads one JSON object from the stream into an unmanaged bean. This object reaches the Realm
     * only after the whole JSON object has been read and the key check has passed.
     */
    static final ScanPaperRealmBean createFromJsonStream(Realm realm, JsonReader jsonReader, JoinPoint joinPoint) {
        try {
            ScanPaperRealmBean obj = new ScanPaperRealmBean();
            jsonReader.beginObject();
            boolean jsonHasPrimaryKey = false;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (nextName.equals("paperId")) {
                    // A JSON null must still be consumed with skipValue to keep the reader in step
                    // with the stream.
                    if (jsonReader.peek() != JsonToken.NULL) {
                        ((ScanPaperRealmBeanRealmProxyInterface) obj).realmSet$paperId(jsonReader.nextString());
                    } else {
                        jsonReader.skipValue();
                        ((ScanPaperRealmBeanRealmProxyInterface) obj).realmSet$paperId(null);
                    }
                    // Set for a null key too, because a null key is valid.
                    jsonHasPrimaryKey = true;
                } else if (nextName.equals("title")) {
                    if (jsonReader.peek() != JsonToken.NULL) {
                        ((ScanPaperRealmBeanRealmProxyInterface) obj).realmSet$title(jsonReader.nextString());
                    } else {
                        jsonReader.skipValue();
                        ((ScanPaperRealmBeanRealmProxyInterface) obj).realmSet$title(null);
                    }
                } else if (!nextName.equals("answers")) {
                    // Values of unknown names are consumed and dropped.
                    jsonReader.skipValue();
                } else if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    ((ScanPaperRealmBeanRealmProxyInterface) obj).realmSet$answers(null);
                } else {
                    ((ScanPaperRealmBeanRealmProxyInterface) obj).realmSet$answers(new RealmList<PaperAnswerRealmBean>());
                    // A fresh list replaces any answers the bean started with, and the answer
                    // reader reads each array element in order.
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        ((ScanPaperRealmBeanRealmProxyInterface) obj).realmGet$answers().add(PaperAnswerRealmBeanRealmProxy.createUsingJsonStream(realm, jsonReader));
                    }
                    jsonReader.endArray();
                }
            }
            // endObject runs before the key check, so the object is fully consumed even when the
            // key is missing.
            jsonReader.endObject();
            if (!jsonHasPrimaryKey) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'paperId'.");
            }
            // copyToRealm turns the unmanaged bean into a managed one, and that result is
            // returned.
            return realm.copyToRealm(obj);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The table name is the model name with the class_ prefix.
     */
    public static String getTableName() {
        return "class_ScanPaperRealmBean";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Built from the Realm path, table name and row index, the same values equals compares, so
     * equal proxies hash alike. Example: with a null path and a null name, 527 becomes 527*31 =
     * 16337, and row index 5 gives 16337*31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        int hashCode = (path != null ? path.hashCode() : 0) + 527;
        hashCode = hashCode * 31 + (name != null ? name.hashCode() : 0);
        // Folds the high 32 bits into the low ones, the same mix Long.hashCode uses.
        hashCode = hashCode * 31 + ((int) ((index >>> 32) ^ index));
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        String str;
        // Classes must match exactly, so a subclass or a plain bean is never equal to a proxy.
        if (ScanPaperRealmBeanRealmProxy.class != obj.getClass()) {
            return false;
        }
        ScanPaperRealmBeanRealmProxy scanPaperRealmBeanRealmProxy = (ScanPaperRealmBeanRealmProxy) obj;
        String path = this.proxyState.getRealm$realm().getPath();
        String path2 = scanPaperRealmBeanRealmProxy.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal.
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else if (path2 != null) {
            return false;
        }
        str = this.proxyState.getRow$realm().getTable().getName();
        String name = scanPaperRealmBeanRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (str != null) {
            if (!str.equals(name)) {
                return false;
            }
        } else if (name != null) {
            return false;
        }
        // With the same file and table, the row index decides.
        return this.proxyState.getRow$realm().getIndex() == scanPaperRealmBeanRealmProxy.proxyState.getRow$realm().getIndex();
    }

    @Override
    public RealmList<PaperAnswerRealmBean> realmGet$answers() {
        // Fails fast on a closed or wrong-thread Realm before the row is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.answersList != null) {
            return this.answersList;
        }
        // Wraps the row's link list once; later calls reuse the same RealmList.
        this.answersList = new RealmList<PaperAnswerRealmBean>(PaperAnswerRealmBean.class, this.proxyState.getRow$realm().getLinkList(this.columnInfo.answersColumn), this.proxyState.getRealm$realm());
        return this.answersList;
    }

    @Override
    public String realmGet$paperId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.paperIdColumn);
    }

    @Override
    public String realmGet$title() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleColumn);
    }

    @Override
    public void realmSet$answers(RealmList<PaperAnswerRealmBean> realmList) {
        // During construction the values are defaults set while the bean is built, not writes by
        // the user.
        if (this.proxyState.isUnderConstruction()) {
            // Defaults are dropped unless the creating call asked for them.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field is set by the caller afterwards, as the JSON import does for
            // answers.
            if (this.proxyState.getExcludeFields$realm().contains("answers")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before linking.
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<PaperAnswerRealmBean> managedList = new RealmList<PaperAnswerRealmBean>();
                for (PaperAnswerRealmBean paperAnswerRealmBean : realmList) {
                    // Null entries and entries that are already managed are kept as they are; only
                    // unmanaged ones are copied.
                    if (paperAnswerRealmBean != null && !RealmObject.isManaged(paperAnswerRealmBean)) {
                        managedList.add(realm.copyToRealm(paperAnswerRealmBean));
                    } else {
                        managedList.add(paperAnswerRealmBean);
                    }
                }
                realmList = managedList;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        LinkView linkList = this.proxyState.getRow$realm().getLinkList(this.columnInfo.answersColumn);
        // The old links are removed first, so the list becomes exactly realmList, and null leaves
        // it empty.
        linkList.clear();
        if (realmList == null) {
            return;
        }
        for (RealmModel realmModel : realmList) {
            // Each element must be a managed object that is still valid.
            if (!RealmObject.isManaged(realmModel) || !RealmObject.isValid(realmModel)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmModel;
            // Compared by reference, so the element must belong to this very Realm instance, not
            // just the same file.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links store row indexes, in iteration order.
            linkList.add(realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public void realmSet$paperId(String value) {
        // During construction the key was already set when the row was created, so the write is
        // ignored.
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Once the object is built the key is fixed, and any attempt fails after the validity
        // check.
        throw new RealmException("Primary key field 'paperId' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$title(String value) {
        // After construction the value goes straight to the row; null becomes a null cell because
        // title is optional.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.titleColumn);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.titleColumn, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.titleColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.titleColumn, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints as Invalid object without touching the row.
        if (RealmObject.isValid(this)) {
            StringBuilder stringBuilder = new StringBuilder("ScanPaperRealmBean = proxy[");
            stringBuilder.append("{paperId:");
            stringBuilder.append(realmGet$paperId() != null ? realmGet$paperId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{title:");
            stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{answers:");
            stringBuilder.append("RealmList<PaperAnswerRealmBean>[");
            // Only the number of answers is shown. Example output: ScanPaperRealmBean =
            // proxy[{paperId:p1},{title:null},{answers:RealmList<PaperAnswerRealmBean>[2]}].
            stringBuilder.append(realmGet$answers().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
        return "Invalid object";
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is to an erased type variable, so nothing is checked and the original throwable
        // propagates. Callers write throw rethrow(x) so the method is seen to end there; it never
        // actually returns.
        throw (T) thrown;
    }
}
