/*
 * When run, calls createFromJson with the Realm, JSONObject, update flag and JoinPoint from state.
 * The flag is stored boxed and is unboxed through Conversions.booleanValue first.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class ScanTrainingResultRealmBeanRealmProxy$AjcClosure7 extends AroundClosure { public ScanTrainingResultRealmBeanRealmProxy$AjcClosure7(Object[] args) { super(args); }

@Override
public Object run(Object[] args) { Object[] state = this.state;
    return ScanTrainingResultRealmBeanRealmProxy.createFromJson((Realm) state[0], (JSONObject) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);}}
