/*
 * Closure that SafeAspectJ runs around onBindViewHolder. Its state holds the adapter, the holder,
 * the boxed position and the join point, in the order onBindViewHolder packs them. run unboxes the
 * position, calls bindViewHolder and returns null because binding produces no value.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommonScannerScanResultAdapter$AjcClosure3 extends AroundClosure {
    public CommonScannerScanResultAdapter$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonScannerScanResultAdapter.bindViewHolder((CommonScannerScanResultAdapter) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
