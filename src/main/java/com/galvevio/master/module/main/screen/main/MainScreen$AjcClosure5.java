/*
 * Around-advice closure for MainScreen.onMainActionButtonClick. The state holds the screen, the
 * boxed button id, the view and the join point in that order, and run unboxes the id with
 * Conversions.intValue before calling the body.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainScreen$AjcClosure5 extends AroundClosure {
   public MainScreen$AjcClosure5(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      MainScreen.onMainActionButtonClickBody((MainScreen)state[0], Conversions.intValue(state[1]), (View)state[2], (JoinPoint)state[3]);
      return null;
   }
}
