/*
 * Around-closure that lets the SafeAspectJ advice run the help-link tap handler.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanEmptyViewClickClosure extends AroundClosure {
    public ScannerScanEmptyViewClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the state in the order onClick packs it: listener at index 0, tapped View at index
        // 1, join point at index 2.
        Object[] state = this.state;
        ScannerScanEmptyViewHelpClickListener.handleClick((ScannerScanEmptyViewHelpClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
