/*
 * Runs the body of BundleBean.getMinUpgradeVersion for the around advice: it takes the bean from
 * state[0] and the join point from state[1], matching the two-element array the getter builds, and
 * boxes the int field.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BundleBeanGetMinUpgradeVersionClosure extends AroundClosure {
    public BundleBeanGetMinUpgradeVersionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClientMainConfigResultBean.DataBean.BundleBean bean = (ClientMainConfigResultBean.DataBean.BundleBean) state[0];
        JoinPoint point = (JoinPoint) state[1];
        return Conversions.intObject(ClientMainConfigResultBean.DataBean.BundleBean.getMinUpgradeVersionAroundBody(bean, point));
    }
}
