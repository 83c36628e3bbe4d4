/*
 * Wraps ScreenStudentPaperRecords.toggleContentSelector in an AspectJ around closure. The state
 * holds the screen, a boxed int, a View and the join point, in that order.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenStudentPaperRecords$ToggleContentSelectorClosure extends AroundClosure {

    public ScreenStudentPaperRecords$ToggleContentSelectorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes state[1] to the int parameter, and state[2] is cast to View
        // before the call.
        ScreenStudentPaperRecords.toggleContentSelector((ScreenStudentPaperRecords) state[0], Conversions.intValue(state[1]), (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
