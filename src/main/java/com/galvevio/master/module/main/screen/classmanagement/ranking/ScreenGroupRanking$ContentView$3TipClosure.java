/*
 * AspectJ closure that runs when the around advice proceeds. It casts the stored state to the
 * listener, view and join point, calls ScreenGroupRanking$ContentView$3.showRankingTip, and
 * returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenGroupRanking$ContentView$3TipClosure extends AroundClosure{

    public ScreenGroupRanking$ContentView$3TipClosure(Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        ScreenGroupRanking$ContentView$3.showRankingTip((ScreenGroupRanking$ContentView$3)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
