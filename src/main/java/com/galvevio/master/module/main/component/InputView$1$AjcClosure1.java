/*
 * Lets the SafeAspectJ around advice run the text-change body: run unpacks the watcher, the text,
 * three ints and the join point from the state array.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/* compiled from: InputView.java */
public class InputView$1$AjcClosure1 extends AroundClosure {
   public InputView$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Indexes follow the order InputView$1.onTextChanged packs the array; Conversions.intValue
      // unboxes the three ints.
      InputView$1.onTextChangedBody((InputView$1)state[0], (CharSequence)state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint)state[5]);
      return null;
   }
}
