/*
 * Runs createWebComponent as an AspectJ around-closure: run ignores its own argument array, calls
 * it with the view and join point kept in state, and returns null.
 */
package com.galvevio.master.module.main.screen.commonweb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonWebScreenContentView$AjcClosure1 extends AroundClosure {
    public CommonWebScreenContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        CommonWebScreenContentView.createWebComponent(((CommonWebScreenContentView) state[0]), (JoinPoint) state[1]);
        return null;
    }
}
