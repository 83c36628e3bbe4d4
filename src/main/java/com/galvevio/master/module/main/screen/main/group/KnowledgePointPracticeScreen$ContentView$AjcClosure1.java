/*
 * Around-advice closure for the content view's component setup. Its run method passes the captured
 * view and join point to initComponentBody.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgePointPracticeScreen$ContentView$AjcClosure1 extends AroundClosure {
    public KnowledgePointPracticeScreen$ContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        KnowledgePointPracticeScreen.ContentView.initComponentBody((KnowledgePointPracticeScreen.ContentView) state[0],
                (JoinPoint) state[1]);
        // The target method is void, so proceeding yields null.
        return null;
    }
}
