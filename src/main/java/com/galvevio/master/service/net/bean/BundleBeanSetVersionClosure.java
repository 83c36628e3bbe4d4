/*
 * Runs the body of BundleBean.setVersion for the around advice: it reads the bean, the boxed
 * version and the join point from state indexes 0, 1 and 2, and returns null since the setter is
 * void.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BundleBeanSetVersionClosure extends AroundClosure {
    public BundleBeanSetVersionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClientMainConfigResultBean.DataBean.BundleBean bean = (ClientMainConfigResultBean.DataBean.BundleBean) state[0];
        // Unboxes the value that setVersion stored as state[1]; the index must stay in step with
        // setVersion's array order.
        int version = Conversions.intValue(state[1]);
        JoinPoint point = (JoinPoint) state[2];
        ClientMainConfigResultBean.DataBean.BundleBean.setVersionAroundBody(bean, version, point);
        return null;
    }
}
