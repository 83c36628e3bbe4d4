/*
 * Lets an AspectJ around advice proceed into the item view's static buildLayout, using the state
 * captured at the join point.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestConditionItemViewBuildLayoutClosure extends AroundClosure {
    public ClassTestConditionItemViewBuildLayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;

        // state[0] must be the view and state[1] the join point. run's own args are unused, and
        // anything buildLayout throws reaches the advice unchanged.
        ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView.ClassTestConditionItemView.buildLayout((
                ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView.ClassTestConditionItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
