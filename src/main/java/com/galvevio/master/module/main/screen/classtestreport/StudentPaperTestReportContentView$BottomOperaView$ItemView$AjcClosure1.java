/*
 * Holds an ItemView and its join point. run calls ItemView.buildLayout, which creates the item's
 * centered TextView, and returns null since that method has no result.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPaperTestReportContentView$BottomOperaView$ItemView$AjcClosure1 extends AroundClosure {
public StudentPaperTestReportContentView$BottomOperaView$ItemView$AjcClosure1(Object[] args) { super(args); }
public java.lang.Object run(Object[] args) {
            Object[] state = getState();
            StudentPaperTestReportContentView.BottomOperaView.ItemView.buildLayout((StudentPaperTestReportContentView.BottomOperaView.ItemView) state[0], (JoinPoint) state[1]);
            return null;
          }
}
