/*
 * Lets the around advice resume delivery of a group-students result by passing the stored
 * subscriber, result and join point to handleStudents.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateStudentSelect$1$AjcClosure3 extends AroundClosure { public StateStudentSelect$1$AjcClosure3(Object[]
  args) { super(args); }

  /**
   * Any Throwable from handleStudents passes up through run to the advice that called it.
   */
  public Object run(Object[] args) throws Throwable { Object[] state = this.state; StateStudentSelect$1
  .handleStudents((StateStudentSelect$1) state[0], (GetGroupStudentsResultBean) state[1], (JoinPoint) state[2]);
    return null; } }
