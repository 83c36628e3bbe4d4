/*
 * Carries an onNext call through the aspect by reading the subscriber, the history bean and the
 * join point from positions 0, 1 and 2 of the stored state.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.testbook.GetExerciseHistoryBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookCorrectRecordCondition$2$AjcClosure5 extends AroundClosure { 
public StateTestBookCorrectRecordCondition$2$AjcClosure5(Object[] args) { 
super(args); 
} 
@Override
public Object run(Object[] args) { 
Object[] state = this.state; 
// The array passed to run is not read; everything comes from the state given to the constructor.
StateTestBookCorrectRecordCondition$2.handleNext((StateTestBookCorrectRecordCondition$2) state[0], (GetExerciseHistoryBean) state[1], (JoinPoint) state[2]); 
return null; 
}}
