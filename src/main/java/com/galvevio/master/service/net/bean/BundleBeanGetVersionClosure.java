/*
 * Runs the body of BundleBean.getVersion for the around advice: run ignores its args, takes the
 * bean and join point from the state array that getVersion built, and boxes the int result.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BundleBeanGetVersionClosure extends AroundClosure {

    public BundleBeanGetVersionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClientMainConfigResultBean.DataBean.BundleBean bean = (ClientMainConfigResultBean.DataBean.BundleBean) state[0];
        JoinPoint point = (JoinPoint) state[1];
        // Boxing is needed because run returns Object; getVersion unboxes the value again with
        // Conversions.intValue.
        return Conversions.intObject(ClientMainConfigResultBean.DataBean.BundleBean.getVersionAroundBody(bean, point));
    }

}
