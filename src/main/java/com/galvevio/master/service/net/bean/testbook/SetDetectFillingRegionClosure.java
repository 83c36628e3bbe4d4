/*
 * Lets PicInfoBean.setDetectFillingRegion reach setDetectFillingRegionBody, which stores the given
 * region object by reference in the bean.
 */
package com.galvevio.master.service.net.bean.testbook;

import com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean.InfoBean.PicInfoBean;
import com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean.InfoBean.PicInfoBean.DetectFillingRegionBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDetectFillingRegionClosure extends AroundClosure {
    public SetDetectFillingRegionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (this.state);
        // The casts follow setDetectFillingRegion's {bean, region, joinPoint} order. A null region
        // passes straight through and clears the field.
        PicInfoBean.setDetectFillingRegionBody(((PicInfoBean) state[0]), ((DetectFillingRegionBean) state[1]), ((JoinPoint) state[2]));
        // Void setter, so there is no value to return.
        return null;
    }
}
