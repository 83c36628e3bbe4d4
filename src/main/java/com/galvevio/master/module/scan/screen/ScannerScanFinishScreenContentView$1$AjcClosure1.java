/*
 * Holds the back-home listener, the clicked view and the join point in its state array; when the
 * around advice proceeds, run reads them back by index and passes them to dispatchClick, returning
 * null.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanFinishScreenContentView$1$AjcClosure1 extends AroundClosure {
    public ScannerScanFinishScreenContentView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanFinishScreenContentView$1.dispatchClick((ScannerScanFinishScreenContentView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
