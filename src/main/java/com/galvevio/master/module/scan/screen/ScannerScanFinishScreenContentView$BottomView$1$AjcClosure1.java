/*
 * Holds the input-button listener, the clicked view and the join point; when the around advice
 * proceeds, run reads them back in that index order and passes them to dispatchClick, returning
 * null.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanFinishScreenContentView$BottomView$1$AjcClosure1 extends AroundClosure {
    public ScannerScanFinishScreenContentView$BottomView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanFinishScreenContentView$BottomView$1.dispatchClick((ScannerScanFinishScreenContentView$BottomView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
