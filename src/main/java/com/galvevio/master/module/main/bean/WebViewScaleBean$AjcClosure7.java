/*
 * Closure for isUpDirection: run evaluates checkUpDirection on the bean from state and boxes the
 * result, which isUpDirection later unboxes.
 */
package com.galvevio.master.module.main.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebViewScaleBean$AjcClosure7 extends AroundClosure {
    public WebViewScaleBean$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(WebViewScaleBean.checkUpDirection((WebViewScaleBean) state[0], (JoinPoint) state[1]));
    }
}
