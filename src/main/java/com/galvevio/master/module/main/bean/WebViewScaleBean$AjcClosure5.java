/*
 * Closure for isDownDirection: run evaluates checkDownDirection on the bean from state and boxes
 * the boolean, since run has to return an Object.
 */
package com.galvevio.master.module.main.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebViewScaleBean$AjcClosure5 extends AroundClosure {
    public WebViewScaleBean$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(WebViewScaleBean.checkDownDirection((WebViewScaleBean) state[0], (JoinPoint) state[1]));
    }
}
