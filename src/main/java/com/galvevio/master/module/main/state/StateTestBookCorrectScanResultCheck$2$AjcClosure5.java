/*
 * Holds the arguments of one onError call on StateTestBookCorrectScanResultCheck$2: run reads the
 * subscriber, the Throwable and the JoinPoint from state slots 0 to 2, in the order onError packs
 * them, and calls onErrorAdvice.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookCorrectScanResultCheck$2$AjcClosure5 extends AroundClosure{ 
 public StateTestBookCorrectScanResultCheck$2$AjcClosure5(Object[] args) { 
 super(args); 
 } 
 public Object run(Object[] args) { 
 Object[] state = this.state; 
 StateTestBookCorrectScanResultCheck$2.onErrorAdvice(((StateTestBookCorrectScanResultCheck$2) state[0]), ((Throwable) state[1]), ((JoinPoint) state[2])); 
 return null; 
 } 
}
