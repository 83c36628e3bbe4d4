/*
 * Wraps SolutionProcessMarkScreen.findUploadAnswersBean as an around closure. State holds, in
 * order, the screen, a String, a boxed long read with Conversions.longValue, and the JoinPoint;
 * the lookup result is returned as is.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SolutionProcessMarkScreen$AjcClosure19 extends AroundClosure {
    public SolutionProcessMarkScreen$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SolutionProcessMarkScreen.findUploadAnswersBean((SolutionProcessMarkScreen) state[0], (String) state[1], Conversions.longValue(state[2]), (JoinPoint) state[3]);
    }
}
