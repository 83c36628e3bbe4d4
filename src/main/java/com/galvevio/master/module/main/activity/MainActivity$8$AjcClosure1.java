/*
 * Closure the SafeAspectJ around advice runs for MainActivity$8.onError, passing the observer, the
 * error string and the join point from state slots 0 to 2 to agreeAfterError.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$8$AjcClosure1 extends AroundClosure {
    public MainActivity$8$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) throws Throwable {
        MainActivity$8.agreeAfterError((MainActivity$8) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
