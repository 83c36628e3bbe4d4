/*
 * AspectJ around closure for ShareManager's QZONE share: unpacks manager, Activity, IContainer and
 * join point, calls doShareInQzone and boxes its boolean through Conversions.
 */
package com.galvevio.master.manager;

import android.app.Activity;

import com.galvevio.base.model.IContainer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShareManager$AjcClosure1 extends AroundClosure {
	public ShareManager$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(ShareManager.doShareInQzone((ShareManager)state[0], (Activity)state[1], (IContainer)state[2], (JoinPoint)state[3]));
	}
}
