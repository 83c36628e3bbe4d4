/*
 * Lets PicInfoBean.getDetectFillingRegion reach getDetectFillingRegionBody through SafeAspectJ,
 * returning the bean's region object as stored, which may be null.
 */
package com.galvevio.master.service.net.bean.testbook;

import com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean.InfoBean.PicInfoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetDetectFillingRegionClosure extends AroundClosure {
    public GetDetectFillingRegionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (this.state);
        // state[0] is the bean and state[1] its JoinPoint, in the order getDetectFillingRegion
        // packs them. The args parameter is unused.
        return PicInfoBean.getDetectFillingRegionBody(((PicInfoBean) state[0]), ((JoinPoint) state[1]));
    }
}
