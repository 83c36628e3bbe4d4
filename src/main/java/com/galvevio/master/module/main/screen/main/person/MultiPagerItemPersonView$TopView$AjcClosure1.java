/*
 * Around-advice closure whose run calls TopView.buildLayout with the stored top view and join
 * point, then returns null.
 */
package com.galvevio.master.module.main.screen.main.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemPersonView$TopView$AjcClosure1 extends AroundClosure {
    public MultiPagerItemPersonView$TopView$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // State slot 0 must be a TopView and slot 1 a JoinPoint.
        MultiPagerItemPersonView.TopView.buildLayout((MultiPagerItemPersonView.TopView) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
