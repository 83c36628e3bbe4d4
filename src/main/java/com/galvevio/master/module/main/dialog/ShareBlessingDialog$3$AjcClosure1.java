/*
 * Closure through which SafeAspectJ's around advice runs ShareBlessingDialog$3.handleClick; its
 * state holds the listener, the clicked view and the join point, in that order.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareBlessingDialog$3$AjcClosure1 extends AroundClosure {
    public ShareBlessingDialog$3$AjcClosure1(Object[] array_) {
        super(array_);
    }

    public Object run(Object[] array_) {
        // The three casts match the order of the array that onClick builds.
        ShareBlessingDialog$3.handleClick((ShareBlessingDialog$3) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
