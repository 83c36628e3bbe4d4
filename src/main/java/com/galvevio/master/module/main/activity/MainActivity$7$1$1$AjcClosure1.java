/*
 * Closure the SafeAspectJ around advice runs to execute the process-ending body of
 * MainActivity$7$1$1, reading the runnable from state slot 0 and its join point from slot 1.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$7$1$1$AjcClosure1 extends AroundClosure {
    public MainActivity$7$1$1$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        MainActivity$7$1$1.exitProcess((MainActivity$7$1$1) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
