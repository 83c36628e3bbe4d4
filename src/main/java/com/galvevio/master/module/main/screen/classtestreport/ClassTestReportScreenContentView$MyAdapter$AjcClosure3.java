/*
 * Calls MyAdapter.bindViewHolderBody with the adapter, the RecyclerView.ViewHolder, the int in
 * slot 2 unboxed by Conversions.intValue, and the join point; run declares Throwable so that
 * failures from binding pass through, and it returns null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassTestReportScreenContentView$MyAdapter$AjcClosure3 extends AroundClosure {

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ClassTestReportScreenContentView.MyAdapter.bindViewHolderBody((ClassTestReportScreenContentView.MyAdapter)state[0], (RecyclerView.ViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }

    public ClassTestReportScreenContentView$MyAdapter$AjcClosure3(Object[] state) {
        super(state);
    }
}
