/*
 * Around closure for a menu item click: run casts the state back to the click listener, the
 * clicked View and the join point, calls handleClick and returns null.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MenuPopupWindow$MenuItemView$1$HandleClickClosure extends AroundClosure {
    public MenuPopupWindow$MenuItemView$1$HandleClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        MenuPopupWindow$MenuItemView$1.handleClick((MenuPopupWindow$MenuItemView$1) state[0],
                (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
