/*
 * Runs the refresh request body of ClassDetailPagerView once SafeAspectJ lets its around advice go
 * ahead.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//班级刷新，请求数据
public class ClassDetailPagerView$AjcClosure1 extends AroundClosure {
    public ClassDetailPagerView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state holds the view at index 0 and its JoinPoint at index 1, in the order onRefresh
        // packed them; the run argument is not read.
        ClassDetailPagerView.sendRefreshMessage((ClassDetailPagerView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
