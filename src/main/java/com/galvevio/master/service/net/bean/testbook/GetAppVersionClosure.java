/*
 * Carries a PicInfoBean and its JoinPoint so that PicInfoBean.getAppVersion can reach
 * getAppVersionBody, which returns the bean's appVersion field.
 */
package com.galvevio.master.service.net.bean.testbook;

import com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean.InfoBean.PicInfoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetAppVersionClosure extends AroundClosure {
    public GetAppVersionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (this.state);
        // The args parameter is ignored. The index order must match the {this, joinPoint} array
        // built in getAppVersion, or the casts fail at runtime.
        return PicInfoBean.getAppVersionBody(((PicInfoBean) state[0]), ((JoinPoint) state[1]));
    }
}
