/*
 * Lets the around advice resume RedoView.TitleView.initComponent: run reads the title view and
 * join point in the order initComponent stored them and calls setupScoreView.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RedoView$TitleView$AjcClosure1 extends AroundClosure {
    public RedoView$TitleView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RedoView.TitleView.setupScoreView((RedoView.TitleView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
