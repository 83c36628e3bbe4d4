/*
 * When the around advice proceeds, run passes the stored screen and join point to
 * SelectProvinceScreen.buildMainActionBar and returns the action bar, which createMainActionBar
 * casts back.
 */
package com.galvevio.master.module.main.screen.register;


import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectProvinceScreen$MainActionBarClosure extends AroundClosure {
	
		public SelectProvinceScreen$MainActionBarClosure(Object[] state) {
			super(state);
		}
	
		@Override
		public Object run(Object[] state) {
			Object[] state_ = this.state;
			return SelectProvinceScreen.buildMainActionBar((SelectProvinceScreen)state_[0], (JoinPoint)state_[1]);
		}
	
}
