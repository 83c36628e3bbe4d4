/*
 * Holds the message listener, the clicked View and the join point. run calls openMessageDialog
 * with them, declares Throwable because that body does, and returns null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPaperTestReportContentView$BottomOperaView$2$AjcClosure1 extends AroundClosure {
public StudentPaperTestReportContentView$BottomOperaView$2$AjcClosure1(Object[] args) { super(args); }
public java.lang.Object run(Object[] args) throws Throwable {
            Object[] state = getState();
            StudentPaperTestReportContentView$BottomOperaView$2.openMessageDialog((StudentPaperTestReportContentView$BottomOperaView$2) state[0],(View) state[1], (JoinPoint) state[2]);
            return null;
          }
}
