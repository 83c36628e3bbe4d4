/*
 * Closure the around advice runs to build the view's content; it forwards the view in slot 0 and
 * the join point in slot 1 to buildLayout and returns the resulting View.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassRankingStudentTooLessView$AjcClosure1 extends AroundClosure {
    public ClassRankingStudentTooLessView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassRankingStudentTooLessView view = (ClassRankingStudentTooLessView) state[0];
        return ClassRankingStudentTooLessView.buildLayout(view, (JoinPoint) state[1]);
    }
}
