/*
 * Adapts RetrievePasswordScreen's action-bar building to an AspectJ AroundClosure: run takes the
 * screen and join point from state, in the order createMainActionBar packed them, and returns
 * buildMainActionBar's result.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RetrievePasswordScreen$AjcClosure1 extends AroundClosure { public RetrievePasswordScreen$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state; RetrievePasswordScreen screen = (RetrievePasswordScreen) state[0]; 
return RetrievePasswordScreen.buildMainActionBar(screen, (JoinPoint) state[1]);
 } }
