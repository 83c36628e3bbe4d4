/*
 * Around-advice closure for the streaming import. Its run method takes the Realm, the JsonReader
 * and the join point from its state array, in that order, and returns what createFromJsonStream
 * returns.
 */
package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanPaperRealmBeanRealmProxy$AjcClosure5 extends AroundClosure {
    public ScanPaperRealmBeanRealmProxy$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ScanPaperRealmBeanRealmProxy.createFromJsonStream((Realm) state[0], (JsonReader) state[1], (JoinPoint) state[2]);
    }
}
