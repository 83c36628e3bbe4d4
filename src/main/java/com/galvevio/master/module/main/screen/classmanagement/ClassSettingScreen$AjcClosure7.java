/*
 * Lets around advice run the pop cleanup by calling ClassSettingScreen.handleAfterPop.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSettingScreen$AjcClosure7 extends AroundClosure {
    public ClassSettingScreen$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state holds the screen and then the join point, as packed by onAfterPop.
        ClassSettingScreen.handleAfterPop((ClassSettingScreen)state[0],(JoinPoint)state[1]);
        return null;
    }
}
