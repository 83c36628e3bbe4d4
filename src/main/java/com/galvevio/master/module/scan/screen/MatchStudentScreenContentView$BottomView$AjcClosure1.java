/*
 * Lets the around advice run the bottom bar's layout body: run unpacks the bar at index 0 and its
 * join point at index 1, as initComponent packed them, and builds both buttons.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatchStudentScreenContentView$BottomView$AjcClosure1 extends AroundClosure {
    public MatchStudentScreenContentView$BottomView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        MatchStudentScreenContentView.BottomView.initComponent((MatchStudentScreenContentView.BottomView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
