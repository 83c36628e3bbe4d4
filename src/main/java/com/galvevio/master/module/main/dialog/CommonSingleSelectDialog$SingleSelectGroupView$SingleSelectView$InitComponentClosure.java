/*
 * Closure behind SingleSelectView.initComponent. Its state holds the row and the join point. When
 * run, it passes them to SingleSelectView.buildLayout, which creates the row's title text and
 * check icon, and returns null.
 */
package com.galvevio.master.module.main.dialog;

import com.galvevio.master.module.main.dialog.CommonSingleSelectDialog.SingleSelectGroupView.SingleSelectView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonSingleSelectDialog$SingleSelectGroupView$SingleSelectView$InitComponentClosure extends AroundClosure {
    public CommonSingleSelectDialog$SingleSelectGroupView$SingleSelectView$InitComponentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SingleSelectView.buildLayout((SingleSelectView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
