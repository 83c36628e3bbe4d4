/*
 * AspectJ around-closure for the count fetch: state holds the owning state, the boxed group id,
 * the boxed teach-book id and the join point; run unboxes both ids with Conversions and calls
 * fetchResourcePaperAndQuestionCount.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StateTipGoResource$FetchResourceCountClosure extends AroundClosure {
   public StateTipGoResource$FetchResourceCountClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] closureState = this.state;
      StateTipGoResource.fetchResourcePaperAndQuestionCount((StateTipGoResource) closureState[0],
              Conversions.longValue(closureState[1]), Conversions.longValue(closureState[2]),
              (JoinPoint) closureState[3]);
      return null;
   }
}
