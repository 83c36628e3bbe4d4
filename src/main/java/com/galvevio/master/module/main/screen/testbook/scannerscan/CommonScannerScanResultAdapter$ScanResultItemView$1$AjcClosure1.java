/*
 * Closure run around the check link's onClick. Its state holds the listener, the tapped view and
 * the join point. run passes them in that order to handleClick and returns null because a click
 * produces no result.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonScannerScanResultAdapter$ScanResultItemView$1$AjcClosure1 extends AroundClosure {
    public CommonScannerScanResultAdapter$ScanResultItemView$1$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonScannerScanResultAdapter$ScanResultItemView$1.handleClick((CommonScannerScanResultAdapter$ScanResultItemView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
