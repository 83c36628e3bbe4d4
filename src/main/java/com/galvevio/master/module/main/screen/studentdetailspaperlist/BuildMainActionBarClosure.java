/*
 * Around closure for the action bar. Its run ignores the passed args and calls buildMainActionBar
 * with the screen and JoinPoint kept in state[0] and state[1], returning the new bar.
 */
package com.galvevio.master.module.main.screen.studentdetailspaperlist;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildMainActionBarClosure extends AroundClosure {
    public BuildMainActionBarClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return StudentDetailsPaperListScreen.buildMainActionBar((StudentDetailsPaperListScreen)state[0], (JoinPoint)state[1]);
    }
}
