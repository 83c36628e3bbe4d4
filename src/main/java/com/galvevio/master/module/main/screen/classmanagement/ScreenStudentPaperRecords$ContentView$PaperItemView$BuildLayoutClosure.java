/*
 * Wraps ScreenStudentPaperRecords.ContentView.PaperItemView.buildLayout in an AspectJ around
 * closure. The item view is taken from state[0] and the join point from state[1].
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenStudentPaperRecords$ContentView$PaperItemView$BuildLayoutClosure extends AroundClosure {

    public ScreenStudentPaperRecords$ContentView$PaperItemView$BuildLayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenStudentPaperRecords.ContentView.PaperItemView.buildLayout((ScreenStudentPaperRecords.ContentView.PaperItemView) state[0], (JoinPoint) state[1]);
        // The closure returns null because buildLayout is void. Advice that proceeds gets no value
        // back.
        return null;
    }
}
