/*
 * Lets SafeAspectJ's around advice run the pull-to-refresh body. run ignores its args, takes the
 * listener at index 0 and the join point at index 1 from the state captured at construction, and
 * calls handleRefresh.
 */
package com.galvevio.master.module.main.screen.summerstudentdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SummerStudentDetailScreenContentView$1$HandleRefreshClosure extends AroundClosure {

    public SummerStudentDetailScreenContentView$1$HandleRefreshClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SummerStudentDetailScreenContentView$1.handleRefresh((SummerStudentDetailScreenContentView$1)state[0],(JoinPoint)state[1]);
        return null;
    }
}
