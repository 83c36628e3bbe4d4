/*
 * Closure that the SafeAspectJ around advice runs during construction; it casts the state back to
 * the window and join point and calls MessagePopupWindow.initComponentBody.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessagePopupWindowAjcClosure1 extends AroundClosure {
    public MessagePopupWindowAjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        MessagePopupWindow.initComponentBody((MessagePopupWindow)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
