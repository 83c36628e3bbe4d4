/*
 * Closure that SafeAspectJ's around advice runs when an ItemView initializes. run reads the view
 * from state slot 0 and the join point from slot 1, calls ItemView.buildLayout and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildLayoutClosure extends AroundClosure {
    public BuildLayoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UploadedStudentAdapter.ItemView outerInstance = (UploadedStudentAdapter.ItemView) state[0];
        JoinPoint jp = (JoinPoint) state[1];
        UploadedStudentAdapter.ItemView.buildLayout(outerInstance, jp);
        return null;
    }
}
