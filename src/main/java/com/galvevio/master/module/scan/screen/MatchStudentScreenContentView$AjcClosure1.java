/*
 * Carries the screen and its join point from initComponent to SafeAspectJ's around advice; when
 * the advice proceeds, run calls the static initComponent body with that saved state.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatchStudentScreenContentView$AjcClosure1 extends AroundClosure {
    public MatchStudentScreenContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        MatchStudentScreenContentView.initComponent((MatchStudentScreenContentView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
