/*
 * Closure that the around advice proceeds into for getAppVersionName; it casts the context and the
 * join point out of its state and returns readVersionName's String.
 */
package com.galvevio.master.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppUtil$AjcClosure5 extends AroundClosure {
   public AppUtil$AjcClosure5(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return AppUtil.readVersionName((Context)state[0], (JoinPoint) state[1]);
   }
}
