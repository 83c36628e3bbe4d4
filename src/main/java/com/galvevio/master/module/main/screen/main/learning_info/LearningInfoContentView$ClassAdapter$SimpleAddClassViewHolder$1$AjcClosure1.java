/*
 * A closure for the simple add-class click. run ignores its own argument and casts state slots 0,
 * 1 and 2 to the listener, the clicked View and the join point. It passes them to handleClick and
 * always returns null.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LearningInfoContentView$ClassAdapter$SimpleAddClassViewHolder$1$AjcClosure1 extends AroundClosure {
    public LearningInfoContentView$ClassAdapter$SimpleAddClassViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LearningInfoContentView$ClassAdapter$SimpleAddClassViewHolder$1.handleClick((LearningInfoContentView$ClassAdapter$SimpleAddClassViewHolder$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
