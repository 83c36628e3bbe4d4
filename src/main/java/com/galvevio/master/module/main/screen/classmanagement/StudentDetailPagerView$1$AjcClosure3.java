/*
 * Lets the SafeAspectJ around advice run the popup's team-selected handler. run ignores its
 * argument and reads the state array as listener, Team, join point, the order
 * onItemGroupTeamItemOnClick packs it in; a different order fails with ClassCastException.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailPagerView$1$AjcClosure3 extends AroundClosure {
   public StudentDetailPagerView$1$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StudentDetailPagerView$1.handleTeamSelected((StudentDetailPagerView$1)state[0], (GetGroupStudentsResultBean.Team)state[1], (JoinPoint)state[2]);
      return null;
   }
}
