/*
 * Closure for onNext: it unpacks the subscriber, the paper-status bean and the join point from
 * state, in the order onNext stores them, then runs the status-handling body.
 */
package com.galvevio.master.module.main.controller;

import com.galvevio.master.service.net.bean.GetPaperStatusBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainController$3$AjcClosure5 extends AroundClosure { 
  public MainController$3$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    MainController$3.handlePaperStatus((MainController$3) state[0],(GetPaperStatusBean) state[1],(JoinPoint) state[2]);
    return null;  }
}
