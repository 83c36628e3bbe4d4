package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds {dialog, join point}; run ignores its argument and calls createViews.
 */
public class TipsWithImageDialogInitComponentClosure extends AroundClosure {
    public TipsWithImageDialogInitComponentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TipsWithImageDialog.createViews( (TipsWithImageDialog) state[ 0 ],  (JoinPoint) state[ 1 ]);
        return null;
    }
}
