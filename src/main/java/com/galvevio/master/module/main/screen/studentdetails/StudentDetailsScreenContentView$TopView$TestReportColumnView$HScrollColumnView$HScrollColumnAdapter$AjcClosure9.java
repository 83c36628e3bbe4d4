/*
 * Wraps the adapter's static onBindViewHolder call in an AspectJ around closure that the advice
 * can invoke to bind a row. The bound method is void, so run gives back null after it.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$HScrollColumnAdapter$AjcClosure9 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$TestReportColumnView$HScrollColumnView$HScrollColumnAdapter$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array carries the adapter, the holder, the boxed position and the join point.
        // The position must be boxed when the array is built, because intValue converts it back
        // here.
        StudentDetailsScreenContentView.TopView.TestReportColumnView.HScrollColumnView.HScrollColumnAdapter.onBindViewHolder((StudentDetailsScreenContentView.TopView.TestReportColumnView.HScrollColumnView.HScrollColumnAdapter) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
