/*
 * Closure for the to-do list success path: it unpacks the listener, the list entity and the join
 * point from state, then runs the success body.
 */
package com.galvevio.master.module.main.controller;

import com.sybelio.library.teacher_base_library.view.paper_exam.TeacherExamTodoListEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainController$5$AjcClosure1 extends AroundClosure { 
  public MainController$5$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    MainController$5.handleTodoSuccess((MainController$5) state[0],(TeacherExamTodoListEntity) state[1],(JoinPoint) state[2]);
    return null;  }
}
