/*
 * Around-closure for MyAdapter.onCreateViewHolder. Its state holds the adapter, parent, boxed view
 * type and join point, and run unboxes the type with Conversions.intValue and returns the created
 * holder to the advice.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckGroupingPopupWindow$MyAdapter$AjcClosure1 extends AroundClosure { 
public CheckGroupingPopupWindow$MyAdapter$AjcClosure1(Object[] args) { super(args); }
@Override
public Object run(Object[] args) { Object[] state = this.state; return CheckGroupingPopupWindow.MyAdapter.createViewHolder((CheckGroupingPopupWindow.MyAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]); }
}
