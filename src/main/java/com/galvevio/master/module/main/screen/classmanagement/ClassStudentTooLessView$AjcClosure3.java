/*
 * Closure that unboxes the two measure specs at state indexes 1 and 2 with Conversions.intValue,
 * passes them to onMeasureImpl with the view and join point, and returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassStudentTooLessView$AjcClosure3 extends AroundClosure { 
public ClassStudentTooLessView$AjcClosure3(Object[] args) { super(args); } 
@Override
public Object run(Object[] args) { 
Object[] state = this.state; 
ClassStudentTooLessView.onMeasureImpl((ClassStudentTooLessView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
return null; }


}
