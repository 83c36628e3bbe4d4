/*
 * AspectJ around closure for GradeSemesterHeaderBean.getContent: run takes the bean and the join
 * point from its state and calls aroundGetContent.
 */
package com.galvevio.master.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GradeSemesterHeaderBean$AjcClosure1 extends AroundClosure {
   public GradeSemesterHeaderBean$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return GradeSemesterHeaderBean.aroundGetContent((GradeSemesterHeaderBean)state[0], (JoinPoint)state[1]);
   }
}
