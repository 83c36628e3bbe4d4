/*
 * Lets the around advice on HistoryGroupAdapter.onCreateViewHolder reach createViewHolderBody. It
 * unboxes the stored viewType with Conversions.intValue and returns the new holder as an Object,
 * which the adapter casts back to HistoryGroupViewHolder.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HistoryGroupContentView$HistoryGroupAdapter$CreateViewHolderClosure extends AroundClosure {
    public HistoryGroupContentView$HistoryGroupAdapter$CreateViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        return HistoryGroupContentView.HistoryGroupAdapter.createViewHolderBody((HistoryGroupContentView.HistoryGroupAdapter) this.state[0], (ViewGroup) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
    }
}
