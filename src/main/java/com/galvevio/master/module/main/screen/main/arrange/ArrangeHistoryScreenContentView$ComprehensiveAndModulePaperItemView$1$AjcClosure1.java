/*
 * Carries one click's listener, view and join point and, when run, passes them to the listener
 * class's static sendPaperIdMessage.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$1$AjcClosure1 extends AroundClosure {
    public ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts need the listener at index 0, the View at index 1 and the join point at index
        // 2; the call has no result, so null is returned.
        ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$1.sendPaperIdMessage((ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
