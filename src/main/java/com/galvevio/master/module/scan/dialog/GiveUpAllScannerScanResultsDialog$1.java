/*
 * Listens for keys on the discard-results dialog and passes each key event through the SafeAspectJ
 * around advice before handling it. onKey builds a JoinPoint carrying the dialog interface, the
 * boxed key code and the event. It then packs these with the listener and the JoinPoint into a
 * five-slot array and hands a closure over that array to aroundJoinPoint. The closure calls
 * handleKeyEvent, whose boolean comes back boxed and is unboxed here.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class GiveUpAllScannerScanResultsDialog$1 implements DialogInterface.OnKeyListener {
   private static JoinPoint.StaticPart keyPointcut = null;
   /**
    * The dialog that this listener closes; it is set once in the constructor.
    */
   final GiveUpAllScannerScanResultsDialog dialog;

   static {
      initJoinPoints();
   }

   GiveUpAllScannerScanResultsDialog$1(GiveUpAllScannerScanResultsDialog dialog) {
      this.dialog = dialog;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("GiveUpAllScannerScanResultsDialog.java", GiveUpAllScannerScanResultsDialog$1.class);
      keyPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKey", "com.galvevio.master.module.scan.dialog.GiveUpAllScannerScanResultsDialog$1", "android.content.DialogInterface:int:android.view.KeyEvent", "dialog:keyCode:event", "", "boolean"), 24);
   }

   @Override
   public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
      try {
         JoinPoint point = Factory.makeJP(keyPointcut, this, this, new Object[]{dialogInterface, Conversions.intObject(keyCode), event});
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] args = {this, dialogInterface, Conversions.intObject(keyCode), event, point};
         // Slot order (listener, dialog interface, boxed key code, event, JoinPoint) must match
         // the casts in GiveUpAllScannerScanResultsDialog$1$AjcClosure1. The unboxed result is
         // true only when the key was consumed.
         return Conversions.booleanValue(aspect.aroundJoinPoint(new GiveUpAllScannerScanResultsDialog$1$AjcClosure1(args).linkClosureAndJoinPoint(69648)));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Dismisses the dialog when the back key is released.
   static final boolean handleKeyEvent(GiveUpAllScannerScanResultsDialog$1 listener, DialogInterface dialogInterface, int keyCode, KeyEvent event, JoinPoint point) {
      // Only the release of the back key counts, so one press dismisses once, on key up, while its
      // key-down event returns false. Other keys also return false and fall through to the
      // dialog's default handling.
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
