/*
 * Adapts GiveUpMatchDialog$1's key handling to the AroundClosure shape. run ignores its argument,
 * unboxes state slot 2 to the int key code, and boxes the boolean from handleKeyEvent for the
 * advice to return.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GiveUpMatchDialog$1$AjcClosure1 extends AroundClosure {
   public GiveUpMatchDialog$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(GiveUpMatchDialog$1.handleKeyEvent((GiveUpMatchDialog$1)state[0], (DialogInterface)state[1], Conversions.intValue(state[2]), (KeyEvent)state[3], (JoinPoint)state[4]));
   }
}
