/*
 * Lets around advice run the semester-click body by calling
 * ClassSettingScreen.handleSemesterClick.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSettingScreen$AjcClosure19 extends AroundClosure {
    public ClassSettingScreen$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state holds the screen and then the join point, as packed by onSemesterClick.
        ClassSettingScreen.handleSemesterClick((ClassSettingScreen)state[0],(JoinPoint)state[1]);
        return null;
    }
}
