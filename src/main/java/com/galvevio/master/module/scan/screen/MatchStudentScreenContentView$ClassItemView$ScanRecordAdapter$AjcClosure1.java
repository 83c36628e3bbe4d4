/*
 * Creates a student-row holder for a class's nested list under SafeAspectJ's around advice. run
 * reads the adapter, parent, boxed view type and join point from the saved state, unboxes the
 * type, and returns the holder from createViewHolder, which the caller casts.
 */
package com.galvevio.master.module.scan.screen;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MatchStudentScreenContentView$ClassItemView$ScanRecordAdapter$AjcClosure1 extends AroundClosure {
    public MatchStudentScreenContentView$ClassItemView$ScanRecordAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return MatchStudentScreenContentView.ClassItemView.ScanRecordAdapter.createViewHolder((MatchStudentScreenContentView.ClassItemView.ScanRecordAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    }
}
