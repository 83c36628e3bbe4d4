/*
 * Wraps the setJsonCode body as an AroundClosure; run ignores its argument array, passes state[0]
 * receiver, state[1] value and state[2] JoinPoint to setJsonCodeAspect, then returns null.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanUploadFailedRealmRecordSetJsonCodeClosure extends AroundClosure {
  public ScanUploadFailedRealmRecordSetJsonCodeClosure(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScanUploadFailedRealmRecord.setJsonCodeAspect((ScanUploadFailedRealmRecord) state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
