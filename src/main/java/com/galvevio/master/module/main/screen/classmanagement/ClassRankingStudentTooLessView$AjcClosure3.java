/*
 * Runs the real onMeasure body for the around advice: slots 1 and 2 hold the boxed width and
 * height measure specs, unboxed with Conversions.intValue and passed with the view and join point
 * to measureWithRecyclerHeight.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassRankingStudentTooLessView$AjcClosure3 extends AroundClosure {
    public ClassRankingStudentTooLessView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassRankingStudentTooLessView view = (ClassRankingStudentTooLessView) state[0];
        ClassRankingStudentTooLessView.measureWithRecyclerHeight(view, Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
