/*
 * Closure the SafeAspectJ around advice runs for createBaseContainer, calling
 * createBaseContainerView with the layout and join point held in state.
 */
package com.galvevio.base.component.formview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RightIconFormItemLayout$AjcClosure5 extends AroundClosure{ 
public RightIconFormItemLayout$AjcClosure5(Object[] args) { super(args); }
public Object run(Object[] args) { return RightIconFormItemLayout.createBaseContainerView((RightIconFormItemLayout) state[0],(JoinPoint) state[1]); }}
