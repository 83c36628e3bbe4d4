/*
 * Stores a proxy and its JoinPoint in the closure state. When run, it calls injectContext with
 * both, ignores run's own arguments and returns null.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanTrainingResultRealmBeanRealmProxy$AjcClosure1 extends AroundClosure { public ScanTrainingResultRealmBeanRealmProxy$AjcClosure1(Object[] args) { super(args); }

@Override
public Object run(Object[] args) { Object[] state = this.state;
    ScanTrainingResultRealmBeanRealmProxy.injectContext((ScanTrainingResultRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
    return null;}}
