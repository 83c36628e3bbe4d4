/*
 * Around closure for backStateResetVocationJobTime: run passes the state and join point from slots
 * 0 and 1 to performBackToResetVocationJobTime and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSummerPaperList$AjcClosure3 extends AroundClosure { public StateSummerPaperList$AjcClosure3(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state;StateSummerPaperList.performBackToResetVocationJobTime((StateSummerPaperList) state[0], (JoinPoint) state[1]);return null; }}
