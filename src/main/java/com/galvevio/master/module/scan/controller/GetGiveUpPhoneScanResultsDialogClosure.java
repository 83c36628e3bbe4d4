/*
 * Holds a ScanDialogFactory and its join point in state, so that when the around advice proceeds,
 * run returns that factory's cached GiveUpPhoneScanResultsDialog, building it first if absent.
 */
package com.galvevio.master.module.scan.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetGiveUpPhoneScanResultsDialogClosure extends AroundClosure {
    public GetGiveUpPhoneScanResultsDialogClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return ScanDialogFactory.createGiveUpPhoneScanResultsDialog((ScanDialogFactory) state[0], (JoinPoint) state[1]);
    }
}
