/*
 * Adapts RetrievePasswordScreen's back-button handling to an AspectJ AroundClosure: run unpacks
 * screen and join point, calls handleBackButton, and returns null because that body is void.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RetrievePasswordScreen$AjcClosure5 extends AroundClosure { public RetrievePasswordScreen$AjcClosure5(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state; 
RetrievePasswordScreen.handleBackButton((RetrievePasswordScreen) state[0], (JoinPoint) state[1]);
return null; } }
