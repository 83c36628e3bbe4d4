/*
 * Holds the dismiss listener and join point, and calls DismissListener.handleDismiss when the
 * SafeAspectJ advice proceeds.
 */
package com.galvevio.master.module.main.popupwindow.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismissClosure extends AroundClosure {
    public DismissClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        DismissListener.handleDismiss((DismissListener) state[0], (JoinPoint) state[1]);
        return null;
    }
}
