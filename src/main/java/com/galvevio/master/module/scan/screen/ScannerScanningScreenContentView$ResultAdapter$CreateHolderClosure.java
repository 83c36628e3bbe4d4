/*
 * Closure around ResultAdapter's holder creation. Unlike the bind closure, run returns the holder
 * that createHolder builds as its result.
 */
package com.galvevio.master.module.scan.screen;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScannerScanningScreenContentView$ResultAdapter$CreateHolderClosure extends AroundClosure {
    public ScannerScanningScreenContentView$ResultAdapter$CreateHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Slot 2 holds the boxed int argument, and Conversions.intValue unboxes it before the
        // call; the adapter and the ViewGroup come from slots 0 and 1.
        return ScannerScanningScreenContentView.ResultAdapter.createHolder((ScannerScanningScreenContentView.ResultAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
