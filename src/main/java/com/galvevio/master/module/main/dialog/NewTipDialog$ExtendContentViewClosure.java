/*
 * AspectJ around closure that runs the dialog's default extension-view body and returns its View.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewTipDialog$ExtendContentViewClosure extends AroundClosure {
   public NewTipDialog$ExtendContentViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Ignores args; state is {dialog, joinPoint}, in the order extendContentView builds it.
      return NewTipDialog.extendContentViewInternal((NewTipDialog)state[0], (JoinPoint)state[1]);
   }
}
