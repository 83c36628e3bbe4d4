/*
 * Lets an AspectJ around advice proceed into TimeTitleView's static buildLayout, with the view and
 * join point saved in state.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TimeTitleViewBuildLayoutClosure extends AroundClosure {
    public TimeTitleViewBuildLayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        // The args given to run are ignored; only the two state slots are used, and null is
        // returned.
        ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView.TimeTitleView.buildLayout((
                ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView.TimeTitleView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
