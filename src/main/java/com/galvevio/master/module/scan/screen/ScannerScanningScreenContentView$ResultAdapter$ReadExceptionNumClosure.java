/*
 * Closure around ResultAdapter's readExceptionNum: run takes the adapter and join point from state
 * and returns the int result boxed by Conversions.intObject, since run must return an Object.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScannerScanningScreenContentView$ResultAdapter$ReadExceptionNumClosure extends AroundClosure {
    public ScannerScanningScreenContentView$ResultAdapter$ReadExceptionNumClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ScannerScanningScreenContentView.ResultAdapter.readExceptionNum((ScannerScanningScreenContentView.ResultAdapter) state[0], (JoinPoint) state[1]));
    }
}
