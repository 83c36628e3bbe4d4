/*
 * Around-closure for createMainActionBar: run ignores its argument, calls buildMainActionBar with
 * the screen and join point held as state, and returns the bar.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMainActionBarClosure extends AroundClosure {   public CreateMainActionBarClosure(java.lang.Object[] args) { super(args); }   public java.lang.Object run(java.lang.Object[] args) { java.lang.Object[] state = this.state; {    return ArrangeHolidayPaperScreen.buildMainActionBar((ArrangeHolidayPaperScreen) state[0], (JoinPoint) state[1]); } } }
