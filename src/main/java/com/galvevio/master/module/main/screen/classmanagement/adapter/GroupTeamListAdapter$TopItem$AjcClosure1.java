/*
 * Around closure whose run performs TopItem.getLongClickableViewIds when SafeAspectJ's advice
 * proceeds.
 */
package com.galvevio.master.module.main.screen.classmanagement.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupTeamListAdapter$TopItem$AjcClosure1 extends AroundClosure {
   public GroupTeamListAdapter$TopItem$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[0] is the TopItem and state[1] the join point, in the order getLongClickableViewIds
      // builds them.
      return GroupTeamListAdapter.TopItem.longClickableIdsBody((GroupTeamListAdapter.TopItem)state[0], (JoinPoint)state[1]);
   }
}
