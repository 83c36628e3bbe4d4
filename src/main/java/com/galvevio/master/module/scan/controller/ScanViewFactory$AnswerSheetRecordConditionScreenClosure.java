/*
 * Closure run from getAnswerSheetRecordConditionScreen's advice: run disregards its parameter,
 * takes the factory and join point from the stored state array at indexes 0 and 1, and calls
 * createAnswerSheetRecordConditionScreen.
 */
package com.galvevio.master.module.scan.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanViewFactory$AnswerSheetRecordConditionScreenClosure extends AroundClosure {

    public ScanViewFactory$AnswerSheetRecordConditionScreenClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        ScanViewFactory factory = (ScanViewFactory)state[0];
        return ScanViewFactory.createAnswerSheetRecordConditionScreen(factory, (JoinPoint) state[1]);
    }
}
