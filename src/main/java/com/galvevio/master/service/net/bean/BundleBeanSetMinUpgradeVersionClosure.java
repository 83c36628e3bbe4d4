/*
 * Runs the body of BundleBean.setMinUpgradeVersion for the around advice: it unboxes the new value
 * from state[1], takes the bean and join point from indexes 0 and 2, writes the field through
 * setMinUpgradeVersionAroundBody and returns null.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BundleBeanSetMinUpgradeVersionClosure extends AroundClosure {
    public BundleBeanSetMinUpgradeVersionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClientMainConfigResultBean.DataBean.BundleBean bean = (ClientMainConfigResultBean.DataBean.BundleBean) state[0];
        int minUpgradeVersion = Conversions.intValue(state[1]);
        JoinPoint point = (JoinPoint) state[2];
        // Only this call changes the field, so a setter whose advice never invokes run leaves
        // minUpgradeVersion unchanged.
        ClientMainConfigResultBean.DataBean.BundleBean.setMinUpgradeVersionAroundBody(bean, minUpgradeVersion, point);
        return null;
    }
}
