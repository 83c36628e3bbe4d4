/*
 * Editor-action listener for the password field. onEditorAction wraps handleEditorAction in a
 * closure, runs it through the SafeAspectJ around advice and unboxes the Boolean the advice
 * returns. When the action is IME_ACTION_DONE the handler submits the login form through the
 * owning view.
 */
package com.galvevio.master.module.main.screen.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class LoginScreenContentView$2 implements TextView.OnEditorActionListener
{
	final LoginScreenContentView loginScreenContentView;

	LoginScreenContentView$2(LoginScreenContentView loginScreenContentView)
	{
		this.loginScreenContentView = loginScreenContentView;
	}

	private static JoinPoint.StaticPart editorActionPoint;

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		try
		{
			// The arguments go in an Object array in parameter order, with actionId boxed.
			JoinPoint joinPoint = Factory.makeJP(editorActionPoint, this, this, new Object[]{v, Conversions.intObject(actionId), event});
			return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new LoginScreenContentView$2$AjcClosure1(new Object[]{this, v, Conversions.intObject(actionId), event, joinPoint}).linkClosureAndJoinPoint(69648)));
		} catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	static final boolean handleEditorAction(LoginScreenContentView$2 listener, TextView v, int actionId, KeyEvent event, JoinPoint joinPoint)
	{
		// Only the Done action submits: IME_ACTION_DONE calls submitLogin, while any other id,
		// such as IME_ACTION_GO, does nothing.
		if (actionId == EditorInfo.IME_ACTION_DONE)
		{
			listener.loginScreenContentView.submitLogin();
		}
		// Returning false leaves the action unconsumed, so the text view's default handling still
		// runs.
		return false;
	}

	// Passes a checked throwable on without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The unchecked cast lets a checked throwable leave onEditorAction without a throws
		// clause.
		throw (T) thrown;
	}

	private static void initJoinPoints()
	{
		Factory factory = new Factory("LoginScreenContentView.java", LoginScreenContentView$2.class);
		editorActionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onEditorAction", "com.galvevio.master.module.main.screen.login.LoginScreenContentView$2", "android.widget.TextView:int:android.view.KeyEvent", "v:actionId:event", "", "boolean"), 311);
	}

	static
	{
		// Runs once at class load, so the static part exists before the first editor action.
		initJoinPoints();
	}
}
