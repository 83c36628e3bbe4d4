/*
 * Around-closure for onAfterPop: run calls resetContent with the screen and join point held as
 * state, then returns null because the wrapped method is void.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnAfterPopClosure extends AroundClosure {   public OnAfterPopClosure(java.lang.Object[] args) { super(args); }   public java.lang.Object run(java.lang.Object[] args) { java.lang.Object[] state = this.state; {    ArrangeHolidayPaperScreen.resetContent((ArrangeHolidayPaperScreen) state[0], (JoinPoint) state[1]); } return null; } }
