/*
 * Lets around advice build the content view: run returns the result of
 * ClassSettingScreen.createContentView.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSettingScreen$AjcClosure3 extends AroundClosure {
    public ClassSettingScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // createContent casts this return value to ViewGroup after aroundJoinPoint hands it back.
        return ClassSettingScreen.createContentView((ClassSettingScreen)state[0],(JoinPoint)state[1]);
    }

}
