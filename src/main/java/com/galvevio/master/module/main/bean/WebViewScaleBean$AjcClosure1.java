/*
 * Closure for getDirection: run takes the bean and join point from its captured state and returns
 * the raw direction field through readDirection.
 */
package com.galvevio.master.module.main.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewScaleBean$AjcClosure1 extends AroundClosure {
    public WebViewScaleBean$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return WebViewScaleBean.readDirection((WebViewScaleBean) state[0], (JoinPoint) state[1]);
    }
}
