/*
 * Closure the SafeAspectJ around advice runs for MainActivity$7.onClick, passing the listener from
 * state slot 0 and the join point from slot 1 to showPrivacyTipsDialog.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$7$AjcClosure1 extends AroundClosure {
    public MainActivity$7$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        MainActivity$7.showPrivacyTipsDialog((MainActivity$7) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
