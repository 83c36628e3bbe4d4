/*
 * Holds the confirm listener, the clicked View and the join point. run casts them back by
 * position, calls doConfirmDelete, and returns null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPaperTestReportContentView$3$AjcClosure1 extends AroundClosure {
public StudentPaperTestReportContentView$3$AjcClosure1(Object[] args) { super(args); }
public java.lang.Object run(Object[] args) {
            Object[] state = getState();
            StudentPaperTestReportContentView$3.doConfirmDelete((StudentPaperTestReportContentView$3) state[0],(View) state[1], (JoinPoint) state[2]);
            return null;
          }
}
