/*
 * Closure the SafeAspectJ around advice runs for RightIconFormItemLayout.rightIcon: it unboxes the
 * id from state and passes it to setRightIconResId, which returns the layout.
 */
package com.galvevio.base.component.formview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RightIconFormItemLayout$AjcClosure3 extends AroundClosure{ 
public RightIconFormItemLayout$AjcClosure3(Object[] args) { super(args); }
public Object run(Object[] args) { return RightIconFormItemLayout.setRightIconResId((RightIconFormItemLayout) state[0],Conversions.intValue(state[1]),(JoinPoint) state[2]); }}
