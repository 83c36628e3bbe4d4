/*
 * When the around advice proceeds, run passes the stored listener, clicked province and join point
 * to postProvinceSelected. It reads this.state, so onItemClick must fill indices 0, 1 and 2 in
 * exactly that order.
 */
package com.galvevio.master.module.main.screen.register;

import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectProvinceScreen$ContentView$1$PostProvinceSelectedClosure extends AroundClosure {
	
		public SelectProvinceScreen$ContentView$1$PostProvinceSelectedClosure(Object[] state) {
			super(state);
		}
	
		@Override
		public Object run(Object[] state) {
			Object[] state_ = this.state;
			SelectProvinceScreen$ContentView$1.postProvinceSelected((SelectProvinceScreen$ContentView$1)state_[0], (GetProvinceCitiesResultBean.DataBean.ProvincesBean)state_[1], (JoinPoint)state_[2]);
			
			return null;
		}
	
}
