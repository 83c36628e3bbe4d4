/*
 * Lets the advice run ScanRecordItemView.onClickRecordFailed with the row from state[0] and the
 * clicked view from state[1]; any Throwable from starting the retry passes out of run.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class ScanRecordItemViewOnClickRecordFailedClosure extends AroundClosure {
    public ScanRecordItemViewOnClickRecordFailedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] inArgs) throws Throwable {
        Object[] args = this.state;
        ((ScanResultScreenContentView.ClassItemView.ScanRecordAdapter.ScanRecordItemView) args[0])
                .onClickRecordFailed((View) args[1]);
        return null;
    }
}
