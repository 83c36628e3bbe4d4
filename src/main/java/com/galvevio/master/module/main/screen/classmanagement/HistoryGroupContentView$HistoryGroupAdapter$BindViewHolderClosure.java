/*
 * Lets the around advice on HistoryGroupAdapter.onBindViewHolder go on to bindViewHolderBody. The
 * slots must stay in the adapter's order: adapter, holder, boxed position, join point. The
 * position was boxed when the array was built, so run unboxes it with Conversions.intValue.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HistoryGroupContentView$HistoryGroupAdapter$BindViewHolderClosure extends AroundClosure {
    public HistoryGroupContentView$HistoryGroupAdapter$BindViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        HistoryGroupContentView.HistoryGroupAdapter.bindViewHolderBody((HistoryGroupContentView.HistoryGroupAdapter) this.state[0], (HistoryGroupContentView.HistoryGroupViewHolder) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
