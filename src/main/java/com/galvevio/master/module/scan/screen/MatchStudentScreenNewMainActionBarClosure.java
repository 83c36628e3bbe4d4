/*
 * Closure whose run passes state entries 0 and 1, the screen and its join point, to
 * MatchStudentScreen.newMainActionBar and returns the bar built there.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatchStudentScreenNewMainActionBarClosure extends AroundClosure {
    public MatchStudentScreenNewMainActionBarClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MatchStudentScreen.newMainActionBar((MatchStudentScreen) state[0], (JoinPoint) state[1]);
    }
}
