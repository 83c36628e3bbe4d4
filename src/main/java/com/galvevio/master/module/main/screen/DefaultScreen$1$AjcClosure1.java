/*
 * Closure that the around advice runs for the retry click: it reads the listener, view and join
 * point stored when it was built, then calls onRetryClick.
 */
package com.galvevio.master.module.main.screen;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultScreen$1$AjcClosure1 extends AroundClosure {
    public DefaultScreen$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        DefaultScreen$1.onRetryClick((DefaultScreen$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
