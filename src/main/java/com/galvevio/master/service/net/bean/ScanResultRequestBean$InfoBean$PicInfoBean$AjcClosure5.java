/*
 * Around closure for PicInfoBean.getDetectFillingRegion: run hands the stored bean and join point
 * to the body and returns the region object, which the getter casts back to its type.
 */
package com.galvevio.master.service.net.bean;

import com.galvevio.master.service.net.bean.ScanResultRequestBean.InfoBean.PicInfoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanResultRequestBean$InfoBean$PicInfoBean$AjcClosure5 extends AroundClosure {
    public ScanResultRequestBean$InfoBean$PicInfoBean$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PicInfoBean.getDetectFillingRegion_aroundBody4((PicInfoBean) state[0], (JoinPoint) state[1]);
    }
}
