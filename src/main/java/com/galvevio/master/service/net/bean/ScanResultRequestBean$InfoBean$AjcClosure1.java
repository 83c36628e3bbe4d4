/*
 * Around closure for InfoBean.getStudentPhone: run takes the bean and the join point from the
 * state array and returns the field read by the body, which the getter then casts to String.
 */
package com.galvevio.master.service.net.bean;

import com.galvevio.master.service.net.bean.ScanResultRequestBean.InfoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanResultRequestBean$InfoBean$AjcClosure1 extends AroundClosure {
    public ScanResultRequestBean$InfoBean$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ScanResultRequestBean.InfoBean.getStudentPhone_aroundBody0((InfoBean) state[0], (JoinPoint) state[1]);
    }
}
