/*
 * Lets the around advice on the join button's onClick run handleJoinClick. Run reads the listener,
 * the clicked view and the join point from slots 0 to 2 of its stored state, then returns null.
 */
package com.galvevio.master.module.main.screen.mockexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockExamPaperInfoScreen$ContentView$TopViewHolder$1$HandleJoinClickClosure extends AroundClosure {
    public MockExamPaperInfoScreen$ContentView$TopViewHolder$1$HandleJoinClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        MockExamPaperInfoScreen$ContentView$TopViewHolder$1.handleJoinClick((MockExamPaperInfoScreen$ContentView$TopViewHolder$1) state[0],
                (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
