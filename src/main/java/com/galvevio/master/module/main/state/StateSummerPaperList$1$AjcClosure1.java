/*
 * Around closure for the subscriber's onCompleted: run takes the subscriber and join point from
 * its stored state and calls performOnCompleted, returning null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSummerPaperList$1$AjcClosure1 extends AroundClosure { public StateSummerPaperList$1$AjcClosure1(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state;StateSummerPaperList$1.performOnCompleted((StateSummerPaperList$1) state[0], (JoinPoint) state[1]);return null; }}
