/*
 * Lets the advice run ScanRecordAdapter.doCreateViewHolder with state[1] as parent and state[2]
 * unboxed to the view type. It returns the holder as Object for the caller's cast.
 */
package com.galvevio.master.module.scan.screen;

import android.view.ViewGroup;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanRecordAdapterCreateViewHolderClosure extends AroundClosure {
    public ScanRecordAdapterCreateViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] inArgs) throws Throwable {
        Object[] args = this.state;
        return ((ScanResultScreenContentView.ClassItemView.ScanRecordAdapter) args[0])
                .doCreateViewHolder((ViewGroup) args[1], Conversions.intValue(args[2]));
    }
}
