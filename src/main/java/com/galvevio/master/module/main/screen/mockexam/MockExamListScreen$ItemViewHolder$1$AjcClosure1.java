/*
 * Holds the join-button listener, the clicked view and the join point; run calls handleClick,
 * which sends the join message for the row's paper only while joining is enabled.
 */
package com.galvevio.master.module.main.screen.mockexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockExamListScreen$ItemViewHolder$1$AjcClosure1 extends AroundClosure {
    public MockExamListScreen$ItemViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MockExamListScreen$ItemViewHolder$1.handleClick((MockExamListScreen$ItemViewHolder$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
