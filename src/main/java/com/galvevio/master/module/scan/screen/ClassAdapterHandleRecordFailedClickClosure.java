/*
 * Lets the advice run ClassAdapter.handleRecordFailedClick: state[0] is the adapter and state[1]
 * the bean, the order onRecordFailedClick builds. It returns null for the void method.
 */
package com.galvevio.master.module.scan.screen;

import com.galvevio.master.manager.bean.ScanResultBean;

import org.aspectj.runtime.internal.AroundClosure;

public class ClassAdapterHandleRecordFailedClickClosure extends AroundClosure {
    public ClassAdapterHandleRecordFailedClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] inArgs) {
        Object[] args = this.state;
        ((ScanResultScreenContentView.ClassAdapter) args[0]).handleRecordFailedClick((ScanResultBean) args[1]);
        return null;
    }
}
