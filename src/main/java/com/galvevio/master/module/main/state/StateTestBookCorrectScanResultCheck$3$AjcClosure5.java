/*
 * Holds the arguments of one onNext call on StateTestBookCorrectScanResultCheck$3: run casts state
 * slots 0 to 2 to the subscriber, the ResultBean and the JoinPoint, calls onNextAdvice and returns
 * null; the slot order must match onNext's array.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookCorrectScanResultCheck$3$AjcClosure5 extends AroundClosure{ 
 public StateTestBookCorrectScanResultCheck$3$AjcClosure5(Object[] args) { 
 super(args); 
 } 
 public Object run(Object[] args) { 
 Object[] state = this.state; 
 StateTestBookCorrectScanResultCheck$3.onNextAdvice(((StateTestBookCorrectScanResultCheck$3) state[0]), ((ResultBean) state[1]), ((JoinPoint) state[2])); 
 return null; 
 } 
}
