/*
 * Closure that SafeAspectJ's around advice runs to do the real read. Slot 0 holds the bean and
 * slot 1 the join point, as getVersionInfoBean packs them.
 */
package com.galvevio.base.service.version;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetVersionInfoResultBean$AjcClosure1 extends AroundClosure {

    public GetVersionInfoResultBean$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GetVersionInfoResultBean.readVersionInfo((GetVersionInfoResultBean) state[0], (JoinPoint) state[1]);
    }
}
