/*
 * AroundClosure that runs ArrangedStateView.buildComponents when the SafeAspectJ advice proceeds,
 * reading the view at 0 and the join point at 1.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangedStateView$AjcClosure1 extends AroundClosure {
    public ArrangedStateView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArrangedStateView.buildComponents((ArrangedStateView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
