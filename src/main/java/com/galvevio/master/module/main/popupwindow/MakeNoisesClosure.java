/*
 * Adapter that lets SafeAspectJ drive both amplitude visualizers: run takes the ContentView at
 * state index 0 and the JoinPoint at 1, calls makeNoises, and returns null.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MakeNoisesClosure extends AroundClosure {

    public MakeNoisesClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = getState();
        {
            SolutionProcessRecordingPopupWindow.ContentView.makeNoises((SolutionProcessRecordingPopupWindow.ContentView) state[0],
                    (JoinPoint) state[1]);
        }
        return null;
    }
}
