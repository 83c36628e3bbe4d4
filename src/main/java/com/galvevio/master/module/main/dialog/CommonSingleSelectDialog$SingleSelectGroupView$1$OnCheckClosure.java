/*
 * Closure for a row's check event. Its state holds the group's check listener, the clicked row,
 * that row's ItemBean and the join point, in that order. When run, it casts each slot back, calls
 * selectItem and returns null.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.galvevio.master.module.main.dialog.CommonSingleSelectDialog.SingleSelectGroupView.ItemBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonSingleSelectDialog$SingleSelectGroupView$1$OnCheckClosure extends AroundClosure {
    public CommonSingleSelectDialog$SingleSelectGroupView$1$OnCheckClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonSingleSelectDialog$SingleSelectGroupView$1.selectItem((CommonSingleSelectDialog$SingleSelectGroupView$1) state[0], (View) state[1], (ItemBean) state[2], (JoinPoint) state[3]);
        return null;
    }
}
