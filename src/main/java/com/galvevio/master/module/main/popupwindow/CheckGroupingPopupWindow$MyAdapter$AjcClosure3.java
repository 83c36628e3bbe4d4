/*
 * Around-closure for MyAdapter.onBindViewHolder. Its state holds the adapter, holder, boxed
 * position and join point in the order onBindViewHolder stores them, and run unboxes the position
 * and calls bindViewHolder, returning null because binding has no result.
 */
package com.galvevio.master.module.main.popupwindow;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckGroupingPopupWindow$MyAdapter$AjcClosure3 extends AroundClosure { 
public CheckGroupingPopupWindow$MyAdapter$AjcClosure3(Object[] args) { super(args); }
@Override
public Object run(Object[] args) { Object[] state = this.state; CheckGroupingPopupWindow.MyAdapter.bindViewHolder((CheckGroupingPopupWindow.MyAdapter) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);return null; }
}
