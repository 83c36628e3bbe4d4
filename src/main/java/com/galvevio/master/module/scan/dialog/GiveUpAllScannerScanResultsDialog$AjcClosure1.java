/*
 * Wraps the yes-click body for the around advice. run ignores its argument, casts state slot 0 to
 * the dialog and slot 1 to the JoinPoint, calls dismissAfterYes, and always returns null.
 */
package com.galvevio.master.module.scan.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GiveUpAllScannerScanResultsDialog$AjcClosure1 extends AroundClosure {
   public GiveUpAllScannerScanResultsDialog$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      GiveUpAllScannerScanResultsDialog.dismissAfterYes((GiveUpAllScannerScanResultsDialog)state[0], (JoinPoint)state[1]);
      return null;
   }
}
