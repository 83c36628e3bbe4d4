/*
 * Around-closure that runs the real onTouchEvent body. It reads the view, the event and the join
 * point from state indexes 0, 1 and 2 and returns handleTouchEvent's result.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RotatableDraweeImagViewTouchEventClosure extends AroundClosure
{
   public RotatableDraweeImagViewTouchEventClosure(Object[] state)
   {
      super(state);
   }

   @Override
   public Object run(Object[] args)
   {
      Object[] state = this.state;
      RotatableDraweeImagView view = (RotatableDraweeImagView)state[0];
      MotionEvent motionEvent = (MotionEvent)state[1];
      JoinPoint jp = (JoinPoint)state[2];
      boolean handled = RotatableDraweeImagView.handleTouchEvent(view, motionEvent, jp);
      // The result is boxed because run returns an Object. onTouchEvent unboxes it with
      // Conversions.booleanValue.
      return Conversions.booleanObject(handled);
   }
}
