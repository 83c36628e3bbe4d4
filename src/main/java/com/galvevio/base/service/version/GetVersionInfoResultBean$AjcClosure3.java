/*
 * Closure that does the real write for setVersionInfoBean. Slots 0, 1 and 2 hold the bean, the new
 * value and the join point. It returns null because the setter is void.
 */
package com.galvevio.base.service.version;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetVersionInfoResultBean$AjcClosure3 extends AroundClosure {

    public GetVersionInfoResultBean$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetVersionInfoResultBean.writeVersionInfo((GetVersionInfoResultBean) state[0], (VersionInfoBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
