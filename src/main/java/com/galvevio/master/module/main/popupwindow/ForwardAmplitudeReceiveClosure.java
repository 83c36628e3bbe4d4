/*
 * Adapter that lets SafeAspectJ run the window's amplitude forwarding: run takes the window at
 * state index 0 and the JoinPoint at 1, calls forwardAmplitudeReceive, and returns null.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForwardAmplitudeReceiveClosure extends AroundClosure {

    public ForwardAmplitudeReceiveClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = getState();
        {
            SolutionProcessRecordingPopupWindow.forwardAmplitudeReceive((SolutionProcessRecordingPopupWindow) state[0],
                    (JoinPoint) state[1]);
        }
        return null;
    }
}
