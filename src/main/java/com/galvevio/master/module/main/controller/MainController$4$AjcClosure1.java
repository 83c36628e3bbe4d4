/*
 * Closure for the paper-examination success path: it unpacks the listener, the entity and the join
 * point from state and runs the success body. It returns null because the body is void.
 */
package com.galvevio.master.module.main.controller;

import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherPaperExaminationEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainController$4$AjcClosure1 extends AroundClosure { 
  public MainController$4$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    MainController$4.handlePaperSuccess((MainController$4) state[0],(TeacherPaperExaminationEntity) state[1],(JoinPoint) state[2]);
    return null;  }
}
