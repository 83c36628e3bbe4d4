/*
 * An around closure that unpacks the view and the join point from its state array, calls
 * InputItemView.buildLayout with them, and returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InputItemView$AjcClosure1 extends AroundClosure { public InputItemView$AjcClosure1(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; InputItemView.buildLayout((InputItemView)state[0], (JoinPoint)state[1]); return null; } }
