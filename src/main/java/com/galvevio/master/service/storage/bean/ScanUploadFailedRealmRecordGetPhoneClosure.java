/*
 * Wraps the getPhone body as an AroundClosure; run ignores its argument array, takes receiver and
 * JoinPoint from state[0] and state[1], and returns getPhoneAspect's result.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanUploadFailedRealmRecordGetPhoneClosure extends AroundClosure {
  public ScanUploadFailedRealmRecordGetPhoneClosure(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return ScanUploadFailedRealmRecord.getPhoneAspect((ScanUploadFailedRealmRecord) state[0], (JoinPoint)state[1]);
  }
}
