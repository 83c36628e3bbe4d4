/*
 * When the around advice proceeds, run passes the stored screen and join point to
 * SelectCityScreen.buildMainActionBar and returns the action bar, which createMainActionBar casts
 * back.
 */
package com.galvevio.master.module.main.screen.register;


import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectCityScreen$MainActionBarClosure extends AroundClosure {
	
		public SelectCityScreen$MainActionBarClosure(Object[] state) {
			super(state);
		}
	
		@Override
		public Object run(Object[] state) {
			Object[] state_ = this.state;
			return SelectCityScreen.buildMainActionBar((SelectCityScreen)state_[0], (JoinPoint)state_[1]);
		}
	
}
