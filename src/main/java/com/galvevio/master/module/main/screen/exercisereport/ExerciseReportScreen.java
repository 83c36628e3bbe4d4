/*
 * Screen showing an exercise report for one paper, with an action button that opens the current
 * paper. Hooks for hiding, content and action bar creation, back clicks and action clicks each
 * build a join point and pass a closure to SafeAspectJ's around advice. The closure calls the
 * matching static method, which holds the real logic. setPaperIdList must follow content and
 * action bar creation, because it writes through the contentView and actionBar9 fields those
 * builders set. Outgoing messages pass first through dispatchPaperMessage, which adds reportTag to
 * commands 108 and 109, then through the observer, then through the superclass.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ExerciseReportScreen extends DefaultScreen {

	/**
	 * Set by buildContentView; used by receiveCommand, setPaperIdList and resetContent.
	 */
	private ExerciseReportScreenContentView contentView;
	/**
	 * Set by buildMainActionBar so that setPaperIdList can retitle the bar later.
	 */
	private MainActionBar                   actionBar9;
	/**
	 * Current paper id from setPaperIdList. Action button 5 only sends it when it is neither null
	 * nor empty.
	 */
	private String                          paperId;
	/**
	 * Tag written into commands 108 and 109 under key 30; it stays null until setPaperIdList runs.
	 */
	private String                          reportTag;
	private static JoinPoint.StaticPart createMainActionBarJoinPoint;
	private static JoinPoint.StaticPart createContentJoinPoint;
	private static JoinPoint.StaticPart onMainActionButtonClickJoinPoint;
	private static JoinPoint.StaticPart onMainActionBackButtonClickJoinPoint;
	private static JoinPoint.StaticPart onBeforePopJoinPoint;

	static {
		// Fills the static join point parts at class load, before any instance method reads them.
		isGuideShowing();
	}

	public ExerciseReportScreen(Context context, IObserver observer) {
		super(context, observer);
	}

	@Override
	protected void onPrepareHide() {
		try {
			// Around advice whose closure calls resetContent, clearing the content view while the
			// screen is being hidden.
			JoinPoint joinPoint = Factory.makeJP(onBeforePopJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, joinPoint};
			aspect.aroundJoinPoint(new ResetContentClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	protected ScreenStatisticBean getScreenStatisticBean() {
		// Unlike the other screen here, this one reports a fixed statistics bean on every call.
		return new ScreenStatisticBean("paper-screen", "follow-report");
	}

	@Override
	protected BottomBar createBottomBar() {
		return null;
	}

	@Override
	protected ViewGroup createContentContainer() {
		try {
			JoinPoint joinPoint = Factory.makeJP(createContentJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, joinPoint};
			return (ViewGroup) aspect.aroundJoinPoint(new BuildContentViewClosure(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	protected MainActionBar createMainActionBar() {
		try {
			JoinPoint joinPoint = Factory.makeJP(createMainActionBarJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, joinPoint};
			return (MainActionBar) aspect.aroundJoinPoint(new BuildMainActionBarClosure(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onMainActionBackButtonClick() {
		try {
			JoinPoint joinPoint = Factory.makeJP(onMainActionBackButtonClickJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, joinPoint};
			aspect.aroundJoinPoint(new HandleBackButtonClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public boolean handleMessage(int commandId, IContainer data, IContainer result) {
		// The first handler to return true wins. Example: command 108 is handled inside
		// dispatchPaperMessage, which forwards it to the observer once and returns true, so
		// neither the observer call below nor the superclass runs again.
		boolean handled = dispatchPaperMessage(commandId, data, result);
		if (!handled) {
			handled = observer.handleMessage(commandId, data, result);
		}
		if (!handled) {
			handled = super.handleMessage(commandId, data, result);
		}
		return handled;
	}

	@Override
	public boolean receiveCommand(int commandId, IContainer data, IContainer result) {
		// The content view gets first refusal on every command; the superclass is asked only when
		// it returns false.
		boolean isBridging = contentView.receiveCommand(commandId, data, result);
		if (!isBridging) {
			isBridging = super.receiveCommand(commandId, data, result);
		}
		return isBridging;
	}

	/**
	 * Requires createContentContainer and createMainActionBar to have run, since both contentView
	 * and actionBar9 are dereferenced here.
	 */
	public void setPaperIdList(String currPaperId, List<String> paperIdList, String title,
			String des, String reportTag) {
		paperId = currPaperId;
		contentView.setPaperIdList(paperIdList);
		// The title replaces the default only when both title and des are non-null; otherwise the
		// bar keeps its current title.
		if ((title != null && des != null)) {
			actionBar9.setTitle(title);
		}
		this.reportTag = reportTag;
	}

	static final MainActionBar buildMainActionBar(ExerciseReportScreen receiver, JoinPoint
			linkJoinPoint) {
		// Kept in actionBar9 for later retitling. Action id 5 is the id that
		// handleMainActionButtonClick's case 5 answers.
		MainActionBar mainActionBar = new MainActionBar(receiver.getContext(), receiver);
		receiver.actionBar9 = mainActionBar;
		receiver.actionBar9.setTitle("跟进练习");
		ActionButton jumpToPaperBtn = new ActionButton(receiver.getContext());
		jumpToPaperBtn.setText("查看试卷");
		jumpToPaperBtn.setActionId(5);
		receiver.actionBar9.setActionButton(jumpToPaperBtn);
		return receiver.actionBar9;
	}

	static final ViewGroup buildContentView(ExerciseReportScreen receiver, JoinPoint linkJoinPoint)
			throws Throwable {
		// Stored before returning so that receiveCommand, setPaperIdList and resetContent all
		// reach this same instance.
		receiver.contentView = new ExerciseReportScreenContentView(receiver.getContext(), receiver);
		return receiver.contentView;
	}

	static final void handleBackButton(ExerciseReportScreen receiver, JoinPoint linkJoinPoint) {
		// Back sends -2 to the observer with no payload.
		receiver.observer.handleMessage(-2, null, null);
	}

	@Override
	public void onMainActionButtonClick(int actionButtonId, View actionView) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onMainActionButtonClickJoinPoint, this, this,
					Conversions.intObject(actionButtonId), actionView);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, Conversions.intObject(actionButtonId), actionView, joinPoint};
			aspect.aroundJoinPoint(new HandleMainActionButtonClickClosure(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Returns true for 108 and 109 whatever the observer answers, so handleMessage stops there;
	 * any other id returns false and continues down the chain.
	 */
	private boolean dispatchPaperMessage(int commandId, IContainer data, IContainer result) {
		boolean isBridging = true;
		switch (commandId) {
			case 108:
				// reportTag is added to the caller's container under key 30 before the same
				// command id is forwarded.
				data.put(30, reportTag);
				observer.handleMessage(108, data, result);
				break;
			case 109:
				data.put(30, reportTag);
				observer.handleMessage(109, data,
						result);
				break;
			default:
				isBridging = false;
				break;
		}
		return isBridging;
	}

	static final void resetContent(ExerciseReportScreen receiver, JoinPoint linkJoinPoint) {
		// Reached from onPrepareHide through ResetContentClosure.
		receiver.contentView.reset();
	}

	static final void handleMainActionButtonClick(ExerciseReportScreen receiver, int actionButtonId,
			View actionView, JoinPoint linkJoinPoint) {
		// Superclass handling runs first for every id. Id 5 then sends 278 with paperId under key
		// 22, but only when TextUtils.isEmpty is false, so a null or "" paperId sends nothing.
		receiver.superOnMainActionButtonClick(actionButtonId, actionView);
		switch (actionButtonId) {
			case 5:
				if (!TextUtils.isEmpty(receiver.paperId)) {
					Cargo data = Cargo.obtain();
					data.put(22, receiver.paperId);
					receiver.observer.handleMessage(278, data,
							null);
					data.release();
				}
				break;
		}
	}

	// Builds the static join point descriptions for the woven methods.
	private static void isGuideShowing() {
		Factory factory = new Factory("ExerciseReportScreen.java", ExerciseReportScreen.class);
		// The modifier strings follow java.lang.reflect.Modifier values, so "4" is protected and
		// "1" public. Empty strings mean no parameters, parameter names or exceptions.
		createMainActionBarJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig
				("4", "createMainActionBar", "com.galvevio.master.module.main.screen.exercisereport" +
						".ExerciseReportScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"),
				52);
		createContentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4",
				"createContentContainer", "com.galvevio.master.module.main.screen.exercisereport" +
						".ExerciseReportScreen", "", "", "", "android.view.ViewGroup"), 69);
		onMainActionButtonClickJoinPoint = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "onMainActionButtonClick", "com.galvevio.master.module.main" +
								".screen.exercisereport.ExerciseReportScreen", "int:android.view." +
								"View",
						"actionButtonId:actionView", "", "void"), 123);
		onMainActionBackButtonClickJoinPoint = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "onMainActionBackButtonClick", "com.galvevio.master.module.main" +
						".screen.exercisereport.ExerciseReportScreen", "", "", "", "void"), 139);
		onBeforePopJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4",
				"onBeforePop", "com.galvevio.master.module.main.screen.exercisereport" +
						".ExerciseReportScreen", "", "", "", "void"), 144);
	}

	// Rethrows any throwable unchanged, without wrapping checked exceptions.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure makes the cast to T unchecked, so the throwable propagates unwrapped. The
		// declared RuntimeException return lets callers write "throw rethrow(...)".
		throw (T) thrown;
	}

	// Lets the static click handler reach the superclass implementation.
	private void superOnMainActionButtonClick(int actionButtonId, View actionView) {
		super.onMainActionButtonClick(actionButtonId, actionView);
	}
}
