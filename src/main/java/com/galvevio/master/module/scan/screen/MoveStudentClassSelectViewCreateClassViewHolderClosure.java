/*
 * Closure whose run builds a row view holder through ClassesAdapter.createClassViewHolder from the
 * adapter, parent, boxed view type and join point in its state; it returns null for any view type
 * the helper does not handle.
 */
package com.galvevio.master.module.scan.screen;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MoveStudentClassSelectViewCreateClassViewHolderClosure extends AroundClosure {
    public MoveStudentClassSelectViewCreateClassViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return MoveStudentClassSelectView.ClassesAdapter.createClassViewHolder((MoveStudentClassSelectView.ClassesAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
