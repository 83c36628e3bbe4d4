/*
 * Lets the around-advice proceed into ItemClickListener.handleClick. Its state must hold the
 * listener, the clicked view and the join point in the order onClick builds them.
 */
package com.galvevio.base.component.pager;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleClickClosure extends AroundClosure {

    public HandleClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ItemClickListener.handleClick((ItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
