/*
 * Wraps ContentView.setupContent in an AspectJ around closure. The content view is in state[0] and
 * the join point in state[1].
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenStudentPaperRecords$ContentView$SetupContentClosure extends AroundClosure {

    public ScreenStudentPaperRecords$ContentView$SetupContentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args passed to run are ignored, and null is returned because setupContent is void.
        ScreenStudentPaperRecords.ContentView.setupContent((ScreenStudentPaperRecords.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
