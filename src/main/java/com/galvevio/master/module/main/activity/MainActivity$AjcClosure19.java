/*
 * Closure the SafeAspectJ around advice runs to execute MainActivity.dismissUploadDialogOnPause,
 * with the activity from state slot 0 and the join point from slot 1.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$AjcClosure19 extends AroundClosure {
    public MainActivity$AjcClosure19(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        MainActivity.dismissUploadDialogOnPause((MainActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
