/*
 * Wraps ContentView.sendLoadMoreMessage in an AspectJ around closure, reading the content view
 * from state[0] and the join point from state[1].
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenStudentPaperRecords$ContentView$SendLoadMoreMessageClosure extends AroundClosure {

    public ScreenStudentPaperRecords$ContentView$SendLoadMoreMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args given to run are ignored. Only the captured state reaches sendLoadMoreMessage.
        ScreenStudentPaperRecords.ContentView.sendLoadMoreMessage((ScreenStudentPaperRecords.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
