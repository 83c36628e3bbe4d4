/*
 * Forwards a downloaded Bitmap through the around advice: run reads the image listener from slot 0
 * and the bitmap from slot 1, then calls onBitmapLoadedImpl, which accepts a null bitmap.
 */
package com.galvevio.master.module.main.dialog;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OperationActivityDialog$7$AjcClosure1 extends AroundClosure {
    public OperationActivityDialog$7$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OperationActivityDialog$7.onBitmapLoadedImpl((OperationActivityDialog$7) state[0], (Bitmap) state[1], (JoinPoint) state[2]);
        return null;
    }
}
