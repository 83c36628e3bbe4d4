/*
 * When the around advice proceeds, run passes the stored screen and join point to
 * SelectProvinceScreen.buildContentView and returns the new ContentView, which createContent casts
 * to ViewGroup.
 */
package com.galvevio.master.module.main.screen.register;


import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectProvinceScreen$ContentViewClosure extends AroundClosure {
	
		public SelectProvinceScreen$ContentViewClosure(Object[] state) {
			super(state);
		}
	
		@Override
		public Object run(Object[] state) throws Throwable {
			Object[] state_ = this.state;
			return SelectProvinceScreen.buildContentView((SelectProvinceScreen)state_[0], (JoinPoint)state_[1]);
		}
	
}
