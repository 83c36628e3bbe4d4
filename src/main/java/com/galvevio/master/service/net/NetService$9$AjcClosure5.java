/*
 * Around closure for NetService$9: run casts state to a NetService$9, a GetPaperListResultBean and
 * a join point, passes all three to invokeNextCallback and returns null without reading args.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.GetPaperListResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$9$AjcClosure5 extends AroundClosure {
   public NetService$9$AjcClosure5(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      NetService$9.invokeNextCallback((NetService$9)state[0], (GetPaperListResultBean)state[1], (JoinPoint)state[2]);
      return null;
   }
}
