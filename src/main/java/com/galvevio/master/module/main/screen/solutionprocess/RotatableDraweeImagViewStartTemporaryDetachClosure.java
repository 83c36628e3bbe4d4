/*
 * Around-closure that runs the real onStartTemporaryDetach body. It passes the view and join point
 * from state indexes 0 and 1 to detach the holder, then returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RotatableDraweeImagViewStartTemporaryDetachClosure extends AroundClosure
{
   public RotatableDraweeImagViewStartTemporaryDetachClosure(Object[] state)
   {
      super(state);
   }

   @Override
   public Object run(Object[] args)
   {
      Object[] state = this.state;
      RotatableDraweeImagView.detachHolderOnTemporaryDetach((RotatableDraweeImagView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
