/*
 * Lets PicInfoBean.setDetectVersionCode reach setDetectVersionCodeBody, which stores the int in
 * detectVersionCode.
 */
package com.galvevio.master.service.net.bean.testbook;

import com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean.InfoBean.PicInfoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetDetectVersionCodeClosure extends AroundClosure {
    public SetDetectVersionCodeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (this.state);
        // The int travels boxed in state[1] because the array is Object[]. Conversions.intValue
        // turns it back into a primitive before the body receives it.
        PicInfoBean.setDetectVersionCodeBody(((PicInfoBean) state[0]), Conversions.intValue(state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
