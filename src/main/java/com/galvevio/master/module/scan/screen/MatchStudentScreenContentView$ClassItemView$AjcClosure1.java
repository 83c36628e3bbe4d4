/*
 * When the around advice proceeds, run hands the class row saved at index 0 and its join point at
 * index 1 to the static initComponent, which builds the title and the nested student list.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatchStudentScreenContentView$ClassItemView$AjcClosure1 extends AroundClosure {
    public MatchStudentScreenContentView$ClassItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        MatchStudentScreenContentView.ClassItemView.initComponent((MatchStudentScreenContentView.ClassItemView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
