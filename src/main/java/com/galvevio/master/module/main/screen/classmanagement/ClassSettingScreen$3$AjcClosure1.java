/*
 * Adapts the graduation dialog's confirm click to SafeAspectJ around advice: run calls
 * ClassSettingScreen$3.confirmGraduation and lets its declared Throwable through.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSettingScreen$3$AjcClosure1 extends AroundClosure {
    public ClassSettingScreen$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // The state order is listener, view, join point, matching ClassSettingScreen$3.onClick.
        Object[] state = this.state;
        ClassSettingScreen$3.confirmGraduation((ClassSettingScreen$3)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
