/*
 * Around-advice closure for TopRankItemView.onClick. Run casts the state back to the item view,
 * the clicked view and the join point, and calls onClickImpl with them.
 */
package com.galvevio.master.module.main.component;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopRankLayout$TopRankItemView$AjcClosure3 extends AroundClosure {
    public TopRankLayout$TopRankItemView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TopRankLayout.TopRankItemView.onClickImpl((TopRankLayout.TopRankItemView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
