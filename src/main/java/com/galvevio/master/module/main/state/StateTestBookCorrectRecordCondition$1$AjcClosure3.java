/*
 * Carries an onError call through the aspect: the stored state holds the subscriber, the throwable
 * and the join point in that order, and run passes them to handleError.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookCorrectRecordCondition$1$AjcClosure3 extends AroundClosure { 
public StateTestBookCorrectRecordCondition$1$AjcClosure3(Object[] args) { 
super(args); 
} 
@Override
public Object run(Object[] args) { 
Object[] state = this.state; 
StateTestBookCorrectRecordCondition$1.handleError((StateTestBookCorrectRecordCondition$1) state[0], (Throwable) state[1], (JoinPoint) state[2]); 
return null; 
}}
