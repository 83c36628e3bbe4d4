/*
 * Builds a settings screen with a titled action bar and a scrolling content view, and reports it
 * under a fixed statistics name. The two overridden factory methods do not build their views
 * themselves: each makes a JoinPoint from a static part prepared once in the static initializer.
 * It then passes a closure holding the screen and that JoinPoint to SafeAspectJ's around advice,
 * which calls the matching static body. Throwables raised along that path are rethrown unchecked.
 */
package com.galvevio.master.module.main.screen.person;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingInfoScreen extends Screen
{
	/**
	 * Null until the static block calls initJoinPoints, so they are set before any instance
	 * exists.
	 */
	private static JoinPoint.StaticPart createMainActionBarStaticPart = null;
	private static JoinPoint.StaticPart createContentStaticPart = null;

	static
	{
		initJoinPoints();
	}

	public SettingInfoScreen(Context context, IObserver controller)
	{
		super(context, controller);
	}

	private SettingInfoScreenContentView  contentView;

	private static void initJoinPoints()
	{
		Factory factory = new Factory("SettingInfoScreen.java", SettingInfoScreen.class);
		createMainActionBarStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "createMainActionBar",
				"com.galvevio.master.module.main.screen.person.SettingInfoScreen", "", "", "",
				"com.galvevio.base.ui.MainActionBar"), 43);
		createContentStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "createContentContainer",
				"com.galvevio.master.module.main.screen.person.SettingInfoScreen", "", "", "", "android.view.ViewGroup"),
				56);
	}

	@Override protected ScreenStatisticBean getScreenStatisticBean()
	{
		return new ScreenStatisticBean("mine_profile", "mine_profile");
	}

	@Override protected BottomBar createBottomBar()
	{
		return null;
	}

	static final MainActionBar createMainActionBarBody(SettingInfoScreen screen, JoinPoint point)
	{
		MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);

		mainActionBar.setTitle("我的设置");

		return mainActionBar;
	}

	// Runs the body through the SafeAspectJ around advice.
	@Override protected MainActionBar createMainActionBar()
	{
		try {
			// Records this screen as both the executing object and the target, with no arguments.
			JoinPoint point = Factory.makeJP(createMainActionBarStaticPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			// The advice controls when the closure's run is invoked, and its result is cast back
			// to the declared type.
			return (MainActionBar) aspect.aroundJoinPoint(new CreateMainActionBarClosure(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// rethrow never returns; the throw keyword only lets the method end without a return
			// value.
			throw rethrow(thrown);
		}
	}

	static final ViewGroup createContentBody(SettingInfoScreen screen, JoinPoint point) throws Throwable
	{
		ScrollView scrollView = new ScrollView(screen.getContext());

		// Created on the first call and kept in the field, while each call wraps it in a new
		// ScrollView.
		if (screen.contentView == null) {
			screen.contentView = new SettingInfoScreenContentView(screen.getContext(), screen);
		}

		scrollView.addView(screen.contentView);

		return scrollView;
	}

	// Runs the body through the SafeAspectJ around advice.
	@Override protected ViewGroup createContentContainer()
	{
		try {
			JoinPoint point = Factory.makeJP(createContentStaticPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			return (ViewGroup) aspect.aroundJoinPoint(new CreateContentClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override public boolean receiveCommand(int command, IContainer data, IContainer returnedData)
	{
		// No command is handled here, so every command gets false.
		return false;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is erased, so the original throwable, even a checked one, propagates
		// unchanged.
		throw (T) thrown;
	}
}
