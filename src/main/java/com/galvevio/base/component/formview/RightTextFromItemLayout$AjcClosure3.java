/*
 * Closure the SafeAspectJ around advice runs for RightTextFromItemLayout.createBaseContainer,
 * returning the container built by createBaseContainerView.
 */
package com.galvevio.base.component.formview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RightTextFromItemLayout$AjcClosure3 extends AroundClosure{ 
public RightTextFromItemLayout$AjcClosure3(Object[] args) { super(args); }
public Object run(Object[] args) { return RightTextFromItemLayout.createBaseContainerView((RightTextFromItemLayout) state[0],(JoinPoint) state[1]); }}
