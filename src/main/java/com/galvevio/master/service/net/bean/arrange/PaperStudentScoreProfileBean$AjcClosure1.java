/*
 * Wraps the real phone read for the SafeAspectJ around advice: run takes the bean and join point
 * from the state array built in getPhone and returns the stored phone.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperStudentScoreProfileBean$AjcClosure1 extends AroundClosure { 
public PaperStudentScoreProfileBean$AjcClosure1(Object[] args) { 
super(args); 
} 
@Override
public Object run(Object[] args) { 
Object[] state = this.state; 
PaperStudentScoreProfileBean bean = (PaperStudentScoreProfileBean) state[0];
 JoinPoint joinPoint = (JoinPoint) state[1];
return PaperStudentScoreProfileBean.getPhone_aroundBody0(bean,  joinPoint);
 } }
