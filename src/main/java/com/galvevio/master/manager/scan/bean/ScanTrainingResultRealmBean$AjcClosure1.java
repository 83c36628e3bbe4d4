/*
 * Around-advice closure for getPhone. SafeAspectJ receives it, and its run method unpacks the bean
 * and join point that getPhone stored, then calls readPhone.
 */
package com.galvevio.master.manager.scan.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanTrainingResultRealmBean$AjcClosure1 extends AroundClosure {
  public ScanTrainingResultRealmBean$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return ScanTrainingResultRealmBean.readPhone((ScanTrainingResultRealmBean) state[0], (JoinPoint) state[1]);
  }
}
