/*
 * Closure that SafeAspectJ's around advice runs to read versionCode. Slot 0 holds the bean and
 * slot 1 the join point.
 */
package com.galvevio.base.service.version;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VersionInfoBean$AjcClosure1 extends AroundClosure {

    public VersionInfoBean$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return VersionInfoBean.readVersionCode((VersionInfoBean) state[0], (JoinPoint) state[1]);
    }
}
