/*
 * AspectJ around-closure for the display update: run casts its state back to the owning state, the
 * data bean and the join point, in the order they were packed, and calls
 * showResourcePaperAndQuestionCount.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetResourcePaperAndQuestionCountResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTipGoResource$ShowResourceCountClosure extends AroundClosure {
   public StateTipGoResource$ShowResourceCountClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] closureState = this.state;
      StateTipGoResource.showResourcePaperAndQuestionCount((StateTipGoResource) closureState[0],
              (GetResourcePaperAndQuestionCountResultBean.DataBean) closureState[1], (JoinPoint) closureState[2]);
      return null;
   }
}
