/*
 * A closure that SafeAspectJ's around advice runs for a transfer click. run ignores its own
 * argument. It casts state slots 0, 1 and 2 to the view holder, the clicked View and the join
 * point, calls ClassTransferViewHolder.handleTransferClick, and returns null.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LearningInfoContentView$ClassAdapter$ClassTransferViewHolder$AjcClosure1 extends AroundClosure {
    public LearningInfoContentView$ClassAdapter$ClassTransferViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LearningInfoContentView.ClassAdapter.ClassTransferViewHolder.handleTransferClick((LearningInfoContentView.ClassAdapter.ClassTransferViewHolder) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
