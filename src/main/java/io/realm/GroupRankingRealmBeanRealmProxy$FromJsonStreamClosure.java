/*
 * Lets the around advice run createUsingJsonStream's body: run takes the Realm, JsonReader and
 * JoinPoint from the state array, in the order the caller built it, and returns the result of
 * fromJsonStream.
 */
package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupRankingRealmBeanRealmProxy$FromJsonStreamClosure extends AroundClosure {

    public GroupRankingRealmBeanRealmProxy$FromJsonStreamClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GroupRankingRealmBeanRealmProxy.fromJsonStream((Realm) state[0], (JsonReader) state[1], (JoinPoint) state[2]);
    }
}
