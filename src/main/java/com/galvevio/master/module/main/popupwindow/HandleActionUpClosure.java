/*
 * Adapter for the release handling: run takes the listener at state index 0, the boxed Boolean at
 * 1, which it unboxes with Conversions.booleanValue, and the JoinPoint at 2, then calls
 * handleActionUp and returns null.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandleActionUpClosure extends AroundClosure {

    public HandleActionUpClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        {
            SolutionProcessRecordingPopupWindow$ContentView$4.handleActionUp((SolutionProcessRecordingPopupWindow$ContentView$4) state[0],
                    Conversions.booleanValue(state[1]),
                    (JoinPoint) state[2]);
        }
        return null;
    }
}
