/*
 * Around closure for the int MathUtil.constrain. run ignores args, unboxes amount, low and high
 * from state, calls clampInt and boxes the clamped int; for example, 15 with bounds 0 and 10 gives
 * 10.
 */
package com.galvevio.base.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MathUtil$AjcClosure1 extends AroundClosure {
   public MathUtil$AjcClosure1(Object[] state) {
     super(state);
   }

   public Object run(Object[] args) {
     Object[] state = this.state;
     return Conversions.intObject(MathUtil.clampInt(Conversions.intValue(state[0]), Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]));
   }
}
