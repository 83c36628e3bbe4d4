/*
 * Around closure for ClassCommonCardView.initComponent. run ignores its args, calls buildLayout
 * with the view and join point from state indices 0 and 1, and returns null.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassCommonCardViewClosure extends AroundClosure {
    public ClassCommonCardViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassCommonCardView.buildLayout((ClassCommonCardView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
