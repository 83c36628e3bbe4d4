/*
 * Around-advice closure for setting an item's text: run reads the item, new string and join point
 * from state indexes 0 to 2 and calls writeContent, returning null.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WriteContentClosure extends AroundClosure {

	public WriteContentClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MultiLevelSelectView.LevelItemBean dialog = (MultiLevelSelectView.LevelItemBean) state[0];
		MultiLevelSelectView.LevelItemBean.writeContent(dialog, (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
