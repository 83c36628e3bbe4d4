/*
 * A debug screen where a tester picks server addresses, chooses an account, toggles toasts and
 * checks the network, and where the observer's replies are shown. Each overridden builder and
 * listener callback packs itself and a JoinPoint into a closure and hands it to SafeAspectJ's
 * around advice. The matching AjcClosure then calls a static body such as createContentView or
 * sendDebugConfig. Those bodies send requests to the observer through handleMessage using pooled
 * Cargo objects, and receiveCommand writes the replies into the content view. The static join
 * point parts must be filled before any callback runs, and the static initializer guarantees this.
 */
package com.galvevio.master.module.main.screen.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.biz.ui.ConfigTestContentView;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ConfigTestScreen extends Screen implements ConfigTestContentView.ConfigTestContentViewListener
{
	/**
	 * Content view that supplies the fixed address choices. The URL and label arrays line up index
	 * by index, four entries each, so adding a URL means adding its label at the same position.
	 */
	private class TeacherConfigTestContentView extends ConfigTestContentView
	{
		@NonNull
		@Override
		protected String[] getAddressUrls()
		{
			// A new array is built on every call, so a caller that changes it cannot affect what a
			// later call returns.
			return new String[]{"http://192.168.0.0", "http://teacher-dev.example", "http://teacher.example",
					"http://192.168.0.185:5002"};
		}


		@NonNull
		@Override
		protected String[] getAddressLabels()
		{
			return new String[]{"自定义", "教师端开发环境", "教师端正式环境", "小明专用"};
		}


		public TeacherConfigTestContentView(Context context)
		{
			super(context);
		}


		public TeacherConfigTestContentView(Context context, AttributeSet attrs)
		{
			super(context, attrs);
		}
	}


	/**
	 * Set only by createContentView. receiveCommand and sendDebugConfig dereference it, so neither
	 * may run before the content container has been created.
	 */
	private TeacherConfigTestContentView teacherContentView;


	public ConfigTestScreen(Context context, IObserver observer)
	{
		super(context, observer);
	}


	/**
	 * The view is not built inline: whatever SafeAspectJ's around advice returns is cast to
	 * ViewGroup, and AjcClosure3 is what ends up calling createContentView.
	 */
	@Override
	protected ViewGroup createContentContainer()
	{
		try
		{
			// createContentPoint must already be filled by guideShowing, which the static
			// initializer runs when the class loads.
			JoinPoint joinPoint = Factory.makeJP(createContentPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] closureState = {this, joinPoint};
			return (ViewGroup)aspect.aroundJoinPoint(
					new ConfigTestScreen$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable throwable)
		{
			// Any throwable from the advice or the body, checked ones included, leaves this method
			// unchanged; rethrow never actually returns a value.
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
					new ConfigTestScreen$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}


	/**
	 * These fields keep their null initializers above the static block because static initializers
	 * run in textual order. A field moved below the block would be reset to null after
	 * guideShowing had set it.
	 */
	private static JoinPoint.StaticPart createActionBarPoint = null;
	private static JoinPoint.StaticPart createContentPoint = null;

	/**
	 * Body reached through AjcClosure1; the joinPoint argument is unused. The screen registers
	 * itself as the action bar listener, so bar events come back to this Screen.
	 */
	static final MainActionBar createActionBar(ConfigTestScreen screen, JoinPoint joinPoint)
	{
		MainActionBar actionBar = new MainActionBar(screen.getContext());
		actionBar.setTitle("Debug工具");
		actionBar.setMainActionBarListener(screen);

		return actionBar;
	}


	/**
	 * Body reached through AjcClosure3. Storing the view in teacherContentView is what later lets
	 * receiveCommand and sendDebugConfig reach it. Registering the screen as listener makes the
	 * view's events arrive at the On callbacks below.
	 */
	static final ViewGroup createContentView(ConfigTestScreen screen, JoinPoint joinPoint)
	{
		// The view is a non-static inner class, so this static method must name its outer instance
		// with screen.new.
		screen.teacherContentView = screen.new TeacherConfigTestContentView(screen.getContext());
		screen.teacherContentView.setListener(screen);

		return screen.teacherContentView;
	}


	@Override
	protected ScreenStatisticBean getScreenStatisticBean()
	{
		return new ScreenStatisticBean("ConfigTestScreen");
	}

	private static JoinPoint.StaticPart accountSelectedPoint = null;

	/**
	 * The join point and the closure state both receive the two strings. The state order is this,
	 * account, phone, joinPoint, and AjcClosure5 reads it back by index.
	 */
	@Override
	public void onAccountSelected(String account, String phone)
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(accountSelectedPoint, this, this, account, phone);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] closureState = {this, account, phone, joinPoint};
			aspect.aroundJoinPoint(new ConfigTestScreen$AjcClosure5(closureState).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	private static JoinPoint.StaticPart buttonOkClickPoint = null;

	/**
	 * Runs sendDebugConfig through AjcClosure7, which pushes the addresses currently entered in
	 * the view to the observer.
	 */
	@Override
	public void onButtonOkClick()
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(buttonOkClickPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] closureState = {this, joinPoint};
			aspect.aroundJoinPoint(new ConfigTestScreen$AjcClosure7(closureState).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	private static JoinPoint.StaticPart triggerLocalPatchPoint = null;

	/**
	 * Routes through AjcClosure9 to triggerLocalPatch.
	 */
	@Override
	public void onTriggerLocalPatchOnClick()
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(triggerLocalPatchPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] closureState = {this, joinPoint};
			aspect.aroundJoinPoint(new ConfigTestScreen$AjcClosure9(closureState).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}


	static final void triggerLocalPatch(ConfigTestScreen screen, JoinPoint joinPoint)
	{

	}

	private static JoinPoint.StaticPart toastToggleCheckPoint = null;

	/**
	 * The boolean is boxed with Conversions.booleanObject because the closure state is an Object
	 * array. AjcClosure11 unboxes it from index 1.
	 */
	@Override
	public void onToastToggleCheck(boolean isChecked)
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(toastToggleCheckPoint, this, this, Conversions.booleanObject(isChecked));
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] closureState = {this, Conversions.booleanObject(isChecked), joinPoint};
			aspect.aroundJoinPoint(new ConfigTestScreen$AjcClosure11(closureState).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	private static JoinPoint.StaticPart checkNetClickPoint = null;

	/**
	 * Runs sendCheckNet through AjcClosure13, which sends code -1305 with no payload.
	 */
	@Override
	public void onCheckNetClick()
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(checkNetClickPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] closureState = {this, joinPoint};
			aspect.aroundJoinPoint(new ConfigTestScreen$AjcClosure13(closureState).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	private static JoinPoint.StaticPart openRNClickPoint = null;

	/**
	 * Routes through AjcClosure15 to openRN.
	 */
	@Override
	public void onOpenRNClick()
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(openRNClickPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] closureState = {this, joinPoint};
			aspect.aroundJoinPoint(new ConfigTestScreen$AjcClosure15(closureState).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}


	static final void openRN(ConfigTestScreen screen, JoinPoint joinPoint)
	{

	}


	/**
	 * Handles two reply codes and returns whether it consumed the command. Every other code
	 * returns false without asking the superclass. Both cases write into teacherContentView, so
	 * they assume the content view already exists.
	 */
	@Override
	public boolean receiveCommand(int commandCode, IContainer responseIContainer, IContainer returnIContainer)
	{
		boolean synced = false;

		switch (commandCode)
		{
			case -1602:
			{
				// With a null container the -1602 case changes nothing, yet it still reports the
				// command as handled.
				if (responseIContainer != null)
				{
					String account = (String)responseIContainer.get(37);
					// Keys 188 and 189 are the same keys that sendDebugConfig writes the API and
					// web addresses under.
					String api = (String)responseIContainer.get(188);
					String web = (String)responseIContainer.get(189);
					boolean toastDisable = (Boolean)responseIContainer.get(270);

					teacherContentView.setCurrentAccount(account);
					teacherContentView.setCurrentApiAddress(api);
					teacherContentView.setCurrentWebAddress(web);

					teacherContentView.setCurrentToastToggle(toastDisable);

				}

				synced = true;
				break;
			}


			case -1600:
			{
				// Unlike -1602, a null container here leaves synced false, so the command is
				// reported as not handled.
				if (responseIContainer != null)
				{
					StringBuilder sb = new StringBuilder();

					// Each part is optional. The newline goes before Screen and Url, so when State
					// is missing the text starts with a newline. For example, with only 271 and
					// 242 present the result is a newline, then "Screen:  value", a newline, then
					// "Url:  value".
					if (responseIContainer.contains(272))
					{
						sb.append("State:  ").append((Object) responseIContainer.get(272));
					}

					if (responseIContainer.contains(271))
					{
						sb.append("\n").append("Screen:  ").append((Object) responseIContainer.get(271));
					}

					if (responseIContainer.contains(242))
					{
						sb.append("\n").append("Url:  ").append((Object) responseIContainer.get(242));
					}

					teacherContentView.setCurrentInfo(sb.toString());

					synced = true;
				}

				break;
			}
		}


		return synced;
	}


	@Override
	protected BottomBar createBottomBar()
	{
		return null;
	}

	/**
	 * Body reached through AjcClosure5. The second listener argument, named phone in
	 * onAccountSelected, arrives here as token and goes under key 0; the account goes under key
	 * 113, and both are sent with code -1302. The cargo is released as soon as handleMessage
	 * returns, so the observer should not keep it.
	 */
	static final void sendAccountSelected(ConfigTestScreen screen, String account, String token, JoinPoint joinPoint)
	{
		Cargo cargo = Cargo.obtain();
		cargo.put(0, token);
		cargo.put(113, account);
		screen.observer.handleMessage(-1302, cargo, null);
		cargo.release();
	}

	/**
	 * Key 270 is the same key receiveCommand reads the toast flag from, so the sent state and the
	 * displayed state share one key.
	 */
	static final void sendToastToggle(ConfigTestScreen screen, boolean isToastDisable, JoinPoint joinPoint)
	{

		Cargo cargo = Cargo.obtain();
		cargo.put(270, isToastDisable);
		screen.observer.handleMessage(-1304, cargo, null);
		cargo.release();
	}


	/**
	 * Nothing needs to be carried, so no Cargo is obtained and null is passed as the payload.
	 */
	static final void sendCheckNet(ConfigTestScreen screen, JoinPoint joinPoint)
	{
		screen.observer.handleMessage(-1305, null, null);
	}


	/**
	 * The addresses are read from teacherContentView at click time, so createContentView must have
	 * built it first. Keys 188 and 189 match the keys receiveCommand reads back.
	 */
	static final void sendDebugConfig(ConfigTestScreen screen, JoinPoint joinPoint)
	{
		Cargo cargo = Cargo.obtain();
		cargo.put(188, screen.teacherContentView.getApiAddress());
		cargo.put(189, screen.teacherContentView.getWebAddress());
		screen.observer.handleMessage(-1303, cargo, null);
		cargo.release();

	}


	/**
	 * Runs once when the class loads, before any instance exists, so every callback finds its join
	 * point part already filled.
	 */
	static
	{
		guideShowing();
	}


	// Builds the static join point parts passed to the aspect by the woven methods.
	private static void guideShowing()
	{
		Factory factory = new Factory("ConfigTestScreen.java", ConfigTestScreen.class);


		// The first makeMethodSig argument is the modifier value as a string, following
		// java.lang.reflect.Modifier: "4" marks the protected builders and "1" the public
		// callbacks.
		createActionBarPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("4", "createMainActionBar",
						"com.galvevio.master.module.main.screen.debug.ConfigTestScreen", "", "",
						"", "com.galvevio.base.ui.MainActionBar"), 41);


		createContentPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("4", "createContentContainer",
						"com.galvevio.master.module.main.screen.debug.ConfigTestScreen", "", "",
						"", "android.view.ViewGroup"), 54);


		// Parameter types and parameter names are colon-separated lists, so two strings appear as
		// java.lang.String:java.lang.String with names account:phone.
		accountSelectedPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onAccountSelected",
				"com.galvevio.master.module.main.screen.debug.ConfigTestScreen", "java.lang.String:java.lang.String", "account:phone", "", "void"), 106);

		buttonOkClickPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onButtonOkClick",
				"com.galvevio.master.module.main.screen.debug.ConfigTestScreen", "", "", "", "void"), 115);

		triggerLocalPatchPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onTriggerLocalPatchOnClick",
				"com.galvevio.master.module.main.screen.debug.ConfigTestScreen", "", "", "", "void"), 125);

		toastToggleCheckPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1", "onToastToggleCheck",
						"com.galvevio.master.module.main.screen.debug.ConfigTestScreen", "boolean", "isChecked", "",
						"void"), 129);
		checkNetClickPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1", "onCheckNetClick", "com.galvevio.master.module.main.screen.debug" +
						".ConfigTestScreen", "", "", "", "void"), 137);

		openRNClickPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1", "onOpenRNClick", "com.galvevio.master.module.main.screen.debug" +
						".ConfigTestScreen", "", "", "", "void"), 143);
	}


	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The unchecked cast to T lets a checked exception escape without a throws clause. Callers
		// write throw rethrow(...) so the compiler sees the branch end, although nothing is ever
		// returned.
		throw (T)thrown;
	}

}
