/*
 * Screen for creating or editing a class. Each lifecycle hook (action bar, content, push, pop)
 * builds a join point and hands a closure to SafeAspectJ's around advice, which runs the matching
 * static body method. Command 44 supplies the class id and bean, and it sets edit mode, the title
 * and the content view's mode. editMode, classId and classBean are shared state that
 * createContentBody reads when it first builds the view, so mode and bean sent before the view
 * exists still take effect. Message 43 gets the class id added only in edit mode.
 */
package com.galvevio.master.module.main.screen.main.group;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.util.KeyBoardUtil;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddClassScreen extends Screen {

	/**
	 * Static join-point descriptions, filled once by initJoinPoints from the static initializer;
	 * each lifecycle wrapper passes one of them to Factory.makeJP.
	 */
	private static JoinPoint.StaticPart createMainActionBarPoint = null;

	private static JoinPoint.StaticPart onAfterPushPoint = null;

	private static JoinPoint.StaticPart createContentPoint = null;

	private static JoinPoint.StaticPart onAfterPopPoint = null;

	/**
	 * Built lazily by createContentBody and reused afterwards. It stays null until the content is
	 * first created, which is why receiveCommand checks it before touching it.
	 */
	private AddClassScreenContentView contentView;

	/**
	 * True when the last command 44 carried a non-empty class id. It drives the title, the content
	 * view's mode, the statistic bean and whether message 43 gets the id.
	 */
	private boolean editMode;

	private String classId;

	private ClassBean classBean;

	static {
		// Runs before any instance exists, so the StaticPart fields are set before the first
		// wrapped hook calls Factory.makeJP.
		initJoinPoints();
	}

	public AddClassScreen(Context context, IObserver observer) {
		super(context, observer);
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("AddClassScreen.java", AddClassScreen.class);
		createMainActionBarPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "createMainActionBar",
				"com.galvevio.master.module.main.screen.main.group.AddClassScreen", "", "", "",
				"com.galvevio.base.ui.MainActionBar"), 44);
		onAfterPushPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onAfterPush",
				"com.galvevio.master.module.main.screen.main.group.AddClassScreen", "", "", "", "void"), 56);
		createContentPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "createContent",
				"com.galvevio.master.module.main.screen.main.group.AddClassScreen", "", "", "", "android.view.ViewGroup"),
				62);
		onAfterPopPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onAfterPop",
				"com.galvevio.master.module.main.screen.main.group.AddClassScreen", "", "", "", "void"), 132);
	}

	// The lifecycle hooks below run their bodies through SafeAspectJ's around advice.
	@Override
	protected MainActionBar createMainActionBar() {
		try {
			// The join point records this screen as both this and target. The closure gets the
			// screen and the point as its state, and aroundJoinPoint returns whatever the body
			// returns.
			JoinPoint point = Factory.makeJP(createMainActionBarPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			return (MainActionBar) aspect.aroundJoinPoint(new AddClassScreen$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// rethrow passes any throwable from the advice through unchanged, so callers see the
			// original exception type, checked or not.
			throw rethrow(thrown);
		}
	}

	static final MainActionBar createMainActionBarBody(AddClassScreen screen, JoinPoint point) {
		MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
		// The title always starts as the create title; receiveCommand switches it to the edit
		// title when command 44 brings a class id.
		mainActionBar.setTitle("创建班级");
		return mainActionBar;
	}

	@Override
	protected BottomBar createBottomBar() {
		return null;
	}

	@Override
	protected ViewGroup createContent() {
		try {
			JoinPoint point = Factory.makeJP(createContentPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			return (ViewGroup) aspect.aroundJoinPoint(new AddClassScreen$AjcClosure5(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final ViewGroup createContentBody(AddClassScreen screen, JoinPoint point) throws Throwable {
		// Only the first call builds the view; later calls return the same instance. Edit mode and
		// bean are therefore applied here only from state already set by an earlier command 44.
		if(screen.contentView == null){
			screen.contentView = new AddClassScreenContentView(screen.getContext(), screen);
			screen.contentView.setEditMode(screen.editMode);
			// The bean is passed to the view only in edit mode; in create mode no bean is set.
			if(screen.editMode &&screen.classBean != null){
				screen.contentView.setClassBean(screen.classBean);
			}
		}
		return screen.contentView;
	}

	@Override
	protected void onAfterPop() {
		try {
			JoinPoint point = Factory.makeJP(onAfterPopPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			aspect.aroundJoinPoint(new AddClassScreen$AjcClosure7(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void onAfterPopBody(AddClassScreen screen, JoinPoint point) {
		// The base pop handling runs first, then the content view is reset.
		screen.superOnAfterPop();
		screen.contentView.reset();
	}

	@Override
	protected void onAfterPush() {
		try {
			JoinPoint point = Factory.makeJP(onAfterPushPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			aspect.aroundJoinPoint(new AddClassScreen$AjcClosure3(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void onAfterPushBody(AddClassScreen screen, JoinPoint point) {
		// After the base push handling, the soft keyboard is forced up.
		screen.superOnAfterPush();
		KeyBoardUtil.forceShowSoftInputMethod(screen.getContext());
	}

	@Override
	public boolean handleMessage(int what, IContainer args, IContainer result) {
		// For message 43 in edit mode, the class id is added to args before the base class handles
		// the message. In create mode, args pass through unchanged.
		if(what == 43){
			if(editMode){
				// 30: class id
				args.put(30, classId);
			}
		}
		return super.handleMessage(what, args, result);
	}

	@Override
	public boolean receiveCommand(int commandId, IContainer args, IContainer result) {
		// ret stays true for the handled commands 44 and 178; any other id makes the method return
		// false.
		boolean ret = true;
		switch (commandId){
			case 44:
				// 30: class id, 19: class bean
				if(args != null && args.contains(30)){
					classId = (String) args.get(30);
					classBean = (ClassBean) args.get(19);
					// Edit mode follows the id alone. A null or empty id selects create mode even
					// when a bean is present, and the bean is stored either way.
					editMode = !TextUtils.isEmpty(classId);
					if(editMode && contentView != null){
						contentView.setClassBean(classBean);
					}
				}else {
					// With null args or without key 30, edit mode is cleared, but classId and
					// classBean keep their earlier values.
					editMode = false;
				}
				if(editMode){
					getMainActionBar().setTitle("编辑班级");
				}else {
					getMainActionBar().setTitle("创建班级");
				}
				if(contentView != null){
					contentView.setEditMode(editMode);
				}
				// isFirst is true only when key 281 holds Boolean.TRUE; a missing key, null args
				// or any other value counts as false. When it is true, back navigation is disabled
				// and canJump is set on the content view.
				boolean isFirst = args != null && Boolean.TRUE.equals(args.get(281));
				setCanBack(!isFirst);
				if(contentView != null){
					contentView.setCanJump(isFirst);
				}
				break;
			case 178:
				contentView.clearInput();
				break;
			default:
				ret = false;
		}
		return ret;
	}

	private void setCanBack(boolean canBack){
		// Swipe-back and the navigation bar are switched together, so both ways back agree.
		setSwipeBackEnable(canBack);
		if (canBack) {
			getMainActionBar().showNavigationBar();
		} else {
			getMainActionBar().hideNavigationBar();
		}
	}

	@Override
	protected ScreenStatisticBean getScreenStatisticBean() {
		// The bean is chosen from the mode at call time, so it reflects the latest command 44.
		if(editMode){
			return new ScreenStatisticBean("class-screen", "edit-class");
		}else {
			return new ScreenStatisticBean("class_create", "class_create");
		}
	}

	// Rethrows any throwable unchanged without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private void superOnAfterPop() {
		// These helpers let the static body methods reach the base implementations, which a static
		// method cannot call through super.
		super.onAfterPop();
	}

	private void superOnAfterPush() {
		super.onAfterPush();
	}
}
