// Stand-in for hugo.weaving.internal.SafeAspectJ, the woven aspect whose around advice wraps the
// app's methods. The advice proceeds: each woven method runs its body through its closure and
// returns the body's result; whatever the body throws passes through unchanged.
package hugo.weaving.internal;

import org.aspectj.lang.ProceedingJoinPoint;

public class SafeAspectJ {
    private static final SafeAspectJ INSTANCE = new SafeAspectJ();

    public static SafeAspectJ aspectOf() {
        return INSTANCE;
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        return joinPoint.proceed();
    }
}
