/*
 * Lets the around advice run the click body of the ContentView's button listener: run passes the
 * listener, the clicked view and the join point saved in state to handleClick.
 */
package com.galvevio.master.module.main.screen.mockexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinMockExamScreen$ContentView$1$HandleClickClosure extends AroundClosure {
   public JoinMockExamScreen$ContentView$1$HandleClickClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Index 0 is the listener, 1 the view and 2 the join point, matching the array built in that
      // listener's onClick.
      JoinMockExamScreen$ContentView$1.handleClick((JoinMockExamScreen$ContentView$1) state[0], (View) state[1],
              (JoinPoint) state[2]);
      return null;
   }
}
