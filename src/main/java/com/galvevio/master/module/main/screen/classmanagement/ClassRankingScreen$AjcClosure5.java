/*
 * Runs the real onMainActionButtonClick body for the around advice; state holds the screen, the
 * boxed action id, the clicked view and the join point, in the order onMainActionButtonClick built
 * them.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassRankingScreen$AjcClosure5 extends AroundClosure {
    public ClassRankingScreen$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassRankingScreen screen = (ClassRankingScreen) state[0];
        // Conversions.intValue unboxes the Integer that was boxed with Conversions.intObject.
        ClassRankingScreen.handleMainActionButtonClick(screen, Conversions.intValue(state[1]), (View) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
