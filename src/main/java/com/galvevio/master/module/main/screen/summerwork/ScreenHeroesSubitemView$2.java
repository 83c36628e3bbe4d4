/*
 * Fresco bitmap subscriber for one row's avatar that runs both result callbacks through
 * SafeAspectJ around advice. Each callback builds a join point from a static part prepared at
 * class load. It wraps itself, its argument and that point in a closure and hands the closure to
 * the aspect; the closure calls showBitmap or onFailureBody. Any throwable escapes unchecked.
 * loadAvatar creates one instance per request, and each holds the view it draws into.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenHeroesSubitemView$2 extends BaseBitmapDataSubscriber {
   /**
    * Static descriptions of the two callbacks, filled once by initJoinPoints when the class loads.
    */
   private static JoinPoint.StaticPart failureJoinPoint;
   private static JoinPoint.StaticPart newResultJoinPoint;
   final ScreenHeroesSubitemView view;

   static {
      initJoinPoints();
   }

   ScreenHeroesSubitemView$2(ScreenHeroesSubitemView view) {
      this.view = view;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("ScreenHeroesSubitemView.java", ScreenHeroesSubitemView$2.class);
      newResultJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNewResultImpl", "com.galvevio.master.module.main.screen.summerwork.ScreenHeroesSubitemView$2", "android.graphics.Bitmap", "bitmap", "", "void"), 137);
      failureJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFailureImpl", "com.galvevio.master.module.main.screen.summerwork.ScreenHeroesSubitemView$2", "com.facebook.datasource.DataSource", "dataSource", "", "void"), 142);
   }

   @Override
   public void onFailureImpl(DataSource dataSource) {
      try {
         JoinPoint point = Factory.makeJP(failureJoinPoint, this, this, dataSource);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = new Object[]{this, dataSource, point};
         aspect.aroundJoinPoint((new ScreenHeroesSubitemView$2$OnFailureClosure(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   @Override
   public void onNewResultImpl(@Nullable Bitmap bitmap) {
      try {
         JoinPoint point = Factory.makeJP(newResultJoinPoint, this, this, bitmap);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = new Object[]{this, bitmap, point};
         aspect.aroundJoinPoint((new ScreenHeroesSubitemView$2$ShowBitmapClosure(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   // Body of onNewResultImpl: shows the loaded avatar as a circle.
   static final void showBitmap(ScreenHeroesSubitemView$2 subscriber, Bitmap bitmap, JoinPoint point) {
      // A null result leaves the current image in place.
      if (bitmap == null) {
         return;
      }
      ScreenHeroesSubitemView view = subscriber.view;
      // Runs on the executor passed in loadAvatar and replaces the avatar with a centred circular
      // crop.
      view.avatarImage.setImageDrawable(ScreenHeroesSubitemView.circleDrawableOf(view, bitmap));
   }

   // Body of onFailureImpl: load failures are ignored.
   static final void onFailureBody(ScreenHeroesSubitemView$2 subscriber, DataSource dataSource, JoinPoint point) {}

   /**
    * The erased generic cast lets checked throwables from the advice leave methods that cannot
    * declare them.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
