package com.galvevio.master.module.main.screen.solutionprocess;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * state holds [adapter, holder, boxed position, join point], in the order onBindViewHolder fills
 * it. The bind always returns null.
 */
public class BindViewHolderClosure extends AroundClosure {
    public BindViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UploadedStudentAdapter outerInstance = (UploadedStudentAdapter) state[0];
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) state[1];
        int position = Conversions.intValue(state[2]);
        JoinPoint jp = (JoinPoint) state[3];
        UploadedStudentAdapter.bindViewHolder(outerInstance, holder, position, jp);
        return null;
    }
}
