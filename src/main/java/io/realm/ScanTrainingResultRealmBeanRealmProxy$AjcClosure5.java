/*
 * When run, calls writePhone with the proxy, the new phone value and the JoinPoint from state
 * slots 0 to 2, then returns null.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanTrainingResultRealmBeanRealmProxy$AjcClosure5 extends AroundClosure { public ScanTrainingResultRealmBeanRealmProxy$AjcClosure5(Object[] args) { super(args); }

@Override
public Object run(Object[] args) { Object[] state = this.state;
    ScanTrainingResultRealmBeanRealmProxy.writePhone((ScanTrainingResultRealmBeanRealmProxy) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;}}
