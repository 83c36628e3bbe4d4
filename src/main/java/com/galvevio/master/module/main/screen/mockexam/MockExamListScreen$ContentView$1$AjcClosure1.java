/*
 * Holds the swipe-refresh listener and its join point; run calls notifyRefresh, which sends the
 * refresh message to the screen's observer, and returns null for the void callback.
 */
package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockExamListScreen$ContentView$1$AjcClosure1 extends AroundClosure {
    public MockExamListScreen$ContentView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MockExamListScreen$ContentView$1.notifyRefresh((MockExamListScreen$ContentView$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
