/*
 * Lets around advice build the action bar: run calls ClassSettingScreen.createActionBar and
 * returns its result.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSettingScreen$AjcClosure1 extends AroundClosure {
    public ClassSettingScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The return value goes back through aroundJoinPoint to createMainActionBar, which casts
        // it to MainActionBar.
        return ClassSettingScreen.createActionBar((ClassSettingScreen) state[0], (JoinPoint) state[1]);
    }
}
