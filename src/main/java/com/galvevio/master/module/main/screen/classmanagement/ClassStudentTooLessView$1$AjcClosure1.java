/*
 * Closure that takes the click listener, the clicked View and the join point from state indexes 0
 * to 2, passes them to ClassStudentTooLessView$1.onClickImpl and returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassStudentTooLessView$1$AjcClosure1 extends AroundClosure { 
public ClassStudentTooLessView$1$AjcClosure1(Object[] args) { super(args); } 
@Override
public Object run(Object[] args) { 
Object[] state = this.state; 
ClassStudentTooLessView$1.onClickImpl((ClassStudentTooLessView$1) state[0], (View) state[1], (JoinPoint) state[2]);
return null; }


}
