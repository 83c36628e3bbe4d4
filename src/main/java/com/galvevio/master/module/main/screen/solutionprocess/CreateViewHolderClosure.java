/*
 * Resumes view holder creation from around advice for either an UploadedStudentAdapter or an
 * InnerAdapter, and returns the new holder as the result of run.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateViewHolderClosure extends AroundClosure {

    public CreateViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The uploaded-student path also passes the join point from slot 3; the InnerAdapter path
        // calls onCreateViewHolder directly with only the parent and the view type.
        if (state[0] instanceof UploadedStudentAdapter) {
            UploadedStudentAdapter outerInstance = (UploadedStudentAdapter)state[0];
            ViewGroup parent = (ViewGroup)state[1];
            int viewType = Conversions.intValue(state[2]);
            JoinPoint jp = (JoinPoint)state[3];
            return UploadedStudentAdapter.createViewHolder(outerInstance, parent, viewType, jp);
        }
        return ((SolutionProcessMarkScreen.ContentView.InnerAdapter) state[0]).onCreateViewHolder((ViewGroup) state[1], Conversions.intValue(state[2]));
    }

}
