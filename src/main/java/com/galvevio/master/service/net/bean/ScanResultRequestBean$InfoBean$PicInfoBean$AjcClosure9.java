/*
 * Around closure for PicInfoBean.getDetectVersionCode: run calls the body for the stored bean and
 * join point, then boxes the int because run must return an Object.
 */
package com.galvevio.master.service.net.bean;

import com.galvevio.master.service.net.bean.ScanResultRequestBean.InfoBean.PicInfoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanResultRequestBean$InfoBean$PicInfoBean$AjcClosure9 extends AroundClosure {
    public ScanResultRequestBean$InfoBean$PicInfoBean$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // getDetectVersionCode unboxes this value again with Conversions.intValue.
        return Conversions.intObject(PicInfoBean.getDetectVersionCode_aroundBody8((PicInfoBean) state[0], (JoinPoint) state[1]));
    }
}
