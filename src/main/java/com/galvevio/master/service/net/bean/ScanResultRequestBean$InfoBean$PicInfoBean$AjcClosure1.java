/*
 * Around closure for PicInfoBean.getAppVersion: run reads the bean and the join point from its
 * state array and returns the app version field through the body.
 */
package com.galvevio.master.service.net.bean;

import com.galvevio.master.service.net.bean.ScanResultRequestBean.InfoBean.PicInfoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanResultRequestBean$InfoBean$PicInfoBean$AjcClosure1 extends AroundClosure {
    public ScanResultRequestBean$InfoBean$PicInfoBean$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PicInfoBean.getAppVersion_aroundBody0((PicInfoBean) state[0], (JoinPoint) state[1]);
    }
}
