/*
 * Closure for a tap on a student row: when SafeAspectJ's around advice proceeds, run unpacks the
 * listener, view and join point saved by onClick and calls handleSelectClick, which selects or
 * clears that student.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatchStudentScreenContentView$ScanRecordItemView$1$AjcClosure1 extends AroundClosure {
    public MatchStudentScreenContentView$ScanRecordItemView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatchStudentScreenContentView$ScanRecordItemView$1.handleSelectClick((MatchStudentScreenContentView$ScanRecordItemView$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
