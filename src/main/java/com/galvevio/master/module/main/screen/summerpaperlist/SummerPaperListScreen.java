/*
 * Screen with a titled action bar carrying one action button, a content view showing a list of
 * items, and no bottom bar. Each of its four creation and click overrides wraps its body in an
 * AspectJ join point and runs it through the SafeAspectJ around advice via a closure, so the real
 * work sits in the static helpers at the end. Those helpers store mainActionBar and contentView,
 * which receiveCommand later updates with a title and item lists. The action button opens a delete
 * confirmation dialog; its confirm click goes to SummerPaperListScreen$1, and messages passed to
 * handleMessage reach the observer.
 */
package com.galvevio.master.module.main.screen.summerpaperlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.module.main.dialog.common.ContentWithTitleConfirmDialog;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SummerPaperListScreen extends Screen {
	/**
	 * These static parts stay null until initJoinPoints runs. Every woven method passes one of them
	 * to Factory.makeJP.
	 */
	private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
	private static JoinPoint.StaticPart createContentJoinPoint = null;
	private static JoinPoint.StaticPart actionButtonClickJoinPoint = null;
	private static JoinPoint.StaticPart backButtonClickJoinPoint = null;
	/**
	 * Assigned only in createContentView; receiveCommand dereferences it, so commands 100 and 98
	 * assume the content container was already created.
	 */
	private SummerPaperListScreenContentView contentView;
	/**
	 * Assigned by setupMainActionBar and retitled by command 98.
	 */
	private MainActionBar mainActionBar;

	static {
		initJoinPoints();
	}

	/**
	 * 构造函数
	 *
	 * @param context
	 */
	public SummerPaperListScreen(Context context, IObserver observer) {
		super(context, observer);
	}

	/**
	 * Runs once from the static block; each signature gives the method name, declaring class,
	 * colon-separated parameter types and names, and return type of the override that later uses
	 * it.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("SummerPaperListScreen.java", SummerPaperListScreen.class);
		createMainActionBarJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "createMainActionBar",
				"com.galvevio.master.module.main.screen.summerpaperlist.SummerPaperListScreen", "", "", "",
				"com.galvevio.base.ui.MainActionBar"), 44);
		createContentJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "createContentContainer",
				"com.galvevio.master.module.main.screen.summerpaperlist.SummerPaperListScreen", "", "", "",
				"android.view.ViewGroup"), 60);
		actionButtonClickJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onMainActionButtonClick",
				"com.galvevio.master.module.main.screen.summerpaperlist.SummerPaperListScreen", "int:android.view.View",
				"actionButtonId:actionView", "", "void"), 94);
		backButtonClickJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onMainActionBackButtonClick",
				"com.galvevio.master.module.main.screen.summerpaperlist.SummerPaperListScreen", "", "", "", "void"), 116);
	}

	@Override
	protected ScreenStatisticBean getScreenStatisticBean() {
		return new ScreenStatisticBean("paper-screen", "holiday-paper-list");
	}

	@Override
	protected BottomBar createBottomBar() {
		return null;
	}

	// The woven methods below run their bodies through the SafeAspectJ around advice
	@Override
	protected ViewGroup createContentContainer() {
		try {
			// The join point carries this as both the executing and the target object, with no
			// arguments.
			JoinPoint point = Factory.makeJP(createContentJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			// The advice's result is cast back to ViewGroup; it is the view createContentView
			// built.
			return (ViewGroup) aspect.aroundJoinPoint(new CreateContentClosure(args)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public boolean handleMessage(int message, IContainer arg0, IContainer arg1) {
		// The base class sees the message first, but its result is dropped and the observer's
		// answer is returned.
		super.handleMessage(message, arg0, arg1);

		return observer.handleMessage(message, arg0, arg1);
	}

	@Override
	protected MainActionBar createMainActionBar() {
		try {
			JoinPoint point = Factory.makeJP(createMainActionBarJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			return (MainActionBar) aspect.aroundJoinPoint(new CreateMainActionBarClosure(args)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onMainActionBackButtonClick() {
		try {
			JoinPoint point = Factory.makeJP(backButtonClickJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			aspect.aroundJoinPoint(new NotifyBackClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onMainActionButtonClick(int actionButtonId, View actionView) {
		try {
			// The id is boxed with Conversions.intObject both for the join point arguments and for
			// the closure state, whose order the closure's indexes rely on.
			JoinPoint point = Factory.makeJP(actionButtonClickJoinPoint, this, this,
					Conversions.intObject(actionButtonId), actionView);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, Conversions.intObject(actionButtonId), actionView, point};
			aspect.aroundJoinPoint(new ShowDeleteConfirmDialogClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public boolean receiveCommand(int type, IContainer obj0, IContainer obj1) {
		// Types other than 100 and 98 return false, marking them unhandled.
		switch (type) {
			case 100: {
				// Both commands read the item list from key 28 of obj0, so obj0 must be non-null
				// here.
				List items = (List) obj0.get(28);
				contentView.updateData(items);
				return true;
			}

			case 98: {
				// Command 98 also takes a title from key 70 and applies it before refreshing the
				// list.
				String paperName = (String) obj0.get(70);
				mainActionBar.setTitle(paperName);
				List items = (List) obj0.get(28);
				contentView.updateData(items);
				return true;
			}

			default:
				return false;
		}
	}

	static final MainActionBar setupMainActionBar(SummerPaperListScreen screen, JoinPoint point) {
		screen.mainActionBar = new MainActionBar(screen.getContext(), screen);
		screen.mainActionBar.setTitle("测评报告");

		ActionButton actionButton = new ActionButton(screen.getContext());
		// Id 15 is the value showDeleteConfirmDialog checks, which links this button to the
		// confirmation dialog.
		actionButton.setActionId(15);
		actionButton.setText("删除试卷");
		screen.mainActionBar.setActionButton(actionButton);

		return screen.mainActionBar;
	}

	static final ViewGroup createContentView(SummerPaperListScreen screen, JoinPoint point) throws Throwable {
		screen.contentView = new SummerPaperListScreenContentView(screen.getContext(), screen);

		return screen.contentView;
	}

	static final void notifyBack(SummerPaperListScreen screen, JoinPoint point) {
		// Message -2 goes straight to the observer with null containers, bypassing this screen's
		// own handleMessage.
		screen.observer.handleMessage(-2, null, null);
	}

	static final void showDeleteConfirmDialog(SummerPaperListScreen screen, int actionButtonId, View actionView,
			JoinPoint point) {
		// Any other action id is ignored, so only the button set up with id 15 opens the dialog.
		if (actionButtonId == 15) {
			ContentWithTitleConfirmDialog contentWithTitleConfirmDialog = new ContentWithTitleConfirmDialog(screen.getContext());
			contentWithTitleConfirmDialog.setContent("删除试卷将造成学生丢失该试卷数据，确认删除？");
			contentWithTitleConfirmDialog.setLeftButtonText("删除");
			contentWithTitleConfirmDialog.setRightButtonText("取消");
			// Only the left button gets a listener here; it receives both the screen and the
			// dialog so the click can dismiss this dialog and notify the screen's observer.
			contentWithTitleConfirmDialog.setLeftOnClickListener(
					new SummerPaperListScreen$1(screen, contentWithTitleConfirmDialog));
			contentWithTitleConfirmDialog.show();
		}
	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
