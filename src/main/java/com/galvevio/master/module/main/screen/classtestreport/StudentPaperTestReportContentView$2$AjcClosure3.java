/*
 * Keeps only the dialog listener and the join point. run passes both to doCancel and returns null,
 * since the cancel action takes no argument.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPaperTestReportContentView$2$AjcClosure3 extends AroundClosure {
public StudentPaperTestReportContentView$2$AjcClosure3(Object[] args) { super(args); }
public java.lang.Object run(Object[] args) {
            Object[] state = getState();
            StudentPaperTestReportContentView$2.doCancel((StudentPaperTestReportContentView$2) state[0], (JoinPoint) state[1]);
            return null;
          }
}
