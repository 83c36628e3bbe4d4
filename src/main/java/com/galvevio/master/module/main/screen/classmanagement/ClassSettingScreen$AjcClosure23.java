/*
 * Lets around advice build and show the transfer dialog by calling
 * ClassSettingScreen.showTransferDialog.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSettingScreen$AjcClosure23 extends AroundClosure {
    public ClassSettingScreen$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The state holds the screen and then the join point, packed by showTransferConfirmDialog.
        ClassSettingScreen.showTransferDialog((ClassSettingScreen)state[0],(JoinPoint)state[1]);
        return null;
    }
}
