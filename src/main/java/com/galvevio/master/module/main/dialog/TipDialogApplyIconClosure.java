/*
 * Adapts applyIcon to AroundClosure: run ignores its argument, casts the saved state to dialog,
 * drawable and join point, and returns null for the void method.
 */
package com.galvevio.master.module.main.dialog;

import android.graphics.drawable.Drawable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TipDialogApplyIconClosure extends AroundClosure {
    public TipDialogApplyIconClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TipDialog.applyIcon( (TipDialog) state[ 0 ],  (Drawable) state[ 1 ],  (JoinPoint) state[ 2 ]);
        return null;
    }
}
