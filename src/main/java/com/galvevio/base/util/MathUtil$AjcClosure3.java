/*
 * Around closure for the float MathUtil.constrain. run unboxes amount, low and high from state via
 * Conversions, calls clampFloat and boxes the result; for example, -1.5 with bounds 0 and 1 gives
 * 0.
 */
package com.galvevio.base.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MathUtil$AjcClosure3 extends AroundClosure {
   public MathUtil$AjcClosure3(Object[] state) {
     super(state);
   }

   public Object run(Object[] args) {
     Object[] state = this.state;
     return Conversions.floatObject(MathUtil.clampFloat(Conversions.floatValue(state[0]), Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), (JoinPoint)state[3]));
   }
}
