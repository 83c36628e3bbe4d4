/*
 * Stores one network request and its response as a Realm object and also serves it as an INetLog.
 * Each new instance gets a random UUID as its primary key. Request and timing accessors call the
 * realmGet$/realmSet$ pairs directly. The five response getters and setters instead build a
 * JoinPoint from a static part created at class initialization. Each packs the bean, any new value
 * and the JoinPoint into an Object array and hands a matching closure to
 * SafeAspectJ.aroundJoinPoint. The closure then calls a static read or write helper that reaches
 * the realm accessor. The primitive code and length travel boxed through Conversions and are
 * unboxed at the other end.
 */
package com.galvevio.master.service.storage.bean;

import com.galvevio.biz.bean.INetLog;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.NetLogBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class NetLogBean extends RealmObject implements INetLog, NetLogBeanRealmProxyInterface {
    /**
     * There is one descriptor per response getter and setter. All ten are filled once by
     * initJoinPoints and only read afterwards.
     */
    private static JoinPoint.StaticPart getResponseBodyPart = null;
    private static JoinPoint.StaticPart setResponseBodyPart = null;
    private static JoinPoint.StaticPart getResponseContentTypePart = null;
    private static JoinPoint.StaticPart setResponseContentTypePart = null;
    private static JoinPoint.StaticPart getResponseCodePart = null;
    private static JoinPoint.StaticPart setResponseCodePart = null;
    private static JoinPoint.StaticPart getResponseMessagePart = null;
    private static JoinPoint.StaticPart setResponseMessagePart = null;
    private static JoinPoint.StaticPart getResponseLengthPart = null;
    private static JoinPoint.StaticPart setResponseLengthPart = null;
    /**
     * Primary key. In the shown code it is set only by the constructor, and its realm accessor
     * pair is named id rather than uuid.
     */
    @PrimaryKey private String uuid;
    private String requestHeaders;
    private String requestMethod;
    private String requestUrl;
    private String responseBody;
    /**
     * responseCode and responseLength are the only primitive response fields. Their accessors box
     * and unbox them through Conversions.
     */
    private int responseCode;
    private String responseContentType;
    private long responseLength;
    private String responseMessage;
    private String timeCost;
    /**
     * Epoch milliseconds. getTime formats this value and getTimeMillis returns it raw.
     */
    private long timeMillis;

    static {
        // Fills all ten static parts once, before any response accessor can hand one to
        // Factory.makeJP.
        initJoinPoints();
    }

    /**
     * Same proxy check as the other Realm beans: only a RealmObjectProxy subclass injects its
     * object context here.
     */
    public NetLogBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        // Each construction draws a fresh random UUID, so every separately built bean starts with
        // its own key. This step runs after any proxy context is injected.
        realmSet$id(UUID.randomUUID().toString());
    }

    @Override
    public String getRequestHeaders() {
        return realmGet$requestHeaders();
    }

    @Override
    public String getRequestMethod() {
        return realmGet$requestMethod();
    }

    @Override
    public String getRequestUrl() {
        return realmGet$requestUrl();
    }

    /**
     * Uses a new formatter on each call, so no SimpleDateFormat instance is shared between
     * callers.
     */
    @Override
    public String getTime() {
        // Formats as month-day and 24-hour time with no year, in the default time zone and locale.
        // For example, 0 gives "01-01 00:00:00" where the zone is UTC.
        return new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date(realmGet$timeMillis()));
    }

    @Override
    public String getTimeCost() {
        return realmGet$timeCost();
    }

    @Override
    public long getTimeMillis() {
        return realmGet$timeMillis();
    }

    /**
     * The request setters have no aspect step and write straight through the realm setters.
     */
    public void setRequestHeaders(String requestHeaders) {
        realmSet$requestHeaders(requestHeaders);
    }

    public void setRequestMethod(String requestMethod) {
        realmSet$requestMethod(requestMethod);
    }

    public void setRequestUrl(String requestUrl) {
        realmSet$requestUrl(requestUrl);
    }

    public void setResponseBody(String responseBody) {
        try {
            // For a setter, the JoinPoint carries the new value as its single argument.
            JoinPoint joinPoint = Factory.makeJP(setResponseBodyPart, this, this, responseBody);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // This order is what WriteResponseBodyClosure reads: bean, value, JoinPoint.
            Object[] state = {this, responseBody, joinPoint};
            aspect.aroundJoinPoint(new NetLogBean$WriteResponseBodyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // Checked or unchecked, the throwable leaves unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    public void setResponseCode(int responseCode) {
        try {
            // The int is boxed once for the JoinPoint's arguments and again for the state array.
            // WriteResponseCodeClosure unboxes index 1 before calling writeResponseCode; for
            // example, 404 travels as an Integer and arrives as the int 404.
            JoinPoint joinPoint = Factory.makeJP(setResponseCodePart, this, this, Conversions.intObject(responseCode));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(responseCode), joinPoint};
            // The aspect's return value is dropped because the setter returns void.
            aspect.aroundJoinPoint(new NetLogBean$WriteResponseCodeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void setResponseContentType(String responseContentType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(NetLogBean.setResponseContentTypePart, this, this, responseContentType);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, responseContentType, joinPoint};
            aspect.aroundJoinPoint(new NetLogBean$WriteResponseContentTypeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void setResponseLength(long responseLength) {
        try {
            // Boxing works as in setResponseCode but through longObject. For example, 1024L
            // travels as a Long and WriteResponseLengthClosure turns it back into 1024.
            JoinPoint joinPoint = Factory.makeJP(NetLogBean.setResponseLengthPart, this, this, Conversions.longObject(responseLength));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.longObject(responseLength), joinPoint};
            aspect.aroundJoinPoint(new NetLogBean$WriteResponseLengthClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void setResponseMessage(String responseMessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(NetLogBean.setResponseMessagePart, this, this, responseMessage);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, responseMessage, joinPoint};
            aspect.aroundJoinPoint(new NetLogBean$WriteResponseMessageClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The timing setters, like the request setters, skip the aspect.
     */
    public void setTimeCost(String timeCost) {
        realmSet$timeCost(timeCost);
    }

    public void setTimeMillis(long timeMillis) {
        realmSet$timeMillis(timeMillis);
    }

    /**
     * The id accessor pair reads and writes the uuid field.
     */
    @Override
    public String realmGet$id() {
        return this.uuid;
    }

    @Override
    public String realmGet$requestHeaders() {
        return this.requestHeaders;
    }

    @Override
    public String realmGet$requestMethod() {
        return this.requestMethod;
    }

    @Override
    public String realmGet$requestUrl() {
        return this.requestUrl;
    }

    @Override
    public String realmGet$responseBody() {
        return this.responseBody;
    }

    @Override
    public int realmGet$responseCode() {
        return this.responseCode;
    }

    @Override
    public String realmGet$responseContentType() {
        return this.responseContentType;
    }

    @Override
    public long realmGet$responseLength() {
        return this.responseLength;
    }

    @Override
    public String realmGet$responseMessage() {
        return this.responseMessage;
    }

    @Override
    public String realmGet$timeCost() {
        return this.timeCost;
    }

    @Override
    public long realmGet$timeMillis() {
        return this.timeMillis;
    }

    /**
     * Called by the constructor with a fresh UUID string.
     */
    @Override
    public void realmSet$id(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void realmSet$requestHeaders(String requestHeaders) {
        this.requestHeaders = requestHeaders;
    }

    @Override
    public void realmSet$requestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    @Override
    public void realmSet$requestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    @Override
    public void realmSet$responseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    @Override
    public void realmSet$responseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    @Override
    public void realmSet$responseContentType(String responseContentType) {
        this.responseContentType = responseContentType;
    }

    @Override
    public void realmSet$responseLength(long responseLength) {
        this.responseLength = responseLength;
    }

    @Override
    public void realmSet$responseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    @Override
    public void realmSet$timeCost(String timeCost) {
        this.timeCost = timeCost;
    }

    @Override
    public void realmSet$timeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    // Builds the join point descriptors for the woven accessors.
    private static void initJoinPoints() {
        // Each static part names a method's signature: its name, declaring class, parameter types
        // and names, and return type.
        Factory factory = new Factory("NetLogBean.java", NetLogBean.class);
        // The literal "method-execution" is the same kind the other bean passes as
        // JoinPoint.METHOD_EXECUTION.
        getResponseBodyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResponseBody", "com.galvevio.master.service.storage.bean.NetLogBean", "", "", "", "java.lang.String"), 70);
        setResponseBodyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setResponseBody", "com.galvevio.master.service.storage.bean.NetLogBean", "java.lang.String", "responseBody", "", "void"), 74);
        getResponseContentTypePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResponseContentType", "com.galvevio.master.service.storage.bean.NetLogBean", "", "", "", "java.lang.String"), 79);
        setResponseContentTypePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setResponseContentType", "com.galvevio.master.service.storage.bean.NetLogBean", "java.lang.String", "responseContentType", "", "void"), 83);
        getResponseCodePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResponseCode", "com.galvevio.master.service.storage.bean.NetLogBean", "", "", "", "int"), 88);
        setResponseCodePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setResponseCode", "com.galvevio.master.service.storage.bean.NetLogBean", "int", "responseCode", "", "void"), 92);
        getResponseMessagePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResponseMessage", "com.galvevio.master.service.storage.bean.NetLogBean", "", "", "", "java.lang.String"), 97);
        setResponseMessagePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setResponseMessage", "com.galvevio.master.service.storage.bean.NetLogBean", "java.lang.String", "responseMessage", "", "void"), 101);
        getResponseLengthPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResponseLength", "com.galvevio.master.service.storage.bean.NetLogBean", "", "", "", "long"), 106);
        setResponseLengthPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setResponseLength", "com.galvevio.master.service.storage.bean.NetLogBean", "long", "responseLength", "", "void"), 110);
    }

    /**
     * The static read and write helpers are the bodies the closures call. They go through
     * realmGet$/realmSet$ so a RealmObjectProxy subclass decides where values live.
     */
    static final void writeResponseBody(NetLogBean bean, String responseBody, JoinPoint joinPoint) {
        bean.realmSet$responseBody(responseBody);
    }

    /**
     * Reached only through ReadResponseBodyClosure.run.
     */
    static final String readResponseBody(NetLogBean bean, JoinPoint joinPoint) {
        return bean.realmGet$responseBody();
    }

    /**
     * Builds a JoinPoint with no arguments and a state array of bean and JoinPoint, the order
     * ReadResponseBodyClosure reads.
     */
    @Override
    public String getResponseBody() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getResponseBodyPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // The aspect's Object result is cast back, so it must be a String or null.
            return (String) aspect.aroundJoinPoint(new NetLogBean$ReadResponseBodyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same shape as the body helpers, for the content type.
     */
    static final void writeResponseContentType(NetLogBean bean, String responseContentType, JoinPoint joinPoint) {
        bean.realmSet$responseContentType(responseContentType);
    }

    static final String readResponseContentType(NetLogBean bean, JoinPoint joinPoint) {
        return bean.realmGet$responseContentType();
    }

    @Override
    public String getResponseContentType() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getResponseContentTypePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (String) aspect.aroundJoinPoint(new NetLogBean$ReadResponseContentTypeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Takes the unboxed int that WriteResponseCodeClosure produces.
     */
    static final void writeResponseCode(NetLogBean bean, int responseCode, JoinPoint joinPoint) {
        bean.realmSet$responseCode(responseCode);
    }

    /**
     * Returns a primitive; ReadResponseCodeClosure boxes it because run must return an Object.
     */
    static final int readResponseCode(NetLogBean bean, JoinPoint joinPoint) {
        return bean.realmGet$responseCode();
    }

    @Override
    public int getResponseCode() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getResponseCodePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // Conversions.intValue turns the aspect's Object result back into an int.
            return Conversions.intValue(aspect.aroundJoinPoint(new NetLogBean$ReadResponseCodeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final void writeResponseMessage(NetLogBean bean, String responseMessage, JoinPoint joinPoint) {
        bean.realmSet$responseMessage(responseMessage);
    }

    static final String readResponseMessage(NetLogBean bean, JoinPoint joinPoint) {
        return bean.realmGet$responseMessage();
    }

    @Override
    public String getResponseMessage() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getResponseMessagePart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (String) aspect.aroundJoinPoint(new NetLogBean$ReadResponseMessageClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Takes the unboxed long that WriteResponseLengthClosure produces.
     */
    static final void writeResponseLength(NetLogBean bean, long responseLength, JoinPoint joinPoint) {
        bean.realmSet$responseLength(responseLength);
    }

    static final long readResponseLength(NetLogBean bean, JoinPoint joinPoint) {
        return bean.realmGet$responseLength();
    }

    /**
     * Follows the same path as getResponseCode, with long in place of int.
     */
    @Override
    public long getResponseLength() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getResponseLengthPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // Conversions.longValue unboxes the aspect's Object result.
            return Conversions.longValue(aspect.aroundJoinPoint(new NetLogBean$ReadResponseLengthClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown without wrapping.
        throw (T) thrown;
    }
}
