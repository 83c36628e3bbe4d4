/*
 * Adapts the key listener's body to the AroundClosure shape. run ignores its argument and reads
 * the state array captured at construction. It unboxes slot 2 back to the int key code and boxes
 * the boolean returned by handleKeyEvent, so the advice can return it as an Object.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GiveUpAllScannerScanResultsDialog$1$AjcClosure1 extends AroundClosure {
   public GiveUpAllScannerScanResultsDialog$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(GiveUpAllScannerScanResultsDialog$1.handleKeyEvent((GiveUpAllScannerScanResultsDialog$1)state[0], (DialogInterface)state[1], Conversions.intValue(state[2]), (KeyEvent)state[3], (JoinPoint)state[4]));
   }
}
