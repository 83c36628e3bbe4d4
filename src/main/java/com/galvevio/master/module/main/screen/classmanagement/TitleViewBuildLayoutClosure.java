/*
 * Lets an AspectJ around advice proceed into TitleView's static buildLayout, with the view and
 * join point saved in state.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TitleViewBuildLayoutClosure extends AroundClosure {
    public TitleViewBuildLayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;

        // run declares Throwable, so anything buildLayout throws reaches the advice unchanged;
        // otherwise null is returned.
        ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView.TitleView.buildLayout((
                ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView.TitleView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
