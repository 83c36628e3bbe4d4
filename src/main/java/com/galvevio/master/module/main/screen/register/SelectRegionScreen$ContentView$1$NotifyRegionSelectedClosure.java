/*
 * AspectJ around closure for the region list's onItemClick. Its run passes state[0] as the
 * listener, state[1] as the clicked region and state[2] as the join point to notifyRegionSelected,
 * in the order onItemClick packs them.
 */
package com.galvevio.master.module.main.screen.register;

import com.galvevio.master.service.net.bean.GetCityRegionsResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectRegionScreen$ContentView$1$NotifyRegionSelectedClosure extends AroundClosure {
   public SelectRegionScreen$ContentView$1$NotifyRegionSelectedClosure(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      SelectRegionScreen$ContentView$1.notifyRegionSelected((SelectRegionScreen$ContentView$1)state[0],
            (GetCityRegionsResultBean.DataBean.RegionsBean)state[1], (JoinPoint)state[2]);
      // The click handler is void, so the closure hands back null.
      return null;
   }
}
