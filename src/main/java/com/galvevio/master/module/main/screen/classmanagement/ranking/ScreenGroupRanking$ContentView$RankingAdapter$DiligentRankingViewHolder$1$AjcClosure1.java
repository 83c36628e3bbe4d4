/*
 * Around closure for the click listener inside DiligentRankingViewHolder: when the aspect proceeds
 * it, run casts its three state entries back to listener, view and join point and runs the click
 * body, returning null because the click produces no result.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenGroupRanking$ContentView$RankingAdapter$DiligentRankingViewHolder$1$AjcClosure1 extends AroundClosure {
    public ScreenGroupRanking$ContentView$RankingAdapter$DiligentRankingViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Forwards to onClickBody, the listener's method, with the unpacked state.
        ScreenGroupRanking$ContentView$RankingAdapter$DiligentRankingViewHolder$1.onClickBody((ScreenGroupRanking$ContentView$RankingAdapter$DiligentRankingViewHolder$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
