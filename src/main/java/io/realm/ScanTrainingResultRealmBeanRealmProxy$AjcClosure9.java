/*
 * When run, calls createFromStream with the Realm, JsonReader and JoinPoint stored in state, and
 * returns the managed object that createFromStream produces.
 */
package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanTrainingResultRealmBeanRealmProxy$AjcClosure9 extends AroundClosure { public ScanTrainingResultRealmBeanRealmProxy$AjcClosure9(Object[] args) { super(args); }

@Override
public Object run(Object[] args) { Object[] state = this.state;
    return ScanTrainingResultRealmBeanRealmProxy.createFromStream((Realm) state[0], (JsonReader) state[1], (JoinPoint) state[2]);}}
