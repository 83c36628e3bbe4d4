/*
 * Closure that the around advice proceeds into for getApplicationMetaData; it casts the context,
 * the key and the join point out of its state and calls readApplicationMetaData.
 */
package com.galvevio.master.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppUtil$AjcClosure1 extends AroundClosure {
   public AppUtil$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return AppUtil.readApplicationMetaData((Context)state[0], (String)state[1], (JoinPoint) state[2]);
   }
}
