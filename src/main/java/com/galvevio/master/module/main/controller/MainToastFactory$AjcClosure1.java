/*
 * Around closure that lets the aspect proceed into MainToastFactory.provideCommonToast, using the
 * factory and join point stored in its state array.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainToastFactory$AjcClosure1 extends AroundClosure {
    public MainToastFactory$AjcClosure1(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] objArr = this.state;
        return MainToastFactory.provideCommonToast((MainToastFactory) objArr[0], (JoinPoint) objArr[1]);
    }
}
