/*
 * Closure that ReportAnswerSheetItemView.initComponent hands to the SafeAspectJ advice; its run
 * takes the view from state[0] and the JoinPoint from state[1], calls the static buildLayout,
 * ignores its own argument array and returns null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportAnswerSheetItemView$BuildLayoutClosure extends AroundClosure {
    public ReportAnswerSheetItemView$BuildLayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ReportAnswerSheetItemView.buildLayout((ReportAnswerSheetItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
