/*
 * Around closure for obtainFromJson: run passes the stored JSON string and join point to the body
 * that parses it, and returns the resulting bean.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanResultRequestBean$AjcClosure5 extends AroundClosure {
    public ScanResultRequestBean$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ScanResultRequestBean.obtainFromJson_aroundBody4((String) state[0], (JoinPoint) state[1]);
    }
}
