package com.galvevio.master.module.main.screen.testbook.scannerscan;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure for onBindViewHolder. Its state holds the adapter, holder, boxed position and
 * join point; proceeding unboxes the position and returns null.
 */
public class CommonScannerScanResultAdapter$AjcClosure3 extends AroundClosure {
    public CommonScannerScanResultAdapter$AjcClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        CommonScannerScanResultAdapter.bindViewHolder((CommonScannerScanResultAdapter) objArr2[0], (RecyclerView.ViewHolder) objArr2[1], Conversions.intValue(objArr2[2]), (JoinPoint) objArr2[3]);
        return null;
    }
}
