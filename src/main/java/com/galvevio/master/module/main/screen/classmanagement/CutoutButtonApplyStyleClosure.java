/*
 * Lets an AspectJ around advice proceed into CutoutButton's static applyStyle for the button held
 * in state[0].
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CutoutButtonApplyStyleClosure extends AroundClosure {
    public CutoutButtonApplyStyleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView.ClassTestConditionItemView.CutoutButton state0 = (
                ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView.ClassTestConditionItemView.CutoutButton) state[0];
        // state[1] must be the join point captured with the call. The args given to run are
        // ignored, and null is returned in place of a result.
        ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView.ClassTestConditionItemView.CutoutButton.applyStyle(state0, (JoinPoint) state[1]);
        return null;
    }
}
