/*
 * Adapter for the recording view's press handling: run takes the listener at state index 0 and the
 * JoinPoint at 1, calls handleActionDown, and returns null.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleActionDownClosure extends AroundClosure {

    public HandleActionDownClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        {
            SolutionProcessRecordingPopupWindow$ContentView$4.handleActionDown((SolutionProcessRecordingPopupWindow$ContentView$4) state[0],
                    (JoinPoint) state[1]);
        }
        return null;
    }
}
