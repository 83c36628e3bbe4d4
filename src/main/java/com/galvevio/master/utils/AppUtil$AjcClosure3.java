/*
 * Closure that the around advice proceeds into for getAppVersionCode; run must return an Object,
 * so Conversions.intObject boxes the int from readVersionCode, and the caller unboxes it again.
 */
package com.galvevio.master.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AppUtil$AjcClosure3 extends AroundClosure {
   public AppUtil$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.intObject(AppUtil.readVersionCode((Context)state[0], (JoinPoint) state[1]));
   }
}
