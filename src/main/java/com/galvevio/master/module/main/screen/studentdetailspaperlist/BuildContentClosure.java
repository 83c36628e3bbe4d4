/*
 * Around closure for the content. Its run calls buildContent with the screen and JoinPoint from
 * state[0] and state[1], and returns the new content view to the advice.
 */
package com.galvevio.master.module.main.screen.studentdetailspaperlist;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildContentClosure extends AroundClosure {
    public BuildContentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return StudentDetailsPaperListScreen.buildContent((StudentDetailsPaperListScreen)state[0], (JoinPoint)state[1]);
    }
}
