/*
 * Lets the SafeAspectJ around advice resume click handling for the second paper-item listener: run
 * casts state[0], state[1] and state[2] back to listener, view and join point, in the order
 * onClick packed them, and calls onClickBody.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$HomeWorkPaperItemView$2$AjcClosure1 extends AroundClosure {
    public ArrangeHistoryScreenContentView$HomeWorkPaperItemView$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArrangeHistoryScreenContentView$HomeWorkPaperItemView$2.onClickBody((ArrangeHistoryScreenContentView$HomeWorkPaperItemView$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
