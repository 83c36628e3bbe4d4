package com.galvevio.master.module.main.screen.classtestreport;

import android.graphics.drawable.Drawable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTitle$AjcClosure3 extends AroundClosure {
   public CommonTitle$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      CommonTitle.applyIcon((CommonTitle)state[0], (Drawable)state[1], (JoinPoint)state[2]);
      return null;
   }
}
