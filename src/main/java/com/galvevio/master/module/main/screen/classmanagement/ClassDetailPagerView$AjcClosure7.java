/*
 * Around closure through which SafeAspectJ runs scrollListToTop for onReturnTop; state holds the
 * view and then its JoinPoint, and the run argument is ignored.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassDetailPagerView$AjcClosure7 extends AroundClosure {
    public ClassDetailPagerView$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassDetailPagerView.scrollListToTop((ClassDetailPagerView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
