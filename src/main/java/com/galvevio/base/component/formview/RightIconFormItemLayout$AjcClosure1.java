/*
 * Closure the SafeAspectJ around advice runs for RightIconFormItemLayout.icon: it unboxes the
 * resource id from state and calls callSuperIcon, which returns the layout.
 */
package com.galvevio.base.component.formview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RightIconFormItemLayout$AjcClosure1 extends AroundClosure{ 
public RightIconFormItemLayout$AjcClosure1(Object[] args) { super(args); }
public Object run(Object[] args) throws Throwable { return RightIconFormItemLayout.callSuperIcon((RightIconFormItemLayout) state[0],Conversions.intValue(state[1]),(JoinPoint) state[2]); }}
