/*
 * AspectJ around closure for the row click listener: when the advice proceeds, it calls
 * handleClick with the listener, clicked view and join point held in its state array.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonListView$ItemView$1$AjcClosure1 extends AroundClosure {

    public CommonListView$ItemView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonListView$ItemView$1.handleClick((CommonListView$ItemView$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
