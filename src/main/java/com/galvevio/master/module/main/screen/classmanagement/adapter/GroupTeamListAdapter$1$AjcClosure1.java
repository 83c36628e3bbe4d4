/*
 * Around closure whose run performs the real work of GroupTeamListAdapter$1.onItemClick when
 * SafeAspectJ's advice proceeds.
 */
package com.galvevio.master.module.main.screen.classmanagement.adapter;

import android.view.View;

import com.galvevio.common.adapter.RecyclerViewHolder;
import com.galvevio.common.adapter.bean.IMultiTypeBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GroupTeamListAdapter$1$AjcClosure1 extends AroundClosure {
   public GroupTeamListAdapter$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The indexes follow the array built in onItemClick: listener, holder, clicked view, bean,
      // boxed position, join point. Returns null because the wrapped method is void.
      GroupTeamListAdapter$1.onItemClickBody((GroupTeamListAdapter$1)state[0], (RecyclerViewHolder)state[1], (View)state[2], (IMultiTypeBean)state[3], Conversions.intValue(state[4]), (JoinPoint)state[5]);
      return null;
   }
}
