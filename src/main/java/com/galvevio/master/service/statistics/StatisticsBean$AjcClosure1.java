/*
 * Around closure for StatisticsBean.contains that calls checkContains with the captured bean, key
 * and join point, then boxes the boolean for the aspect.
 */
package com.galvevio.master.service.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StatisticsBean$AjcClosure1 extends AroundClosure {
	public StatisticsBean$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(
				StatisticsBean.checkContains((StatisticsBean) state[0], (String) state[1], (JoinPoint) state[2]));
	}
}
