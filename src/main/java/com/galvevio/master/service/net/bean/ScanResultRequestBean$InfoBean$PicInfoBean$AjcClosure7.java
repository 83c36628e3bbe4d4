/*
 * Around closure for PicInfoBean.setDetectFillingRegion: run casts slot 1 to
 * DetectFillingRegionBean and passes it, with the bean and the join point, to the body that stores
 * the reference.
 */
package com.galvevio.master.service.net.bean;

import com.galvevio.master.service.net.bean.ScanResultRequestBean.InfoBean.PicInfoBean;
import com.galvevio.master.service.net.bean.ScanResultRequestBean.InfoBean.PicInfoBean.DetectFillingRegionBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanResultRequestBean$InfoBean$PicInfoBean$AjcClosure7 extends AroundClosure {
    public ScanResultRequestBean$InfoBean$PicInfoBean$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PicInfoBean.setDetectFillingRegion_aroundBody6((PicInfoBean) state[0], (DetectFillingRegionBean) state[1], (JoinPoint) state[2]);
        // Null is returned because the setter is void and discards the aspect's result.
        return null;
    }
}
