/*
 * Lets the SafeAspectJ advice run a student row's click body. run reads the holder, clicked view
 * and join point from state in the order onClick packs them, then calls handleClick, which posts
 * the student id.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailPagerView$StudentDetailAdapter$StudentDetailRowViewHolder$AjcClosure1 extends AroundClosure {
   public StudentDetailPagerView$StudentDetailAdapter$StudentDetailRowViewHolder$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StudentDetailPagerView.StudentDetailAdapter.StudentDetailRowViewHolder.handleClick((StudentDetailPagerView.StudentDetailAdapter.StudentDetailRowViewHolder)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
