/*
 * Lets around advice build and show the graduation dialog by calling
 * ClassSettingScreen.showGraduationDialog.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSettingScreen$AjcClosure25 extends AroundClosure {
    public ClassSettingScreen$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The state holds the screen and then the join point, packed by
        // showGraduationConfirmDialog.
        ClassSettingScreen.showGraduationDialog((ClassSettingScreen)state[0],(JoinPoint)state[1]);
        return null;
    }
}
