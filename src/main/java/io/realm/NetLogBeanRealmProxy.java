/*
 * Backs a NetLogBean with one row of a Realm table. Each accessor reads or writes one column of
 * the row held in proxyState, using column indexes resolved once into NetLogBeanColumnInfo. Static
 * helpers move data the other way: they copy, insert or upsert plain beans by their string id key,
 * build objects from JSONObject or JsonReader input, and make detached copies. A managed instance
 * can only be built while the thread's BaseRealm.objectContext is filled, because initProxyState
 * pulls the realm, row and column info from it. The response-side accessors and both JSON
 * factories go through SafeAspectJ.aroundJoinPoint, whose closures call back into the static
 * bodies here.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.galvevio.master.service.storage.bean.NetLogBean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.exceptions.RealmException;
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

public class NetLogBeanRealmProxy extends NetLogBean
        implements RealmObjectProxy, NetLogBeanRealmProxyInterface {

    /**
     * Holds the table column index of each of the eleven persisted fields, looked up by field name
     * in the object schema. Accessors, inserts and upserts reach row cells only through these
     * fields, so a field added to createSchemaInfo needs a matching index here and in both copy
     * paths.
     */
    static final class NetLogBeanColumnInfo extends ColumnInfo {
        long idIndex;
        long timeMillisIndex;
        long requestMethodIndex;
        long requestUrlIndex;
        long timeCostIndex;
        long requestHeadersIndex;
        long responseBodyIndex;
        long responseContentTypeIndex;
        long responseCodeIndex;
        long responseMessageIndex;
        long responseLengthIndex;

        NetLogBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed up equals the number of columns registered by the addColumnDetails
            // calls below.
            super(11);
            // The schema is looked up by the bare name NetLogBean, not the class_NetLogBean string
            // that getTableName returns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NetLogBean");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.timeMillisIndex = addColumnDetails("timeMillis", objectSchemaInfo);
            this.requestMethodIndex = addColumnDetails("requestMethod", objectSchemaInfo);
            this.requestUrlIndex = addColumnDetails("requestUrl", objectSchemaInfo);
            this.timeCostIndex = addColumnDetails("timeCost", objectSchemaInfo);
            this.requestHeadersIndex = addColumnDetails("requestHeaders", objectSchemaInfo);
            this.responseBodyIndex = addColumnDetails("responseBody", objectSchemaInfo);
            this.responseContentTypeIndex = addColumnDetails("responseContentType", objectSchemaInfo);
            this.responseCodeIndex = addColumnDetails("responseCode", objectSchemaInfo);
            this.responseMessageIndex = addColumnDetails("responseMessage", objectSchemaInfo);
            this.responseLengthIndex = addColumnDetails("responseLength", objectSchemaInfo);
        }

        /**
         * Clones an existing column info. The base constructor takes the shared state, and
         * copy(src, this) then fills this subclass's eleven index fields from src.
         */
        NetLogBeanColumnInfo(ColumnInfo src, boolean mutableColumns) {
            super(src, mutableColumns);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutableColumns) {
            return new NetLogBeanColumnInfo(this, mutableColumns);
        }

        /**
         * Both arguments are cast to NetLogBeanColumnInfo, so a column info built for another
         * class fails here with ClassCastException. Any index field left out of this list would
         * keep the long default 0 in the copy and point accessors at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NetLogBeanColumnInfo src = (NetLogBeanColumnInfo) rawSrc;
            final NetLogBeanColumnInfo dst = (NetLogBeanColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.timeMillisIndex = src.timeMillisIndex;
            dst.requestMethodIndex = src.requestMethodIndex;
            dst.requestUrlIndex = src.requestUrlIndex;
            dst.timeCostIndex = src.timeCostIndex;
            dst.requestHeadersIndex = src.requestHeadersIndex;
            dst.responseBodyIndex = src.responseBodyIndex;
            dst.responseContentTypeIndex = src.responseContentTypeIndex;
            dst.responseCodeIndex = src.responseCodeIndex;
            dst.responseMessageIndex = src.responseMessageIndex;
            dst.responseLengthIndex = src.responseLengthIndex;
        }
    }

    /**
     * Holds one join point descriptor per advised method, all filled by initJoinPoints. Each
     * advised wrapper hands its own descriptor to Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart getResponseBodyStaticPart;
    private static JoinPoint.StaticPart setResponseBodyStaticPart;
    private static JoinPoint.StaticPart getResponseContentTypeStaticPart;
    private static JoinPoint.StaticPart setResponseContentTypeStaticPart;
    private static JoinPoint.StaticPart getResponseCodeStaticPart;
    private static JoinPoint.StaticPart setResponseCodeStaticPart;
    private static JoinPoint.StaticPart getResponseMessageStaticPart;
    private static JoinPoint.StaticPart setResponseMessageStaticPart;
    private static JoinPoint.StaticPart getResponseLengthStaticPart;
    private static JoinPoint.StaticPart setResponseLengthStaticPart;
    /**
     * The two static JSON factories get descriptors too; their wrappers pass null for this and
     * target because no instance exists.
     */
    private static JoinPoint.StaticPart createOrUpdateUsingJsonObjectStaticPart;
    private static JoinPoint.StaticPart createUsingJsonStreamStaticPart;
    private static JoinPoint.StaticPart injectObjectContextStaticPart;
    /**
     * Built once in the static initializer; getExpectedObjectSchemaInfo hands out this same
     * instance every time.
     */
    private static final OsObjectSchemaInfo schemaInfo;
    /**
     * Set per instance, and only by initProxyState from the thread's object context. Every getter
     * and setter reads its column index through it.
     */
    private NetLogBeanColumnInfo columnInfo;
    /**
     * Stays null until initProxyState runs. That null check is what stops a second injection from
     * replacing the realm and row already bound.
     */
    private ProxyState<NetLogBean> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // Runs before anything else in the initializer, so every descriptor exists before an
        // advised getter, setter or JSON factory of this class can be reached.
        initJoinPoints();
        schemaInfo = createSchemaInfo();
        // Names are added in the same order as the columns in createSchemaInfo and
        // NetLogBeanColumnInfo. The list is wrapped unmodifiable so getFieldNames can return the
        // shared instance directly.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("timeMillis");
        fieldNames.add("requestMethod");
        fieldNames.add("requestUrl");
        fieldNames.add("timeCost");
        fieldNames.add("requestHeaders");
        fieldNames.add("responseBody");
        fieldNames.add("responseContentType");
        fieldNames.add("responseCode");
        fieldNames.add("responseMessage");
        fieldNames.add("responseLength");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Requires proxyState to be filled already, or this line fails with NullPointerException.
     * Marking construction finished moves every setter from the under-construction path to the
     * path that validates the realm and writes straight to the row, and makes realmSet$id throw
     * from then on.
     */
    NetLogBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Builds the AspectJ join point descriptors used by the advised methods.
    private static void initJoinPoints() {
        // The factory is bound to this class, so every descriptor names NetLogBeanRealmProxy as
        // the declaring type. Signature strings list parameter types, parameter names and thrown
        // types, with colons between entries.
        Factory factory = new Factory("NetLogBeanRealmProxy.java", NetLogBeanRealmProxy.class);
        injectObjectContextStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "realm$injectObjectContext", "io.realm.NetLogBeanRealmProxy", "", "", "",
                "void"), 122);
        getResponseBodyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "realmGet$responseBody", "io.realm.NetLogBeanRealmProxy", "", "", "",
                "java.lang.String"), 297);
        setResponseLengthStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "realmSet$responseLength", "io.realm.NetLogBeanRealmProxy", "long", "value",
                "", "void"), 415);
        // The parameter list realm:json:update and the thrown JSONException recorded here describe
        // createOrUpdateUsingJsonObject's own signature, not that of createFromJsonObject.
        createOrUpdateUsingJsonObjectStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createOrUpdateUsingJsonObject", "io.realm.NetLogBeanRealmProxy",
                "io.realm.Realm:org.json.JSONObject:boolean", "realm:json:update", "org.json.JSONException",
                "com.galvevio.master.service.storage.bean.NetLogBean"), 463);
        createUsingJsonStreamStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createUsingJsonStream", "io.realm.NetLogBeanRealmProxy",
                "io.realm.Realm:android.util.JsonReader", "realm:reader", "java.io.IOException",
                "com.galvevio.master.service.storage.bean.NetLogBean"), 574);
        setResponseBodyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "realmSet$responseBody", "io.realm.NetLogBeanRealmProxy", "java.lang.String",
                "value", "", "void"), 303);
        getResponseContentTypeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "realmGet$responseContentType", "io.realm.NetLogBeanRealmProxy", "", "", "",
                "java.lang.String"), 327);
        setResponseContentTypeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "realmSet$responseContentType", "io.realm.NetLogBeanRealmProxy",
                "java.lang.String", "value", "", "void"), 333);
        getResponseCodeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "realmGet$responseCode", "io.realm.NetLogBeanRealmProxy", "", "", "", "int"),
                357);
        setResponseCodeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "realmSet$responseCode", "io.realm.NetLogBeanRealmProxy", "int", "value", "",
                "void"), 363);
        getResponseMessageStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "realmGet$responseMessage", "io.realm.NetLogBeanRealmProxy", "", "", "",
                "java.lang.String"), 379);
        setResponseMessageStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "realmSet$responseMessage", "io.realm.NetLogBeanRealmProxy",
                "java.lang.String", "value", "", "void"), 385);
        getResponseLengthStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "realmGet$responseLength", "io.realm.NetLogBeanRealmProxy", "", "", "",
                "long"), 409);
    }

    /**
     * Hands initProxyState to the aspect through InitProxyStateClosure. The args array must be
     * {this, point} in that order, because the closure casts slot 0 to the proxy and slot 1 to the
     * JoinPoint.
     */
    @Override
    public void realm$injectObjectContext() {
        try {
            JoinPoint point = Factory.makeJP(injectObjectContextStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new NetLogBeanRealmProxy$InitProxyStateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect or from the body leaves as it is, checked or not,
            // through rethrowUnchecked. It is never wrapped in another exception.
            throw rethrowUnchecked(throwable);
        }

    }

    /**
     * Fills columnInfo and proxyState from the current thread's BaseRealm.objectContext, so it
     * must run while a caller such as copyOrUpdate has that context set. If proxyState is already
     * present it does nothing, and the first realm and row bound stay in place.
     */
    static final void initProxyState(NetLogBeanRealmProxy proxy, JoinPoint point) {
        if(proxy.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // The cast assumes the context carries this class's column info. copyOrUpdate and
            // createFromJsonObject supply realm.getSchema().getColumnInfo(NetLogBean.class) for
            // exactly that reason.
            proxy.columnInfo = (NetLogBeanColumnInfo)context.getColumnInfo();
            proxy.proxyState = new ProxyState<NetLogBean>(proxy);
            proxy.proxyState.setRealm$realm(context.getRealm());
            proxy.proxyState.setRow$realm(context.getRow());
            proxy.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            // The default-value flag and exclude list copied here are what the setters later
            // consult while construction is unfinished.
            proxy.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }

    }

    /**
     * Validates the realm before reading, so the row is never touched through an invalid realm.
     * All the request-side getters follow this same two-step shape.
     */
    @Override
    public String realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);
    }

    /**
     * Returns the live state rather than a copy; copyOrUpdate, insert and insertOrUpdate use it to
     * find this object's realm path, thread and row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * timeMillis is an INTEGER column and is read back as a long with no narrowing.
     */
    @Override
    public long realmGet$timeMillis() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.timeMillisIndex);
    }

    /**
     * The request-side getters read Row directly and never pass through SafeAspectJ, unlike the
     * response-side getters further down.
     */
    @Override
    public String realmGet$requestMethod() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.requestMethodIndex);
    }

    @Override
    public String realmGet$requestUrl() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.requestUrlIndex);
    }

    /**
     * timeCost is stored and returned as a string column even though it sits beside numeric timing
     * fields.
     */
    @Override
    public String realmGet$timeCost() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.timeCostIndex);
    }

    @Override
    public String realmGet$requestHeaders() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.requestHeadersIndex);
    }

    /**
     * Holds the actual read behind realmGet$responseBody and is reached from
     * GetResponseBody2Closure. The point argument is carried through so the closure's call matches
     * this signature.
     */
    static final String getResponseBody2(NetLogBeanRealmProxy proxy, JoinPoint point) {
        proxy.proxyState.getRealm$realm().checkIfValid();
        return proxy.proxyState.getRow$realm().getString(proxy.columnInfo.responseBodyIndex);
    }

    /**
     * Builds a join point for this call, packs {this, point} for GetResponseBody2Closure, and lets
     * SafeAspectJ.aroundJoinPoint decide how the body runs. Whatever the aspect returns is cast to
     * String here.
     */
    @Override
    public String realmGet$responseBody() {
        try {
            JoinPoint point = Factory.makeJP(getResponseBodyStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (String) aspect.aroundJoinPoint(new NetLogBeanRealmProxy$GetResponseBody2Closure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Holds the read behind realmGet$responseContentType, run from GetResponseContentType2Closure
     * with the same validate-then-read steps as the plain getters.
     */
    static final String getResponseContentType2(NetLogBeanRealmProxy proxy, JoinPoint point) {
        proxy.proxyState.getRealm$realm().checkIfValid();
        return proxy.proxyState.getRow$realm().getString(proxy.columnInfo.responseContentTypeIndex);
    }

    @Override
    public String realmGet$responseContentType() {
        try {
            JoinPoint point = Factory.makeJP(getResponseContentTypeStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (String) aspect.aroundJoinPoint(new NetLogBeanRealmProxy$GetResponseContentType2Closure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Narrows the stored long to int. Values written through setResponseCode2 were widened from
     * int, so 404 goes in as 404L and comes back as 404. A value outside int range put into the
     * column another way would keep only its low 32 bits.
     */
    static final int getResponseCode2(NetLogBeanRealmProxy proxy, JoinPoint point) {
        proxy.proxyState.getRealm$realm().checkIfValid();
        return (int)proxy.proxyState.getRow$realm().getLong(proxy.columnInfo.responseCodeIndex);
    }

    /**
     * GetResponseCode2Closure boxes the int result with Conversions.intObject, and
     * Conversions.intValue unboxes whatever the aspect returns before it reaches the caller.
     */
    @Override
    public int realmGet$responseCode() {
        try {
            JoinPoint point = Factory.makeJP(getResponseCodeStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return Conversions.intValue(aspect.aroundJoinPoint(new NetLogBeanRealmProxy$GetResponseCode2Closure(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Holds the read behind realmGet$responseMessage, run from GetResponseMessage2Closure.
     */
    static final String getResponseMessage2(NetLogBeanRealmProxy proxy, JoinPoint point) {
        proxy.proxyState.getRealm$realm().checkIfValid();
        return proxy.proxyState.getRow$realm().getString(proxy.columnInfo.responseMessageIndex);
    }

    @Override
    public String realmGet$responseMessage() {
        try {
            JoinPoint point = Factory.makeJP(getResponseMessageStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (String) aspect.aroundJoinPoint(new NetLogBeanRealmProxy$GetResponseMessage2Closure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Holds the read behind realmGet$responseLength; the column is read as a long with no
     * conversion.
     */
    static final long getResponseLength2(NetLogBeanRealmProxy proxy, JoinPoint point) {
        proxy.proxyState.getRealm$realm().checkIfValid();
        return proxy.proxyState.getRow$realm().getLong(proxy.columnInfo.responseLengthIndex);
    }

    /**
     * Has the same wrapper shape as realmGet$responseCode, but boxes and unboxes through
     * Conversions.longObject and Conversions.longValue.
     */
    @Override
    public long realmGet$responseLength() {
        try {
            JoinPoint point = Factory.makeJP(getResponseLengthStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return Conversions.longValue(aspect.aroundJoinPoint(new NetLogBeanRealmProxy$GetResponseLength2Closure(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * While the object is under construction this accepts the value and ignores it, because the
     * key is supplied when the row is created, as copy and createFromJsonObject do through
     * createObjectInternal. Once construction has finished, every call validates the realm and
     * then throws RealmException, so the key of a managed object can never change.
     */
    @Override
    public void realmSet$id(String value) {
        if(!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * The write path depends on construction state. During construction the setter writes only
     * when default values are accepted, and it goes through the row's table with the trailing flag
     * set. Afterwards it validates the realm and writes straight to the row. Every setter below
     * repeats these two paths.
     */
    @Override
    public void realmSet$timeMillis(long value) {
        if(this.proxyState.isUnderConstruction()) {
            // Returning here leaves the column as the row was created, and raises no error.
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.timeMillisIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.timeMillisIndex, value);
        }

    }

    /**
     * requestMethod is a nullable string column, so null is written with setNull on either path
     * and any other value with setString.
     */
    @Override
    public void realmSet$requestMethod(String value) {
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            // The null test comes before setString because null strings are stored through the
            // separate setNull call.
            if(value == null) {
                row.getTable().setNull(this.columnInfo.requestMethodIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.requestMethodIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.requestMethodIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.requestMethodIndex, value);
            }
        }

    }

    @Override
    public void realmSet$requestUrl(String value) {
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if(value == null) {
                row.getTable().setNull(this.columnInfo.requestUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.requestUrlIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.requestUrlIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.requestUrlIndex, value);
            }
        }

    }

    @Override
    public void realmSet$timeCost(String value) {
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if(value == null) {
                row.getTable().setNull(this.columnInfo.timeCostIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.timeCostIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.timeCostIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.timeCostIndex, value);
            }
        }

    }

    @Override
    public void realmSet$requestHeaders(String value) {
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if(value == null) {
                row.getTable().setNull(this.columnInfo.requestHeadersIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.requestHeadersIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.requestHeadersIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.requestHeadersIndex, value);
            }
        }

    }

    /**
     * Holds the body of realmSet$responseBody, run from SetResponseBody2Closure. Its null handling
     * and construction logic match the unadvised string setters above.
     */
    static final void setResponseBody2(NetLogBeanRealmProxy proxy, String value, JoinPoint point) {
        if(proxy.proxyState.isUnderConstruction()) {
            if(!proxy.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxy.proxyState.getRow$realm();
            if(value == null) {
                row.getTable().setNull(proxy.columnInfo.responseBodyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(proxy.columnInfo.responseBodyIndex, row.getIndex(), value, true);
            }
        } else {
            proxy.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                proxy.proxyState.getRow$realm().setNull(proxy.columnInfo.responseBodyIndex);
            } else {
                proxy.proxyState.getRow$realm().setString(proxy.columnInfo.responseBodyIndex, value);
            }
        }

    }

    /**
     * The value goes into the join point as its argument and also into slot 1 of the closure
     * state. SetResponseBody2Closure casts slot 1 back to String before calling setResponseBody2.
     */
    @Override
    public void realmSet$responseBody(String value) {
        try {
            JoinPoint point = Factory.makeJP(setResponseBodyStaticPart, this, this, value);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, value, point};
            aspect.aroundJoinPoint(new NetLogBeanRealmProxy$SetResponseBody2Closure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Holds the body of realmSet$responseContentType, run from SetResponseContentType2Closure with
     * the same two write paths.
     */
    static final void setResponseContentType2(NetLogBeanRealmProxy proxy, String value, JoinPoint point) {
        if(proxy.proxyState.isUnderConstruction()) {
            if(!proxy.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxy.proxyState.getRow$realm();
            if(value == null) {
                row.getTable().setNull(proxy.columnInfo.responseContentTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(proxy.columnInfo.responseContentTypeIndex, row.getIndex(), value, true);
            }
        } else {
            proxy.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                proxy.proxyState.getRow$realm().setNull(proxy.columnInfo.responseContentTypeIndex);
            } else {
                proxy.proxyState.getRow$realm().setString(proxy.columnInfo.responseContentTypeIndex, value);
            }
        }

    }

    @Override
    public void realmSet$responseContentType(String value) {
        try {
            JoinPoint point = Factory.makeJP(setResponseContentTypeStaticPart, this, this, value);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, value, point};
            aspect.aroundJoinPoint(new NetLogBeanRealmProxy$SetResponseContentType2Closure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Widens the int to long because responseCode lives in an INTEGER column written with setLong.
     * getResponseCode2 narrows it back, so every int value round-trips unchanged.
     */
    static final void setResponseCode2(NetLogBeanRealmProxy proxy, int value, JoinPoint point) {
        if(proxy.proxyState.isUnderConstruction()) {
            if(!proxy.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxy.proxyState.getRow$realm();
            row.getTable().setLong(proxy.columnInfo.responseCodeIndex, row.getIndex(), (long)value, true);
        } else {
            proxy.proxyState.getRealm$realm().checkIfValid();
            proxy.proxyState.getRow$realm().setLong(proxy.columnInfo.responseCodeIndex, (long)value);
        }

    }

    /**
     * The int is boxed separately for the join point and for the closure state, and
     * SetResponseCode2Closure unboxes slot 1 with Conversions.intValue.
     */
    @Override
    public void realmSet$responseCode(int value) {
        try {
            JoinPoint point = Factory.makeJP(setResponseCodeStaticPart, this, this, Conversions.intObject(value));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(value), point};
            aspect.aroundJoinPoint(new NetLogBeanRealmProxy$SetResponseCode2Closure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Holds the body of realmSet$responseMessage, run from SetResponseMessage2Closure.
     */
    static final void setResponseMessage2(NetLogBeanRealmProxy proxy, String value, JoinPoint point) {
        if(proxy.proxyState.isUnderConstruction()) {
            if(!proxy.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxy.proxyState.getRow$realm();
            if(value == null) {
                row.getTable().setNull(proxy.columnInfo.responseMessageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(proxy.columnInfo.responseMessageIndex, row.getIndex(), value, true);
            }
        } else {
            proxy.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                proxy.proxyState.getRow$realm().setNull(proxy.columnInfo.responseMessageIndex);
            } else {
                proxy.proxyState.getRow$realm().setString(proxy.columnInfo.responseMessageIndex, value);
            }
        }

    }

    @Override
    public void realmSet$responseMessage(String value) {
        try {
            JoinPoint point = Factory.makeJP(setResponseMessageStaticPart, this, this, value);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, value, point};
            aspect.aroundJoinPoint(new NetLogBeanRealmProxy$SetResponseMessage2Closure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Holds the body of realmSet$responseLength. The long goes into the column unchanged on both
     * paths.
     */
    static final void setResponseLength2(NetLogBeanRealmProxy proxy, long value, JoinPoint point) {
        if(proxy.proxyState.isUnderConstruction()) {
            if(!proxy.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxy.proxyState.getRow$realm();
            row.getTable().setLong(proxy.columnInfo.responseLengthIndex, row.getIndex(), value, true);
        } else {
            proxy.proxyState.getRealm$realm().checkIfValid();
            proxy.proxyState.getRow$realm().setLong(proxy.columnInfo.responseLengthIndex, value);
        }

    }

    /**
     * Boxes the long with Conversions.longObject for the join point and the closure state;
     * SetResponseLength2Closure unboxes it again.
     */
    @Override
    public void realmSet$responseLength(long value) {
        try {
            JoinPoint point = Factory.makeJP(setResponseLengthStaticPart, this, this, Conversions.longObject(value));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.longObject(value), point};
            aspect.aroundJoinPoint(new NetLogBeanRealmProxy$SetResponseLength2Closure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Declares the table layout: the string column id plus ten others. The three integer columns
     * alone have the last flag set, matching the three fields that every JSON reader here refuses
     * to set to null. The column order matches FIELD_NAMES and NetLogBeanColumnInfo.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NetLogBean");
        // id is the only property with its first two flags set. Every key lookup in this class
        // pairs table.getPrimaryKey() with realmGet$id().
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("timeMillis", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("requestMethod", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("requestUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeCost", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("requestHeaders", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("responseBody", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("responseContentType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("responseCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("responseMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("responseLength", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static NetLogBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NetLogBeanColumnInfo(schemaInfo);
    }

    /**
     * Differs from the schema name used in createSchemaInfo and NetLogBeanColumnInfo by its class_
     * prefix.
     */
    public static String getTableName() {
        return "class_NetLogBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns a managed NetLogBean for bean in realm. A proxy already managed by a realm at the
     * same path comes back as it is, a proxy owned by another thread is rejected, and a result
     * already in map is reused. With update set and an existing row whose id matches, that row is
     * wrapped and overwritten by update; every other case goes to copy, which creates a new row.
     */
    public static NetLogBean copyOrUpdate(Realm realm, NetLogBean bean, boolean update,
            Map<RealmModel, RealmObjectProxy> map) {
        if(bean instanceof RealmObjectProxy) {
            RealmObjectProxy beanProxy = (RealmObjectProxy)bean;
            if(beanProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = beanProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a proxy from another thread is
                // rejected even when its realm has the same path.
                if(otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path on the same thread means bean already lives in this realm, so no copy
                // is made and nothing is added to map.
                if(otherRealm.getPath().equals(realm.getPath())) {
                    return bean;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // map links source objects to their managed results, so a bean met earlier in the same
        // pass is returned without being written again.
        RealmObjectProxy cachedProxy = map.get(bean);
        if(cachedProxy != null) {
            return (NetLogBean)cachedProxy;
        }
        NetLogBeanRealmProxy realmObject = null;
        boolean canUpdate;
        if(update) {
            Table table = realm.getTable(NetLogBean.class);
            long pkColumnIndex = table.getPrimaryKey();
            String primaryKeyValue = bean.realmGet$id();
            long rowIndex;
            // A null id is searched as the null key with findFirstNull rather than being passed to
            // findFirstString.
            if(primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            // For example, with update true and id "a", a table with no "a" row gives -1, so
            // canUpdate is false and copy inserts a new row. If an "a" row exists, canUpdate
            // becomes true and that row is overwritten in place.
            if(rowIndex == -1L) {
                canUpdate = false;
            } else {
                // context.set must come before the constructor, because initProxyState reads the
                // row and column info from it. The finally clear keeps a stale context from
                // reaching the next object built on this thread, even if construction throws.
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NetLogBean.class),
                            false, Collections.<String>emptyList());
                    realmObject = new NetLogBeanRealmProxy();
                    // The mapping is stored before update runs, so any later lookup of the same
                    // bean in this pass finds the managed object.
                    map.put(bean, realmObject);
                } finally {
                    context.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        return canUpdate ? update(realm, realmObject, bean, map) : copy(realm, bean, update, map);
    }

    /**
     * Creates a new row keyed by bean's id and fills every other column from bean's getters. The
     * result goes into map first, so repeat requests for the same bean return this object. Writes
     * go through the managed object's setters, so the response-side values pass through
     * SafeAspectJ.
     */
    public static NetLogBean copy(Realm realm, NetLogBean bean, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy mainProxy = map.get(bean);
        if(mainProxy != null) {
            return (NetLogBean)mainProxy;
        } else {
            // The key is given at creation, which is why realmSet$id is never called on the new
            // object. The empty list excludes no fields.
            NetLogBean proxy = realm.createObjectInternal(NetLogBean.class, bean.realmGet$id(), false, Collections.<String>emptyList());
            map.put(bean, (RealmObjectProxy)proxy);
            proxy.realmSet$timeMillis(bean.realmGet$timeMillis());
            proxy.realmSet$requestMethod(bean.realmGet$requestMethod());
            proxy.realmSet$requestUrl(bean.realmGet$requestUrl());
            proxy.realmSet$timeCost(bean.realmGet$timeCost());
            proxy.realmSet$requestHeaders(bean.realmGet$requestHeaders());
            proxy.realmSet$responseBody(bean.realmGet$responseBody());
            proxy.realmSet$responseContentType(bean.realmGet$responseContentType());
            proxy.realmSet$responseCode(bean.realmGet$responseCode());
            proxy.realmSet$responseMessage(bean.realmGet$responseMessage());
            proxy.realmSet$responseLength(bean.realmGet$responseLength());
            return proxy;
        }
    }

    /**
     * Writes bean as a new row straight through native table calls and returns its row index,
     * without creating a managed object. A bean already managed by a realm at the same path
     * returns its existing row index and writes nothing. Otherwise the id must not exist yet: a
     * row with that key is passed to Table.throwDuplicatePrimaryKeyException instead of being
     * overwritten.
     */
    public static long insert(Realm realm, NetLogBean bean, Map<RealmModel, Long> cache) {
        if(bean instanceof RealmObjectProxy && ((RealmObjectProxy)bean).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)bean).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)bean).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(NetLogBean.class);
            // The native pointer and column info are fetched once, so each column write below is a
            // direct static call on the table.
            long tableNativePtr = table.getNativePtr();
            NetLogBeanColumnInfo columnInfo = (NetLogBeanColumnInfo)realm.getSchema().getColumnInfo(NetLogBean.class);
            long primaryKeyColumnIndex = table.getPrimaryKey();
            String primaryKeyValue = bean.realmGet$id();
            long rowIndex = -1L;
            if(primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }

            if(rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            } else {
                // Unlike insertOrUpdate, an existing key is never reused here. Inserting id "a"
                // twice reaches this call on the second attempt.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }

            // The row index is cached under the bean itself before any column is written.
            cache.put(bean, Long.valueOf(rowIndex));
            // Integer columns are always written. String columns are written only when non-null,
            // so a null string leaves that column of the new row as it was created.
            Table.nativeSetLong(tableNativePtr, columnInfo.timeMillisIndex, rowIndex, bean.realmGet$timeMillis(), false);
            String primitiveValue = bean.realmGet$requestMethod();
            if(primitiveValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestMethodIndex, rowIndex, primitiveValue, false);
            }

            primitiveValue = bean.realmGet$requestUrl();
            if(primitiveValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestUrlIndex, rowIndex, primitiveValue, false);
            }

            primitiveValue = bean.realmGet$timeCost();
            if(primitiveValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeCostIndex, rowIndex, primitiveValue, false);
            }

            primitiveValue = bean.realmGet$requestHeaders();
            if(primitiveValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestHeadersIndex, rowIndex, primitiveValue, false);
            }

            primitiveValue = bean.realmGet$responseBody();
            if(primitiveValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.responseBodyIndex, rowIndex, primitiveValue, false);
            }

            primitiveValue = bean.realmGet$responseContentType();
            if(primitiveValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.responseContentTypeIndex, rowIndex, primitiveValue, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.responseCodeIndex, rowIndex, bean.realmGet$responseCode(), false);
            primitiveValue = bean.realmGet$responseMessage();
            if(primitiveValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.responseMessageIndex, rowIndex, primitiveValue, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.responseLengthIndex, rowIndex, bean.realmGet$responseLength(), false);
            return rowIndex;
        }
    }

    /**
     * Applies the single insert's logic to each object, but fetches the table, native pointer,
     * column info and key column once before the loop. Objects already in cache are skipped, so an
     * object repeated in the iterator is written only once. Row indexes are not returned; they are
     * only recorded in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NetLogBean.class);
        long tableNativePtr = table.getNativePtr();
        NetLogBeanColumnInfo columnInfo = (NetLogBeanColumnInfo)realm.getSchema().getColumnInfo(NetLogBean.class);
        long primaryKeyColumnIndex = table.getPrimaryKey();

        while(objects.hasNext()) {
            // Every element must be a NetLogBean, since any other RealmModel fails this cast with
            // ClassCastException.
            NetLogBeanRealmProxyInterface object = (NetLogBean)objects.next();
            if(!cache.containsKey(object)) {
                // Objects already managed at this realm's path are only recorded under their
                // current row index, and none of their columns are rewritten.
                if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map)cache).put(object, Long.valueOf(((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    String primaryKeyValue = object.realmGet$id();
                    long rowIndex = -1L;
                    if(primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                    }

                    if(rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                    } else {
                        // A key found in the table is a duplicate even if an earlier object in
                        // this same batch created it.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }

                    ((Map)cache).put(object, Long.valueOf(rowIndex));
                    Table.nativeSetLong(tableNativePtr, columnInfo.timeMillisIndex, rowIndex, object.realmGet$timeMillis(), false);
                    String primitiveValue = object.realmGet$requestMethod();
                    if(primitiveValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.requestMethodIndex, rowIndex, primitiveValue, false);
                    }

                    primitiveValue = object.realmGet$requestUrl();
                    if(primitiveValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.requestUrlIndex, rowIndex, primitiveValue, false);
                    }

                    primitiveValue = object.realmGet$timeCost();
                    if(primitiveValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.timeCostIndex, rowIndex, primitiveValue, false);
                    }

                    primitiveValue = object.realmGet$requestHeaders();
                    if(primitiveValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.requestHeadersIndex, rowIndex, primitiveValue, false);
                    }

                    primitiveValue = object.realmGet$responseBody();
                    if(primitiveValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.responseBodyIndex, rowIndex, primitiveValue, false);
                    }

                    primitiveValue = object.realmGet$responseContentType();
                    if(primitiveValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.responseContentTypeIndex, rowIndex, primitiveValue, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.responseCodeIndex, rowIndex, object.realmGet$responseCode(), false);
                    primitiveValue = object.realmGet$responseMessage();
                    if(primitiveValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.responseMessageIndex, rowIndex, primitiveValue, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.responseLengthIndex, rowIndex, object.realmGet$responseLength(), false);
                }
            }
        }

    }

    /**
     * Works like insert, except that an existing row with the same id is reused and overwritten
     * instead of being reported as a duplicate. A null string explicitly sets the column to null,
     * so no old value survives the update.
     */
    public static long insertOrUpdate(Realm realm, NetLogBean bean, Map<RealmModel, Long> cache) {
        if(bean instanceof RealmObjectProxy && ((RealmObjectProxy)bean).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)bean).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)bean).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(NetLogBean.class);
            long tableNativePtr = table.getNativePtr();
            NetLogBeanColumnInfo columnInfo = (NetLogBeanColumnInfo)realm.getSchema().getColumnInfo(NetLogBean.class);
            long primaryKeyColumnIndex = table.getPrimaryKey();
            String primaryKeyValue = bean.realmGet$id();
            long rowIndex = -1L;
            if(primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }

            // Only a missing key creates a row. Writing id "a" twice sends both writes into the
            // same row, and the second set of values wins.
            if(rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            }

            cache.put(bean, Long.valueOf(rowIndex));
            Table.nativeSetLong(tableNativePtr, columnInfo.timeMillisIndex, rowIndex, bean.realmGet$timeMillis(), false);
            String primitiveValue = bean.realmGet$requestMethod();
            if(primitiveValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestMethodIndex, rowIndex, primitiveValue, false);
            } else {
                // Unlike insert, null must be written explicitly here, because the row may already
                // hold a value from an earlier write.
                Table.nativeSetNull(tableNativePtr, columnInfo.requestMethodIndex, rowIndex, false);
            }

            primitiveValue = bean.realmGet$requestUrl();
            if(primitiveValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestUrlIndex, rowIndex, primitiveValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requestUrlIndex, rowIndex, false);
            }

            primitiveValue = bean.realmGet$timeCost();
            if(primitiveValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeCostIndex, rowIndex, primitiveValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timeCostIndex, rowIndex, false);
            }

            primitiveValue = bean.realmGet$requestHeaders();
            if(primitiveValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestHeadersIndex, rowIndex, primitiveValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requestHeadersIndex, rowIndex, false);
            }

            primitiveValue = bean.realmGet$responseBody();
            if(primitiveValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.responseBodyIndex, rowIndex, primitiveValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.responseBodyIndex, rowIndex, false);
            }

            primitiveValue = bean.realmGet$responseContentType();
            if(primitiveValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.responseContentTypeIndex, rowIndex, primitiveValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.responseContentTypeIndex, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.responseCodeIndex, rowIndex, bean.realmGet$responseCode(), false);
            primitiveValue = bean.realmGet$responseMessage();
            if(primitiveValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.responseMessageIndex, rowIndex, primitiveValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.responseMessageIndex, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.responseLengthIndex, rowIndex, bean.realmGet$responseLength(), false);
            return rowIndex;
        }
    }

    /**
     * Applies insertOrUpdate to each object, with the setup taken out of the loop. Cached objects
     * are skipped, so within one call the first occurrence of an object is the one written. Two
     * distinct objects that share an id both write into one row, and the later one wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NetLogBean.class);
        long tableNativePtr = table.getNativePtr();
        NetLogBeanColumnInfo columnInfo = (NetLogBeanColumnInfo)realm.getSchema().getColumnInfo(NetLogBean.class);
        long primaryKeyColumnIndex = table.getPrimaryKey();

        while(objects.hasNext()) {
            // The cast to NetLogBean fails with ClassCastException for any other model type in the
            // iterator.
            NetLogBeanRealmProxyInterface object = (NetLogBean)objects.next();
            if(!cache.containsKey(object)) {
                if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map)cache).put(object, Long.valueOf(((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    String primaryKeyValue = object.realmGet$id();
                    long rowIndex = -1L;
                    if(primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                    }

                    if(rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                    }

                    ((Map)cache).put(object, Long.valueOf(rowIndex));
                    Table.nativeSetLong(tableNativePtr, columnInfo.timeMillisIndex, rowIndex, object.realmGet$timeMillis(), false);
                    String primitiveValue = object.realmGet$requestMethod();
                    if(primitiveValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.requestMethodIndex, rowIndex, primitiveValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.requestMethodIndex, rowIndex, false);
                    }

                    primitiveValue = object.realmGet$requestUrl();
                    if(primitiveValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.requestUrlIndex, rowIndex, primitiveValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.requestUrlIndex, rowIndex, false);
                    }

                    primitiveValue = object.realmGet$timeCost();
                    if(primitiveValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.timeCostIndex, rowIndex, primitiveValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.timeCostIndex, rowIndex, false);
                    }

                    primitiveValue = object.realmGet$requestHeaders();
                    if(primitiveValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.requestHeadersIndex, rowIndex, primitiveValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.requestHeadersIndex, rowIndex, false);
                    }

                    primitiveValue = object.realmGet$responseBody();
                    if(primitiveValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.responseBodyIndex, rowIndex, primitiveValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.responseBodyIndex, rowIndex, false);
                    }

                    primitiveValue = object.realmGet$responseContentType();
                    if(primitiveValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.responseContentTypeIndex, rowIndex, primitiveValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.responseContentTypeIndex, rowIndex, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.responseCodeIndex, rowIndex, object.realmGet$responseCode(), false);
                    primitiveValue = object.realmGet$responseMessage();
                    if(primitiveValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.responseMessageIndex, rowIndex, primitiveValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.responseMessageIndex, rowIndex, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.responseLengthIndex, rowIndex, object.realmGet$responseLength(), false);
                }
            }
        }

    }

    /**
     * Holds the body of createOrUpdateUsingJsonObject, run through CreateFromJsonObjectClosure.
     * With update set it wraps an existing row whose id matches the JSON id; otherwise, or when
     * nothing matches, it creates a row keyed by that id. Every other field is set only when its
     * key is present, so absent keys leave the column untouched. An explicit null is stored for
     * the string fields and rejected for the three integer fields.
     */
    static final NetLogBean createFromJsonObject(Realm realm, JSONObject json, boolean update, JoinPoint point) {
        try {
            List<String> excludeFields = Collections.emptyList();
            NetLogBeanRealmProxy obj = null;
            if(update) {
                Table table = realm.getTable(NetLogBean.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = -1L;
                // isNull is true both for a JSON null and for a missing id key. With update set,
                // an object that lacks id therefore looks up the null key, and the missing key is
                // only rejected below if no null-keyed row exists.
                if(json.isNull("id")) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
                }

                if(rowIndex != -1L) {
                    // Uses the same set, construct, clear sequence as copyOrUpdate, so
                    // initProxyState binds the new proxy to this row.
                    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();

                    try {
                        context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NetLogBean.class), false, Collections.<String>emptyList());
                        obj = new NetLogBeanRealmProxy();
                    } finally {
                        context.clear();
                    }
                }
            }

            // Reached when update is false or no row matched. A missing id key is an error here,
            // while an explicit null id creates a row with a null key.
            if(obj == null) {
                if(!json.has("id")) {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
                }

                if(json.isNull("id")) {
                    obj = (NetLogBeanRealmProxy)realm.createObjectInternal(NetLogBean.class, null, true, excludeFields);
                } else {
                    obj = (NetLogBeanRealmProxy)realm.createObjectInternal(NetLogBean.class, json.getString("id"), true, excludeFields);
                }
            }

            // For example, {"id":"a","timeMillis":5} sets timeMillis to 5 and leaves every other
            // column as it was, while {"id":"a","timeMillis":null} throws.
            if(json.has("timeMillis")) {
                if(json.isNull("timeMillis")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeMillis' to null.");
                }

                // getLong and the other typed getters throw JSONException for values they cannot
                // convert. That checked exception leaves through the catch below without being
                // wrapped.
                obj.realmSet$timeMillis(json.getLong("timeMillis"));
            }

            if(json.has("requestMethod")) {
                if(json.isNull("requestMethod")) {
                    obj.realmSet$requestMethod((String)null);
                } else {
                    obj.realmSet$requestMethod(json.getString("requestMethod"));
                }
            }

            if(json.has("requestUrl")) {
                if(json.isNull("requestUrl")) {
                    obj.realmSet$requestUrl((String)null);
                } else {
                    obj.realmSet$requestUrl(json.getString("requestUrl"));
                }
            }

            if(json.has("timeCost")) {
                if(json.isNull("timeCost")) {
                    obj.realmSet$timeCost((String)null);
                } else {
                    obj.realmSet$timeCost(json.getString("timeCost"));
                }
            }

            if(json.has("requestHeaders")) {
                if(json.isNull("requestHeaders")) {
                    obj.realmSet$requestHeaders((String)null);
                } else {
                    obj.realmSet$requestHeaders(json.getString("requestHeaders"));
                }
            }

            if(json.has("responseBody")) {
                if(json.isNull("responseBody")) {
                    obj.realmSet$responseBody((String)null);
                } else {
                    obj.realmSet$responseBody(json.getString("responseBody"));
                }
            }

            if(json.has("responseContentType")) {
                if(json.isNull("responseContentType")) {
                    obj.realmSet$responseContentType((String)null);
                } else {
                    obj.realmSet$responseContentType(json.getString("responseContentType"));
                }
            }

            // responseCode is read with getInt and then widened to long by setResponseCode2.
            if(json.has("responseCode")) {
                if(json.isNull("responseCode")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'responseCode' to null.");
                }

                obj.realmSet$responseCode(json.getInt("responseCode"));
            }

            if(json.has("responseMessage")) {
                if(json.isNull("responseMessage")) {
                    obj.realmSet$responseMessage((String)null);
                } else {
                    obj.realmSet$responseMessage(json.getString("responseMessage"));
                }
            }

            if(json.has("responseLength")) {
                if(json.isNull("responseLength")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'responseLength' to null.");
                }

                obj.realmSet$responseLength(json.getLong("responseLength"));
            }

            return obj;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Packs realm, json and the boxed update flag together with the join point, in the slot order
     * CreateFromJsonObjectClosure reads them, then lets SafeAspectJ run the body. The join point
     * has null this and target because the method is static. A JSONException from the body reaches
     * the caller as the declared checked exception.
     */
    public static NetLogBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        try {
            JoinPoint point = Factory.makeJP(createOrUpdateUsingJsonObjectStaticPart, null, null,
                    new Object[]{realm, json, Conversions.booleanObject(update)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {realm, json, Conversions.booleanObject(update), point};
            return (NetLogBean) aspect.aroundJoinPoint(new NetLogBeanRealmProxy$CreateFromJsonObjectClosure(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Holds the body of createUsingJsonStream. It reads one JSON object field by field into an
     * unmanaged NetLogBean, then copies it into the realm with copyToRealm, so fields absent from
     * the stream keep the bean's own initial values. Unknown names are skipped, and the object is
     * rejected after reading if no id name appeared at all.
     */
    static final NetLogBean createFromJsonStream(Realm realm, JsonReader reader, JoinPoint point) {
        try {
            boolean jsonHasPrimaryKey = false;
            NetLogBean object = new NetLogBean();
            reader.beginObject();

            while(reader.hasNext()) {
                String name = reader.nextName();
                if(name.equals("id")) {
                    // A null token must be consumed with skipValue before moving on, or the reader
                    // would still sit on it. An explicit null id still counts as having the key.
                    if(reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        object.realmSet$id((String)null);
                    } else {
                        object.realmSet$id(reader.nextString());
                    }

                    jsonHasPrimaryKey = true;
                } else if(name.equals("timeMillis")) {
                    // The null is consumed before the throw, so the reader is already past the
                    // value when the exception leaves.
                    if(reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'timeMillis' to null.");
                    }

                    object.realmSet$timeMillis(reader.nextLong());
                } else if(name.equals("requestMethod")) {
                    if(reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        object.realmSet$requestMethod((String)null);
                    } else {
                        object.realmSet$requestMethod(reader.nextString());
                    }
                } else if(name.equals("requestUrl")) {
                    if(reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        object.realmSet$requestUrl((String)null);
                    } else {
                        object.realmSet$requestUrl(reader.nextString());
                    }
                } else if(name.equals("timeCost")) {
                    if(reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        object.realmSet$timeCost((String)null);
                    } else {
                        object.realmSet$timeCost(reader.nextString());
                    }
                } else if(name.equals("requestHeaders")) {
                    if(reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        object.realmSet$requestHeaders((String)null);
                    } else {
                        object.realmSet$requestHeaders(reader.nextString());
                    }
                } else if(name.equals("responseBody")) {
                    if(reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        object.realmSet$responseBody((String)null);
                    } else {
                        object.realmSet$responseBody(reader.nextString());
                    }
                } else if(name.equals("responseContentType")) {
                    if(reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        object.realmSet$responseContentType((String)null);
                    } else {
                        object.realmSet$responseContentType(reader.nextString());
                    }
                } else if(name.equals("responseCode")) {
                    if(reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'responseCode' to null.");
                    }

                    // nextInt is used here, so responseCode gets int range checking from the
                    // reader, while timeMillis and responseLength use nextLong.
                    object.realmSet$responseCode(reader.nextInt());
                } else if(name.equals("responseMessage")) {
                    if(reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        object.realmSet$responseMessage((String)null);
                    } else {
                        object.realmSet$responseMessage(reader.nextString());
                    }
                } else if(name.equals("responseLength")) {
                    if(reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'responseLength' to null.");
                    }

                    object.realmSet$responseLength(reader.nextLong());
                } else {
                    // An unrecognised name has its value skipped, nested values included, which
                    // keeps the loop aligned on the next name.
                    reader.skipValue();
                }
            }

            reader.endObject();
            // The check waits until endObject, so the whole object is consumed first. For example,
            // {"timeMillis":1} is read in full and only then throws for the missing id.
            if(!jsonHasPrimaryKey) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            } else {
                // The copy goes through the realm, so a duplicate id surfaces there rather than in
                // this loop.
                return realm.copyToRealm(object);
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The static entry point for JsonReader input. It packs realm, reader and the join point for
     * CreateFromJsonStreamClosure in that order. An IOException from a reader call leaves
     * unwrapped through rethrowUnchecked.
     */
    @TargetApi(11)
    public static NetLogBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        try {
            JoinPoint point = Factory.makeJP(createUsingJsonStreamStaticPart, null, null, realm, reader);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {realm, reader, point};
            return (NetLogBean) aspect.aroundJoinPoint(new NetLogBeanRealmProxy$CreateFromJsonStreamClosure(args)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Overwrites every non-key column of the managed realmObject with newObject's values. The
     * writes go through the managed setters, so the response-side ones pass through SafeAspectJ.
     * id is never set, because a finished proxy rejects key changes.
     */
    static NetLogBean update(Realm realm, NetLogBean realmObject, NetLogBean newObject,
            Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$timeMillis(newObject.realmGet$timeMillis());
        realmObject.realmSet$requestMethod(newObject.realmGet$requestMethod());
        realmObject.realmSet$requestUrl(newObject.realmGet$requestUrl());
        realmObject.realmSet$timeCost(newObject.realmGet$timeCost());
        realmObject.realmSet$requestHeaders(newObject.realmGet$requestHeaders());
        realmObject.realmSet$responseBody(newObject.realmGet$responseBody());
        realmObject.realmSet$responseContentType(newObject.realmGet$responseContentType());
        realmObject.realmSet$responseCode(newObject.realmGet$responseCode());
        realmObject.realmSet$responseMessage(newObject.realmGet$responseMessage());
        realmObject.realmSet$responseLength(newObject.realmGet$responseLength());
        return realmObject;
    }

    /**
     * Copies a managed object into a plain NetLogBean, and returns null past maxDepth or for a
     * null input. cache maps each source to its copy and the shallowest depth it was made at. A
     * request at that depth or deeper returns the cached copy as it is; a shallower request
     * refills the same copy and lowers the recorded depth.
     */
    public static NetLogBean createDetachedCopy(NetLogBean realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies the object and a call at depth 1 returns null.
        if(currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NetLogBean unmanagedObject;
        if(cachedObject == null) {
            unmanagedObject = new NetLogBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, with a copy cached at minDepth 2, a request at depth 3 returns it at
            // once, while a request at depth 1 refills it and sets minDepth to 1.
            if(currentDepth >= cachedObject.minDepth) {
                return (NetLogBean)cachedObject.object;
            }

            unmanagedObject = (NetLogBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // unmanagedObject is a plain NetLogBean, not a proxy, so this setter is NetLogBean's own
        // and the key-change rule of realmSet$id above does not apply.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$timeMillis(realmObject.realmGet$timeMillis());
        unmanagedObject.realmSet$requestMethod(realmObject.realmGet$requestMethod());
        unmanagedObject.realmSet$requestUrl(realmObject.realmGet$requestUrl());
        unmanagedObject.realmSet$timeCost(realmObject.realmGet$timeCost());
        unmanagedObject.realmSet$requestHeaders(realmObject.realmGet$requestHeaders());
        unmanagedObject.realmSet$responseBody(realmObject.realmGet$responseBody());
        unmanagedObject.realmSet$responseContentType(realmObject.realmGet$responseContentType());
        unmanagedObject.realmSet$responseCode(realmObject.realmGet$responseCode());
        unmanagedObject.realmSet$responseMessage(realmObject.realmGet$responseMessage());
        unmanagedObject.realmSet$responseLength(realmObject.realmGet$responseLength());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" once the object is no longer valid. Otherwise it lists each field
     * as {name:value} inside NetLogBean = proxy[...], so id "a" and timeMillis 5 begin NetLogBean
     * = proxy[{id:a},{timeMillis:5},... with null strings printed as the word null.
     */
    @Override
    public String toString() {
        if(!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("NetLogBean = proxy[");
            stringBuilder.append("{id:");
            // Each nullable getter is called twice, once for the null test and once for the value,
            // so the response-side getters run through SafeAspectJ twice per field.
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{timeMillis:");
            stringBuilder.append(realmGet$timeMillis());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{requestMethod:");
            stringBuilder.append(realmGet$requestMethod() != null ? realmGet$requestMethod() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{requestUrl:");
            stringBuilder.append(realmGet$requestUrl() != null ? realmGet$requestUrl() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{timeCost:");
            stringBuilder.append(realmGet$timeCost() != null ? realmGet$timeCost() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{requestHeaders:");
            stringBuilder.append(realmGet$requestHeaders() != null ? realmGet$requestHeaders() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{responseBody:");
            stringBuilder.append(realmGet$responseBody() != null ? realmGet$responseBody() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{responseContentType:");
            stringBuilder.append(realmGet$responseContentType() != null ? realmGet$responseContentType() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{responseCode:");
            stringBuilder.append(realmGet$responseCode());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{responseMessage:");
            stringBuilder.append(realmGet$responseMessage() != null ? realmGet$responseMessage() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{responseLength:");
            stringBuilder.append(realmGet$responseLength());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Identity is the realm path, the table name and the row index, the same three values equals
     * compares, so equal proxies always hash alike. Field values play no part, so changing a
     * column never changes the hash.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The shift binds tighter than the xor, so the long is folded as rowIndex ^ (rowIndex >>>
        // 32) before narrowing. Row 5 gives 5, and row 4294967299 (high word 1, low word 3) gives
        // 3 ^ 1 = 2.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Only an instance of exactly this class can be equal, so a plain NetLogBean with the same
     * values never is.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other == null) {
            return false;
        } else if(NetLogBeanRealmProxy.class != other.getClass()) {
            return false;
        } else {
            NetLogBeanRealmProxy aNetLogBean = (NetLogBeanRealmProxy)other;
            String path = this.proxyState.getRealm$realm().getPath();
            String otherPath = aNetLogBean.proxyState.getRealm$realm().getPath();
            // Two null paths count as a match, and a null on only one side does not; table names
            // are compared the same way below.
            if(path != null) {
                if(!path.equals(otherPath)) {
                    return false;
                }
            } else if(otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.getRow$realm().getTable().getName();
            String otherTableName = aNetLogBean.proxyState.getRow$realm().getTable().getName();
            if(tableName != null) {
                if(!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if(otherTableName != null) {
                return false;
            }

            // Rows are compared by index only after path and table agree, so equal indexes in
            // different tables stay unequal.
            return this.proxyState.getRow$realm().getIndex() == aNetLogBean.proxyState.getRow$realm().getIndex();
        }
    }

    /**
     * Throws e as the inferred type T, an unchecked cast that is erased at run time, so checked
     * exceptions such as JSONException and IOException escape without being wrapped or declared.
     * The method never returns; callers put throw before the call only so the branch ends in a
     * throw, as the language requires.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
