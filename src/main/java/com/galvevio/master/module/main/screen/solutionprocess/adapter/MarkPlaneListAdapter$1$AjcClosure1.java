/*
 * AspectJ around-closure for the item-click listener. It unpacks the seven values that
 * MarkPlaneListAdapter$1.onChildViewClick packed, in that slot order, and calls handleItemClick
 * with them. It returns null because the handler is void.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import android.view.View;

import com.galvevio.common.adapter.RecyclerViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MarkPlaneListAdapter$1$AjcClosure1 extends AroundClosure {
    public MarkPlaneListAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public       Object         run(Object[] args) {
        Object[] state = this.state;
        MarkPlaneListAdapter$1.handleItemClick((MarkPlaneListAdapter$1) state[0], (RecyclerViewHolder) state[1], (View) state[2], state[3], Conversions.intValue(state[4]), Conversions.intValue(state[5]), (JoinPoint) state[6]);
        return null;
    }
}
