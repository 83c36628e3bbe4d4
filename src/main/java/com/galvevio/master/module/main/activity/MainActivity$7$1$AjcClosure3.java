/*
 * Closure the SafeAspectJ around advice runs for MainActivity$7$1.onCancel; state slots 0 to 2
 * hold the listener, the tips dialog and the join point, passed in that order to exitApp.
 */
package com.galvevio.master.module.main.activity;

import com.sybelio.library.teacher_base_library.dialog.MiddlePrivacyProtocolTipsDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$7$1$AjcClosure3 extends AroundClosure {
    public MainActivity$7$1$AjcClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        MainActivity$7$1.exitApp((MainActivity$7$1) this.state[0], (MiddlePrivacyProtocolTipsDialog) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
