/*
 * Around-advice closure for reading an item's text: run takes the item and join point from state
 * indexes 0 and 1 and returns readContent's string.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReadContentClosure extends AroundClosure {

	public ReadContentClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MultiLevelSelectView.LevelItemBean dialog = (MultiLevelSelectView.LevelItemBean) state[0];
		return MultiLevelSelectView.LevelItemBean.readContent(dialog, (JoinPoint) state[1]);
	}
}
