/*
 * AspectJ around-closure whose run takes the TeamItemView click listener, the clicked view and the
 * join point from its state array and calls that listener's handleClick.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckGroupingPopupWindow$TeamItemView$1$AjcClosure1 extends AroundClosure { 
public CheckGroupingPopupWindow$TeamItemView$1$AjcClosure1(Object[] args) { super(args); }
@Override
public Object run(Object[] args) { Object[] state = this.state; CheckGroupingPopupWindow$TeamItemView$1.handleClick((CheckGroupingPopupWindow$TeamItemView$1) state[0], (View) state[1], (JoinPoint) state[2]);return null; }
}
