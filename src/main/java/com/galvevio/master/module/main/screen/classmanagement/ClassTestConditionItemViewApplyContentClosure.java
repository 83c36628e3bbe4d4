/*
 * Holds the arguments saved for an AspectJ around advice and, when the advice proceeds, passes
 * them to the item view's static applyContent.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.master.service.net.bean.arrange.SharePaperBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassTestConditionItemViewApplyContentClosure extends AroundClosure {
    public ClassTestConditionItemViewApplyContentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        // The state slots are read by position: view, String, int, float, SharePaperBean, two
        // ints, then the JoinPoint. Conversions unboxes the boxed numbers.
        ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView.ClassTestConditionItemView.applyContent((
                ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView.ClassTestConditionItemView) state[0], (String) state[1], Conversions.intValue(state[2]), Conversions.floatValue(state[3]),
                (SharePaperBean) state[4], Conversions.intValue(state[5]), Conversions.intValue(state[6]), (JoinPoint) state[7]);
        // The args given to run are ignored, and null stands in for a result.
        return null;
    }
}
