/*
 * AspectJ around closure for getCircleButtonDrawable: run unboxes the saved arguments and calls
 * the method body, aroundCircleButtonDrawable.
 */
package com.galvevio.master.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DrawableUtil$AjcClosure1 extends AroundClosure {
   public DrawableUtil$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      // The slots are read in the order DrawableUtil fills them: normal color, pressed color,
      // radius, join point.
      Object[] state = this.state;
      return DrawableUtil.aroundCircleButtonDrawable(Conversions.intValue(state[0]), Conversions.intValue(state[1]), Conversions.floatValue(state[2]), (JoinPoint)state[3]);
   }
}
