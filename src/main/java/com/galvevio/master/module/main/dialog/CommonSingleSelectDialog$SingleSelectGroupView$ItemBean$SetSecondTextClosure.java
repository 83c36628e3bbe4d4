/*
 * Closure behind ItemBean.setSecondText. Its state holds the bean, the new text and the join
 * point. When run, it stores the text through writeSecondText and returns null, because the setter
 * returns nothing.
 */
package com.galvevio.master.module.main.dialog;

import com.galvevio.master.module.main.dialog.CommonSingleSelectDialog.SingleSelectGroupView.ItemBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonSingleSelectDialog$SingleSelectGroupView$ItemBean$SetSecondTextClosure extends AroundClosure {
    public CommonSingleSelectDialog$SingleSelectGroupView$ItemBean$SetSecondTextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ItemBean.writeSecondText((ItemBean) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
