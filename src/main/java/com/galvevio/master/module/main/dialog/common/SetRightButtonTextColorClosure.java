/*
 * Unboxes the colour that setRightButtonTextColor boxed into the second state slot, using
 * Conversions.intValue. It then calls setRightButtonTextColorBody with the dialog, that int and
 * the join point, and returns null.
 */
package com.galvevio.master.module.main.dialog.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetRightButtonTextColorClosure extends AroundClosure {
    public SetRightButtonTextColorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonConfirmDialog.setRightButtonTextColorBody((CommonConfirmDialog) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
