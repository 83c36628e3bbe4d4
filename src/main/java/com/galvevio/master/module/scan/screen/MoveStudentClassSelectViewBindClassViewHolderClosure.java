/*
 * Closure that unpacks adapter, holder, boxed position and join point from its state array and
 * runs ClassesAdapter.bindClassViewHolder; state index 2 must hold the boxed int that
 * onBindViewHolder put there, since Conversions.intValue unboxes it.
 */
package com.galvevio.master.module.scan.screen;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MoveStudentClassSelectViewBindClassViewHolderClosure extends AroundClosure {
    public MoveStudentClassSelectViewBindClassViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MoveStudentClassSelectView.ClassesAdapter.bindClassViewHolder((MoveStudentClassSelectView.ClassesAdapter) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
