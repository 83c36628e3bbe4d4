/*
 * Closure behind ItemBean.getSecondText. Its state holds the bean and the join point. When run, it
 * returns the bean's secondText through readSecondText, so the aspect can pass it back as the
 * getter's result.
 */
package com.galvevio.master.module.main.dialog;

import com.galvevio.master.module.main.dialog.CommonSingleSelectDialog.SingleSelectGroupView.ItemBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonSingleSelectDialog$SingleSelectGroupView$ItemBean$GetSecondTextClosure extends AroundClosure {
    public CommonSingleSelectDialog$SingleSelectGroupView$ItemBean$GetSecondTextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ItemBean.readSecondText((ItemBean) state[0], (JoinPoint) state[1]);
    }
}
