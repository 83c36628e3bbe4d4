/*
 * Carries a ConfirmClickListener click into AspectJ around advice. The state holds the listener,
 * the clicked view and the join point, and run replays them into onClickImpl and returns null.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SimpleTipDialog.ConfirmClickListener.onClickImpl((SimpleTipDialog.ConfirmClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
