/*
 * Around closure for ContentView.onReturnTop: run passes the captured view and join point to
 * scrollToTop, which scrolls the list to its start, and returns null.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentConditionScreen$ContentView$AjcClosure3 extends AroundClosure {

    public StudentConditionScreen$ContentView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentConditionScreen.ContentView.scrollToTop((StudentConditionScreen.ContentView) state[0], (JoinPoint) state[1]);

        return null;
    }
}
