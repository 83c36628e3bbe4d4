/*
 * Keeps the dialog listener, the entered text and the join point. run passes them in that order to
 * doConfirm and returns null because the body returns nothing.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPaperTestReportContentView$2$AjcClosure1 extends AroundClosure {
public StudentPaperTestReportContentView$2$AjcClosure1(Object[] args) { super(args); }
public java.lang.Object run(Object[] args) {
            Object[] state = getState();
            StudentPaperTestReportContentView$2.doConfirm((StudentPaperTestReportContentView$2) state[0],(String) state[1], (JoinPoint) state[2]);
            return null;
          }
}
