/*
 * Around closure passed to SafeAspectJ that sets a FormContainer's orientation to vertical when
 * run.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetOrientationClosure extends AroundClosure {
   public SetOrientationClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] state) {
      // Reads the state stored by the constructor, not the run argument: index 0 holds the
      // container and index 1 the join point.
      Object[] state1 = this.state;
      FormContainer.setVerticalOrientation((FormContainer)state1[0], (JoinPoint)state1[1]);
      return null;
   }
}
