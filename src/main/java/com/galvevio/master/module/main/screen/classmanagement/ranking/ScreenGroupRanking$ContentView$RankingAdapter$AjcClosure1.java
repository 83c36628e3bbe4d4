/*
 * Around closure for the ranking adapter's holder creation: run unpacks the adapter, parent
 * ViewGroup, boxed int and join point from its state, then returns what adviceOnCreateViewHolder
 * builds, so the aspect gets the holder back.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenGroupRanking$ContentView$RankingAdapter$AjcClosure1 extends AroundClosure {
    public ScreenGroupRanking$ContentView$RankingAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes the int argument stored as an Object in the state array.
        return ScreenGroupRanking.ContentView.RankingAdapter.adviceOnCreateViewHolder((ScreenGroupRanking.ContentView.RankingAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
