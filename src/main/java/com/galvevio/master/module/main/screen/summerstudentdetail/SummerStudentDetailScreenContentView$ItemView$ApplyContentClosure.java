/*
 * Bridges ItemView.setContent to the around advice. The captured state holds the item view, then
 * the student, average and status strings in that order, then the join point; run passes them
 * unchanged to applyContent.
 */
package com.galvevio.master.module.main.screen.summerstudentdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SummerStudentDetailScreenContentView$ItemView$ApplyContentClosure extends AroundClosure {

    public SummerStudentDetailScreenContentView$ItemView$ApplyContentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SummerStudentDetailScreenContentView.ItemView.applyContent((SummerStudentDetailScreenContentView.ItemView)state[0],(String)state[1],(String)state[2],(String)state[3],(JoinPoint)state[4]);
        return null;
    }
}
