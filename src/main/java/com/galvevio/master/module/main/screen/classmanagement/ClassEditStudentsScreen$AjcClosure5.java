/*
 * Closure that the around advice calls to run onMainActionButtonClickBody. The action id is stored
 * boxed at index 1 and is unboxed with Conversions.intValue. The view is at index 2 and the join
 * point at index 3. It returns null because the body is void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassEditStudentsScreen$AjcClosure5 extends AroundClosure {
    public ClassEditStudentsScreen$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // If onMainActionButtonClick packs the state in a different order, these casts fail at
        // runtime.
        ClassEditStudentsScreen.onMainActionButtonClickBody((ClassEditStudentsScreen) state[0], Conversions.intValue(state[1]), (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
