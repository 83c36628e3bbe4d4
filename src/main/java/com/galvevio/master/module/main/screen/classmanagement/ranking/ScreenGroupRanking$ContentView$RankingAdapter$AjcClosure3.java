/*
 * Around closure for the ranking adapter's binding: run unpacks the adapter, view holder, boxed
 * int and join point from its state and calls adviceOnBindViewHolder, returning null since binding
 * yields nothing.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenGroupRanking$ContentView$RankingAdapter$AjcClosure3 extends AroundClosure {
    public ScreenGroupRanking$ContentView$RankingAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int argument sits boxed in the state array, so Conversions.intValue unboxes it
        // before the call.
        ScreenGroupRanking.ContentView.RankingAdapter.adviceOnBindViewHolder((ScreenGroupRanking.ContentView.RankingAdapter) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
