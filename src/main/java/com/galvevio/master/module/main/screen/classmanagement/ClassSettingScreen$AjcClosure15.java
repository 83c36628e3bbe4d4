/*
 * Lets around advice run the lock-switch body, restoring the boxed boolean before it calls
 * ClassSettingScreen.handleSwitchClick.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassSettingScreen$AjcClosure15 extends AroundClosure {
    public ClassSettingScreen$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] holds the Boolean that onSwitchClick boxed, and booleanValue turns it back into
        // the isOpened argument.
        ClassSettingScreen.handleSwitchClick((ClassSettingScreen)state[0],Conversions.booleanValue(state[1]),(JoinPoint)state[2]);
        return null;
    }
}
