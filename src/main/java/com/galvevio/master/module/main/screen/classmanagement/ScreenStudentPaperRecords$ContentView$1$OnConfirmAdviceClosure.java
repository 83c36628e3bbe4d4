/*
 * Wraps the selector listener's onConfirm body in an AspectJ around closure. The state holds the
 * listener, the selected item list and the join point, in that order.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenStudentPaperRecords$ContentView$1$OnConfirmAdviceClosure extends AroundClosure {

    public ScreenStudentPaperRecords$ContentView$1$OnConfirmAdviceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The raw List cast does not check the element type. The target method ignores the join
        // point it receives.
        ScreenStudentPaperRecords$ContentView$1.onConfirmAdvice((ScreenStudentPaperRecords$ContentView$1) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
