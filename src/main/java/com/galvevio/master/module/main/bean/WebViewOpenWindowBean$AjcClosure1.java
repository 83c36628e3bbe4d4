package com.galvevio.master.module.main.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * This runs the body of fromJson when the advice proceeds; state holds the json string, then the
 * join point.
 */
public class WebViewOpenWindowBean$AjcClosure1 extends AroundClosure {
    public WebViewOpenWindowBean$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return WebViewOpenWindowBean.parseJson((String) state[0], (JoinPoint) state[1]);
    }
}
