/*
 * Closure that SafeAspectJ's around advice runs for an adapter click. run expects the adapter, the
 * clicked View and the join point in state slots 0, 1 and 2, calls onItemClick and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnItemClickClosure extends AroundClosure {
    public OnItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UploadedStudentAdapter outerInstance = (UploadedStudentAdapter) state[0];
        View v = (View) state[1];
        JoinPoint jp = (JoinPoint) state[2];
        UploadedStudentAdapter.onItemClick(outerInstance, v, jp);
        return null;
    }
}
