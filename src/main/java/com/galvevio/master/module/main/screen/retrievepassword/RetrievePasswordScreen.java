/*
 * Builds the password-retrieval screen: a titled MainActionBar and a
 * RetrievePasswordScreenContentView, each created by a static body run through the SafeAspectJ
 * aspect's around advice via an AroundClosure. The build methods store both views in instance
 * fields, and later command handling depends on them. receiveCommand either updates the action-bar
 * title, shows or hides a phone number, or forwards the command to the content view. handleMessage
 * passes two message IDs up to the observer, and the back button sends the observer a fixed
 * message. Any Throwable from the aspect path is rethrown unchanged, even when it is checked.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RetrievePasswordScreen extends Screen
{
	// AspectJ join points of the woven hook methods
	private static JoinPoint.StaticPart createMainActionBarPart = null;
	private static JoinPoint.StaticPart createContentPart = null;
	private static JoinPoint.StaticPart backButtonClickPart = null;
	/**
	 * Set only by buildContentView; receiveCommand and resetScreen dereference it without a null
	 * check, so createContent must have run before either is called.
	 */
	private RetrievePasswordScreenContentView contentView;
	/**
	 * Set only by buildMainActionBar; command 8 in receiveCommand needs createMainActionBar to
	 * have run first.
	 */
	private MainActionBar mainActionBar;

	static
	{
		// The static parts must exist before any hooked method calls Factory.makeJP. Building them
		// at class load guarantees that.
		initJoinPoints();
	}

	@Override
	protected ScreenStatisticBean getScreenStatisticBean()
	{
		return new ScreenStatisticBean("login-screen", "reset-pwd");
	}

	public RetrievePasswordScreen(
			Context context,
			IObserver observer)
	{
		super(context, observer);
	}

	/**
	 * Stores the view before returning it, so receiveCommand and resetScreen reach the same
	 * instance the screen displays.
	 */
	static final ViewGroup buildContentView(RetrievePasswordScreen screen, JoinPoint point) throws Throwable
	{
		screen.contentView = new RetrievePasswordScreenContentView(screen.getContext(), screen);
		return screen.contentView;
	}

	static final MainActionBar buildMainActionBar(RetrievePasswordScreen screen, JoinPoint point)
	{
		screen.mainActionBar = new MainActionBar(screen.getContext(), screen);
		screen.mainActionBar.setTitle("找回密码");
		return screen.mainActionBar;
	}

	static final void handleBackButton(RetrievePasswordScreen screen, JoinPoint point)
	{
		// Back navigation is delegated entirely: the observer gets message -2 with no parameters,
		// and the screen itself does nothing else.
		screen.observer.handleMessage(-2, null, null);
	}

	private static void initJoinPoints()
	{
		// Each static part records the hooked method's name, declaring type, and return type, so
		// the aspect can identify which method a join point belongs to.
		Factory factory = new Factory("RetrievePasswordScreen.java", RetrievePasswordScreen.class);
		createMainActionBarPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "createMainActionBar",
				"com.galvevio.master.module.main.screen.retrievepassword.RetrievePasswordScreen", "", "", "",
				"com.galvevio.base.ui.MainActionBar"), 35);
		createContentPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "createContent",
				"com.galvevio.master.module.main.screen.retrievepassword.RetrievePasswordScreen", "", "", "",
				"android.view.ViewGroup"), 47);
		backButtonClickPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onMainActionBackButtonClick",
				"com.galvevio.master.module.main.screen.retrievepassword.RetrievePasswordScreen", "", "", "", "void"),
				113);
	}

	@Override
	protected ViewGroup createContent()
	{
		try
		{
			// The closure's run calls buildContentView. The returned ViewGroup is whatever the
			// around advice yields after it proceeds with that closure.
			JoinPoint point = Factory.makeJP(createContentPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			return (ViewGroup) aspect.aroundJoinPoint(new RetrievePasswordScreen$AjcClosure3(args)
					.linkClosureAndJoinPoint(69648));
		}
		catch (Throwable thrown)
		{
			// rethrow lets a checked Throwable from the advice escape a method that declares none,
			// and the "throw" keeps this branch from needing a return value.
			throw rethrow(thrown);
		}
	}


	@Override
	public boolean handleMessage(int commandID, IContainer broadcastParameter, IContainer callbackParameter)
	{
		// Only IDs 31 and 56 are passed to the observer, with both parameters unchanged, and the
		// method returns true. Every other ID returns false without being forwarded.
		switch (commandID)
		{
			case 31: // fall through
			case 56:
				observer.handleMessage(commandID, broadcastParameter, callbackParameter);
				break;
			default:
				return false;
		}
		return true;
	}

	@Override
	protected MainActionBar createMainActionBar()
	{
		try
		{
			JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			return (MainActionBar) aspect.aroundJoinPoint(new RetrievePasswordScreen$AjcClosure1(args)
					.linkClosureAndJoinPoint(69648));
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public void onMainActionBackButtonClick()
	{
		try
		{
			JoinPoint point = Factory.makeJP(backButtonClickPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			// The advice's result is discarded because the back-button body is void.
			aspect.aroundJoinPoint(new RetrievePasswordScreen$AjcClosure5(args).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public boolean receiveCommand(int commandID, IContainer broadcastParameter, IContainer callbackParameter)
	{
		switch (commandID)
		{
			case 586:
				// Case 586 expects a non-null broadcastParameter. If key 8 holds a value, it is
				// cast to String and shown; otherwise the phone number is hidden, and true is
				// returned either way.
				if (broadcastParameter.get(8) != null)
				{
					String phoneNumber = (String) broadcastParameter.get(8);
					contentView.showPhoneNumber(phoneNumber);
				}
				else
				{
					contentView.hidePhoneNumber();
				}
				return true;
			case 8:
				// Example: if broadcastParameter contains key 253 with "Reset", the title becomes
				// "Reset". If the parameter is null or lacks key 253, the default title from
				// buildMainActionBar is restored.
				if (broadcastParameter != null && broadcastParameter.contains(253))
				{
					mainActionBar.setTitle((String) broadcastParameter.get(253));
				}
				else
				{
					mainActionBar.setTitle("找回密码");
				}
				// After setting the title, the method still falls through to return false.
				break;
			case 47:
				// Commands 47 and 58 reach the content view with the callback parameter dropped,
				// so it receives null there.
				return contentView.receiveCommand(commandID, broadcastParameter, null);
			case 58:
				return contentView.receiveCommand(commandID, broadcastParameter, null);
			case 62:
				// Commands 62 and 63 keep the callback parameter, and the content view's answer
				// becomes this method's result.
				return contentView.receiveCommand(commandID, broadcastParameter, callbackParameter);
			case 63:
				return contentView.receiveCommand(commandID, broadcastParameter, callbackParameter);

		}
		return false;
	}

	public void resetScreen()
	{
		// Delegates wholly to the content view, so createContent must already have run.
		contentView.reset();
	}

	@Override
	protected BottomBar createBottomBar()
	{
		return null;
	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased at runtime, so the original throwable is thrown
		// as-is, with no wrapping. The RuntimeException return type is never produced.
		throw (T) thrown;
	}
}
