/*
 * Closure through which SafeAspectJ's around advice runs ShareBlessingDialog.initComponentBody;
 * the state holds the dialog at index 0 and its join point at index 1.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareBlessingDialog$AjcClosure1 extends AroundClosure {
    public ShareBlessingDialog$AjcClosure1(Object[] array_) {
        super(array_);
    }

    public Object run(Object[] array_) {
        ShareBlessingDialog.initComponentBody((ShareBlessingDialog) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
