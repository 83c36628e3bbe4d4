/*
 * Wraps the report bean's getJsonCode body as an AroundClosure; run ignores its arguments, reads
 * receiver and JoinPoint from state[0] and state[1], and returns getJsonCodeAspect's result.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPapersProfileReportRealmBeanGetJsonCodeClosure extends AroundClosure {
  public StudentPapersProfileReportRealmBeanGetJsonCodeClosure(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return StudentPapersProfileReportRealmBean.getJsonCodeAspect((StudentPapersProfileReportRealmBean) state[0], (JoinPoint)state[1]);
  }
}
