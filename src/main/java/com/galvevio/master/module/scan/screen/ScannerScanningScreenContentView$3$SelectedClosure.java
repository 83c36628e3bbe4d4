/*
 * Around closure for a selection in the single-select dialog: run takes the listener, the chosen
 * ItemBean and the join point from state slots 0 to 2, calls handleSelected and returns null.
 */
package com.galvevio.master.module.scan.screen;

import com.galvevio.master.module.main.dialog.CommonSingleSelectDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanningScreenContentView$3$SelectedClosure extends AroundClosure {
    public ScannerScanningScreenContentView$3$SelectedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanningScreenContentView$3.handleSelected((ScannerScanningScreenContentView$3) state[0], (CommonSingleSelectDialog.SingleSelectGroupView.ItemBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
