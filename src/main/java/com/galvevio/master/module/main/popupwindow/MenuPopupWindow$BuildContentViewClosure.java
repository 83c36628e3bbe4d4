/*
 * Around closure for building the menu content: run restores the window, the Context and the join
 * point from the state array and returns the View made by buildContentView.
 */
package com.galvevio.master.module.main.popupwindow;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MenuPopupWindow$BuildContentViewClosure extends AroundClosure {
    public MenuPopupWindow$BuildContentViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        return MenuPopupWindow.buildContentView((MenuPopupWindow) state[0], (Context) state[1],
                (JoinPoint) state[2]);
    }
}
