/*
 * Lets SafeAspectJ's around advice run the body of EmptyView.initComponent. When the advice
 * proceeds, run takes the view and the join point from the array saved at construction, not from
 * its argument, and calls initComponentBody.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HistoryGroupContentView$EmptyView$InitComponentClosure extends AroundClosure {
    public HistoryGroupContentView$EmptyView$InitComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        HistoryGroupContentView.EmptyView.initComponentBody((HistoryGroupContentView.EmptyView) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
