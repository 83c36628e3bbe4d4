/*
 * When the around advice proceeds, run passes the stored listener, clicked city and join point to
 * postCitySelected. It reads this.state, not its argument, so onItemClick must fill indices 0, 1
 * and 2 in exactly that order.
 */
package com.galvevio.master.module.main.screen.register;

import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectCityScreen$ContentView$1$PostCitySelectedClosure extends AroundClosure {
	
		public SelectCityScreen$ContentView$1$PostCitySelectedClosure(Object[] state) {
			super(state);
		}
	
		@Override
		public Object run(Object[] state) {
			Object[] state_ = this.state;
			SelectCityScreen$ContentView$1.postCitySelected((SelectCityScreen$ContentView$1)state_[0], (GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean)state_[1], (JoinPoint)state_[2]);
			
			return null;
		}
	
}
