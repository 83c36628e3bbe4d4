/*
 * Watches an InputView's text field. Each onTextChanged call packs its arguments and a join point
 * into a closure and hands it to the SafeAspectJ around advice, which runs onTextChangedBody.
 * afterTextChanged shows or hides the clear icon. The static join-point description must exist
 * before any call, so the static initializer builds it when the class loads.
 */
package com.galvevio.master.module.main.component;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/* compiled from: InputView.java */
class InputView$1 implements TextWatcher {
   /**
    * Describes onTextChanged as a method-execution join point; built once and shared by every
    * watcher instance.
    */
   private static JoinPoint.StaticPart TextChangePoint = null;
   final InputView inputView;

   InputView$1(InputView inputView) {
      this.inputView = inputView;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      try {
         // The join point carries all four arguments, with the ints boxed, so the advice can
         // inspect them.
         JoinPoint joinPoint = Factory.makeJP(TextChangePoint, this, this, new Object[]{s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)});
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // This order fixes the indexes the closure's run method reads: watcher, text, start,
         // before, count, join point.
         Object[] state = {this, s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count), joinPoint};
         aspect.aroundJoinPoint(new InputView$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
         }
      catch (Throwable e) {
         // Any throwable from the advice, checked or not, propagates unchanged even though
         // onTextChanged declares none.
         throw rethrow(e);
      }
   }

   @Override
   public void afterTextChanged(Editable s) {
      // The icon is visible only while there is text.
      // Clearing via the icon lands here with empty text and hides it again.
      if (TextUtils.isEmpty(this.inputView.editText.getText().toString()))
         {
         this.inputView.clearIcon.setVisibility(View.GONE);
      } else {
         this.inputView.clearIcon.setVisibility(View.VISIBLE);
      }
   }

   // Woven body of onTextChanged; it does nothing.
   static final void onTextChangedBody(InputView$1 watcher, CharSequence s, int start, int before, int count, JoinPoint joinPoint) {
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private static void createTextChangePoint() {
      Factory factory= new Factory("InputView.java", InputView$1.class);
      // Parameter types and names are colon-separated, matching the four onTextChanged arguments
      // in order.
      TextChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextChanged", "com.galvevio.master.module.main.component.InputView$1", "java.lang.CharSequence:int:int:int", "s:start:before:count", "", "void"), 76);
   }

   static {
      // Runs when the class loads, before any instance exists, so TextChangePoint is set by the
      // first onTextChanged.
      createTextChangePoint();
   }
}
