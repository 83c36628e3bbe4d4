/*
 * Around-advice closure for realmGet$jsonCode: run takes the proxy and join point from state and
 * returns whatever readJsonCode reads from the row.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupPapersRealmBeanRealmProxy$AjcClosure3 extends AroundClosure {
    public GroupPapersRealmBeanRealmProxy$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        return GroupPapersRealmBeanRealmProxy.readJsonCode((GroupPapersRealmBeanRealmProxy) obj[0], (JoinPoint) obj[1]);
    }
}
