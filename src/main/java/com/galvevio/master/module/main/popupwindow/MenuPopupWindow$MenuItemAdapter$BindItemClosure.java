/*
 * Around closure for binding a menu row: run restores the adapter, the view holder, the boxed
 * position and the join point, unboxes the position with Conversions.intValue, calls bindItem and
 * returns null.
 */
package com.galvevio.master.module.main.popupwindow;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MenuPopupWindow$MenuItemAdapter$BindItemClosure extends AroundClosure {
    public MenuPopupWindow$MenuItemAdapter$BindItemClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        MenuPopupWindow.MenuItemAdapter.bindItem((MenuPopupWindow.MenuItemAdapter) state[0],
                (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
