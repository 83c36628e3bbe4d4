/*
 * Around-advice closure for clicks on the first-tips header row: run unpacks the listener, the
 * clicked view and the join point in the order onClick packed them, calls sendFirstTipsMessage,
 * and returns null.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenSelectSmallTeacher$ContentView$SelectAdapter$1$AjcClosure1 extends AroundClosure {
   public ScreenSelectSmallTeacher$ContentView$SelectAdapter$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      int i = 0;
      ScreenSelectSmallTeacher$ContentView$SelectAdapter$1 listener = (ScreenSelectSmallTeacher$ContentView$SelectAdapter$1) state[i++];
      View view = (View) state[i++];
      JoinPoint joinPoint = (JoinPoint) state[i++];
      ScreenSelectSmallTeacher$ContentView$SelectAdapter$1.sendFirstTipsMessage(listener , view , joinPoint);
      return null;
   }
}
