/*
 * Adapter for the countdown tick: run takes the listener at state index 0, the boxed seconds left
 * at 1, unboxed with Conversions.intValue, and the JoinPoint at 2, then calls showCountdown and
 * returns null.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowCountdownClosure extends AroundClosure {

    public ShowCountdownClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        {
            SolutionProcessRecordingPopupWindow$ContentView$3.showCountdown((SolutionProcessRecordingPopupWindow$ContentView$3) state[0],
                    Conversions.intValue(state[1]),
                    (JoinPoint) state[2]);
        }
        return null;
    }
}
