/*
 * Closure that takes the view, the clicked View and the join point from state indexes 0, 1 and 2,
 * passes them to onClickImpl and returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSettingContentView$AjcClosure5 extends AroundClosure { 
public ClassSettingContentView$AjcClosure5(Object[] args) { super(args); } 
@Override
public Object run(Object[] args) { 
Object[] state = this.state; 
ClassSettingContentView.onClickImpl((ClassSettingContentView) state[0], (View) state[1], (JoinPoint) state[2]);
return null; }


}
