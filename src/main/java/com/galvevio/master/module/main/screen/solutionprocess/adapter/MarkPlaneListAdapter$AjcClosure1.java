/*
 * AspectJ around-closure for row binding. It unpacks the six values packed by
 * MarkPlaneListAdapter.connect, in that slot order, and calls bindItemText with them, returning
 * null because binding yields no result.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import com.galvevio.common.adapter.RecyclerViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MarkPlaneListAdapter$AjcClosure1 extends AroundClosure {
    public MarkPlaneListAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public       Object         run(Object[] args) {
        Object[] state = this.state;
        MarkPlaneListAdapter.bindItemText((MarkPlaneListAdapter) state[0], (RecyclerViewHolder) state[1], (String) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
