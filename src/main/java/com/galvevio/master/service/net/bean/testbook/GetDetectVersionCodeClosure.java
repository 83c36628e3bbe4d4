/*
 * Lets PicInfoBean.getDetectVersionCode reach getDetectVersionCodeBody through SafeAspectJ and
 * hands the int result back as an object.
 */
package com.galvevio.master.service.net.bean.testbook;

import com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean.InfoBean.PicInfoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetDetectVersionCodeClosure extends AroundClosure {
    public GetDetectVersionCodeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (this.state);
        // The body returns a primitive int, so it is boxed here because run must return Object.
        // getDetectVersionCode unboxes it again with Conversions.intValue.
        return Conversions.intObject(PicInfoBean.getDetectVersionCodeBody(((PicInfoBean) state[0]), ((JoinPoint) state[1])));
    }
}
