/*
 * Holds the content view and the join point, and run calls buildLayout with them. run declares
 * Throwable because buildLayout does, and it returns null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPaperTestReportContentView$AjcClosure1 extends AroundClosure {
public StudentPaperTestReportContentView$AjcClosure1(Object[] args) { super(args); }
public java.lang.Object run(Object[] args) throws Throwable {
            Object[] state = getState();
            StudentPaperTestReportContentView.buildLayout((StudentPaperTestReportContentView) state[0], (JoinPoint) state[1]);
            return null;
          }
}
