/*
 * Closure for a row click. Its state holds the row's click listener, the clicked view and the join
 * point. When run, it passes them to notifyCheck, which forwards the row and its item to the row's
 * check listener.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonSingleSelectDialog$SingleSelectGroupView$SingleSelectView$1$NotifyCheckClosure extends AroundClosure {
    public CommonSingleSelectDialog$SingleSelectGroupView$SingleSelectView$1$NotifyCheckClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonSingleSelectDialog$SingleSelectGroupView$SingleSelectView$1.notifyCheck((CommonSingleSelectDialog$SingleSelectGroupView$SingleSelectView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
