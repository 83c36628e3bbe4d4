/*
 * Closure built by TitleLayout.initComponent; its run casts state[0] to the header and state[1] to
 * its JoinPoint and calls the static buildLayout, which creates the icon, the title and the
 * legend. The argument array is ignored, and null is returned.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportAnswerSheetItemView$TitleLayout$BuildLayoutClosure extends AroundClosure {
    public ReportAnswerSheetItemView$TitleLayout$BuildLayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportAnswerSheetItemView.TitleLayout.buildLayout((ReportAnswerSheetItemView.TitleLayout) state[0], (JoinPoint) state[1]);
        return null;
    }
}
