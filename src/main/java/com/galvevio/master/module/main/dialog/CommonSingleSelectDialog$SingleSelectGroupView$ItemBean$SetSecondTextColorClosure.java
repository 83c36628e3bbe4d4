/*
 * Closure behind ItemBean.setSecondTextColor. The colour arrives boxed in state slot 1 and is
 * unboxed with Conversions.intValue. It is then written through writeSecondTextColor, and null is
 * returned because the setter returns nothing.
 */
package com.galvevio.master.module.main.dialog;

import com.galvevio.master.module.main.dialog.CommonSingleSelectDialog.SingleSelectGroupView.ItemBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommonSingleSelectDialog$SingleSelectGroupView$ItemBean$SetSecondTextColorClosure extends AroundClosure {
    public CommonSingleSelectDialog$SingleSelectGroupView$ItemBean$SetSecondTextColorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ItemBean.writeSecondTextColor((ItemBean) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
