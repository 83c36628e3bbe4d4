/*
 * Adapts RetrievePasswordScreen's content building to an AspectJ AroundClosure: run takes the
 * screen and join point from state, in the order createContent packed them, and returns
 * buildContentView's view.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RetrievePasswordScreen$AjcClosure3 extends AroundClosure { public RetrievePasswordScreen$AjcClosure3(Object[] args) { super(args); } public Object run(Object[] args) throws Throwable { Object[] state = this.state; RetrievePasswordScreen screen = (RetrievePasswordScreen) state[0];

return RetrievePasswordScreen.buildContentView(screen, (JoinPoint) state[1]);
 } }
