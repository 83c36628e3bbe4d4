/*
 * Around-advice closure that reads the view at state index 0 and the join point at index 1, runs
 * initComponentImpl and returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSettingContentView$AjcClosure1 extends AroundClosure { 
public ClassSettingContentView$AjcClosure1(Object[] args) { super(args); } 
@Override
public Object run(Object[] args) throws Throwable { 
Object[] state = this.state; 
ClassSettingContentView.initComponentImpl((ClassSettingContentView) state[0], (JoinPoint) state[1]);
return null; }


}
