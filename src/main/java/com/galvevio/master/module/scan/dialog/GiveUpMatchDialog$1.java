/*
 * Handles keys on the match discard dialog by passing each event through the SafeAspectJ around
 * advice. onKey captures the dialog interface, the boxed key code and the event in a JoinPoint. It
 * puts these with the listener into a five-slot array and hands a closure over it to
 * aroundJoinPoint. The closure calls handleKeyEvent, and its boxed boolean is unboxed as onKey's
 * result.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class GiveUpMatchDialog$1 implements DialogInterface.OnKeyListener {
   private static JoinPoint.StaticPart keyPointcut = null;
   /**
    * The dialog that this listener dismisses; it is fixed at construction.
    */
   final GiveUpMatchDialog dialog;

   static {
      initJoinPoints();
   }

   GiveUpMatchDialog$1(GiveUpMatchDialog dialog) {
      this.dialog = dialog;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("GiveUpMatchDialog.java", GiveUpMatchDialog$1.class);
      keyPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKey", "com.galvevio.master.module.scan.dialog.GiveUpMatchDialog$1", "android.content.DialogInterface:int:android.view.KeyEvent", "dialog:keyCode:event", "", "boolean"), 25);
   }

   @Override
   public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
      try {
         JoinPoint point = Factory.makeJP(keyPointcut, this, this, new Object[]{dialogInterface, Conversions.intObject(keyCode), event});
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] args = {this, dialogInterface, Conversions.intObject(keyCode), event, point};
         // Slot order must match the casts in GiveUpMatchDialog$1$AjcClosure1. A true result tells
         // the dialog the key was consumed.
         return Conversions.booleanValue(aspect.aroundJoinPoint(new GiveUpMatchDialog$1$AjcClosure1(args).linkClosureAndJoinPoint(69648)));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Dismisses the dialog when the back key is released.
   static final boolean handleKeyEvent(GiveUpMatchDialog$1 listener, DialogInterface dialogInterface, int keyCode, KeyEvent event, JoinPoint point) {
      // The back key-down event returns false, and only its release dismisses, so one press closes
      // the dialog once. Every other key returns false.
      if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
         listener.dialog.dismiss();
         return true;
      }
      return false;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
