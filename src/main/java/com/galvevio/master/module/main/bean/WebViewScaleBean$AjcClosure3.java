/*
 * Closure for setDirection: run reads the bean, the new direction and the join point from state
 * slots 0 to 2 and stores the value.
 */
package com.galvevio.master.module.main.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewScaleBean$AjcClosure3 extends AroundClosure {
    public WebViewScaleBean$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WebViewScaleBean.writeDirection((WebViewScaleBean) state[0], (String) state[1], (JoinPoint) state[2]);
        // setDirection is void, so no value is handed back to the advice.
        return null;
    }
}
