/*
 * A screen that shows the details of one logged network request as plain text inside a scroll
 * view. As on the other debug screen, its action bar and content builders go through SafeAspectJ's
 * around advice. The NetLogDetailScreen closures then call createActionBar and createContentView.
 * Both builders keep their views in fields so that receiveCommand can later retitle the bar and
 * replace the text. receiveCommand therefore relies on both having been created first.
 */
package com.galvevio.master.module.main.screen.debug;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.master.service.storage.bean.NetLogBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NetLogDetailScreen extends DefaultScreen
{
	/**
	 * Both fields are filled only by the static builders and read by receiveCommand.
	 */
	private TextView logTextView;
	private MainActionBar actionBar8;


	public NetLogDetailScreen(Context context, IObserver observer)
	{
		super(context, observer);
	}


	@Override
	protected ViewGroup createContentContainer()
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(createContentPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] closureState = {this, joinPoint};
			return (ViewGroup)aspect.aroundJoinPoint(
					new NetLogDetailScreen$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}


	@Override
	protected MainActionBar createMainActionBar()
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(createActionBarPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] closureState = {this, joinPoint};
			return (MainActionBar)aspect.aroundJoinPoint(
					new NetLogDetailScreen$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}


	private static JoinPoint.StaticPart createActionBarPoint = null;
	private static JoinPoint.StaticPart createContentPoint = null;

	/**
	 * Starts with a loading title; receiveCommand changes it once the log entry arrives or resets
	 * it on -1800.
	 */
	static final MainActionBar createActionBar(NetLogDetailScreen screen, JoinPoint joinPoint)
	{
		screen.actionBar8 = new MainActionBar(screen.getContext());
		screen.actionBar8.setTitle("加载中...");
		screen.actionBar8.setMainActionBarListener(screen);

		return screen.actionBar8;
	}


	/**
	 * One MATCH_PARENT params object is given to both the scroll view and the text view. The text
	 * view is the scroll view's only child, which is all a ScrollView allows.
	 */
	static final ViewGroup createContentView(NetLogDetailScreen screen, JoinPoint joinPoint)
	{

		ScrollView scrollView = new ScrollView(screen.getContext());
		screen.logTextView = new TextView(screen.getContext());
		ViewGroup.LayoutParams layoutParams =
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);

		scrollView.setLayoutParams(layoutParams);
		screen.logTextView.setLayoutParams(layoutParams);
		scrollView.addView(screen.logTextView);
		return scrollView;
	}


	/**
	 * Code -1802 fills the view from a NetLogBean under key 137 and extra text under key 68. Code
	 * -1800 returns to an empty loading state. Any other code is passed to the superclass.
	 */
	@Override
	public boolean receiveCommand(int commandCode, IContainer responseIContainer, IContainer returnIContainer)
	{
		boolean synced = false;

		switch (commandCode)
		{
			case -1802:
				NetLogBean netLogBean = (NetLogBean)responseIContainer.get(137);
				String verboseInfo = (String)responseIContainer.get(68);
				actionBar8.setTitle("详情");
				String requestMethod = netLogBean.getRequestMethod();
				String requestUrl = netLogBean.getRequestUrl();
				int responseCode = netLogBean.getResponseCode();
				String responseMessage = netLogBean.getResponseMessage();
				String requestHeaders = netLogBean.getRequestHeaders();

				// Fields are separated by blank lines. For example, a GET with code 200 gives
				// "Method:  GET", the Url, "Code:  200", the message, the raw headers and finally
				// the verbose text.
				String logString = "\nMethod:  " + requestMethod +
						"\n\nUrl:  " + requestUrl +
						"\n\nCode:  " + responseCode +
						"\n\nMessage:  " + responseMessage +
						"\n\n" + requestHeaders +
						"\n\n" + verboseInfo;

				logTextView.setText(logString);

				synced = true;
				break;

			// This is the last case, so reaching the end of the switch needs no break.
			case -1800:
				actionBar8.setTitle("加载中");
				logTextView.setText("");
				synced = true;
		}

		// Handled codes return true without reaching the superclass; unhandled ones return
		// whatever the superclass decides.
		return synced || super.receiveCommand(commandCode, responseIContainer, returnIContainer);
	}


	@Override
	protected BottomBar createBottomBar()
	{
		return null;
	}


	@Override
	protected ScreenStatisticBean getScreenStatisticBean()
	{
		return null;
	}


	/**
	 * Fills createActionBarPoint and createContentPoint once at class load. Their null
	 * initializers come before this block, so nothing resets them afterwards.
	 */
	static
	{
		isGuideShowing();
	}


	// Builds the static join point parts passed to the aspect by the woven methods.
	private static void isGuideShowing()
	{
		Factory factory = new Factory("NetLogDetailScreen.java", NetLogDetailScreen.class);


		createActionBarPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("4", "createMainActionBar",
						"com.galvevio.master.module.main.screen.debug.NetLogDetailScreen", "", "",
						"", "com.galvevio.base.ui.MainActionBar"), 33);


		createContentPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("4", "createContentContainer",
						"com.galvevio.master.module.main.screen.debug.NetLogDetailScreen", "", "",
						"", "android.view.ViewGroup"), 46);
	}


	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// Callers write throw rethrow(...), so any throwable, checked or not, leaves the builder
		// unchanged and no value is ever returned.
		throw (T)thrown;
	}
}
