/*
 * An around-closure whose run unpacks the saved realm, JsonReader and join point, in that order,
 * and calls the proxy's stream-parsing create body, returning the new managed object.
 */
package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupRankingSummaryRealmBeanRealmProxy$CreateStreamClosure extends AroundClosure {
    public GroupRankingSummaryRealmBeanRealmProxy$CreateStreamClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objArray = this.state;
        return GroupRankingSummaryRealmBeanRealmProxy.createFromJsonStream((Realm) objArray[0], (JsonReader) objArray[1], (JoinPoint) objArray[2]);
    }
}
