/*
 * When the around advice proceeds, run passes the class title view and its join point, saved at
 * indexes 0 and 1 by initComponent, to the static body that builds the name text and the arrow.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatchStudentScreenContentView$ClassItemView$TitleView$AjcClosure1 extends AroundClosure {
    public MatchStudentScreenContentView$ClassItemView$TitleView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatchStudentScreenContentView.ClassItemView.TitleView.initComponent((MatchStudentScreenContentView.ClassItemView.TitleView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
