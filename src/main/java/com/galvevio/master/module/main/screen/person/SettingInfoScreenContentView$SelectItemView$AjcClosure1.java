/*
 * Closure given to the around advice for SelectItemView.initViews; when the advice proceeds, it
 * takes the item view and join point from its captured state and calls the static body.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven SelectItemView.initViews body.
public class SettingInfoScreenContentView$SelectItemView$AjcClosure1 extends AroundClosure {
    public SettingInfoScreenContentView$SelectItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 holds the SelectItemView and index 1 the join point; the args parameter is
        // ignored in favour of the captured state.
        SettingInfoScreenContentView.SelectItemView.initViews((SettingInfoScreenContentView.SelectItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
