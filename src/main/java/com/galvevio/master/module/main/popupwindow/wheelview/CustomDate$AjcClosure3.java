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
	  CustomDate arg0 = (CustomDate)state[0];
	  int arg1 = Conversions.intValue(state[1]);
	  JoinPoint joinPoint = (JoinPoint)state[2];
	  CustomDate.writeMonth(arg0, arg1, joinPoint);
	  // setMonth returns void, so there is no value to hand back.
	  return null;
  }
}
