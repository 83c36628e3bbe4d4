/*
 * Around closure for NetService$5.onNext: run casts state back to the subscriber, the
 * SelectStudentIdBean and the join point, then calls handleNext; the run argument array is
 * ignored.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.testbook.SelectStudentIdBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$5$AjcClosure5 extends AroundClosure {
   public NetService$5$AjcClosure5(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      NetService$5.handleNext((NetService$5)state[0], (SelectStudentIdBean)state[1], (JoinPoint)state[2]);
      return null;
   }
}
