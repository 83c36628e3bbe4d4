/*
 * Lets the aspect run ClassMenuPopupWindow$6's real click body by calling its sendClickMessage.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassMenuPopupWindow$6$AjcClosure1 extends AroundClosure {
    public ClassMenuPopupWindow$6$AjcClosure1(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Takes the listener, view and join point from the constructor's array, in the order
        // onClick packed them.
        ClassMenuPopupWindow$6.sendClickMessage((ClassMenuPopupWindow$6) state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
