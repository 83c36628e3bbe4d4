/*
 * Closure the SafeAspectJ around advice runs for RightTextFromItemLayout.icon: it unboxes the
 * resource id from state and calls callSuperIcon, which returns the layout.
 */
package com.galvevio.base.component.formview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RightTextFromItemLayout$AjcClosure1 extends AroundClosure{ 
public RightTextFromItemLayout$AjcClosure1(Object[] args) { super(args); }
public Object run(Object[] args) throws Throwable { return RightTextFromItemLayout.callSuperIcon((RightTextFromItemLayout) state[0],Conversions.intValue(state[1]),(JoinPoint) state[2]); }}
