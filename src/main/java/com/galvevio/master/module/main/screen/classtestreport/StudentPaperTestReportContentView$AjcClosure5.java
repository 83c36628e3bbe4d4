/*
 * Holds the content view and its join point. run calls doReturnTop, which scrolls to the top, and
 * returns null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPaperTestReportContentView$AjcClosure5 extends AroundClosure {
public StudentPaperTestReportContentView$AjcClosure5(Object[] args) { super(args); }
public java.lang.Object run(Object[] args) {
            Object[] state = getState();
            StudentPaperTestReportContentView.doReturnTop((StudentPaperTestReportContentView) state[0], (JoinPoint) state[1]);
            return null;
          }
}
