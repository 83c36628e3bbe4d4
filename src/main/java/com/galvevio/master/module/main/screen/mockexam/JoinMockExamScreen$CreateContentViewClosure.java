/*
 * Lets the around advice run the body of createContent and returns the ContentView that
 * createContentView builds.
 */
package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinMockExamScreen$CreateContentViewClosure extends AroundClosure {
   public JoinMockExamScreen$CreateContentViewClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      return JoinMockExamScreen.createContentView((JoinMockExamScreen) state[0], (JoinPoint) state[1]);
   }
}
