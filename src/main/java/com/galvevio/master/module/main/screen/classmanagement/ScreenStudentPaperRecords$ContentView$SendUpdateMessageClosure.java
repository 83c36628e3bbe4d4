/*
 * Wraps ContentView.sendUpdateMessage in an AspectJ around closure. state[0] is the content view
 * and state[1] the join point.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenStudentPaperRecords$ContentView$SendUpdateMessageClosure extends AroundClosure {

    public ScreenStudentPaperRecords$ContentView$SendUpdateMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run returns null because sendUpdateMessage produces no value for the advice.
        ScreenStudentPaperRecords.ContentView.sendUpdateMessage((ScreenStudentPaperRecords.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
