/*
 * AspectJ around closure that applies a drawable to the dialog's icon view through setIconInternal
 * and yields null.
 */
package com.galvevio.master.module.main.dialog;

import android.graphics.drawable.Drawable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewTipDialog$SetIconClosure extends AroundClosure {
   public NewTipDialog$SetIconClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The captured state order {dialog, drawable, joinPoint} must match the array that setIcon
      // builds.
      NewTipDialog.setIconInternal((NewTipDialog)state[0], (Drawable)state[1], (JoinPoint)state[2]);
      return null;
   }
}
