/*
 * Lets around advice run the transfer-click body by calling
 * ClassSettingScreen.handleTransferClick.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSettingScreen$AjcClosure13 extends AroundClosure {
    public ClassSettingScreen$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state holds the screen and then the join point, matching the array in
        // onTransferClick.
        ClassSettingScreen.handleTransferClick((ClassSettingScreen)state[0],(JoinPoint)state[1]);
        return null;
    }
}
