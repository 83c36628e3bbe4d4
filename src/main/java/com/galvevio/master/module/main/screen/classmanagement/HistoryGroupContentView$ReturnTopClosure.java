/*
 * Wraps HistoryGroupContentView.onReturnTop for SafeAspectJ. When the advice proceeds, run calls
 * returnTopBody with the view from slot 0 and the join point from slot 1, and returns null because
 * the method is void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HistoryGroupContentView$ReturnTopClosure extends AroundClosure {
    public HistoryGroupContentView$ReturnTopClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        HistoryGroupContentView.returnTopBody((HistoryGroupContentView) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
