/*
 * Wraps the report bean's setJsonCode body as an AroundClosure; run ignores its arguments, passes
 * state[0] receiver, state[1] value and state[2] JoinPoint to setJsonCodeAspect, returning null.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPapersProfileReportRealmBeanSetJsonCodeClosure extends AroundClosure {
  public StudentPapersProfileReportRealmBeanSetJsonCodeClosure(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StudentPapersProfileReportRealmBean.setJsonCodeAspect((StudentPapersProfileReportRealmBean) state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
