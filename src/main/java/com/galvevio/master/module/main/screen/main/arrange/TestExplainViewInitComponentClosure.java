/*
 * Closure run by the aspect for TestExplainView.initComponent: it reads the item view and join
 * point from state indices 0 and 1, in the order initComponent stored them, then calls buildLayout
 * and returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestExplainViewInitComponentClosure extends AroundClosure {
    public TestExplainViewInitComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OfflineTestExplainScreenContentView.TestExplainView.buildLayout((OfflineTestExplainScreenContentView.TestExplainView) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
