/*
 * Closure run by the SafeAspectJ around advice for
 * OfflineTestExplainScreenContentView.initComponent: it casts state[0] to the view and state[1] to
 * the join point, matching the array initComponent built, then calls buildLayout and returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitComponentClosure extends AroundClosure {
    public InitComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        OfflineTestExplainScreenContentView.buildLayout((OfflineTestExplainScreenContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
