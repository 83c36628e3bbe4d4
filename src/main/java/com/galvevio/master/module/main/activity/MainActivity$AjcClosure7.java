/*
 * Closure the SafeAspectJ around advice runs for MainActivity.callSuperOnWindowFocusChanged;
 * Conversions.booleanValue unboxes the focus flag in slot 1, which sits between the activity and
 * the join point.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainActivity$AjcClosure7 extends AroundClosure {
    public MainActivity$AjcClosure7(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        MainActivity.callSuperOnWindowFocusChanged((MainActivity) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
