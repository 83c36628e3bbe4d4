/*
 * Wraps onMainActionButtonClick so its body can run through the aspect; run rebuilds the call to
 * handleActionButtonClick from state.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassManagementScreen$AjcClosure7 extends AroundClosure {
    public ClassManagementScreen$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassManagementScreen screen =
                (ClassManagementScreen) state[0];
        // The action id arrives boxed by Conversions.intObject and intValue unboxes it. The slot
        // order must match the args array that onMainActionButtonClick builds.
        int actionId = Conversions.intValue(state[1]);
        View view = (View) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        ClassManagementScreen.handleActionButtonClick(screen, actionId, view, joinPoint);
        return null;
    }
}
