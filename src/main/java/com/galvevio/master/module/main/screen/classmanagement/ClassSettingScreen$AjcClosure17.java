/*
 * Lets around advice run the delete-class body by calling
 * ClassSettingScreen.handleDeleteClassClick.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSettingScreen$AjcClosure17 extends AroundClosure {
    public ClassSettingScreen$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state holds the screen and then the join point, matching onDeleteClassClick.
        ClassSettingScreen.handleDeleteClassClick((ClassSettingScreen)state[0],(JoinPoint)state[1]);
        return null;
    }
}
