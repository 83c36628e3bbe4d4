/*
 * Resumes ContentView.computeFirstStudent from around advice. It unboxes the int in slot 1 and
 * boxes the boolean result so that run can return it as an Object.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ComputeFirstStudentClosure extends AroundClosure {

    public ComputeFirstStudentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(SolutionProcessMarkScreen.ContentView.computeFirstStudent((SolutionProcessMarkScreen.ContentView)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
    }

}
