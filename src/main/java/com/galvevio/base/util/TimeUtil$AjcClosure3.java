/*
 * Around closure for TimeUtil.getSeparateTimeFromMilliSecond. run ignores args, unboxes the
 * milliseconds and join point from state, and returns the text built by formatDurationAdvice.
 */
package com.galvevio.base.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TimeUtil$AjcClosure3 extends AroundClosure {
   public TimeUtil$AjcClosure3(Object[] state) {
     super(state);
   }

   public Object run(Object[] args) {
     Object[] state = this.state;
     return TimeUtil.formatDurationAdvice(Conversions.longValue(state[0]), (JoinPoint)state[1]);
   }
}
