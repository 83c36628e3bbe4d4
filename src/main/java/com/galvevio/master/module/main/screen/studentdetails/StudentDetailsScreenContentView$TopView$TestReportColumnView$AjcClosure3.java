/*
 * Lets SafeAspectJ's around advice invoke TestReportColumnView.adviseDraw. run passes the view
 * from state index 0, the Canvas from index 1 and the JoinPoint from index 2. It ignores its own
 * argument and returns null.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$TestReportColumnView$AjcClosure3 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$TestReportColumnView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentDetailsScreenContentView.TopView.TestReportColumnView.adviseDraw((StudentDetailsScreenContentView.TopView.TestReportColumnView) state[0], (Canvas) state[1], (JoinPoint) state[2]);
        return null;
    }
}
