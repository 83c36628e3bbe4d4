/*
 * Around-advice closure for createSecondItemView. Its state array holds the layout and the join
 * point, and run passes them to createSecondItemViewImpl, returning the view it builds.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopRankLayout$AjcClosure1 extends AroundClosure {
    public TopRankLayout$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return TopRankLayout.createSecondItemViewImpl((TopRankLayout) state[0], (JoinPoint) state[1]);
    }
}
