/*
 * Lets the around advice run the body of onBeforePop by calling clearSelection with the screen and
 * join point saved in state; run ignores its own arguments.
 */
package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinMockExamScreen$ClearSelectionClosure extends AroundClosure {
   public JoinMockExamScreen$ClearSelectionClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      JoinMockExamScreen.clearSelection((JoinMockExamScreen) state[0], (JoinPoint) state[1]);
      // The wrapped method is void, so run hands null back to the advice.
      return null;
   }
}
