package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTitle$AjcClosure1 extends AroundClosure {
   public CommonTitle$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      CommonTitle.buildLayout((CommonTitle)state[0], (JoinPoint)state[1]);
      return null;
   }
}
