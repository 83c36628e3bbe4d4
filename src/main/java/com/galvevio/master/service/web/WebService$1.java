/*
 * Callback that WebService.clearCookies passes to removeAllCookie to receive the removal result
 * string. Its onReceiveValue does not contain the body itself. It builds a join point, packs its
 * state and hands a WebService$1$AjcClosure1 to the SafeAspectJ around advice, which reaches
 * onReceiveValueAdvice through that closure. The static join-point part is built once when the
 * class loads.
 */
package com.galvevio.master.service.web;

import android.webkit.ValueCallback;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WebService$1 implements ValueCallback<String> {
   /**
    * Assigned by initStaticParts from the static block below. That block comes after this
    * initializer, so the null default runs first and is then replaced before any callback can use
    * the field.
    */
   private static JoinPoint.StaticPart onReceiveValueStaticPart = null;
   final WebService webService;

   WebService$1(WebService web) {
      this.webService = web;
   }

   @Override
   public void onReceiveValue(String value) {
      // Runs through the Hugo aspect; the actual body is onReceiveValueAdvice.
      try {
         JoinPoint joinPoint = Factory.makeJP(onReceiveValueStaticPart, this, this, value);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // The order this, value, join point must match the indexes that
         // WebService$1$AjcClosure1.run casts back; reordering breaks the casts at run time.
         Object[] state = {this, value, joinPoint};
         aspect.aroundJoinPoint(new WebService$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Whatever the advice throws, checked or not, propagates unchanged instead of being
         // wrapped.
         throw rethrow(throwable);
      }
   }

   static final void onReceiveValueAdvice(final WebService$1 web, String value, final JoinPoint joinPoint) {
   }

   private static void initStaticParts() {
      Factory factory = new Factory("WebService.java", WebService$1.class);
      onReceiveValueStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceiveValue", "com.galvevio.master.service.web.WebService$1", "java.lang.String", "value", "", "void"), 109);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      initStaticParts();
   }
}
