/*
 * Adapter for the dismiss handling: run takes the listener at state index 0 and the JoinPoint at
 * 1, calls reportRecordingEnd, which notifies the window's observer, and returns null.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportRecordingEndClosure extends AroundClosure {

    public ReportRecordingEndClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        {
            SolutionProcessRecordingPopupWindow$ContentView$1.reportRecordingEnd((SolutionProcessRecordingPopupWindow$ContentView$1) state[0],
                    (JoinPoint) state[1]);
        }
        return null;
    }
}
