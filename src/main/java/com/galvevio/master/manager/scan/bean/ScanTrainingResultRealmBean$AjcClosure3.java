/*
 * Around-advice closure for setPhone. Its run method unpacks the bean, the new phone value and the
 * join point that setPhone stored, calls writePhone, and returns null.
 */
package com.galvevio.master.manager.scan.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanTrainingResultRealmBean$AjcClosure3 extends AroundClosure {
  public ScanTrainingResultRealmBean$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScanTrainingResultRealmBean.writePhone((ScanTrainingResultRealmBean) state[0], (String) state[1],
        (JoinPoint) state[2]);
    return null;
  }
}
