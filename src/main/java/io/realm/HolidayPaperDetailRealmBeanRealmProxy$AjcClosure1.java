/*
 * Wraps a pending call to injectObjectContextBody as an AspectJ around closure; run reads the
 * proxy from state slot 0 and the join point from slot 1, then returns null.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HolidayPaperDetailRealmBeanRealmProxy$AjcClosure1 extends AroundClosure {
    public HolidayPaperDetailRealmBeanRealmProxy$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        HolidayPaperDetailRealmBeanRealmProxy.injectObjectContextBody((HolidayPaperDetailRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
        return null;
    }
}
