/*
 * Lets the advice run ClassAdapter.collectAllRecordFailed on the adapter in state[0] and pass its
 * list back, which onAllRecordFailedClick casts to List.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.runtime.internal.AroundClosure;

public class ClassAdapterCollectAllRecordFailedClosure extends AroundClosure {
    public ClassAdapterCollectAllRecordFailedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] inArgs) {
        Object[] args = this.state;
        return ((ScanResultScreenContentView.ClassAdapter) args[0]).collectAllRecordFailed();
    }
}
