/*
 * Closure for the SafeAspectJ advice around ShareWebPageBean.fromJson; run parses the JSON string
 * in state through parseJson and returns the bean.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateCommonWeb$ShareWebPageBean$AjcClosure1 extends AroundClosure {
    public StateCommonWeb$ShareWebPageBean$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        return StateCommonWeb.ShareWebPageBean.parseJson(((String)this.state[0]), ((JoinPoint)this.state[1]));
    }
}
