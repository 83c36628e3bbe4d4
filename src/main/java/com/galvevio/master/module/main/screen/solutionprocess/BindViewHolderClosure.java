/*
 * Lets around advice resume a bind call for either of two adapters, choosing the target by the
 * runtime type of the first state slot.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import androidx.recyclerview.widget.RecyclerView;

public class BindViewHolderClosure extends AroundClosure {

    public BindViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // An UploadedStudentAdapter goes through its static bindViewHolder with slots 1 to 3. Any
        // other object is cast to InnerAdapter, whose onBindViewHolder takes no join point.
        if (state[0] instanceof UploadedStudentAdapter) {
            UploadedStudentAdapter outerInstance = (UploadedStudentAdapter) state[0];
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) state[1];
            // Conversions.intValue unboxes the Integer stored in slot 2, so a boxed 3 becomes
            // position 3.
            int position = Conversions.intValue(state[2]);
            JoinPoint jp = (JoinPoint) state[3];
            UploadedStudentAdapter.bindViewHolder(outerInstance, holder, position, jp);
            return null;
        }
        ((SolutionProcessMarkScreen.ContentView.InnerAdapter) state[0]).onBindViewHolder((SolutionProcessMarkScreen.ContentView.ImageViewHolder) state[1], Conversions.intValue(state[2]));
        return null;
    }

}
