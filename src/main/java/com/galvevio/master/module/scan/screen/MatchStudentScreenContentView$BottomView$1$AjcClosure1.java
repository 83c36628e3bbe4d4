/*
 * Closure for the no-match button's click: it holds the listener, clicked view and join point
 * packed by onClick, and when the around advice proceeds, run passes them to handleNoMatchClick,
 * ignoring its own arguments.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatchStudentScreenContentView$BottomView$1$AjcClosure1 extends AroundClosure {
    public MatchStudentScreenContentView$BottomView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatchStudentScreenContentView$BottomView$1.handleNoMatchClick((MatchStudentScreenContentView$BottomView$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
