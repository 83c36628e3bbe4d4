/*
 * Around closure for isComeFromStateResetVocationJobTime: run passes state slots 0 and 1 to the
 * static body and boxes its boolean result with Conversions.booleanObject.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StateSummerPaperList$AjcClosure1 extends AroundClosure { public StateSummerPaperList$AjcClosure1(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state;return Conversions.booleanObject(StateSummerPaperList.isComeFromResetVocationJobTimeBody((StateSummerPaperList) state[0],(JoinPoint) state[1]));}}
