/*
 * Closure around ResultAdapter's holder binding. State holds the adapter, the ViewHolder, the
 * boxed position and the join point, in that order.
 */
package com.galvevio.master.module.scan.screen;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScannerScanningScreenContentView$ResultAdapter$BindHolderClosure extends AroundClosure {
    public ScannerScanningScreenContentView$ResultAdapter$BindHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue turns slot 2 back into the int position, which the advice carries
        // as an Object.
        ScannerScanningScreenContentView.ResultAdapter.bindHolder((ScannerScanningScreenContentView.ResultAdapter) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
