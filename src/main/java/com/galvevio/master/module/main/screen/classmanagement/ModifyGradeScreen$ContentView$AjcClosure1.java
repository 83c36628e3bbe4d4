/*
 * Closure for ContentView's component setup: run takes the view and join point from state, applies
 * configureLayout to set vertical orientation and top padding, and returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyGradeScreen$ContentView$AjcClosure1 extends AroundClosure {
   public ModifyGradeScreen$ContentView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ModifyGradeScreen.ContentView.configureLayout((ModifyGradeScreen.ContentView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
