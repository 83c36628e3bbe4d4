/*
 * AroundClosure whose run calls onClickBody of the VacationPaperItemView$1 listener when the
 * SafeAspectJ advice proceeds.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$VacationPaperItemView$1$AjcClosure1 extends AroundClosure {
    public ArrangeHistoryScreenContentView$VacationPaperItemView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores args and reads the constructor's state array: listener at 0, view at 1, join
        // point at 2.
        ArrangeHistoryScreenContentView$VacationPaperItemView$1.onClickBody((ArrangeHistoryScreenContentView$VacationPaperItemView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
