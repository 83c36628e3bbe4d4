/*
 * Handles clicks on the confirm button of the phone content view. Each click builds a join point
 * for onClick and lets SafeAspectJ's around advice run submitPhone through a closure. It then
 * reports the click to SensorsDataAutoTrackHelper. submitPhone copies the entered text into a
 * Cargo obtained for the call, sends it to the content view's observer and then releases it.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EditPhoneScreenContentView$1 implements View.OnClickListener {

   private static JoinPoint.StaticPart onClickPoint = null;
   /**
    * The content view whose editView and observer submitPhone reads at click time.
    */
   final EditPhoneScreenContentView contentView;

   static {
      initJoinPoints();
   }

   static void initJoinPoints() {
      Factory factory = new Factory("EditPhoneScreenContentView.java", EditPhoneScreenContentView$1.class);
      onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.person.EditPhoneScreenContentView$1", "android.view.View", "v", "", "void"), 54);
   }

   EditPhoneScreenContentView$1(EditPhoneScreenContentView contentView) {
      this.contentView = contentView;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      try {
         // Unlike the screen's join points, this one carries the clicked view as its single
         // argument.
         JoinPoint point = Factory.makeJP(onClickPoint, this, this, view);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] os = {this, view, point};
         aspect.aroundJoinPoint(new EditPhoneScreenContentView$1$AjcClosure1(os).linkClosureAndJoinPoint(69648));
         // Runs only if the advice returns normally. If the advice throws, the click is not
         // tracked and the throwable is rethrown.
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   // Sends the entered old phone number to the observer.
   static final void submitPhone(EditPhoneScreenContentView$1 listener, View view, JoinPoint joinPoint) {
      Cargo cargo = Cargo.obtain();
      // Reads the text at click time, so an empty field sends an empty string.
      cargo.put(37, listener.contentView.editView.getInput().getEditText().getText().toString());
      listener.contentView.observer.handleMessage(304, cargo, null);
      // Gives the cargo back once handleMessage returns. If handleMessage throws, this line is
      // skipped.
      cargo.release();
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
