/*
 * Holds a ScanToastFactory and its join point so that, when the around advice proceeds, run
 * returns that factory's cached CommonToast, creating it first if absent.
 */
package com.galvevio.master.module.scan.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetCommonToastClosure extends AroundClosure {
    public GetCommonToastClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return ScanToastFactory.createCommonToast((ScanToastFactory) state[0], (JoinPoint) state[1]);
    }
}
