/*
 * A closure that SafeAspectJ's around advice runs for a former-class click. run ignores its
 * argument and casts state slots 0, 1 and 2 to the view holder, the View and the join point. It
 * passes them to FormerClassViewHolder.handleFormerClick and always returns null.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LearningInfoContentView$ClassAdapter$FormerClassViewHolder$AjcClosure1 extends AroundClosure {
    public LearningInfoContentView$ClassAdapter$FormerClassViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LearningInfoContentView.ClassAdapter.FormerClassViewHolder.handleFormerClick((LearningInfoContentView.ClassAdapter.FormerClassViewHolder) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
