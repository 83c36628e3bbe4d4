/*
 * Around closure for InfoBean.setStudentPhone: run passes the bean, the new phone value and the
 * join point to the body that stores it.
 */
package com.galvevio.master.service.net.bean;

import com.galvevio.master.service.net.bean.ScanResultRequestBean.InfoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanResultRequestBean$InfoBean$AjcClosure3 extends AroundClosure {
    public ScanResultRequestBean$InfoBean$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScanResultRequestBean.InfoBean.setStudentPhone_aroundBody2((InfoBean) state[0], (String) state[1], (JoinPoint) state[2]);
        // The setter is void, so null is returned and setStudentPhone ignores it.
        return null;
    }
}
