/*
 * Around closure that draws a RadarView: run passes the view and the Canvas from its state, along
 * with the join point, to RadarView.onDraw and returns null.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$RadarView$AjcClosure3 extends AroundClosure {
   public StudentDetailsScreenContentView$RadarView$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      StudentDetailsScreenContentView.RadarView.onDraw((StudentDetailsScreenContentView.RadarView)state[0], (Canvas)state[1], (JoinPoint)state[2]);
      return null;
   }
}
