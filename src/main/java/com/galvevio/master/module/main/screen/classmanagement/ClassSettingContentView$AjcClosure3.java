/*
 * Closure that reads the view and join point from its saved state and returns the TextView built
 * by createButtonImpl as the advice result.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSettingContentView$AjcClosure3 extends AroundClosure { 
public ClassSettingContentView$AjcClosure3(Object[] args) { super(args); } 
@Override
public Object run(Object[] args) { 
Object[] state = this.state; 
return  ClassSettingContentView.createButtonImpl((ClassSettingContentView) state[0], (JoinPoint) state[1]);
}


}
