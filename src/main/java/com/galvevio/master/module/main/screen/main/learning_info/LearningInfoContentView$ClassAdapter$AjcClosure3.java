/*
 * Around-closure for holder binding. run unpacks the adapter, ViewHolder, boxed int and join point
 * from state in that order, and unboxes the int with Conversions.intValue. It calls bindHolder and
 * returns null, because binding yields no value.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LearningInfoContentView$ClassAdapter$AjcClosure3 extends AroundClosure {

    public LearningInfoContentView$ClassAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        LearningInfoContentView.ClassAdapter.bindHolder((LearningInfoContentView.ClassAdapter) state[0], (RecyclerView.ViewHolder) state[1],
                        Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
