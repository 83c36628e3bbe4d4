/*
 * Closure that the SafeAspectJ around advice runs for a delete tap; it casts the state array from
 * DeleteClickListener.onClick back to its types and calls deleteAndHide.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteClickListenerAjcClosure1 extends AroundClosure {
    public DeleteClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        DeleteClickListener.deleteAndHide((DeleteClickListener)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
