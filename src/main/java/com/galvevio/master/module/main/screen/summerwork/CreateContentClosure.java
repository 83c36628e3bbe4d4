/*
 * Around-closure for createContent: its state holds the screen and then the join point, and run
 * passes both to buildContentView and returns the new view.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateContentClosure extends AroundClosure {   public CreateContentClosure(java.lang.Object[] args) { super(args); }   public java.lang.Object run(java.lang.Object[] args) { java.lang.Object[] state = this.state; {    return ArrangeHolidayPaperScreen.buildContentView((ArrangeHolidayPaperScreen) state[0], (JoinPoint) state[1]); } } }
