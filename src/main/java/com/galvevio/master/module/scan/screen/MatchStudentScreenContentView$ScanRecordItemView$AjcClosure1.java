/*
 * When the around advice proceeds, run takes the student row and join point saved by initComponent
 * and calls its static body, which creates the name, phone, number and check views.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatchStudentScreenContentView$ScanRecordItemView$AjcClosure1 extends AroundClosure {
    public MatchStudentScreenContentView$ScanRecordItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatchStudentScreenContentView.ScanRecordItemView.initComponent((MatchStudentScreenContentView.ScanRecordItemView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
