/*
 * AspectJ around closure that runs the dialog's layout-building body and yields null, because that
 * body returns nothing.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewTipDialog$InitComponentClosure extends AroundClosure {
   public NewTipDialog$InitComponentClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      // Reads the captured state {dialog, joinPoint} built by initComponent and ignores args.
      NewTipDialog.buildLayout((NewTipDialog)state[0], (JoinPoint)state[1]);
      return null;
   }
}
