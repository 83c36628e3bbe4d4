/*
 * Around closure for PicInfoBean.setDetectVersionCode: the caller boxes the int into slot 1, and
 * run unboxes it before passing it to the body with the bean and the join point.
 */
package com.galvevio.master.service.net.bean;

import com.galvevio.master.service.net.bean.ScanResultRequestBean.InfoBean.PicInfoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanResultRequestBean$InfoBean$PicInfoBean$AjcClosure11 extends AroundClosure {
    public ScanResultRequestBean$InfoBean$PicInfoBean$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PicInfoBean.setDetectVersionCode_aroundBody10((PicInfoBean) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        // Null stands in for the missing result of the void setter.
        return null;
    }
}
