/*
 * Backs a persisted record of a group id, an int rank type and a JSON text by sending field reads
 * and writes to a database row and its column indexes instead of Java fields. Before use,
 * injectContextState copies column info, Realm, row and default-value flags from the thread's
 * object context into proxyState; the getters and setters then work through that state. Static
 * helpers create rows from JSON objects or streams, copy unmanaged objects in, bulk-insert through
 * native table calls, and build detached copies. The jsonCode accessors, the context injection and
 * the two JSON entry points each hand a closure to the SafeAspectJ around advice, which runs the
 * matching static method.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.GroupRankingRealmBean;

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

public class GroupRankingRealmBeanRealmProxy extends GroupRankingRealmBean
        implements RealmObjectProxy, GroupRankingRealmBeanRealmProxyInterface {

    /**
     * Static join-point descriptions for the five wrapped methods; each wrapper passes its own to
     * Factory.makeJP, so initJoinPoints must have filled them before any wrapper runs, which the
     * static block below ensures.
     */
    private static JoinPoint.StaticPart injectObjectContextPoint = null;
    private static JoinPoint.StaticPart jsonCodeGetPoint = null;
    private static JoinPoint.StaticPart jsonCodeSetPoint = null;
    private static JoinPoint.StaticPart createOrUpdateJsonPoint = null;
    private static JoinPoint.StaticPart createFromStreamPoint = null;
    /**
     * Schema this class expects for its table, built once by createSchemaInfo and handed out as
     * the same instance by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Static initialisers run in text order, so the null assignments above happen first and
        // this call then replaces them.
        initJoinPoints();
        expectedObjectSchemaInfo = createSchemaInfo();
    }

    /**
     * Builds text such as GroupRankingRealmBean =
     * proxy[{groupId:g1},{rankType:2},{jsonCode:null}], printing null for null strings; an object
     * whose Realm or row is no longer valid gives Invalid object instead of letting the getters
     * throw. The jsonCode read here also passes through the aspect wrapper.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GroupRankingRealmBean = proxy[");

        stringBuilder.append("{");
        stringBuilder.append("groupId:");
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("rankType:");
        stringBuilder.append(realmGet$rankType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("jsonCode:");
        stringBuilder.append(realmGet$jsonCode() != null ? realmGet$jsonCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the identity of the row rather than its contents: Realm path, table name and row
     * index, the same three parts equals compares, so equal proxies share a hash. Changing groupId
     * or jsonCode leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 5 gives 5, while index 4294967297 (2^32 + 1)
        // XORed with its upper half 1 gives 2^32, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index in the same-named table of a
     * Realm at the same path; stored values are not compared, so two different rows with identical
     * contents are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact proxy class, so the plain bean or any subclass never compares equal
        // to a proxy.
        if (GroupRankingRealmBeanRealmProxy.class != obj.getClass()) {
            return false;
        }
        GroupRankingRealmBeanRealmProxy aGroupRankingRealmBean = (GroupRankingRealmBeanRealmProxy) obj;

        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aGroupRankingRealmBean.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, one null and one non-null as
        // different; table names below follow the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGroupRankingRealmBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.getRow$realm().getIndex() != aGroupRankingRealmBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Holds the column index of each of the three persisted fields for one schema, so the
     * accessors can address row cells by index without name lookups.
     */
    static final class GroupRankingRealmBeanColumnInfo extends ColumnInfo {

        long groupIdColumn;
        long rankTypeColumn;
        long jsonCodeColumn;

        GroupRankingRealmBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // Tells the base class to expect three columns, one per persisted field.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GroupRankingRealmBean");
            // Each index is looked up by field name in the GroupRankingRealmBean object schema, so
            // these names must match those in createSchemaInfo and fieldNames.
            this.groupIdColumn = addColumnDetails("groupId", objectSchemaInfo);
            this.rankTypeColumn = addColumnDetails("rankType", objectSchemaInfo);
            this.jsonCodeColumn = addColumnDetails("jsonCode", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its own state, then
         * copy(src, dst) moves the three indexes across.
         */
        GroupRankingRealmBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GroupRankingRealmBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to this class, so column info of another model class fails
            // here with ClassCastException.
            final GroupRankingRealmBeanColumnInfo srcInfo = (GroupRankingRealmBeanColumnInfo) src;
            final GroupRankingRealmBeanColumnInfo dstInfo = (GroupRankingRealmBeanColumnInfo) dst;
            dstInfo.groupIdColumn = srcInfo.groupIdColumn;
            dstInfo.rankTypeColumn = srcInfo.rankTypeColumn;
            dstInfo.jsonCodeColumn = srcInfo.jsonCodeColumn;
        }
    }

    /**
     * Column indexes for this proxy's table, set by injectContextState from the object context.
     */
    private GroupRankingRealmBeanColumnInfo columnInfo;
    /**
     * Holds the Realm, row and construction flags that every accessor reads; it stays null until
     * injectContextState runs, and that method never replaces it once set.
     */
    private ProxyState<GroupRankingRealmBean> proxyState;
    /**
     * Persisted field names in schema order, wrapped unmodifiable so callers of getFieldNames
     * cannot change the shared list.
     */
    private static final List<String> fieldNames;

    static {
        List<String> names = new ArrayList<String>();
        names.add("groupId");
        names.add("rankType");
        names.add("jsonCode");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Marks construction finished, after which setters take the managed path with validity checks
     * instead of the default-value path; the body reads proxyState, so that state must have been
     * injected before it runs.
     */
    GroupRankingRealmBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Builds the static join-point parts, each describing a method execution by name, declaring
     * type, parameter types and names, declared exceptions and return type as Factory strings.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("GroupRankingRealmBeanRealmProxy.java", GroupRankingRealmBeanRealmProxy.class);
        injectObjectContextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.GroupRankingRealmBeanRealmProxy", "", "", "", "void"), 90);
        jsonCodeGetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmGet$jsonCode", "io.realm.GroupRankingRealmBeanRealmProxy", "", "", "", "java.lang.String"), 157);
        jsonCodeSetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "realmSet$jsonCode", "io.realm.GroupRankingRealmBeanRealmProxy", "java.lang.String", "value", "", "void"), 163);
        createOrUpdateJsonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.GroupRankingRealmBeanRealmProxy", "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException", "com.galvevio.master.service.storage.bean.GroupRankingRealmBean"), 211);
        createFromStreamPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.GroupRankingRealmBeanRealmProxy", "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException", "com.galvevio.master.service.storage.bean.GroupRankingRealmBean"), 243);
    }

    /**
     * Creates a join point for this call and gives the SafeAspectJ around advice a closure holding
     * this proxy and that join point; running the closure calls injectContextState.
     */
    @Override
    public void realm$injectObjectContext() {
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(injectObjectContextPoint, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = new Object[]{this, joinPoint};
            aspectOf.aroundJoinPoint(new GroupRankingRealmBeanRealmProxy$InjectContextStateClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the advice or the wrapped method threw, checked exceptions
            // included, without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Takes column info, Realm, row and default-value settings from the object context in
     * BaseRealm.objectContext.
     */
    static final void injectContextState(GroupRankingRealmBeanRealmProxy receiver, JoinPoint joinPoint) {
        // Injection happens at most once per proxy; a later call leaves the existing state, row
        // and column info untouched.
        if (receiver.proxyState != null) {
            return;
        }
        // The context is read from the current thread's slot, so the values are the ones the
        // creating code placed there on this same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        receiver.columnInfo = (GroupRankingRealmBeanColumnInfo) context.getColumnInfo();
        // A fresh ProxyState is filled from the context here; the constructor later marks it
        // finished with setConstructionFinished.
        receiver.proxyState = new ProxyState<GroupRankingRealmBean>(receiver);
        receiver.proxyState.setRealm$realm(context.getRealm());
        receiver.proxyState.setRow$realm(context.getRow());
        receiver.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        receiver.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Calls checkIfValid first, so a read on an unusable Realm throws instead of touching the row;
     * a null cell returns null.
     */
    @Override
    public String realmGet$groupId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.groupIdColumn);
    }

    /**
     * Two paths: while the proxy is still under construction, the value is written as a default
     * only if the context accepted default values, and is otherwise dropped; once construction has
     * finished, writes go straight to the row.
     */
    @Override
    public void realmSet$groupId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction, null goes through setNull and a string through setString, both
            // on the table by row index with the default flag true.
            if (value == null) {
                row.getTable().setNull(columnInfo.groupIdColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.groupIdColumn, row.getIndex(), value, true);
            return;
        }
        // After construction a write checks the Realm first, and a null value clears the cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.groupIdColumn, value);
    }

    @Override
    public int realmGet$rankType() {
        proxyState.getRealm$realm().checkIfValid();
        // The cell is stored as a long and narrowed to int, so a stored value of 2147483648 would
        // come back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.rankTypeColumn);
    }

    @Override
    public void realmSet$rankType(int value) {
        // Same two-path rule as realmSet$groupId, without a null case because an int cannot be
        // null; the value widens to long for storage.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rankTypeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rankTypeColumn, value);
    }

    /**
     * Does not read the row itself: it builds a join point and closure and lets the SafeAspectJ
     * around advice run readJsonCode, returning that String.
     */
    @Override
    public String realmGet$jsonCode() {
        try {
            JoinPoint joinPoint = Factory.makeJP(jsonCodeGetPoint, this, this);
            return (String) SafeAspectJ.aspectOf().aroundJoinPoint(new GroupRankingRealmBeanRealmProxy$ReadJsonCodeClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The real read behind realmGet$jsonCode: validity check, then the string cell at
     * jsonCodeColumn, giving null for a null cell.
     */
    static final String readJsonCode(GroupRankingRealmBeanRealmProxy receiver, JoinPoint joinPoint) {
        receiver.proxyState.getRealm$realm().checkIfValid();
        return receiver.proxyState.getRow$realm().getString(receiver.columnInfo.jsonCodeColumn);
    }

    /**
     * Like the getter, hands this proxy, the value and a join point to the advice, which runs
     * writeJsonCode; the value is also recorded among the join point's arguments.
     */
    @Override
    public void realmSet$jsonCode(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(jsonCodeSetPoint, this, this, value);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = new Object[]{this, value, joinPoint};
            aspectOf.aroundJoinPoint(new GroupRankingRealmBeanRealmProxy$WriteJsonCodeClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The real write behind realmSet$jsonCode, following the same construction, default-value and
     * null rules as realmSet$groupId.
     */
    static final void writeJsonCode(GroupRankingRealmBeanRealmProxy receiver, String value, JoinPoint joinPoint) {
        if (receiver.proxyState.isUnderConstruction()) {
            if (!receiver.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = receiver.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(receiver.columnInfo.jsonCodeColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(receiver.columnInfo.jsonCodeColumn, row.getIndex(), value, true);
            return;
        }
        receiver.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            receiver.proxyState.getRow$realm().setNull(receiver.columnInfo.jsonCodeColumn);
            return;
        }
        receiver.proxyState.getRow$realm().setString(receiver.columnInfo.jsonCodeColumn, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new instance on each call, with the indexes resolved from the given schema.
     */
    public static GroupRankingRealmBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GroupRankingRealmBeanColumnInfo(schemaInfo);
    }

    /**
     * Declares the three persisted columns in the same order as fieldNames: two strings and one
     * integer. The last flag is set only for rankType, the int field that both JSON readers refuse
     * to set to null; the string columns accept null.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GroupRankingRealmBean");
        builder.addPersistedProperty("groupId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rankType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("jsonCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static String getTableName() {
        // The class name with a class_ prefix; the schema code above uses the bare class name
        // instead.
        return "class_GroupRankingRealmBean";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Boxes the boolean for both the join point and the state array, then lets the advice run
     * fromJsonObject with the four values in the order the closure unpacks them.
     */
    @SuppressWarnings("cast")
    public static GroupRankingRealmBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        try {
            JoinPoint joinPoint = Factory.makeJP(createOrUpdateJsonPoint, null, null, new Object[]{realm, json, Conversions.booleanObject(update)});
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = {realm, json, Conversions.booleanObject(update), joinPoint};
            return (GroupRankingRealmBean) aspectOf.aroundJoinPoint(new GroupRankingRealmBeanRealmProxy$FromJsonObjectClosure(objArr).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates a managed object first, then sets only the keys present in the JSON; absent keys
     * keep their column defaults, and keys not named here are ignored. For example, {"rankType":3}
     * yields an object with rankType 3 and both strings left untouched.
     */
    static final GroupRankingRealmBean fromJsonObject(Realm receiver, JSONObject json, boolean update, JoinPoint joinPoint) {
        try {
            GroupRankingRealmBean obj = receiver.createObjectInternal(GroupRankingRealmBean.class, true, Collections.<String>emptyList());
            if (json.has("groupId")) {
                if (json.isNull("groupId")) {
                    ((GroupRankingRealmBeanRealmProxyInterface) obj).realmSet$groupId(null);
                } else {
                    ((GroupRankingRealmBeanRealmProxyInterface) obj).realmSet$groupId(json.getString("groupId"));
                }
            }
            if (json.has("rankType")) {
                if (json.isNull("rankType")) {
                    // An explicit null for rankType throws IllegalArgumentException even though
                    // the object above has already been created; a missing rankType key is
                    // accepted.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rankType' to null.");
                }
                ((GroupRankingRealmBeanRealmProxyInterface) obj).realmSet$rankType(json.getInt("rankType"));
            }
            if (json.has("jsonCode")) {
                if (json.isNull("jsonCode")) {
                    ((GroupRankingRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(null);
                } else {
                    ((GroupRankingRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(json.getString("jsonCode"));
                }
            }
            return obj;
        } catch (Throwable thrown) {
            // JSONException from getString or getInt, and the IllegalArgumentException above,
            // leave through here unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a join point and a closure just like createOrUpdateUsingJsonObject and lets the
     * advice run fromJsonStream.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GroupRankingRealmBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        try {
            JoinPoint joinPoint = Factory.makeJP(createFromStreamPoint, null, null, realm, reader);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = {realm, reader, joinPoint};
            return (GroupRankingRealmBean) aspectOf.aroundJoinPoint(new GroupRankingRealmBeanRealmProxy$FromJsonStreamClosure(objArr).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads one JSON object into an unmanaged bean, then copies it into the Realm in one step, so
     * nothing reaches the Realm if parsing fails first. Keys may come in any order, and a repeated
     * key overwrites the earlier value.
     */
    static final GroupRankingRealmBean fromJsonStream(Realm receiver, JsonReader reader, JoinPoint joinPoint) {
        try {
            GroupRankingRealmBean obj = new GroupRankingRealmBean();
            // The reader must be positioned at the start of an object, or beginObject throws.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("groupId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        ((GroupRankingRealmBeanRealmProxyInterface) obj).realmSet$groupId(reader.nextString());
                    } else {
                        // The null token has to be consumed before setting null, or the next
                        // nextName call would land on it.
                        reader.skipValue();
                        ((GroupRankingRealmBeanRealmProxyInterface) obj).realmSet$groupId(null);
                    }
                } else if (name.equals("rankType")) {
                    if (reader.peek() != JsonToken.NULL) {
                        ((GroupRankingRealmBeanRealmProxyInterface) obj).realmSet$rankType(reader.nextInt());
                    } else {
                        reader.skipValue();
                        // The null is consumed before throwing, but parsing stops here and the
                        // bean never reaches the Realm.
                        throw new IllegalArgumentException("Trying to set non-nullable field 'rankType' to null.");
                    }
                } else if (!name.equals("jsonCode")) {
                    // Values of any other key are skipped whole, nested objects and arrays
                    // included.
                    reader.skipValue();
                } else if (reader.peek() != JsonToken.NULL) {
                    ((GroupRankingRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(reader.nextString());
                } else {
                    reader.skipValue();
                    ((GroupRankingRealmBeanRealmProxyInterface) obj).realmSet$jsonCode(null);
                }
            }
            // Consumes the closing brace, leaving the reader just after this object.
            reader.endObject();
            // Returns the managed copy made by copyToRealm, not the unmanaged obj.
            return receiver.copyToRealm(obj);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the object itself when a Realm at the same path already manages it, after rejecting
     * objects from a Realm on another thread; otherwise returns the copy already cached for it, or
     * makes one with copy.
     */
    public static GroupRankingRealmBean copyOrUpdate(Realm realm, GroupRankingRealmBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = ((RealmObjectProxy) object);
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm1 = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but owned by another thread is still rejected.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache lives for one copy operation, so an object met twice maps to a single managed
        // copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GroupRankingRealmBean) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies the three values from newObject through the interface
     * getters, so both plain beans and proxies from another Realm can be copied.
     */
    public static GroupRankingRealmBean copy(Realm realm, GroupRankingRealmBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (GroupRankingRealmBean) realmObjectProxy;
        }

        // Passes false for accepting default values, so setter calls made while the new proxy is
        // under construction are dropped; the values come from newObject just below instead.
        GroupRankingRealmBean realmObject = realm.createObjectInternal(GroupRankingRealmBean.class, false, Collections.<String>emptyList());
        // Registered before the fields are copied, so any lookup of newObject in the shared cache
        // during or after copying finds this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((GroupRankingRealmBeanRealmProxyInterface) realmObject).realmSet$groupId(((GroupRankingRealmBeanRealmProxyInterface) newObject).realmGet$groupId());
        ((GroupRankingRealmBeanRealmProxyInterface) realmObject).realmSet$rankType(((GroupRankingRealmBeanRealmProxyInterface) newObject).realmGet$rankType());
        ((GroupRankingRealmBeanRealmProxyInterface) realmObject).realmSet$jsonCode(((GroupRankingRealmBeanRealmProxyInterface) newObject).realmGet$jsonCode());
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index,
     * with no proxy created. An object already managed by a Realm at the same path is not
     * rewritten, and its existing index is returned.
     */
    public static long insert(Realm realm, GroupRankingRealmBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GroupRankingRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        GroupRankingRealmBeanColumnInfo columnInfo = (GroupRankingRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupRankingRealmBean.class);
        // Nothing here looks up an existing row, so each call with an unmanaged object adds a new
        // row, even when the contents match an earlier one.
        long rowIndex = OsObject.createRow(table);
        // Cached right after creation, so later lookups in the same cache find this row.
        cache.put(object, rowIndex);

        String groupId = ((GroupRankingRealmBeanRealmProxyInterface) object).realmGet$groupId();
        // Null strings are skipped, leaving the new row's default cell value; rankType is written
        // in every case.
        if (groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdColumn, rowIndex, groupId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rankTypeColumn, rowIndex, ((GroupRankingRealmBeanRealmProxyInterface) object).realmGet$rankType(), false);

        String jsonCode = ((GroupRankingRealmBeanRealmProxyInterface) object).realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are resolved once, then each
     * object is handled in turn. Objects already in the cache are skipped, so a duplicate in the
     * iterator gives one row; objects managed by a Realm at the same path are cached with their
     * existing index and not rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GroupRankingRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        GroupRankingRealmBeanColumnInfo columnInfo = (GroupRankingRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupRankingRealmBean.class);
        GroupRankingRealmBean object = null;
        while (objects.hasNext()) {
            // Each element must be a GroupRankingRealmBean, or this cast throws
            // ClassCastException.
            object = (GroupRankingRealmBean) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            String groupId = ((GroupRankingRealmBeanRealmProxyInterface) object).realmGet$groupId();
            if (groupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIdColumn, rowIndex, groupId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.rankTypeColumn, rowIndex, ((GroupRankingRealmBeanRealmProxyInterface) object).realmGet$rankType(), false);

            String jsonCode = ((GroupRankingRealmBeanRealmProxyInterface) object).realmGet$jsonCode();
            if (jsonCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
            }
        }
    }

    /**
     * Same as the single insert, except that null strings are written as explicit nulls instead of
     * being skipped. Nothing here looks up an existing row, so each unmanaged object gets a new
     * one.
     */
    public static long insertOrUpdate(Realm realm, GroupRankingRealmBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GroupRankingRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        GroupRankingRealmBeanColumnInfo columnInfo = (GroupRankingRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupRankingRealmBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String groupId = ((GroupRankingRealmBeanRealmProxyInterface) object).realmGet$groupId();
        if (groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdColumn, rowIndex, groupId, false);
        } else {
            // An explicit null makes the cell null whatever default value the new row started
            // with.
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rankTypeColumn, rowIndex, ((GroupRankingRealmBeanRealmProxyInterface) object).realmGet$rankType(), false);

        String jsonCode = ((GroupRankingRealmBeanRealmProxyInterface) object).realmGet$jsonCode();
        if (jsonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-Realm skipping as the bulk insert
     * and explicit nulls for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GroupRankingRealmBean.class);
        long tableNativePtr = table.getNativePtr();
        GroupRankingRealmBeanColumnInfo columnInfo = (GroupRankingRealmBeanColumnInfo) realm.getSchema().getColumnInfo(GroupRankingRealmBean.class);
        GroupRankingRealmBean object = null;
        while (objects.hasNext()) {
            object = (GroupRankingRealmBean) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            String groupId = ((GroupRankingRealmBeanRealmProxyInterface) object).realmGet$groupId();
            if (groupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIdColumn, rowIndex, groupId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.rankTypeColumn, rowIndex, ((GroupRankingRealmBeanRealmProxyInterface) object).realmGet$rankType(), false);

            String jsonCode = ((GroupRankingRealmBeanRealmProxyInterface) object).realmGet$jsonCode();
            if (jsonCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, jsonCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.jsonCodeColumn, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into an unmanaged bean, reusing copies through a cache keyed by the
     * source object. Returns null for a null source or when currentDepth is past maxDepth, for
     * example depth 3 with maxDepth 2.
     */
    public static GroupRankingRealmBean createDetachedCopy(GroupRankingRealmBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GroupRankingRealmBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GroupRankingRealmBean();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as is. If this visit is
            // shallower, for example cached at depth 2 and now reached at depth 1, the same bean
            // is refilled and its minDepth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (GroupRankingRealmBean) cachedObject.object;
            } else {
                unmanagedObject = (GroupRankingRealmBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        // Values are read through the interface getters, so for a managed source each read passes
        // the Realm validity check, and the jsonCode read also goes through the aspect wrapper.
        unmanagedObject.realmSet$groupId(((GroupRankingRealmBeanRealmProxyInterface) realmObject).realmGet$groupId());
        unmanagedObject.realmSet$rankType(((GroupRankingRealmBeanRealmProxyInterface) realmObject).realmGet$rankType());
        unmanagedObject.realmSet$jsonCode(((GroupRankingRealmBeanRealmProxyInterface) realmObject).realmGet$jsonCode());

        return unmanagedObject;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged; the
        // declared RuntimeException return type lets callers write throw rethrow(...) where a
        // return value or a throw is required.
        throw (T) thrown;
    }

}
