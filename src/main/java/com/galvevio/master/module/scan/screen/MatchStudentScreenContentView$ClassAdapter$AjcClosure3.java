/*
 * Runs the class adapter's binding under the around advice. run takes the adapter, holder, boxed
 * position and join point saved by onBindViewHolder, unboxes the position, calls bindViewHolder
 * and returns null, since binding yields no value.
 */
package com.galvevio.master.module.scan.screen;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MatchStudentScreenContentView$ClassAdapter$AjcClosure3 extends AroundClosure {
    public MatchStudentScreenContentView$ClassAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        MatchStudentScreenContentView.ClassAdapter.bindViewHolder((MatchStudentScreenContentView.ClassAdapter)state[0], (RecyclerView.ViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
