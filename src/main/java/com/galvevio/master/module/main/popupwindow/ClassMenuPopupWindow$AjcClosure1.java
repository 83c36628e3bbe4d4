/*
 * Lets the aspect run the real body of createContentView and hands back the view that
 * buildContentView creates.
 */
package com.galvevio.master.module.main.popupwindow;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassMenuPopupWindow$AjcClosure1 extends AroundClosure {
    public ClassMenuPopupWindow$AjcClosure1(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Takes the window, context and join point from the constructor's array, in the order
        // createContentView packed them.
        return ClassMenuPopupWindow.buildContentView((ClassMenuPopupWindow)state[0], (Context)state[1], (JoinPoint)state[2]);
    }
}
