/*
 * Runs GuideView's static drawGuide with the view, canvas and join point taken from state,
 * ignoring run's args. It returns null because drawing yields no value.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenContentView$GuideView$AjcClosure1 extends AroundClosure {
   public PublishScreenContentView$GuideView$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PublishScreenContentView.GuideView.drawGuide((PublishScreenContentView.GuideView)state[0], (Canvas)state[1], (JoinPoint)state[2]);
      return null;
   }
}
