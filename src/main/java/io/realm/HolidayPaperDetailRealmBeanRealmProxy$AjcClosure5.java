/*
 * Around closure for setJsonCodeBody; run reads the proxy, the new value and the join point from
 * state slots 0, 1 and 2, and returns null because the setter is void.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HolidayPaperDetailRealmBeanRealmProxy$AjcClosure5 extends AroundClosure {
    public HolidayPaperDetailRealmBeanRealmProxy$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        HolidayPaperDetailRealmBeanRealmProxy.setJsonCodeBody((HolidayPaperDetailRealmBeanRealmProxy) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
