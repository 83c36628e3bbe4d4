/*
 * Runs the adapter's view-holder binding from saved state by passing the adapter, ViewHolder,
 * boxed int and join point, at indexes 0 to 3, to bindViewHolderAroundBody.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrangeHistoryScreenContentView$ArrangeAdapter$AjcClosure3 extends AroundClosure {
    public ArrangeHistoryScreenContentView$ArrangeAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ArrangeHistoryScreenContentView.ArrangeAdapter.bindViewHolderAroundBody((ArrangeHistoryScreenContentView.ArrangeAdapter) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        // The bind body gives no result, so the closure returns null.
        return null;
    }
}
