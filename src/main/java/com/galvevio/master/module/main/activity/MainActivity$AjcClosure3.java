/*
 * Closure the SafeAspectJ around advice runs to execute MainActivity.setupOnCreate, casting state
 * slots 0 to 2 to the activity, the saved Bundle and the join point.
 */
package com.galvevio.master.module.main.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$AjcClosure3 extends AroundClosure {
    public MainActivity$AjcClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) throws Throwable {
        MainActivity.setupOnCreate((MainActivity) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
