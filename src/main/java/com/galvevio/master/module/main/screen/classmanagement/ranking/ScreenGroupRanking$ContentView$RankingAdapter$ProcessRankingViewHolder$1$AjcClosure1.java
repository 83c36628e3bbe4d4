/*
 * Around closure for the ProcessRankingViewHolder click listener. It keeps the constructor's args
 * array as its state and, when run, unpacks that array into a call to onClickBody.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenGroupRanking$ContentView$RankingAdapter$ProcessRankingViewHolder$1$AjcClosure1 extends AroundClosure {
    public ScreenGroupRanking$ContentView$RankingAdapter$ProcessRankingViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // This reads the stored state, not the run parameter. Index 0 must hold the listener,
        // index 1 the View and index 2 the JoinPoint, or the casts throw ClassCastException.
        ScreenGroupRanking$ContentView$RankingAdapter$ProcessRankingViewHolder$1.onClickBody(
                (ScreenGroupRanking$ContentView$RankingAdapter$ProcessRankingViewHolder$1)state[0],
                (View)state[1],
                (JoinPoint)state[2]);
        return null;
    }
}
