/*
 * Lets the around advice run the body of onMainActionButtonClick, passing the screen, button id
 * and action view saved in state to handleMainActionClick.
 */
package com.galvevio.master.module.main.screen.mockexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class JoinMockExamScreen$HandleMainActionClickClosure extends AroundClosure {
   public JoinMockExamScreen$HandleMainActionClickClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // State[1] holds the id boxed by Conversions.intObject; intValue turns it back into an int.
      JoinMockExamScreen.handleMainActionClick((JoinMockExamScreen) state[0], Conversions.intValue(state[1]),
              (View) state[2], (JoinPoint) state[3]);
      return null;
   }
}
