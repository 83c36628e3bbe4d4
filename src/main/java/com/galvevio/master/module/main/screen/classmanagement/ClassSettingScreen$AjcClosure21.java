/*
 * Lets around advice run the graduation-click body, ClassSettingScreen.handleGraduationClick, and
 * passes on its declared Throwable.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSettingScreen$AjcClosure21 extends AroundClosure {
    public ClassSettingScreen$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The state holds the screen and then the join point, matching onGraduationClick.
        ClassSettingScreen.handleGraduationClick((ClassSettingScreen)state[0],(JoinPoint)state[1]);
        return null;
    }
}
