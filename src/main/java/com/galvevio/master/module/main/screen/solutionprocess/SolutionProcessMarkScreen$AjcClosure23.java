/*
 * Wraps SolutionProcessMarkScreen.buildQuestionTextBeans as an around closure. Slot 1 is cast to a
 * raw List and slot 2 is unboxed to int by Conversions; the built result is returned unchanged to
 * whoever proceeds.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SolutionProcessMarkScreen$AjcClosure23 extends AroundClosure {
    public SolutionProcessMarkScreen$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return SolutionProcessMarkScreen.buildQuestionTextBeans((SolutionProcessMarkScreen) state[0], (List) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
