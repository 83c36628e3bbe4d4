/*
 * Around closure for one radar layer that calls RadarView.drawLayer with the view, the Canvas, a
 * List, an int and the join point kept in its state.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import android.graphics.Canvas;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentDetailsScreenContentView$RadarView$AjcClosure5 extends AroundClosure {
   public StudentDetailsScreenContentView$RadarView$AjcClosure5(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The List is cast without a type argument, and the int at index 3 is unboxed with
      // Conversions.intValue.
      StudentDetailsScreenContentView.RadarView.drawLayer((StudentDetailsScreenContentView.RadarView)state[0], (Canvas)state[1], (List)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
