/*
 * Around-advice closure that lets SafeAspectJ run the upvote click body: run unpacks the saved
 * state and calls handleUpvoteClick.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenHeroesSubitemView$1$HandleUpvoteClickClosure extends AroundClosure {
   public ScreenHeroesSubitemView$1$HandleUpvoteClickClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot order must match the array built in onClick: listener, clicked view, then join point.
      ScreenHeroesSubitemView$1.handleUpvoteClick((ScreenHeroesSubitemView$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
