/*
 * Around closure for onError: run takes the subscriber, the Throwable and the join point from
 * state slots 0 to 2 and calls performOnError, returning null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSummerPaperList$1$AjcClosure3 extends AroundClosure { public StateSummerPaperList$1$AjcClosure3(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state;StateSummerPaperList$1.performOnError((StateSummerPaperList$1) state[0], (Throwable) state[1],(JoinPoint) state[2]);return null; }}
