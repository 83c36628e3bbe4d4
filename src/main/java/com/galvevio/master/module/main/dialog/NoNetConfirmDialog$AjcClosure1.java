/*
 * Closure that SafeAspectJ's around advice receives for NoNetConfirmDialog.createContentView; run
 * returns the TextView that createContentViewAdvice builds.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoNetConfirmDialog$AjcClosure1 extends AroundClosure {
    public NoNetConfirmDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result goes back through aroundJoinPoint and is cast to View by createContentView.
        return NoNetConfirmDialog.createContentViewAdvice((NoNetConfirmDialog) state[0], (JoinPoint) state[1]);
    }
}
