/*
 * Around closure for onNext: run casts state slots 0, 1 and 2 to the subscriber, the ResultBean
 * and the join point, passes them to performOnNext and returns null.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSummerPaperList$1$AjcClosure5 extends AroundClosure { public StateSummerPaperList$1$AjcClosure5(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state;StateSummerPaperList$1.performOnNext((StateSummerPaperList$1) state[0], (ResultBean) state[1],(JoinPoint) state[2]);return null; }}
