/*
 * When the around advice proceeds, run passes the stored ContentView and join point to
 * ContentView.buildListView, reading this.state rather than its parameter.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectCityScreen$ContentView$ListViewClosure extends AroundClosure {
	
		public SelectCityScreen$ContentView$ListViewClosure(Object[] state) {
			super(state);
		}
	
		@Override
		public Object run(Object[] state_) throws Throwable {
			Object[] state = this.state;
			SelectCityScreen.ContentView.buildListView((SelectCityScreen.ContentView)state[0], (JoinPoint)state[1]);
			
			return null;
		}
	
}
