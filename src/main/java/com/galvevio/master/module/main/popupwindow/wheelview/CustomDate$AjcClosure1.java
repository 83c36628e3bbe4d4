/*
 * Holds the real month read behind CustomDate.getMonth so the around advice can proceed to it; run
 * takes the date and join point from state in packed order and boxes the int.
 */
package com.galvevio.master.module.main.popupwindow.wheelview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class CustomDate$AjcClosure1 extends AroundClosure {
  public CustomDate$AjcClosure1(Object[] args) {
	  super(args);
  }
  
  @Override
  public Object run(Object[] args) {
	  Object[] state = this.state;
	  CustomDate date = (CustomDate)state[0];
	  JoinPoint joinPoint = (JoinPoint)state[1];
	  return Conversions.intObject(CustomDate.readMonth(date, joinPoint));
  }
}
