/*
 * Lets the around advice run the body of onLoadMore by calling onLoadMoreBody with the ContentView
 * and join point saved in state, and returns null.
 */
package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinMockExamScreen$ContentView$OnLoadMoreClosure extends AroundClosure {
   public JoinMockExamScreen$ContentView$OnLoadMoreClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      JoinMockExamScreen.ContentView.onLoadMoreBody((JoinMockExamScreen.ContentView) state[0], (JoinPoint) state[1]);
      return null;
   }
}
