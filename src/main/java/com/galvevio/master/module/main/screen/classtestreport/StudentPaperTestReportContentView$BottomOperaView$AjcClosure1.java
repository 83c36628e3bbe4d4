/*
 * Holds the bottom bar and its join point. run calls BottomOperaView.buildLayout, which creates
 * the like and message items, declares Throwable as that method does, and returns null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPaperTestReportContentView$BottomOperaView$AjcClosure1 extends AroundClosure {
public StudentPaperTestReportContentView$BottomOperaView$AjcClosure1(Object[] args) { super(args); }
public java.lang.Object run(Object[] args) throws Throwable {
            Object[] state = getState();
            StudentPaperTestReportContentView.BottomOperaView.buildLayout((StudentPaperTestReportContentView.BottomOperaView) state[0], (JoinPoint) state[1]);
            return null;
          }
}
