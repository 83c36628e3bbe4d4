/*
 * Carries the like listener, the clicked View and the join point. run casts them back by position,
 * calls toggleLike, and returns null because that body has no result.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPaperTestReportContentView$BottomOperaView$1$AjcClosure1 extends AroundClosure {
public StudentPaperTestReportContentView$BottomOperaView$1$AjcClosure1(Object[] args) { super(args); }
public java.lang.Object run(Object[] args) {
            Object[] state = getState();
            StudentPaperTestReportContentView$BottomOperaView$1.toggleLike((StudentPaperTestReportContentView$BottomOperaView$1) state[0],(View) state[1], (JoinPoint) state[2]);
            return null;
          }
}
