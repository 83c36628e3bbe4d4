/*
 * Around-closure for a detail row's click. run casts state[0] to the ClassDetailViewHolder,
 * state[1] to the clicked View and state[2] to the join point. It calls handleDetailClick, then
 * returns null.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LearningInfoContentView$ClassAdapter$ClassDetailViewHolder$AjcClosure1 extends AroundClosure {

    public LearningInfoContentView$ClassAdapter$ClassDetailViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LearningInfoContentView.ClassAdapter.ClassDetailViewHolder.handleDetailClick((LearningInfoContentView.ClassAdapter.ClassDetailViewHolder) state[0],
                        (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
