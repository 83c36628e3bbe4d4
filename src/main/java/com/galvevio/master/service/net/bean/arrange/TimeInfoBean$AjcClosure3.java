/*
 * Runs the real duration write for the advice: state holds bean, boxed duration and join point in
 * that order, as built by setDuration, and the int is unboxed before it is stored.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TimeInfoBean$AjcClosure3 extends AroundClosure { 
public TimeInfoBean$AjcClosure3(Object[] args) { 
super(args); 
} 
@Override
public Object run(Object[] args) { 
Object[] state = this.state; 
TimeInfoBean bean = (TimeInfoBean) state[0];
 int duration = Conversions.intValue(state[1]);
 JoinPoint joinPoint = (JoinPoint) state[2];
TimeInfoBean.setDuration_aroundBody2(bean,  duration,  joinPoint);
return null;
 } }
