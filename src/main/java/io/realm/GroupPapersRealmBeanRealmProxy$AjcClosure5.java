/*
 * Around-advice closure for realmSet$jsonCode: run unpacks proxy, new value and join point from
 * state, in that order, and passes them to writeJsonCode, returning null.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupPapersRealmBeanRealmProxy$AjcClosure5 extends AroundClosure {
    public GroupPapersRealmBeanRealmProxy$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        GroupPapersRealmBeanRealmProxy.writeJsonCode((GroupPapersRealmBeanRealmProxy) obj[0], (String) obj[1], (JoinPoint) obj[2]);
        return null;
    }
}
