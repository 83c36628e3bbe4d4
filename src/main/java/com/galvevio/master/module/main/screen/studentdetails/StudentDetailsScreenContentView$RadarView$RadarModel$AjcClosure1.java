/*
 * Around closure that asks a RadarModel for its count through RadarModel.count. It boxes the int
 * result with Conversions.intObject because run must return an Object.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentDetailsScreenContentView$RadarView$RadarModel$AjcClosure1 extends AroundClosure {
   public StudentDetailsScreenContentView$RadarView$RadarModel$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.intObject(StudentDetailsScreenContentView.RadarView.RadarModel.count((StudentDetailsScreenContentView.RadarView.RadarModel)state[0], (JoinPoint)state[1]));
   }
}
