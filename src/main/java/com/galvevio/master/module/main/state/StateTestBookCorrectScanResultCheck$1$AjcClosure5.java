/*
 * Holds the arguments of one onNext call on StateTestBookCorrectScanResultCheck$1: run casts state
 * slots 0 to 2 to the subscriber, the TestBookParseResult and the JoinPoint, calls onNextAdvice
 * and returns null; any change to the slot order breaks these casts.
 */
package com.galvevio.master.module.main.state;

import com.syrovo.jni.TestBookParseResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookCorrectScanResultCheck$1$AjcClosure5 extends AroundClosure{ 
 public StateTestBookCorrectScanResultCheck$1$AjcClosure5(Object[] args) { 
 super(args); 
 } 
 public Object run(Object[] args) { 
 Object[] state = this.state; 
 StateTestBookCorrectScanResultCheck$1.onNextAdvice(((StateTestBookCorrectScanResultCheck$1) state[0]), ((TestBookParseResult) state[1]), ((JoinPoint) state[2])); 
 return null; 
 } 
}
