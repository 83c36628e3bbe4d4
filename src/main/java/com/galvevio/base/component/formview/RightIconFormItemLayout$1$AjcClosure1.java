/*
 * Closure that the SafeAspectJ around advice runs for a click: run takes the listener, view and
 * join point from state and calls dispatchClick with them.
 */
package com.galvevio.base.component.formview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RightIconFormItemLayout$1$AjcClosure1 extends AroundClosure{ 
public RightIconFormItemLayout$1$AjcClosure1(Object[] args) { super(args); }
public Object run(Object[] args) { RightIconFormItemLayout$1.dispatchClick((RightIconFormItemLayout$1) state[0],(View) state[1],(JoinPoint) state[2]); return null;}}
