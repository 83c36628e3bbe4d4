package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * state holds [adapter, parent, boxed viewType, join point], the same order as the array built in
 * onCreateViewHolder. The args parameter is not read.
 */
public class CreateViewHolderClosure extends AroundClosure {
    public CreateViewHolderClosure(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        UploadedStudentAdapter outerInstance = (UploadedStudentAdapter)state[0];
        ViewGroup parent = (ViewGroup)state[1];
        int viewType = Conversions.intValue(state[2]);
        JoinPoint jp = (JoinPoint)state[3];
        return UploadedStudentAdapter.createViewHolder(outerInstance, parent, viewType, jp);
    }
}
