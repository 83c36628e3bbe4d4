/*
 * Carries a click on a class-test condition item through around advice, calling handleClick with
 * the listener, the clicked view and the join point when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestLogScreen$ContentView$PapersReportAdapter$CommonItemView$ClassTestConditionItemView$1$HandleClickClosure extends AroundClosure {
    public ClassTestLogScreen$ContentView$PapersReportAdapter$CommonItemView$ClassTestConditionItemView$1$HandleClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        ClassTestLogScreen$ContentView$PapersReportAdapter$CommonItemView$ClassTestConditionItemView$1 state = (ClassTestLogScreen$ContentView$PapersReportAdapter$CommonItemView$ClassTestConditionItemView$1) this.state[0];
        // The layout {listener, view, join point} is the one onClick packs, so the three indexes
        // here must stay in step with it.
        ClassTestLogScreen$ContentView$PapersReportAdapter$CommonItemView$ClassTestConditionItemView$1.handleClick(state, (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
