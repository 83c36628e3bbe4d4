/*
 * Resumes ContentView.sendPartRightMark from around advice. The int argument is stored boxed in
 * slot 1 and unboxed here, with the view in slot 0 and the join point in slot 2.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SendPartRightMarkClosure extends AroundClosure {

    public SendPartRightMarkClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SolutionProcessMarkScreen.ContentView.sendPartRightMark((SolutionProcessMarkScreen.ContentView)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
