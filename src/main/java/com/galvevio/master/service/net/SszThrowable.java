/*
 * An IOException that carries details of a failed request: URL, code, parameter name and value, a
 * wrapped Throwable and a response time string. The plain fields use ordinary accessors.
 * getxResponseTime and setxResponseTime instead build an AspectJ join point and let SafeAspectJ's
 * around advice run a closure, which calls readResponseTime or writeResponseTime on the private
 * responseTime field. The static initializer must set both join points before those accessors run.
 */
package com.galvevio.master.service.net;

import hugo.weaving.internal.SafeAspectJ;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SszThrowable extends IOException {
    // Join points of the response time accessors, which are executed through SafeAspectJ
    private static JoinPoint.StaticPart getResponseTimeJoinPoint = null;
    private static JoinPoint.StaticPart setResponseTimeJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SszThrowable.java", SszThrowable.class);
        getResponseTimeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getxResponseTime", "com.galvevio.master.service.net.SszThrowable", "", "", "",
                "java.lang.String"), 17);
        setResponseTimeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setxResponseTime", "com.galvevio.master.service.net.SszThrowable",
                "java.lang.String", "xResponseTime", "", "void"), 21);
    }

    /**
     * These static bodies take the instance as a parameter, so the closure classes in the same
     * package can reach the private responseTime field.
     */
    static final String readResponseTime(SszThrowable sszThrowable, JoinPoint joinPoint) {
        return sszThrowable.responseTime;
    }

    static final void writeResponseTime(SszThrowable sszThrowable, String xResponseTime, JoinPoint joinPoint) {
        sszThrowable.responseTime = xResponseTime;
    }

    private String url;
    private String code;
    private String paramName;
    private String paramValue;
    /**
     * Stored in its own field only, so the IOException's getCause does not return it.
     */
    private Throwable throwable;

    public String getCode() {
        return code;
    }

    public String getParamName() {
        return paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Declares throws Throwable, so callers must handle a checked Throwable even though the body
     * only reads a field. setxResponseTime instead passes failures on through rethrow.
     */
    public String getxResponseTime() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getResponseTimeJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        return (String) aspect.aroundJoinPoint(new SszThrowableReadResponseTimeClosure(state).linkClosureAndJoinPoint(69648));
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setxResponseTime(String xResponseTime) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setResponseTimeJoinPoint, this, this, xResponseTime);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, xResponseTime, joinPoint};
            aspect.aroundJoinPoint(new SszThrowableWriteResponseTimeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Backing field for the x-response-time accessors; in this class it is read and written only
     * through readResponseTime and writeResponseTime.
     */
    private String responseTime;
}
