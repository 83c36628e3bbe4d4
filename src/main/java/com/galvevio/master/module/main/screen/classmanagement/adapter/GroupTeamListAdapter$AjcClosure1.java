/*
 * Around closure whose run performs the real work of GroupTeamListAdapter.connect when
 * SafeAspectJ's advice proceeds.
 */
package com.galvevio.master.module.main.screen.classmanagement.adapter;

import com.galvevio.common.adapter.RecyclerViewHolder;
import com.galvevio.common.adapter.bean.IMultiTypeBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GroupTeamListAdapter$AjcClosure1 extends AroundClosure {
   public GroupTeamListAdapter$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The indexes follow the array built in connect: adapter, holder, bean, boxed position,
      // boxed viewType, join point. Conversions.intValue unboxes the two ints. Returns null
      // because connect is void.
      GroupTeamListAdapter.connectBody((GroupTeamListAdapter)state[0], (RecyclerViewHolder)state[1], (IMultiTypeBean)state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint)state[5]);
      return null;
   }
}
