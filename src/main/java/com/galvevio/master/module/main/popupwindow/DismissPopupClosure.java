/*
 * Adapter for the cancel-button click body: run unpacks the listener at state index 0, the clicked
 * View at 1 and the JoinPoint at 2, in the order the click handler builds its array, calls
 * dismissPopup, and returns null.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismissPopupClosure extends AroundClosure {

    public DismissPopupClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        {
            SolutionProcessRecordingPopupWindow$ContentView$2.dismissPopup((SolutionProcessRecordingPopupWindow$ContentView$2) state[0],
                    (View) state[1],
                    (JoinPoint) state[2]);
        }
        return null;
    }
}
