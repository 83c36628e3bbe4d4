/*
 * Closure behind ItemBean.getSecondTextSize. When run, it reads the size through
 * readSecondTextSize and boxes the int with Conversions.intObject, since the aspect deals in
 * Objects. The getter then unboxes the value again.
 */
package com.galvevio.master.module.main.dialog;

import com.galvevio.master.module.main.dialog.CommonSingleSelectDialog.SingleSelectGroupView.ItemBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommonSingleSelectDialog$SingleSelectGroupView$ItemBean$GetSecondTextSizeClosure extends AroundClosure {
    public CommonSingleSelectDialog$SingleSelectGroupView$ItemBean$GetSecondTextSizeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ItemBean.readSecondTextSize((ItemBean) state[0], (JoinPoint) state[1]));
    }
}
