/*
 * Returns the result of MyAdapter.createViewHolderBody, called with the adapter, the parent
 * ViewGroup, the int in slot 2 unboxed by Conversions.intValue, and the join point; the state
 * slots must follow this order or a cast fails.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassTestReportScreenContentView$MyAdapter$AjcClosure1 extends AroundClosure {

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ClassTestReportScreenContentView.MyAdapter.createViewHolderBody((ClassTestReportScreenContentView.MyAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    }

    public ClassTestReportScreenContentView$MyAdapter$AjcClosure1(Object[] state) {
        super(state);
    }
}
