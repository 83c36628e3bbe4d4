/*
 * Closure that the around advice proceeds into for getAppIcon; Conversions.intObject boxes the int
 * resource id from readAppIcon, because run has to return an Object.
 */
package com.galvevio.master.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AppUtil$AjcClosure7 extends AroundClosure {
   public AppUtil$AjcClosure7(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.intObject(AppUtil.readAppIcon((Context)state[0], (JoinPoint) state[1]));
   }
}
