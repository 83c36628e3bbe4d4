/*
 * Adapter that lets SafeAspectJ run ContentView's view building: run takes the ContentView at
 * state index 0 and the JoinPoint at 1, passes them to createViews, and returns null.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateViewsClosure extends AroundClosure {

    public CreateViewsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = getState();
        {
            SolutionProcessRecordingPopupWindow.ContentView.createViews((SolutionProcessRecordingPopupWindow.ContentView) state[0],
                    (JoinPoint) state[1]);
        }
        return null;
    }
}
