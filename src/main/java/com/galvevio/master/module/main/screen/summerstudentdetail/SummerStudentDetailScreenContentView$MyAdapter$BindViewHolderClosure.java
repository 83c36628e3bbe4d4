/*
 * Carries onBindViewHolder into SafeAspectJ's around advice. The position travels boxed at index 2
 * of the captured state, and Conversions.intValue unboxes it before bindViewHolder runs. Anything
 * bindViewHolder throws passes out of run, and run returns null because binding yields nothing.
 */
package com.galvevio.master.module.main.screen.summerstudentdetail;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SummerStudentDetailScreenContentView$MyAdapter$BindViewHolderClosure extends AroundClosure {

    public SummerStudentDetailScreenContentView$MyAdapter$BindViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SummerStudentDetailScreenContentView.MyAdapter.bindViewHolder((SummerStudentDetailScreenContentView.MyAdapter)state[0],(RecyclerView.ViewHolder)state[1],Conversions.intValue(state[2]),(JoinPoint)state[3]);
        return null;
    }
}
