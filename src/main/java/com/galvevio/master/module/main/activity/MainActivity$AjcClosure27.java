/*
 * Closure the SafeAspectJ around advice runs for MainActivity.handlePermissionResult;
 * Conversions.intValue unboxes the int in slot 1, with the String[] in slot 2, the int[] in slot 3
 * and the join point in slot 4.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainActivity$AjcClosure27 extends AroundClosure {
    public MainActivity$AjcClosure27(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) throws Throwable {
        MainActivity.handlePermissionResult((MainActivity) this.state[0], Conversions.intValue(this.state[1]), (String[]) this.state[2], (int[]) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}
