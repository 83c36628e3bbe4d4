/*
 * Binds a student row in a class's nested list under the around advice. run unpacks the adapter,
 * holder, boxed position and join point in the order onBindViewHolder packed them, unboxes the
 * position with Conversions.intValue and calls bindViewHolder; the args passed to run are not
 * used.
 */
package com.galvevio.master.module.scan.screen;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MatchStudentScreenContentView$ClassItemView$ScanRecordAdapter$AjcClosure3 extends AroundClosure {
    public MatchStudentScreenContentView$ClassItemView$ScanRecordAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatchStudentScreenContentView.ClassItemView.ScanRecordAdapter.bindViewHolder((MatchStudentScreenContentView.ClassItemView.ScanRecordAdapter)state[0], (RecyclerView.ViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
