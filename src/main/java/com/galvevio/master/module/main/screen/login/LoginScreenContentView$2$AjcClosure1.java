/*
 * Around closure for the password editor action; run unpacks the listener, text view, action id,
 * key event and join point and calls handleEditorAction.
 */
package com.galvevio.master.module.main.screen.login;

import android.view.KeyEvent;
import android.widget.TextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginScreenContentView$2$AjcClosure1 extends AroundClosure
{
	public LoginScreenContentView$2$AjcClosure1(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// run must return an Object, so the handler's boolean is boxed here and unboxed again in
		// onEditorAction.
		return Conversions.booleanObject(LoginScreenContentView$2.handleEditorAction((LoginScreenContentView$2) state[0], (TextView) state[1], Conversions.intValue(state[2]), (KeyEvent) state[3], (JoinPoint) state[4]));
	}
}
