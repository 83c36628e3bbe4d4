/*
 * When the around advice proceeds, run passes the stored screen and join point to
 * SelectProvinceScreen.handleAfterPop, reading this.state rather than its argument, and returns
 * null.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectProvinceScreen$AfterPopClosure extends AroundClosure {
	
		public SelectProvinceScreen$AfterPopClosure(Object[] state) {
			super(state);
		}
	
		@Override
		public Object run(Object[] state) {
			Object[] state_ = this.state;
			SelectProvinceScreen.handleAfterPop((SelectProvinceScreen)state_[0], (JoinPoint)state_[1]);
			
			return null;
		}
	
}
