/*
 * Closure for the right-hand text tap. run ignores its args and reads the stored state array,
 * casting slot 0 to the listener, slot 1 to the ClassBean and slot 2 to the JoinPoint, then calls
 * handleTextRightClick and returns null.
 */
package com.galvevio.master.module.main.screen.main;

import com.galvevio.master.service.net.bean.ClassBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$3$AjcClosure3 extends AroundClosure {
   public MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$3$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] closureState = this.state;
      MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$3.handleTextRightClick((MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$3)closureState[0], (ClassBean)closureState[1], (JoinPoint)closureState[2]);
      return null;
   }
}
