/*
 * Closure that takes the view and join point from its saved state and returns the container View
 * built by createContainerViewImpl as the advice result.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassStudentTooLessView$AjcClosure1 extends AroundClosure { 
public ClassStudentTooLessView$AjcClosure1(Object[] args) { super(args); } 
@Override
public Object run(Object[] args) { 
Object[] state = this.state; 
return  ClassStudentTooLessView.createContainerViewImpl((ClassStudentTooLessView) state[0], (JoinPoint) state[1]);
}


}
