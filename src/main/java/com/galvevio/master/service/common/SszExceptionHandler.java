/*
 * Routes handlerException through SafeAspectJ around advice. Each call builds a join point from
 * the static part prepared at class load, wraps the exception and join point in a closure, and
 * hands it to the aspect. handlerBody is reached only through that closure's run.
 */
package com.galvevio.master.service.common;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SszExceptionHandler{
    private static JoinPoint.StaticPart handlerExceptionPart = null;

    static {
        initStaticParts();
    }

    //织入切面所需的连接点信息
    private static void initStaticParts(){
        Factory factory = new Factory("SszExceptionHandler.java", SszExceptionHandler.class);
        // The leading "9" is the modifier mask of handlerException: public (1) plus static (8).
        handlerExceptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "handlerException", "com.galvevio.master.service.common.SszExceptionHandler",
                "java.lang.Exception", "e", "", "void"), 12);
    }

    public static void handlerException(Exception e){
        try {
            JoinPoint joinPoint = Factory.makeJP(handlerExceptionPart, null, null, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {e, joinPoint};
            aspect.aroundJoinPoint(new SszExceptionHandler$AjcClosure1(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handlerBody(Exception e, JoinPoint joinPoint){
    }

    //不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any Throwable, checked or not, leaves
        // unchanged. Callers write throw rethrow(...) only to satisfy the compiler, because this
        // method never returns.
        throw (T) thrown;
    }
}
