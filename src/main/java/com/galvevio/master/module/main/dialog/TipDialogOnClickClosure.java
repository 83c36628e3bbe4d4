/*
 * Adapts TipDialog$1.handleClick to AroundClosure: run ignores its argument, unpacks the listener,
 * clicked view and join point, and returns null.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TipDialogOnClickClosure extends AroundClosure {
    public TipDialogOnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TipDialog$1.handleClick( (TipDialog$1) state[ 0 ],  (View) state[ 1 ],  (JoinPoint) state[ 2 ]);
        return null;
    }
}
