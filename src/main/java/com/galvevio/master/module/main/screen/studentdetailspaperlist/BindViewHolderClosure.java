/*
 * Around closure for row binding. state follows the args order in onBindViewHolder: adapter,
 * holder, the position boxed by Conversions.intObject and unboxed here, then the JoinPoint. run
 * returns null.
 */
package com.galvevio.master.module.main.screen.studentdetailspaperlist;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BindViewHolderClosure extends AroundClosure {
    public BindViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StudentDetailsPaperListScreenContentView.MyAdapter.bindViewHolder((StudentDetailsPaperListScreenContentView.MyAdapter)state[0], (RecyclerView.ViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
