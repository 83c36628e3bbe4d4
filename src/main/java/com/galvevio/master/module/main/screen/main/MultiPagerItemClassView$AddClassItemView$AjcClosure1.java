/*
 * Forwards an AddClassItemView and its join point to buildCreateButton. Unlike the void closures
 * beside it, it returns that method's result, so the value comes back out of the aspect's proceed.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClassView$AddClassItemView$AjcClosure1 extends AroundClosure {
    public MultiPagerItemClassView$AddClassItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MultiPagerItemClassView.AddClassItemView.buildCreateButton((MultiPagerItemClassView.AddClassItemView) state[0],
                (JoinPoint) state[1]);
    }
}
