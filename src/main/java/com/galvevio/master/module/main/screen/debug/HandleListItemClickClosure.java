/*
 * AspectJ around closure for a list item click: it unpacks screen, log entry, boxed position and
 * join point, unboxes the position with Conversions.intValue, calls handleListItemClick, and
 * returns null because the target is void.
 */
package com.galvevio.master.module.main.screen.debug;

import com.galvevio.biz.bean.INetLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandleListItemClickClosure extends AroundClosure {
   public HandleListItemClickClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      NetLogListScreen.handleListItemClick((NetLogListScreen)state[0], (INetLog)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
