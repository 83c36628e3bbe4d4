/*
 * Closure the SafeAspectJ around advice runs to execute MainActivity.handleNewIntent, casting
 * state slots 0 to 2 to the activity, the new Intent and the join point.
 */
package com.galvevio.master.module.main.activity;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$AjcClosure13 extends AroundClosure {
    public MainActivity$AjcClosure13(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        MainActivity.handleNewIntent((MainActivity) this.state[0], (Intent) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
