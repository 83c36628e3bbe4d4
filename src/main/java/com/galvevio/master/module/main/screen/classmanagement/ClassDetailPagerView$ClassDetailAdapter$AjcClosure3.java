/*
 * Around closure that binds a row for onBindViewHolder by passing the adapter, the holder, the
 * unboxed position and the JoinPoint from state to bindViewHolder.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassDetailPagerView$ClassDetailAdapter$AjcClosure3 extends AroundClosure {
    public ClassDetailPagerView$ClassDetailAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ClassDetailPagerView.ClassDetailAdapter.bindViewHolder((ClassDetailPagerView.ClassDetailAdapter) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        // Returns null because onBindViewHolder is void and drops the aspect's result.
        return null;
    }
}
