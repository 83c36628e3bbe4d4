/*
 * Adapter that lets SafeAspectJ run the window's content-view creation: run reads the window at
 * state index 0 and its JoinPoint at 1, calls createContentView, and returns null.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateContentViewClosure extends AroundClosure {

    public CreateContentViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = getState();
        {
            SolutionProcessRecordingPopupWindow.createContentView((SolutionProcessRecordingPopupWindow) state[0],
                    (JoinPoint) state[1]);
        }
        return null;
    }
}
