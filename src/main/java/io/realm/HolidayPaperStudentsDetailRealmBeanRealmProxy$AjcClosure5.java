/*
 * Lets the around advice run writeJsonCode for realmSet$jsonCode; state holds proxy, new value and
 * join point in that order, and run returns null because the body is void.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HolidayPaperStudentsDetailRealmBeanRealmProxy$AjcClosure5 extends AroundClosure {
    public HolidayPaperStudentsDetailRealmBeanRealmProxy$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HolidayPaperStudentsDetailRealmBeanRealmProxy.writeJsonCode((HolidayPaperStudentsDetailRealmBeanRealmProxy) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
