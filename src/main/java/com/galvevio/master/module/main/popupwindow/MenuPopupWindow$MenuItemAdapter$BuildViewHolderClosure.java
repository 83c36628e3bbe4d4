/*
 * Around closure for creating a menu row holder: run unpacks the adapter, the parent and the join
 * point, turns the boxed view type back into an int, and returns the holder from buildViewHolder.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MenuPopupWindow$MenuItemAdapter$BuildViewHolderClosure extends AroundClosure {
    public MenuPopupWindow$MenuItemAdapter$BuildViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        return MenuPopupWindow.MenuItemAdapter.buildViewHolder((MenuPopupWindow.MenuItemAdapter) state[0],
                (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
