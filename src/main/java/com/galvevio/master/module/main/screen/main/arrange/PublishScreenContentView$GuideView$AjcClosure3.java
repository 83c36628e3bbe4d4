/*
 * Runs GuideView's static onTouch with the view, motion event and join point from state.
 * Conversions.booleanObject boxes the boolean result because run must return an Object.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PublishScreenContentView$GuideView$AjcClosure3 extends AroundClosure {
   public PublishScreenContentView$GuideView$AjcClosure3(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(PublishScreenContentView.GuideView.onTouch((PublishScreenContentView.GuideView)state[0], (MotionEvent)state[1], (JoinPoint)state[2]));
   }
}
