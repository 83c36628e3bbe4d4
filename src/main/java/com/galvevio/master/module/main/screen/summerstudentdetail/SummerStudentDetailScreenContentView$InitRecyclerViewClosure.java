/*
 * Lets SafeAspectJ's around advice run the list setup. run takes the content view at index 0 and
 * the join point at index 1 from the state captured at construction, and calls initRecyclerView.
 */
package com.galvevio.master.module.main.screen.summerstudentdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SummerStudentDetailScreenContentView$InitRecyclerViewClosure extends AroundClosure {

    public SummerStudentDetailScreenContentView$InitRecyclerViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SummerStudentDetailScreenContentView.initRecyclerView((SummerStudentDetailScreenContentView)state[0],(JoinPoint)state[1]);
        return null;
    }
}
