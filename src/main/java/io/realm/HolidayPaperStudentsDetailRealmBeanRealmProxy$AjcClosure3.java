/*
 * Lets the around advice run readJsonCode and pass its string back; state holds the proxy then the
 * join point, in the order realmGet$jsonCode packs them.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HolidayPaperStudentsDetailRealmBeanRealmProxy$AjcClosure3 extends AroundClosure {
    public HolidayPaperStudentsDetailRealmBeanRealmProxy$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HolidayPaperStudentsDetailRealmBeanRealmProxy.readJsonCode((HolidayPaperStudentsDetailRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
    }
}
