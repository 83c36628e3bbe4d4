/*
 * Holds the arguments of one onCompleted call on StateTestBookCorrectScanResultCheck$1: run casts
 * state[0] to the subscriber and state[1] to the JoinPoint, passes both to onCompletedAdvice and
 * returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookCorrectScanResultCheck$1$AjcClosure1 extends AroundClosure{ 
 public StateTestBookCorrectScanResultCheck$1$AjcClosure1(Object[] args) { 
 super(args); 
 } 
 public Object run(Object[] args) { 
 Object[] state = this.state; 
 StateTestBookCorrectScanResultCheck$1.onCompletedAdvice(((StateTestBookCorrectScanResultCheck$1) state[0]), ((JoinPoint) state[1])); 
 return null; 
 } 
}
