/*
 * Lets around advice proceed into getJsonCodeBody: run casts state slot 0 to the proxy and slot 1
 * to the join point and returns the column's string.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HolidayPaperDetailRealmBeanRealmProxy$AjcClosure3 extends AroundClosure {
    public HolidayPaperDetailRealmBeanRealmProxy$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return HolidayPaperDetailRealmBeanRealmProxy.getJsonCodeBody((HolidayPaperDetailRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
    }
}
