/*
 * Stores the arguments of one PublishScreenContentView$3.confirm call as an AspectJ
 * around-closure. run casts them back and calls dismissExitDialog, which carries out the confirm
 * action.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import com.sybelio.library.teacher_base_library.dialog.MiddleMathExitPublishScreenDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenContentView$3$AjcClosure1 extends AroundClosure {
	public PublishScreenContentView$3$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		PublishScreenContentView$3.dismissExitDialog((PublishScreenContentView$3)state[0], (MiddleMathExitPublishScreenDialog)state[1], (JoinPoint)state[2]);
		return null;
	}
}
