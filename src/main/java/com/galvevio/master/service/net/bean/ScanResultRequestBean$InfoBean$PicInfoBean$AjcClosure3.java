/*
 * Around closure for PicInfoBean.setAppVersion: run passes the bean, the new version string and
 * the join point from its state to the body, then returns null because the setter is void.
 */
package com.galvevio.master.service.net.bean;

import com.galvevio.master.service.net.bean.ScanResultRequestBean.InfoBean.PicInfoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanResultRequestBean$InfoBean$PicInfoBean$AjcClosure3 extends AroundClosure {
    public ScanResultRequestBean$InfoBean$PicInfoBean$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PicInfoBean.setAppVersion_aroundBody2((PicInfoBean) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
