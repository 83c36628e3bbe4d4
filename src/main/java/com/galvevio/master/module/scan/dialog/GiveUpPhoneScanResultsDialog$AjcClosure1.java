/*
 * Wraps the yes-click body for the advice. run casts state slot 0 to the dialog and slot 1 to the
 * JoinPoint, calls dismissAfterYes, and always returns null.
 */
package com.galvevio.master.module.scan.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GiveUpPhoneScanResultsDialog$AjcClosure1 extends AroundClosure {
   public GiveUpPhoneScanResultsDialog$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      GiveUpPhoneScanResultsDialog.dismissAfterYes((GiveUpPhoneScanResultsDialog)state[0], (JoinPoint)state[1]);
      return null;
   }
}
