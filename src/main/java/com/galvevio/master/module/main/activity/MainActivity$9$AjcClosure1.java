/*
 * Closure the SafeAspectJ around advice runs for MainActivity$9.onComplete, passing the listener
 * and the join point from state slots 0 and 1 to requestPopup.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$9$AjcClosure1 extends AroundClosure {
    public MainActivity$9$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        MainActivity$9.requestPopup((MainActivity$9) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
