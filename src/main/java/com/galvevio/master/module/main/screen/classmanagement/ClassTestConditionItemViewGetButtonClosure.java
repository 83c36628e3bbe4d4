/*
 * Lets an AspectJ around advice proceed into the item view's static getButtonBody, using the view
 * and join point captured in state.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestConditionItemViewGetButtonClosure extends AroundClosure {
    public ClassTestConditionItemViewGetButtonClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView.ClassTestConditionItemView state0 = (
                ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView.ClassTestConditionItemView) state[0];
        // The body's return value is passed back, so the advice receives it as the result of
        // proceeding. The closures that return null do not do this.
        return ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView.ClassTestConditionItemView.getButtonBody(state0, (JoinPoint) state[1]);
    }
}
