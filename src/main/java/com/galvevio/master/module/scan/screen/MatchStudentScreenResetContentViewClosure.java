/*
 * Closure that runs MatchStudentScreen.resetContentView with the screen and join point from its
 * state, returning null because onAfterPop is void.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatchStudentScreenResetContentViewClosure extends AroundClosure {
    public MatchStudentScreenResetContentViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatchStudentScreen.resetContentView((MatchStudentScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
