/*
 * Lets the SafeAspectJ around advice resume click handling for the first paper-item listener: run
 * reads the listener, view and join point from state indexes 0, 1 and 2, which must match the args
 * order built in onClick, then calls onClickBody.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$HomeWorkPaperItemView$1$AjcClosure1 extends AroundClosure {
    public ArrangeHistoryScreenContentView$HomeWorkPaperItemView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArrangeHistoryScreenContentView$HomeWorkPaperItemView$1.onClickBody((ArrangeHistoryScreenContentView$HomeWorkPaperItemView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
