/*
 * Closure that installs the listener at state index 1 on the dialog's button through
 * setButtonClickListenerBody.
 */
package com.galvevio.master.module.main.dialog.common;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseTipDialog$AjcClosure9 extends AroundClosure
{
    public BaseTipDialog$AjcClosure9(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // The cast order matches setButtonClickListener's state array: dialog, listener, join
        // point.
        BaseTipDialog.setButtonClickListenerBody((BaseTipDialog)state[0], (View.OnClickListener)state[1], (JoinPoint)state[2]);
        return null;
    }
}
