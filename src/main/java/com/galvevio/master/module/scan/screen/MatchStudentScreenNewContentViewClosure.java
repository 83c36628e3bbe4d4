/*
 * Around closure that keeps the screen and its join point in its state array and, when run, builds
 * the content view through MatchStudentScreen.newContentView, ignoring the args parameter.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatchStudentScreenNewContentViewClosure extends AroundClosure {
    public MatchStudentScreenNewContentViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return MatchStudentScreen.newContentView((MatchStudentScreen) state[0], (JoinPoint) state[1]);
    }
}
