/*
 * Closure that keeps the checked-changed listener, the changed row and the join point in its state
 * array. When run, it casts each slot back, hands them to handleCheckedChanged and returns null.
 */
package com.galvevio.master.module.main.dialog;

import com.galvevio.master.module.main.dialog.CommonSingleSelectDialog.SingleSelectGroupView.SingleSelectView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonSingleSelectDialog$2$OnCheckedChangedClosure extends AroundClosure {
    public CommonSingleSelectDialog$2$OnCheckedChangedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonSingleSelectDialog$2.handleCheckedChanged((CommonSingleSelectDialog$2) state[0], (SingleSelectView) state[1], (JoinPoint) state[2]);
        return null;
    }
}
