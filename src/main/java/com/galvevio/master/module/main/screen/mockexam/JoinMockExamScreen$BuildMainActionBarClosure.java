/*
 * Lets the around advice run the body of createMainActionBar: run ignores its own arguments and
 * builds the bar from the screen and join point saved in state.
 */
package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinMockExamScreen$BuildMainActionBarClosure extends AroundClosure {
   public JoinMockExamScreen$BuildMainActionBarClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Index 0 is the screen and index 1 the join point, the order createMainActionBar packs them
      // in; the built bar becomes run's result.
      return JoinMockExamScreen.buildMainActionBar((JoinMockExamScreen) state[0], (JoinPoint) state[1]);
   }
}
