/*
 * Wraps ContentView.refreshAfterSelection in an AspectJ around closure, passing on the content
 * view, a selection list and the join point from state.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenStudentPaperRecords$ContentView$RefreshAfterSelectionClosure extends AroundClosure {

    public ScreenStudentPaperRecords$ContentView$RefreshAfterSelectionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The list is cast raw, so its element type is not checked before refreshAfterSelection
        // receives it.
        ScreenStudentPaperRecords.ContentView.refreshAfterSelection((ScreenStudentPaperRecords.ContentView) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
