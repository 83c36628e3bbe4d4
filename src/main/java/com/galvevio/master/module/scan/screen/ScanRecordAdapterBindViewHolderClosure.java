/*
 * Lets the advice run ScanRecordAdapter.doBindViewHolder: the holder comes from state[1] and the
 * position from state[2] via Conversions.intValue. The unused inArgs are ignored and null is
 * returned.
 */
package com.galvevio.master.module.scan.screen;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanRecordAdapterBindViewHolderClosure extends AroundClosure {
    public ScanRecordAdapterBindViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] inArgs) {
        Object[] args = this.state;
        ((ScanResultScreenContentView.ClassItemView.ScanRecordAdapter) args[0])
                .doBindViewHolder((RecyclerView.ViewHolder) args[1], Conversions.intValue(args[2]));
        return null;
    }
}
