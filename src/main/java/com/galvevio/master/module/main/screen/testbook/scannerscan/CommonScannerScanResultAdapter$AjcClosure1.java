package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure for onCreateViewHolder. Its state holds the adapter, parent, boxed viewType and
 * join point, in the order onCreateViewHolder builds them.
 */
public class CommonScannerScanResultAdapter$AjcClosure1 extends AroundClosure {
    public CommonScannerScanResultAdapter$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) throws Throwable {
        Object[] objArr2 = this.state;
        return CommonScannerScanResultAdapter.createViewHolder((CommonScannerScanResultAdapter) objArr2[0], (ViewGroup) objArr2[1], Conversions.intValue(objArr2[2]), (JoinPoint) objArr2[3]);
    }
}
