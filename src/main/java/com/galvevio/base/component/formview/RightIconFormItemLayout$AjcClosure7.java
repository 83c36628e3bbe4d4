/*
 * Closure the SafeAspectJ around advice runs for createRightIcon, returning the ImageView that
 * createRightIconView builds for the layout in state.
 */
package com.galvevio.base.component.formview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RightIconFormItemLayout$AjcClosure7 extends AroundClosure{ 
public RightIconFormItemLayout$AjcClosure7(Object[] args) { super(args); }
public Object run(Object[] args) { return RightIconFormItemLayout.createRightIconView((RightIconFormItemLayout) state[0],(JoinPoint) state[1]); }}
