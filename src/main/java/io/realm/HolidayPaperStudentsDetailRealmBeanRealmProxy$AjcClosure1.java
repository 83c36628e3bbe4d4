/*
 * Lets the around advice run initProxyState for realm$injectObjectContext: the state array holds
 * the proxy at index 0 and the join point at index 1, and run returns null.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HolidayPaperStudentsDetailRealmBeanRealmProxy$AjcClosure1 extends AroundClosure {
    public HolidayPaperStudentsDetailRealmBeanRealmProxy$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HolidayPaperStudentsDetailRealmBeanRealmProxy.initProxyState((HolidayPaperStudentsDetailRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
        return null;
    }
}
