/*
 * Around closure for row creation. state follows the args order in onCreateViewHolder: adapter,
 * parent, the viewType boxed by Conversions.intObject and unboxed here by Conversions.intValue,
 * then the JoinPoint.
 */
package com.galvevio.master.module.main.screen.studentdetailspaperlist;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateViewHolderClosure extends AroundClosure {
    public CreateViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return StudentDetailsPaperListScreenContentView.MyAdapter.createViewHolder((StudentDetailsPaperListScreenContentView.MyAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    }
}
