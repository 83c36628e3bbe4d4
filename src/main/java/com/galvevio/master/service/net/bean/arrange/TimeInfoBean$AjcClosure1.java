/*
 * Runs the real duration read for the SafeAspectJ around advice: it takes the bean and join point
 * from the array built in TimeInfoBean.getDuration and boxes the int result, because run must
 * return an Object.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TimeInfoBean$AjcClosure1 extends AroundClosure { 
public TimeInfoBean$AjcClosure1(Object[] args) { 
super(args); 
} 
@Override
public Object run(Object[] args) { 
Object[] state = this.state; 
TimeInfoBean bean = (TimeInfoBean) state[0];
 JoinPoint joinPoint = (JoinPoint) state[1];
return Conversions.intObject(TimeInfoBean.getDuration_aroundBody0(bean,  joinPoint));
 } }
