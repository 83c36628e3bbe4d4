/*
 * Closure that the around advice proceeds into for getPhone; it calls
 * WebService.readPhoneFromCookie and returns its String as an Object.
 */
package com.galvevio.master.service.web;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebService$AjcClosure3 extends AroundClosure {
   public WebService$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return WebService.readPhoneFromCookie((WebService)state[0], (JoinPoint) state[1]);
   }
}
