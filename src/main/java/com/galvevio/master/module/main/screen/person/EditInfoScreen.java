/*
 * A screen without a bottom bar that shows EditInfoScreenContentView under a titled action bar and
 * passes incoming command data to that view. createContent and createMainActionBar each wrap a
 * static builder in a closure and run it through SafeAspectJ's around advice. They use join-point
 * descriptors that the static block prepares once. buildContentView stores the view in
 * contentView, and receiveCommand later depends on that field.
 */
package com.galvevio.master.module.main.screen.person;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.net.bean.GetSchoolBean;
import com.galvevio.master.service.net.bean.ProfileBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EditInfoScreen extends Screen{

	/**
	 * Shared descriptors for the two wrapped factory methods. They are filled once in
	 * initJoinPoints.
	 */
	private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
	private static JoinPoint.StaticPart createContentJoinPoint = null;

	/**
	 * Set only by buildContentView. receiveCommand assumes createContent has already run.
	 */
	private EditInfoScreenContentView contentView;

	static{
		initJoinPoints();
	}

	public EditInfoScreen(Context context, IObserver observer){
		super(context, observer);
	}

	private static void initJoinPoints(){
		Factory factory = new Factory("EditInfoScreen.java", EditInfoScreen.class);
		createMainActionBarJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "createMainActionBar",
				"com.galvevio.master.module.main.screen.person.EditInfoScreen", "", "", "",
				"com.galvevio.base.ui.MainActionBar"), 36);
		createContentJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "createContent",
				"com.galvevio.master.module.main.screen.person.EditInfoScreen", "", "", "", "android.view.ViewGroup"), 48);
	}

	@Override
	public boolean receiveCommand(int type, IContainer object, IContainer result){
		// Returns true only for the two handled command types. Any other type makes it return
		// false and leaves the view untouched.
		boolean success = true;

		switch(type){
			case 23:
				// Type 23 expects a GetSchoolBean under key 7. Type 35 expects a ProfileBean under
				// key 15. A value of a different class fails the cast.
				GetSchoolBean getSchoolBean = (GetSchoolBean) object.get(7);
				contentView.updateSchoolSelect(getSchoolBean);
				break;
			case 35:
				ProfileBean userProfileBean = (ProfileBean) object.get(15);
				contentView.updateProfile(userProfileBean);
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
			// The closure's result comes back as Object and is cast to ViewGroup.
			// EditInfoScreen$AjcClosure3 returns whatever buildContentView produced.
			return (ViewGroup) aspect.aroundJoinPoint(new EditInfoScreen$AjcClosure3(state).linkClosureAndJoinPoint(69648));
		}catch(Throwable thrown){
			throw rethrow(thrown);
		}
	}

	static final ViewGroup buildContentView(EditInfoScreen screen, JoinPoint joinPoint) throws Throwable{
		// Stores the view before returning it, so the screen keeps a reference for receiveCommand.
		screen.contentView = new EditInfoScreenContentView(screen.getContext(), screen);
		return screen.contentView;
	}

	@Override
	protected BottomBar createBottomBar(){
		// Null here means the screen has no bottom bar.
		return null;
	}

	@Override
	protected MainActionBar createMainActionBar(){
		// Runs buildActionBar through the SafeAspectJ around advice
		try{
			JoinPoint point = Factory.makeJP(createMainActionBarJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			// Same pattern as createContent, but EditInfoScreen$AjcClosure1 routes to
			// buildActionBar.
			return (MainActionBar) aspect.aroundJoinPoint(new EditInfoScreen$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		}catch(Throwable thrown){
			throw rethrow(thrown);
		}
	}

	static final MainActionBar buildActionBar(EditInfoScreen screen, JoinPoint joinPoint){
		MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
		mainActionBar.setTitle("编辑个人资料");
		return mainActionBar;
	}

	@Override
	protected ScreenStatisticBean getScreenStatisticBean(){
		// The statistic bean uses the same string for both of its fields.
		return new ScreenStatisticBean("mine_profile", "mine_profile");
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
		throw (T) thrown;
	}
}
