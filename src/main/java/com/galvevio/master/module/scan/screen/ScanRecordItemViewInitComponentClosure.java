/*
 * Lets the advice run ScanRecordItemView.doInitComponent on the row in state[0]. It ignores its
 * arguments and returns null since the wrapped method is void.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.runtime.internal.AroundClosure;

public class ScanRecordItemViewInitComponentClosure extends AroundClosure {
    public ScanRecordItemViewInitComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] inArgs) {
        Object[] args = this.state;
        ((ScanResultScreenContentView.ClassItemView.ScanRecordAdapter.ScanRecordItemView) args[0]).doInitComponent();
        return null;
    }
}
