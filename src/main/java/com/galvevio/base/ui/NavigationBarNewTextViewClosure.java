/*
 * Closure whose run builds the title TextView through NavigationBar.newTextView, using the bar in
 * state[0] and the join point in state[1].
 */
package com.galvevio.base.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NavigationBarNewTextViewClosure extends AroundClosure {
    public NavigationBarNewTextViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return NavigationBar.newTextView((NavigationBar) this.state[0], (JoinPoint) this.state[1]);
    }
}
