/*
 * Closure the SafeAspectJ around advice runs to execute MainActivity.handleResume, with the
 * activity from state slot 0 and the join point from slot 1.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$AjcClosure11 extends AroundClosure {
    public MainActivity$AjcClosure11(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        MainActivity.handleResume((MainActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
