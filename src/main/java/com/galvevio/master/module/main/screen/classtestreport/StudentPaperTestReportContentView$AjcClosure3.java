/*
 * Holds the content view and the join point. run calls doRefresh with them and returns null
 * because the refresh body has no result.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPaperTestReportContentView$AjcClosure3 extends AroundClosure {
public StudentPaperTestReportContentView$AjcClosure3(Object[] args) { super(args); }
public java.lang.Object run(Object[] args) {
            Object[] state = getState();
            StudentPaperTestReportContentView.doRefresh((StudentPaperTestReportContentView) state[0], (JoinPoint) state[1]);
            return null;
          }
}
