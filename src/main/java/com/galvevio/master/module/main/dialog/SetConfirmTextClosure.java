/*
 * Holds the dialog, button text and join point for AspectJ around advice; run applies them through
 * setConfirmTextImpl and returns null because the setter is void.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetConfirmTextClosure extends AroundClosure {
    public SetConfirmTextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SimpleTipDialog.setConfirmTextImpl((SimpleTipDialog) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
