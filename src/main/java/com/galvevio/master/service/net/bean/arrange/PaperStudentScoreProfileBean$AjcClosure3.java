/*
 * Wraps the real phone write for the SafeAspectJ around advice: run reads bean, new phone and join
 * point, in that slot order, from the array built by setPhone, stores the value and returns null.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperStudentScoreProfileBean$AjcClosure3 extends AroundClosure { 
public PaperStudentScoreProfileBean$AjcClosure3(Object[] args) { 
super(args); 
} 
@Override
public Object run(Object[] args) { 
Object[] state = this.state; 
PaperStudentScoreProfileBean bean = (PaperStudentScoreProfileBean) state[0];
 java.lang.String phone = (java.lang.String) state[1];
 JoinPoint joinPoint = (JoinPoint) state[2];
PaperStudentScoreProfileBean.setPhone_aroundBody2(bean,  phone,  joinPoint);
return null;
 } }
