/*
 * A screen for entering a name. It fills EditNameScreenContentView from an incoming command and
 * decides whether the user may go back. createContent, createMainActionBar and onAfterPop each run
 * a static body through SafeAspectJ's around advice, using three descriptors prepared once in the
 * static block. buildContentView keeps the view in contentView, and both receiveCommand and
 * resetOnAfterPop depend on that field. After the screen is popped, the superclass handling runs
 * first and then the input is cleared.
 */
package com.galvevio.master.module.main.screen.person;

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

public class EditNameScreen extends Screen{

	private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
	private static JoinPoint.StaticPart createContentJoinPoint = null;
	/**
	 * Descriptor for onAfterPop. It takes no parameters and returns void, like the other two.
	 */
	private static JoinPoint.StaticPart onAfterPopJoinPoint = null;

	/**
	 * Set in buildContentView. Used by receiveCommand and resetOnAfterPop, so createContent must
	 * run before either of them.
	 */
	private EditNameScreenContentView contentView;

	static{
		initJoinPoints();
	}

	public EditNameScreen(Context context, IObserver observer){
		super(context, observer);
	}

	private static void initJoinPoints(){
		Factory factory = new Factory("EditNameScreen.java", EditNameScreen.class);
		createMainActionBarJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "createMainActionBar",
				"com.galvevio.master.module.main.screen.person.EditNameScreen", "", "", "",
				"com.galvevio.base.ui.MainActionBar"), 33);
		createContentJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "createContent",
				"com.galvevio.master.module.main.screen.person.EditNameScreen", "", "", "", "android.view.ViewGroup"), 45);
		onAfterPopJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onAfterPop", "com.galvevio.master.module.main.screen.person.EditNameScreen",
				"", "", "", "void"), 78);
	}

	@Override
	public boolean receiveCommand(int type, IContainer object, IContainer result){
		// Only type 361 is handled. Any other type returns false.
		boolean success = true;

		switch(type){
			case 361:
				// Falls back to an empty string when key 113 is absent, so setName always gets a
				// non-null value. For example, a missing key clears the field.
				String name = "";
				if(object.contains(113)){
					name = (String) object.get(113);
				}
				contentView.setName(name);
				// Key 310 must be present and hold a Boolean, because the unboxing here cannot
				// take null.
				boolean isManualBack = (Boolean) object.get(310);
				if(isManualBack){
					// The swipe gesture and the action-bar back control are switched together.
					// When the flag is false, both ways of leaving are blocked.
					setSwipeBackEnable(true);
					getMainActionBar().enableBack();
				}else{
					setSwipeBackEnable(false);
					getMainActionBar().disableBack();
				}
				break;
			default:
				success = false;
				break;
		}
		return success;
	}

	@Override
	protected ViewGroup createContent(){
		// Runs buildContentView through the SafeAspectJ around advice
		try{
			JoinPoint point = Factory.makeJP(createContentJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			// The view comes back from EditNameScreen$AjcClosure3 as Object and is cast to
			// ViewGroup.
			return (ViewGroup) aspect.aroundJoinPoint(new EditNameScreen$AjcClosure3(state).linkClosureAndJoinPoint(69648));
		}catch(Throwable thrown){
			throw rethrow(thrown);
		}
	}

	static final ViewGroup buildContentView(EditNameScreen screen, JoinPoint joinPoint) throws Throwable{
		screen.contentView = new EditNameScreenContentView(screen.getContext(), screen);
		return screen.contentView;
	}

	@Override
	protected BottomBar createBottomBar(){
		// Null means this screen has no bottom bar.
		return null;
	}

	@Override
	protected MainActionBar createMainActionBar(){
		// Runs buildActionBar through the SafeAspectJ around advice
		try{
			JoinPoint point = Factory.makeJP(createMainActionBarJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			// EditNameScreen$AjcClosure1 routes to buildActionBar, which sets a fixed title.
			return (MainActionBar) aspect.aroundJoinPoint(new EditNameScreen$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		}catch(Throwable thrown){
			throw rethrow(thrown);
		}
	}

	static final MainActionBar buildActionBar(EditNameScreen screen, JoinPoint joinPoint){
		MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
		mainActionBar.setTitle("修改姓名");
		return mainActionBar;
	}

	@Override
	protected void onAfterPop(){
		// Runs resetOnAfterPop through the SafeAspectJ around advice
		try{
			JoinPoint point = Factory.makeJP(onAfterPopJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			// EditNameScreen$AjcClosure5 runs resetOnAfterPop. Nothing is returned because
			// onAfterPop is void.
			aspect.aroundJoinPoint(new EditNameScreen$AjcClosure5(state).linkClosureAndJoinPoint(69648));
		}catch(Throwable thrown){
			throw rethrow(thrown);
		}
	}

	static final void resetOnAfterPop(EditNameScreen screen, JoinPoint joinPoint){
		// Order: the superclass pop handling runs first, then the text field is emptied so the
		// next visit starts blank.
		screen.superOnAfterPop();
		screen.contentView.reset();
	}

	@Override
	protected ScreenStatisticBean getScreenStatisticBean(){
		return new ScreenStatisticBean("user-screen", "modify-name");
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
		throw (T) thrown;
	}

	// Lets the static woven body reach the superclass implementation
	private void superOnAfterPop(){
		super.onAfterPop();
	}
}
