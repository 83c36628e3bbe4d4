/*
 * When run, calls readPhone with the proxy and JoinPoint held in state slots 0 and 1, and returns
 * that phone string unchanged to the advice.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanTrainingResultRealmBeanRealmProxy$AjcClosure3 extends AroundClosure { public ScanTrainingResultRealmBeanRealmProxy$AjcClosure3(Object[] args) { super(args); }

@Override
public Object run(Object[] args) { Object[] state = this.state;
    return ScanTrainingResultRealmBeanRealmProxy.readPhone((ScanTrainingResultRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);}}
