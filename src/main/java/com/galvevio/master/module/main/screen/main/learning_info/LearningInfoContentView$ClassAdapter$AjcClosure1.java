/*
 * Around-closure for the adapter's holder creation. run unpacks the adapter, parent ViewGroup,
 * boxed int and join point from state, and unboxes the int with Conversions.intValue. It returns
 * the holder that createHolder builds.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LearningInfoContentView$ClassAdapter$AjcClosure1 extends AroundClosure {

    public LearningInfoContentView$ClassAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return LearningInfoContentView.ClassAdapter.createHolder((LearningInfoContentView.ClassAdapter) state[0], (ViewGroup) state[1],
                        Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
