/*
 * Wraps the paper item click listener's body in an AspectJ around closure. State holds the
 * listener, the clicked View and the join point, and run ignores its args and returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenStudentPaperRecords$ContentView$PaperItemView$1$SendItemClickMessageClosure extends AroundClosure {

    public ScreenStudentPaperRecords$ContentView$PaperItemView$1$SendItemClickMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenStudentPaperRecords$ContentView$PaperItemView$1.sendItemClickMessage((ScreenStudentPaperRecords$ContentView$PaperItemView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
