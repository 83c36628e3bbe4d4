/*
 * Carries onCreateViewHolder into the around advice. Unlike the other closures, it returns the
 * callee's result, the new holder, which the adapter casts back to a ViewHolder. The view type is
 * boxed at index 2 of the state and unboxed here.
 */
package com.galvevio.master.module.main.screen.summerstudentdetail;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SummerStudentDetailScreenContentView$MyAdapter$CreateViewHolderClosure extends AroundClosure {

    public SummerStudentDetailScreenContentView$MyAdapter$CreateViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return SummerStudentDetailScreenContentView.MyAdapter.createViewHolder((SummerStudentDetailScreenContentView.MyAdapter)state[0],(ViewGroup)state[1],Conversions.intValue(state[2]),(JoinPoint)state[3]);
    }
}
