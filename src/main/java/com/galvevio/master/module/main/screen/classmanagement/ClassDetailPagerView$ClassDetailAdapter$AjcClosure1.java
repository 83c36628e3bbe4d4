/*
 * Around closure that creates the adapter's view holders. When SafeAspectJ calls run, it unpacks
 * the adapter, the parent, the boxed view type and the JoinPoint from state, and returns whatever
 * createViewHolder returns, which is null for an unknown type.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassDetailPagerView$ClassDetailAdapter$AjcClosure1 extends AroundClosure {
    public ClassDetailPagerView$ClassDetailAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return ClassDetailPagerView.ClassDetailAdapter.createViewHolder((ClassDetailPagerView.ClassDetailAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
