/*
 * Holds the real month write behind CustomDate.setMonth; run takes the date, the boxed month and
 * the join point from state in the order setMonth packed them, stores the month, and returns null.
 */
package com.galvevio.master.module.main.popupwindow.wheelview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class CustomDate$AjcClosure3 extends AroundClosure {
  public CustomDate$AjcClosure3(Object[] args) {
	  super(args);
  }
  
  @Override
  public Object run(Object[] args) {
	  Object[] state = this.state;
	  CustomDate date = (CustomDate)state[0];
	  int month = Conversions.intValue(state[1]);
	  JoinPoint joinPoint = (JoinPoint)state[2];
	  CustomDate.writeMonth(date, month, joinPoint);
	  return null;
  }
}
