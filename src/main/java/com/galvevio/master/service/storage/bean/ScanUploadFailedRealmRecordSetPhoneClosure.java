/*
 * Wraps the setPhone body as an AroundClosure; run ignores its argument array, passes state[0]
 * receiver, state[1] phone and state[2] JoinPoint to setPhoneAspect, then returns null.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanUploadFailedRealmRecordSetPhoneClosure extends AroundClosure {
  public ScanUploadFailedRealmRecordSetPhoneClosure(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScanUploadFailedRealmRecord.setPhoneAspect((ScanUploadFailedRealmRecord) state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
