/*
 * Wraps the no-click body for the around advice. run ignores its argument, casts state slot 0 to
 * the dialog and slot 1 to the JoinPoint, calls dismissAfterNo, and always returns null.
 */
package com.galvevio.master.module.scan.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GiveUpAllScannerScanResultsDialog$AjcClosure3 extends AroundClosure {
   public GiveUpAllScannerScanResultsDialog$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      GiveUpAllScannerScanResultsDialog.dismissAfterNo((GiveUpAllScannerScanResultsDialog)state[0], (JoinPoint)state[1]);
      return null;
   }
}
