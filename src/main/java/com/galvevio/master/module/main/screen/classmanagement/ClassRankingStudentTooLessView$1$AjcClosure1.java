/*
 * Closure run by the SafeAspectJ around advice for the invite click; slot 0 is the listener, slot
 * 1 the clicked view and slot 2 the join point, all forwarded to handleInviteClick.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassRankingStudentTooLessView$1$AjcClosure1 extends AroundClosure {
    public ClassRankingStudentTooLessView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassRankingStudentTooLessView$1.handleInviteClick((ClassRankingStudentTooLessView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
