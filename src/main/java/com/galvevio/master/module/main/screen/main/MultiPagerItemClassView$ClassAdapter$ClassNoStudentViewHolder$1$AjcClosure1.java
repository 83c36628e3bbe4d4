/*
 * Wraps the click on a row without students as an around closure. Invoking run executes
 * onClickBody with the captured listener, clicked view and join point.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$1$AjcClosure1 extends AroundClosure {
    public MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State is cast in the order listener, view, join point; args is ignored and null is
        // returned.
        MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$1.onClickBody((MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
