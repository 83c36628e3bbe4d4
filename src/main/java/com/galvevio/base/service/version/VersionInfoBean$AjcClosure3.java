/*
 * Closure that writes versionCode. Slots 0, 1 and 2 hold the bean, the new Integer and the join
 * point. It returns null for the void setter.
 */
package com.galvevio.base.service.version;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VersionInfoBean$AjcClosure3 extends AroundClosure {

    public VersionInfoBean$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VersionInfoBean.writeVersionCode((VersionInfoBean) state[0], (Integer) state[1], (JoinPoint) state[2]);
        return null;
    }
}
