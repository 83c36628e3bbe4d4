/*
 * Around-advice closure for the many-papers item's initComponent: run takes the view and join
 * point from its stored state and calls buildLayout, leaving the run args unused.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperItemManyView$AjcClosure1 extends AroundClosure {
    public PaperItemManyView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PaperItemManyView.buildLayout((PaperItemManyView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
