/*
 * Around closure for TimeUtil.getSeparateTimeFromSecond. run ignores args, unboxes the seconds and
 * join point from state, and returns getSeparateTimeFromSecondAdvice's string, passing on any
 * throwable.
 */
package com.galvevio.base.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TimeUtil$AjcClosure1 extends AroundClosure {
   public TimeUtil$AjcClosure1(Object[] state) {
     super(state);
   }

   public Object run(Object[] args) throws Throwable {
     Object[] state = this.state;
     return TimeUtil.getSeparateTimeFromSecondAdvice(Conversions.longValue(state[0]), (JoinPoint)state[1]);
   }
}
