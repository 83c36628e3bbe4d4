/*
 * Adapts the transfer dialog's confirm click to SafeAspectJ around advice: when the advice
 * proceeds, run calls ClassSettingScreen$1.confirmTransfer with the stored arguments.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSettingScreen$1$AjcClosure1 extends AroundClosure {
    public ClassSettingScreen$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order is listener, view, join point, matching the array that
        // ClassSettingScreen$1.onClick builds.
        Object[] state = this.state;
        ClassSettingScreen$1.confirmTransfer((ClassSettingScreen$1)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
