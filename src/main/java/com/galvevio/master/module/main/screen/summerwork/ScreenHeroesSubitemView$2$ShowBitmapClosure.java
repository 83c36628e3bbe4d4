/*
 * Around-advice closure for a loaded avatar: run unpacks the saved state and calls showBitmap.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenHeroesSubitemView$2$ShowBitmapClosure extends AroundClosure {
   public ScreenHeroesSubitemView$2$ShowBitmapClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot order must match the array built in onNewResultImpl: subscriber, bitmap, then join
      // point.
      ScreenHeroesSubitemView$2.showBitmap((ScreenHeroesSubitemView$2)state[0], (Bitmap)state[1], (JoinPoint)state[2]);
      return null;
   }
}
