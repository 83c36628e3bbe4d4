/*
 * Runs the body of the enclosing subscriber's onCompleted when the aspect proceeds, taking the
 * subscriber and join point from its stored state array and returning null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookCorrectRecordCondition$1$AjcClosure1 extends AroundClosure { 
public StateTestBookCorrectRecordCondition$1$AjcClosure1(Object[] args) { 
super(args); 
} 
@Override
public Object run(Object[] args) { 
Object[] state = this.state; 
StateTestBookCorrectRecordCondition$1.handleCompleted((StateTestBookCorrectRecordCondition$1) state[0], (JoinPoint) state[1]); 
return null; 
}}
