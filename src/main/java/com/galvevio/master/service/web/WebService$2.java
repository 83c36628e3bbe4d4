/*
 * Adapter between the platform's Boolean cookie-removal result and the String callback that
 * callers of WebService.removeAllCookie supply. Each onReceiveValue goes through the SafeAspectJ
 * around advice, which reaches dispatchResult by way of WebService$2$AjcClosure1. dispatchResult
 * turns the flag into "success" or "fail" and forwards that word to the stored callback, if there
 * is one. The join-point description is built in the static block before any instance is used.
 */
package com.galvevio.master.service.web;

import android.webkit.ValueCallback;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WebService$2 implements ValueCallback<Boolean> {
    private static JoinPoint.StaticPart onReceiveValueStaticPart = null;
    /**
     * The caller's callback, which may be null; in that case dispatchResult computes the word but
     * sends it nowhere.
     */
    final ValueCallback callback;
    final WebService webService;

    static {
        Factory factory = new Factory("WebService.java", WebService$2.class);
        onReceiveValueStaticPart =
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onReceiveValue",
                    "com.galvevio.master.service.web.WebService$2",
                    "java.lang.Boolean",
                    "value",
                    "",
                    "void"),
                128);
    }

    WebService$2(WebService web, ValueCallback valueCallback) {
        this.webService = web;
        this.callback = valueCallback;
    }

    @Override
    public void onReceiveValue(Boolean value) {
        // Runs through the Hugo aspect; the actual body is dispatchResult.
        try {
            JoinPoint joinPoint = Factory.makeJP(onReceiveValueStaticPart, this, this, value);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order this, value, join point must match the indexes that
            // WebService$2$AjcClosure1.run casts back.
            Object[] state = {this, value, joinPoint};
            aspect.aroundJoinPoint(new WebService$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body of onReceiveValue, reached only through the closure. For example, true yields "success"
     * and false yields "fail". Because the Boolean is unboxed without a check, a null value throws
     * NullPointerException before the callback is reached.
     */
    static final void dispatchResult(final WebService$2 web, final Boolean value, final JoinPoint joinPoint) {
        String reason = "";
        Boolean result = value;
        if (result.booleanValue()) {
            reason = "success";
        } else {
            reason = "fail";
        }

        ValueCallback callback = web.callback;
        if (callback != null) {
            callback.onReceiveValue(reason);
        }

    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
