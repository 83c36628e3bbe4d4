/*
 * Closure that the SafeAspectJ around advice runs on dismiss; it unpacks the listener and join
 * point and calls DismissListener.hideDeleteItem.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismissListenerAjcClosure1 extends AroundClosure {
    public DismissListenerAjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        DismissListener.hideDeleteItem((DismissListener)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
