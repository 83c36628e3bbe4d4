/*
 * Lets SafeAspectJ's around advice run the click handling for a group button. When the advice
 * proceeds, run takes the listener, the clicked View and the join point from the array saved at
 * construction and calls clickBody.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HistoryGroupContentView$GroupClickListener$OnClickClosure extends AroundClosure {
    public HistoryGroupContentView$GroupClickListener$OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        HistoryGroupContentView.GroupClickListener.clickBody((HistoryGroupContentView.GroupClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
