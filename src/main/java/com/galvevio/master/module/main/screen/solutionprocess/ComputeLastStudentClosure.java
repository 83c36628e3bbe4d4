/*
 * Resumes ContentView.computeLastStudent from around advice. Slot 1 holds the boxed int argument,
 * and the boolean answer comes back boxed through Conversions.booleanObject so the advice can pass
 * it on.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ComputeLastStudentClosure extends AroundClosure {

    public ComputeLastStudentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(SolutionProcessMarkScreen.ContentView.computeLastStudent((SolutionProcessMarkScreen.ContentView)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
    }

}
