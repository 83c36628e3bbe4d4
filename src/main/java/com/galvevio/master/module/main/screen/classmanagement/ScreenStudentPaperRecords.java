/*
 * Shows one student's paper records as a pull-to-refresh list with two switchable lists
 * (teacher-arranged papers and self-done papers), a header with both totals, and an action-bar
 * button that opens a grade/semester selector. Requests go out as Cargo messages through the
 * screen's observer: a reload sends 6300 and a page request sends 6301. Replies come back through
 * receiveCommand, which passes them to ContentView.update to replace the list or to
 * ContentView.more to append to it. ContentView holds the shared state: the current mode, the
 * adapter's lists, the header view and a lazily built selector whose current semester bounds the
 * time range of every request. Most entry points run through SafeAspectJ's around advice, next to
 * static final methods that take the instance plus a JoinPoint.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.TextUtil;
import com.galvevio.common.component.popupwindow.MultitermSelector;
import com.galvevio.master.module.main.screen.CommonEmptyView;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.module.main.screen.main.arrange.PowerRecyclerView;
import com.galvevio.master.service.net.bean.GetStudentPaperRecordsResultBean;
import com.galvevio.master.service.net.bean.semesters.GradesBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.master.utils.DataTransformUtil;
import com.galvevio.master.utils.PaperStateUtil;
import com.galvevio.master.utils.PaperTypeUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Screen with no bottom bar and no statistics bean. Its content is a single ContentView created in
 * createContentContainer and kept in contentView. receiveCommand and the detach path use that
 * field without a null check, so commands and detach must come after the content is built.
 */
public class ScreenStudentPaperRecords extends DefaultScreen {

	private ContentView contentView;
	/**
	 * Action-bar button labelled with the selected grade and semester. It stays GONE until a
	 * selection with a non-empty title is applied, and ContentView reads and writes it directly.
	 */
	private ActionButton switchTimeActionButton;
	/**
	 * Static join point descriptors, one per advised method, filled once by initStaticParts in the
	 * static initializer before any instance exists.
	 */
	private static JoinPoint.StaticPart onInitJoinPoint;
	private static JoinPoint.StaticPart createMainActionBarJoinPoint;
	private static JoinPoint.StaticPart createContentJoinPoint;
	private static JoinPoint.StaticPart onMainActionButtonClickJoinPoint;
	private static JoinPoint.StaticPart onAfterPopJoinPoint;
	private static JoinPoint.StaticPart setSwitchTimeActionButtonVisibilityJoinPoint;

	static {
		initStaticParts();
	}

	public ScreenStudentPaperRecords(Context context, IObserver observer) {
		super(context, observer);
	}

	private static void initStaticParts(){
		// Each makeSJP call describes its method by modifiers, name, parameter types, parameter
		// names and return type; the descriptor named onAfterPopJoinPoint describes onDetach.
		Factory factory = new Factory("ScreenStudentPaperRecords.java", ScreenStudentPaperRecords.class);
		onInitJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onInit", "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords", "", "", "", "void"), 71);
		createMainActionBarJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords", "", "", "", "com.galvevio.base.ui.MainActionBar"), 85);
		createContentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContentContainer", "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords", "", "", "", "android.view.ViewGroup"), 111);
		onMainActionButtonClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMainActionButtonClick", "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords", "int:android.view.View", "actionButtonId:actionView", "", "void"), 152);
		onAfterPopJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDetach", "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords", "", "", "", "void"), 159);
		setSwitchTimeActionButtonVisibilityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setSwitchTimeActionButtonVisibility", "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords", "int", "visibility", "", "void"), 164);
	}

	@Override
	protected void onInit() {
		// Every advised method has this shape. It builds a JoinPoint from the static part, then
		// packs the receiver, any arguments and the join point into args, in that order. The
		// closure then runs through SafeAspectJ's around advice.
		try {
			JoinPoint joinPoint = Factory.makeJP(onInitJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, joinPoint};
			aspect.aroundJoinPoint(new ScreenStudentPaperRecords$CallSuperOnInitClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// rethrow throws the caught Throwable unchanged, so checked exceptions pass through
			// without being wrapped.
			throw rethrow(throwable);
		}
	}

	/**
	 * Forwards to DefaultScreen.onInit through superOnInit, since a static method has no super of
	 * its own to call.
	 */
	static final void initScreen(ScreenStudentPaperRecords screenStudentPaperRecords, JoinPoint joinPoint) {
		screenStudentPaperRecords.superOnInit();
	}

	@Override
	protected ViewGroup createContentContainer() {
		try {
			JoinPoint joinPoint = Factory.makeJP(createContentJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, joinPoint};
			// aroundJoinPoint returns Object, so the ContentView result is cast back to ViewGroup
			// here.
			return (ViewGroup) aspect.aroundJoinPoint(new ScreenStudentPaperRecords$CreateContentViewClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Builds the action bar with a fixed title and one action button, the grade/semester switcher.
	 * The button carries action id 12 so that toggleContentSelector can recognise its clicks.
	 */
	static final MainActionBar buildMainActionBar(ScreenStudentPaperRecords screenStudentPaperRecords, JoinPoint joinPoint) throws Throwable {
		MainActionBar mainActionBar = new MainActionBar(screenStudentPaperRecords.getContext(), screenStudentPaperRecords);
		mainActionBar.setTitle("全部测评");
		Drawable arrow = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_down);
		// SRC_IN keeps the drawable's alpha and replaces its colour, so every visible pixel of the
		// arrow turns white.
		arrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// The button is stored on the screen before setSwitchTimeActionButtonVisibility runs
		// below, because that call reads this field.
		screenStudentPaperRecords.switchTimeActionButton = new ActionButton(screenStudentPaperRecords.getContext());
		screenStudentPaperRecords.switchTimeActionButton.setLayoutParams(layoutParams);
		screenStudentPaperRecords.switchTimeActionButton.setActionId(12);
		screenStudentPaperRecords.switchTimeActionButton.getActionTextView().setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(4));
		screenStudentPaperRecords.switchTimeActionButton.getActionTextView().setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
		// Starts empty; applySwitchTimeActionButton writes the grade and semester label once a
		// selection exists.
		screenStudentPaperRecords.switchTimeActionButton.setText("");
		// spToPx already returns pixels, so the unit is COMPLEX_UNIT_PX; using SP here would scale
		// the size twice.
		screenStudentPaperRecords.switchTimeActionButton.getActionTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12));
		mainActionBar.setActionButton(screenStudentPaperRecords.switchTimeActionButton);
		// Hidden until an accepted reload fills in a non-empty selection label.
		screenStudentPaperRecords.setSwitchTimeActionButtonVisibility(View.GONE);
		return mainActionBar;
	}

	@Override
	protected MainActionBar createMainActionBar() {
		try {
			JoinPoint joinPoint = Factory.makeJP(createMainActionBarJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, joinPoint};
			return (MainActionBar) aspect.aroundJoinPoint(new ScreenStudentPaperRecords$BuildMainActionBarClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	protected BottomBar createBottomBar() {
		return null;
	}

	@Override
	public void onMainActionButtonClick(int actionButtonId, View actionView) {
		try {
			// The int id is boxed with Conversions.intObject because both the join point and args
			// hold objects.
			JoinPoint joinPoint = Factory.makeJP(onMainActionButtonClickJoinPoint, this, this, Conversions.intObject(actionButtonId), actionView);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, Conversions.intObject(actionButtonId), actionView, joinPoint};
			aspect.aroundJoinPoint(new ScreenStudentPaperRecords$ToggleContentSelectorClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public boolean receiveCommand(int commandId, IContainer param, IContainer result) {
		GetStudentPaperRecordsResultBean.DataBean dataBean;
		long minTime;
		long maxTime;
		int type;
		int page;
		switch (commandId) {
			// 6900 is acknowledged without any work.
			case 6900:
				return true;
			// 6902 and 6903 carry the same five entries: the data bean under 137, the mode flags
			// under 302 and 303, and timestamps under 120 and 121. The casts unbox, so each key
			// must hold the matching boxed type. 6902 replaces the shown list and 6903 appends to
			// it.
			case 6902:
				dataBean = (GetStudentPaperRecordsResultBean.DataBean) param.get(137);
				page = (int) param.get(302);
				type = (int) param.get(303);
				// The value under 120 is read as minTime. For a page reply, more() compares it
				// with the last paper's sort timestamp, which is what sendLoadMoreMessage put
				// under the same key.
				minTime = (long) param.get(120);
				maxTime = (long) param.get(121);
				contentView.update(dataBean, page, type, minTime, maxTime);
				return true;
			case 6903:
				dataBean = (GetStudentPaperRecordsResultBean.DataBean) param.get(137);
				page = (int) param.get(302);
				type = (int) param.get(303);
				minTime = (long) param.get(120);
				maxTime = (long) param.get(121);
				contentView.more(dataBean, page, type, minTime, maxTime);
				return true;
		}
		return false;
	}

	@Override
	protected ScreenStatisticBean getScreenStatisticBean() {
		return null;
	}

	/**
	 * ContentView is an inner class, hence the outer-instance new. It is kept in contentView for
	 * later commands and for the reset on detach.
	 */
	static final ViewGroup createContentView(ScreenStudentPaperRecords screenStudentPaperRecords, JoinPoint joinPoint) {
		screenStudentPaperRecords.contentView = screenStudentPaperRecords.new ContentView(screenStudentPaperRecords.getContext());
		return screenStudentPaperRecords.contentView;
	}

	/**
	 * Only action id 12, the switch button from buildMainActionBar, opens or closes the selector;
	 * other ids are ignored.
	 */
	static final void toggleContentSelector(ScreenStudentPaperRecords screenStudentPaperRecords, int actionButtonId, View actionView, JoinPoint joinPoint) {
		switch (actionButtonId) {
			case 12:
				screenStudentPaperRecords.contentView.toggleSelector();
				break;
		}
	}

	@Override
	protected void onDetach() {
		try {
			JoinPoint joinPoint = Factory.makeJP(onAfterPopJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, joinPoint};
			aspect.aroundJoinPoint(new ScreenStudentPaperRecords$ResetAfterPopClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Runs DefaultScreen.onDetach first, then sszReset. The reset puts the content back in teacher
	 * mode, with empty lists, zero counts, a blank hidden switch button and a reset selector.
	 */
	static final void detachScreen(ScreenStudentPaperRecords screenStudentPaperRecords, JoinPoint joinPoint) {
		screenStudentPaperRecords.superOnDetach();
		screenStudentPaperRecords.contentView.sszReset();
	}

	static final void applySwitchTimeActionButtonVisibility(ScreenStudentPaperRecords screenStudentPaperRecords, int visibility, JoinPoint joinPoint) {
		// Takes View.VISIBLE, INVISIBLE or GONE as the visibility value.
		screenStudentPaperRecords.switchTimeActionButton.setVisibility(visibility);
	}

	private void setSwitchTimeActionButtonVisibility(int visibility) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setSwitchTimeActionButtonVisibilityJoinPoint, this, this, Conversions.intObject(visibility));
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, Conversions.intObject(visibility), joinPoint};
			aspect.aroundJoinPoint(new ScreenStudentPaperRecords$ApplySwitchTimeActionButtonVisibilityClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Generic throw that lets a checked Throwable leave a method that declares no throws clause.
	 * The RuntimeException return type lets callers write throw rethrow(t), but the method never
	 * returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * These two wrappers expose the superclass calls to the static methods above, which cannot
	 * call super themselves.
	 */
	private void superOnDetach() {
		super.onDetach();
	}

	private void superOnInit() {
		super.onInit();
	}

	/**
	 * Swipe-to-refresh container around a PowerRecyclerView. It acts as its own refresh listener
	 * and load-more listener. It holds the current mode, the adapter, the header view and the
	 * selector popup.
	 */
	class ContentView extends SwipeRefreshLayout implements SszViewContract, SszResetContract, SwipeRefreshLayout.OnRefreshListener, PowerRecyclerView.LoadingListener {

		private PowerRecyclerView recyclerView;
		private QuestionsAdapter adapter;

		private QuestionSummaryInfoView summaryInfoView;

		/**
		 * Chooses which list is shown and requested: TYPE_TEACHER (0) or TYPE_SELF (1). It starts
		 * as teacher, and sszReset puts it back to teacher.
		 */
		private int mode = TYPE_TEACHER;
		private static final int TYPE_TEACHER = 0;
		private static final int TYPE_SELF = 1;

		/**
		 * Built on first use by getSelector, so read it through getSelector; only resetSelector
		 * touches the field directly, and it checks for null.
		 */
		private MultitermSelector selector;

		private static JoinPoint.StaticPart initComponentJoinPoint;
		private static JoinPoint.StaticPart onRefreshJoinPoint;
		private static JoinPoint.StaticPart updateSummaryInfoJoinPoint;
		private static JoinPoint.StaticPart onLoadMoreJoinPoint;
		private static JoinPoint.StaticPart onMultitermSelectJoinPoint;
		private static JoinPoint.StaticPart setSwitchTimeActionButtonJoinPoint;

		static {
			initJoinPoints();
		}

		public ContentView(Context context) {
			super(context);
			// initComponent builds the list and the adapter; the other three hooks are empty in
			// this view.
			initComponent();
			initTheme();
			initListener();
			initLanguage();
		}

		private static void initJoinPoints(){
			Factory factory = new Factory("ScreenStudentPaperRecords.java", ContentView.class);
			initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords$ContentView", "", "", "", "void"), 189);
			onRefreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords$ContentView", "", "", "", "void"), 278);
			updateSummaryInfoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateQuestionSummaryInfo", "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords$ContentView", "com.galvevio.master.service.net.bean.GetStudentPaperRecordsResultBean$DataBean$TotalCountBean", "totalCountBean", "", "void"), 294);
			onLoadMoreJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLoadMore", "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords$ContentView", "", "", "", "void"), 343);
			onMultitermSelectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onMultitermSelect", "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords$ContentView", "java.util.List", "selectItemBeanList", "", "void"), 1047);
			setSwitchTimeActionButtonJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setSwitchTimeActionButton", "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords$ContentView", "java.util.List", "selectItemBeanList", "", "void"), 1070);
		}

		ScreenStudentPaperRecords getScreen() {
			return ScreenStudentPaperRecords.this;
		}

		/**
		 * mode is set before refresh so that sendUpdateMessage builds the request for the new
		 * mode. Meanwhile the adapter shows whatever self papers are cached until the reply
		 * replaces them.
		 */
		private void switchToSelfMode() {
			mode = TYPE_SELF;
			adapter.switchSelfDoPaperType();
			refresh();
		}

		private void switchToTeacherMode() {
			mode = TYPE_TEACHER;
			adapter.switchTeacherArrangePaperType();
			refresh();
		}

		private boolean isTeacherMode() {
			return mode == TYPE_TEACHER;
		}

		private boolean isSelfMode() {
			return mode == TYPE_SELF;
		}

		/**
		 * Calls onRefresh directly, so the same request path runs as for a swipe. It does not turn
		 * on the SwipeRefreshLayout spinner, which only the gesture starts.
		 */
		private void refresh() {
			onRefresh();
		}

		@Override
		public void initComponent() {
			try {
				JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] args = {this, joinPoint};
				aspect.aroundJoinPoint(new ScreenStudentPaperRecords$ContentView$SetupContentClosure(args).linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		@Override
		public void initTheme() {

		}

		@Override
		public void initLanguage() {

		}

		@Override
		public void initListener() {

		}

		/**
		 * PowerRecyclerView calls this when the load-more footer is reached.
		 */
		@Override
		public void onLoadMore() {
			try {
				JoinPoint joinPoint = Factory.makeJP(onLoadMoreJoinPoint, this, this);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] args = {this, joinPoint};
				aspect.aroundJoinPoint(new ScreenStudentPaperRecords$ContentView$SendLoadMoreMessageClosure(args).linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		/**
		 * Builds a page request. Key 121 gets the selected semester's min time. Key 120 is the
		 * cursor: the sort timestamp of the last paper already held for the current mode, or the
		 * semester's max time when that list is empty. Both fall back to 0 when no semester is
		 * selected. Example: in teacher mode with a last paper stamped T, the request sends 120=T,
		 * 302=1 and 303=0 under 6301.
		 */
		static final void sendLoadMoreMessage(ContentView contentView, JoinPoint joinPoint) {
			Cargo cargo = Cargo.obtain();
			GradesBean.SemestersBean currentSemester = contentView.getCurrentSemester();
			cargo.put(121, currentSemester == null ? 0L : currentSemester.getMinTime());
			if (contentView.isTeacherMode()) {
				GetStudentPaperRecordsResultBean.DataBean.PapersBean lastPaper = contentView.adapter.getLastTeacherPaper();
				if (lastPaper != null) {
					cargo.put(120, lastPaper.getSortTimestamp());
				} else {
					cargo.put(120, currentSemester == null ? 0L : currentSemester.getMaxTime());
				}
				// 302 and 303 mark the mode: 302=1 with 303=0 for teacher, and the reverse for
				// self. update and more use these flags to drop replies meant for the other mode.
				cargo.put(302, 1);
				cargo.put(303, 0);
			} else {
				cargo.put(303, 1);
				cargo.put(302, 0);
				GetStudentPaperRecordsResultBean.DataBean.PapersBean lastPaper = contentView.adapter.getLastSelfPaper();
				if (lastPaper != null) {
					cargo.put(120, lastPaper.getSortTimestamp());
				} else {
					cargo.put(120, currentSemester == null ? 0L : currentSemester.getMaxTime());
				}
			}
			// The cargo is released as soon as handleMessage returns, so the receiver has to read
			// it during the call.
			contentView.getScreen().observer.handleMessage(6301, cargo, null);
			cargo.release();
		}

		/**
		 * Appends one page to the current mode's list. It first ends the footer's loading state.
		 * It then drops the reply when it is null, when it belongs to the other mode, or when its
		 * 120 value no longer equals the last paper's timestamp; that last case happens once the
		 * list has changed after the request was sent.
		 */
		public void more(GetStudentPaperRecordsResultBean.DataBean data, int page, int actionType, long minTime, long maxTime) {
			recyclerView.onLoadMoreComplete();
			if (data == null) {
				return;
			}
			// page is 1 only on teacher requests and actionType is 1 only on self requests, so
			// these two checks discard replies whose mode differs from the current one.
			if (page == 1 && isSelfMode()) {
				return;
			}
			if (actionType == 1 && isTeacherMode()) {
				return;
			}
			if (isTeacherMode()) {
				GetStudentPaperRecordsResultBean.DataBean.PapersBean lastTeacherPaper = adapter.getLastTeacherPaper();
				// With an empty list there is no cursor to compare, so any reply for the matching
				// mode is appended.
				if (lastTeacherPaper != null && lastTeacherPaper.getSortTimestamp() != minTime) {
					return;
				}
				List<GetStudentPaperRecordsResultBean.DataBean.PapersBean> teacherPapers = data.getTeacherPapers();
				adapter.addTeacherPapers(teacherPapers);
				// A missing list or a page of fewer than 20 papers counts as the last page, so
				// load-more is switched off until the next update turns it back on.
				if (teacherPapers == null || teacherPapers.size() < 20) {
					recyclerView.setNoMore(true);
				}
			} else if (isSelfMode()) {
				GetStudentPaperRecordsResultBean.DataBean.PapersBean lastSelfPaper = adapter.getLastSelfPaper();
				if (lastSelfPaper != null && lastSelfPaper.getSortTimestamp() != minTime) {
					return;
				}
				List<GetStudentPaperRecordsResultBean.DataBean.PapersBean> selfPapers = data.getSelfPapers();
				adapter.addSelfPapers(selfPapers);
				if (selfPapers == null || selfPapers.size() < 20) {
					recyclerView.setNoMore(true);
				}
			}
		}

		/**
		 * Reached from the swipe gesture, from refresh() and after a selector choice; it always
		 * requests the first page again.
		 */
		@Override
		public void onRefresh() {
			try {
				JoinPoint joinPoint = Factory.makeJP(onRefreshJoinPoint, this, this);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] args = {this, joinPoint};
				aspect.aroundJoinPoint(new ScreenStudentPaperRecords$ContentView$SendUpdateMessageClosure(args).linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		/**
		 * Requests the first page. Key 120 gets the semester's max time and 121 its min time, both
		 * 0 when no semester is selected, plus the mode flags, sent under 6300. Unlike paging, the
		 * cursor does not come from the list.
		 */
		static final void sendUpdateMessage(ContentView contentView, JoinPoint joinPoint) {
			Cargo cargo = Cargo.obtain();
			GradesBean.SemestersBean currentSemester = contentView.getCurrentSemester();
			cargo.put(120, currentSemester == null ? 0L : currentSemester.getMaxTime());
			cargo.put(121, currentSemester == null ? 0L : currentSemester.getMinTime());
			if (contentView.isTeacherMode()) {
				cargo.put(302, 1);
				cargo.put(303, 0);
			} else {
				cargo.put(303, 1);
				cargo.put(302, 0);
			}
			contentView.getScreen().observer.handleMessage(6300, cargo, null);
			cargo.release();
		}

		@Nullable
		private GradesBean.SemestersBean getCurrentSemester() {
			return findSemester(getSelector().getCurrentSelected());
		}

		@Nullable
		private GradesBean.SemestersBean findSemester(List<MultitermSelector.SelectItemBean> list) {
			for (MultitermSelector.SelectItemBean selectItemBean : list) {
				if (selectItemBean instanceof GradesBean.SemestersBean) {
					return (GradesBean.SemestersBean) selectItemBean;
				}
			}
			return null;
		}

		@Override
		public void sszReset() {
			mode = TYPE_TEACHER;
			if (summaryInfoView != null) {
				summaryInfoView.resetCounts();
			}
			adapter.clear();
			switchTimeActionButton.setText("");
			setSwitchTimeActionButtonVisibility(View.GONE);
			resetSelector();
		}

		private void resetSelector() {
			if (selector != null) {
				selector.sszReset();
			}
		}

		/**
		 * Builds the list. The outer SwipeRefreshLayout owns pull-to-refresh, so
		 * PowerRecyclerView's own refresh is turned off; its load-more stays on with a plain text
		 * footer.
		 */
		static final void setupContent(ContentView contentView, JoinPoint joinPoint) {
			contentView.setOnRefreshListener(contentView);
			contentView.recyclerView = new PowerRecyclerView(contentView.getContext());
			contentView.recyclerView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), LinearLayoutManager.VERTICAL, false));
			contentView.recyclerView.setRefreshEnabled(false);
			contentView.recyclerView.setLoadingMoreEnabled(true);
			TextView loadMoreView = new TextView(contentView.getContext());
			// The footer height of 80 and the text size of 36 are raw pixels, not dp or sp, so
			// they do not scale with screen density.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80);
			loadMoreView.setLayoutParams(layoutParams);
			loadMoreView.setTextColor(Color.parseColor("#000000"));
			loadMoreView.setBackgroundColor(Color.parseColor("#ffffff"));
			loadMoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36);
			loadMoreView.setGravity(Gravity.CENTER);
			loadMoreView.setText("正在加载...");
			contentView.recyclerView.setFooterView(loadMoreView);
			contentView.recyclerView.setLoadingListener(contentView);
			// Adds a 1-pixel bottom offset under every row, including the header row and the empty
			// row.
			contentView.recyclerView.addItemDecoration(contentView.new ItemDecoration());
			// update, more and sendLoadMoreMessage use the adapter without a null check, so it
			// must exist before any of them runs.
			contentView.adapter = contentView.new QuestionsAdapter();
			contentView.recyclerView.setAdapter(contentView.adapter);
			contentView.addView(contentView.recyclerView);
		}

		/**
		 * Handles a full reload reply. The spinner, the no-more flag and the footer are reset
		 * first, so they do not stay stuck even when the reply is then dropped for being null or
		 * for the other mode.
		 */
		public void update(GetStudentPaperRecordsResultBean.DataBean data, int page, int actionType, long minTime, long maxTime) {
			setRefreshing(false);
			recyclerView.setNoMore(false);
			recyclerView.onLoadMoreComplete();
			if (data == null) {
				return;
			}
			if (page == 1 && isSelfMode()) {
				return;
			}
			if (actionType == 1 && isTeacherMode()) {
				return;
			}
			// The selector's options are rebuilt from the reply's grades on each accepted reload.
			getSelector().updateSelectors(DataTransformUtil.getMultitermSelectorDataFromGradesList(data.getGrades()));
			// Only while the switch button is not shown (the first load, after a reset, or after
			// an empty selection) is its label filled from the selector's current choice; after
			// that, refreshAfterSelection sets it.
			if (!switchTimeActionButton.isShown()) {
				List<MultitermSelector.SelectItemBean> selected = getSelector().getCurrentSelected();
				setSwitchTimeActionButton(selected);
			}
			// Both tab totals are refreshed from the reply, whatever the current mode.
			updateSummaryInfo(data.getTotalCount());
			if (isTeacherMode()) {
				List<GetStudentPaperRecordsResultBean.DataBean.PapersBean> teacherPapers = data.getTeacherPapers();
				// The reply replaces the current mode's list rather than extending it; the other
				// mode's cached list is kept.
				adapter.updateTeacherPapers(teacherPapers);
				if (teacherPapers == null || teacherPapers.size() < 20) {
					recyclerView.setNoMore(true);
				}
			} else if (isSelfMode()) {
				List<GetStudentPaperRecordsResultBean.DataBean.PapersBean> selfPapers = data.getSelfPapers();
				adapter.updateSelfPapers(selfPapers);
				if (selfPapers == null || selfPapers.size() < 20) {
					recyclerView.setNoMore(true);
				}
			}
		}

		/**
		 * Does nothing when the reply has no totals. Otherwise it writes both totals into the
		 * header view the adapter created for row 0, which must exist by then.
		 */
		static final void updateSummaryInfo(ContentView contentView, @Nullable GetStudentPaperRecordsResultBean.DataBean.TotalCountBean totalCountBean, JoinPoint joinPoint) {
			if (totalCountBean == null) {
				return;
			}
			contentView.summaryInfoView.applyCounts(totalCountBean);
		}

		private void updateSummaryInfo(@Nullable GetStudentPaperRecordsResultBean.DataBean.TotalCountBean totalCountBean) {
			try {
				JoinPoint joinPoint = Factory.makeJP(updateSummaryInfoJoinPoint, this, this, totalCountBean);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] args = {this, totalCountBean, joinPoint};
				aspect.aroundJoinPoint(new ScreenStudentPaperRecords$ContentView$ApplySummaryCountsClosure(args).linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		/**
		 * Creates the multi-term popup on first use and attaches its selection listener.
		 */
		private MultitermSelector getSelector() {
			if (selector == null) {
				selector = new MultitermSelector(getContext());
				selector.setOnOperaListener(new ScreenStudentPaperRecords$ContentView$1(this));
			}
			return selector;
		}

		/**
		 * Puts the white down arrow back on the switch button; toggleSelector uses it when the
		 * popup is already showing.
		 */
		final void resetArrowIcon() {
			Drawable arrow = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_down);
			arrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
			switchTimeActionButton.getActionTextView().setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
		}

		/**
		 * If the popup is showing, only the arrow is turned back down here. Otherwise the popup
		 * opens under the switch button with the arrow pointing up.
		 */
		private void toggleSelector() {
			if (getSelector().isShowing()) {
				resetArrowIcon();
			} else {
				showSelector();
			}
		}

		private void showSelector() {
			getSelector().showAsDropDown(ScreenStudentPaperRecords.this.switchTimeActionButton);
			Drawable selectedArrow = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_up);
			selectedArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
			ScreenStudentPaperRecords.this.switchTimeActionButton.getActionTextView().setCompoundDrawablesWithIntrinsicBounds(null, null, selectedArrow, null);
		}

		/**
		 * Unlike the other advised methods, this one declares throws Throwable instead of
		 * catching, so a failure reaches its caller unchanged.
		 */
		final void onMultitermSelect(List<MultitermSelector.SelectItemBean> selectItemBeanList) throws Throwable {
			JoinPoint joinPoint = Factory.makeJP(onMultitermSelectJoinPoint, this, this, selectItemBeanList);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, selectItemBeanList, joinPoint};
			aspect.aroundJoinPoint(new ScreenStudentPaperRecords$ContentView$RefreshAfterSelectionClosure(args).linkClosureAndJoinPoint(69648));
		}

		private void setSwitchTimeActionButton(List<MultitermSelector.SelectItemBean> selectItemBeanList) {
			try {
				JoinPoint joinPoint = Factory.makeJP(setSwitchTimeActionButtonJoinPoint, this, this, selectItemBeanList);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] args = {this, selectItemBeanList, joinPoint};
				aspect.aroundJoinPoint(new ScreenStudentPaperRecords$ContentView$ApplyMultitermSelectionClosure(args).linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		/**
		 * The button label is set first and the reload is sent after it. The request reads the new
		 * semester through getCurrentSemester.
		 */
		static final void refreshAfterSelection(ContentView contentView, List<MultitermSelector.SelectItemBean> selectItemBeanList, JoinPoint joinPoint) {
			contentView.setSwitchTimeActionButton(selectItemBeanList);
			contentView.refresh();
		}

		/**
		 * Builds the label from the selection. If several entries appear, the last GradesBean and
		 * the last SemestersBean win, and a missing one counts as an empty title. Example: grade
		 * title G and semester title S give G年S and a visible button. If both titles are empty,
		 * the button is hidden.
		 */
		static final void applySwitchTimeActionButton(ContentView contentView, List<MultitermSelector.SelectItemBean> selectItemBeanList, JoinPoint joinPoint) {
			// A null list leaves the button unchanged.
			if (selectItemBeanList == null) {
				return;
			}
			GradesBean grades = null;
			GradesBean.SemestersBean semesters = null;

			for (MultitermSelector.SelectItemBean selectItemBean : selectItemBeanList) {
				if (selectItemBean instanceof GradesBean) {
					grades = (GradesBean) selectItemBean;
				} else if (selectItemBean instanceof GradesBean.SemestersBean) {
					semesters = (GradesBean.SemestersBean) selectItemBean;
				}
			}

			String grade = grades == null ? "" : grades.getTitle();
			String semester = semesters == null ? "" : semesters.getTitle();

			if (TextUtils.isEmpty(grade) && TextUtils.isEmpty(semester)) {
				contentView.getScreen().setSwitchTimeActionButtonVisibility(View.GONE);
			} else {
				contentView.getScreen().switchTimeActionButton.setText(String.format("%s年%s", grade, semester));
				contentView.getScreen().setSwitchTimeActionButtonVisibility(View.VISIBLE);
			}
		}

		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

		class ItemDecoration extends RecyclerView.ItemDecoration {

			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				outRect.bottom = 1;
			}
		}

		/**
		 * Keeps each mode's papers in its own list and copies the current one into
		 * displayedPapers, the only list the RecyclerView reads. Row 0 is always the summary
		 * header. Rows from 1 show displayedPapers, or a single empty-state row when there are
		 * none.
		 */
		class QuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

			private List<GetStudentPaperRecordsResultBean.DataBean.PapersBean> teacherPapers = new ArrayList<>();
			private List<GetStudentPaperRecordsResultBean.DataBean.PapersBean> selfPapers = new ArrayList<>();
			private List<GetStudentPaperRecordsResultBean.DataBean.PapersBean> displayedPapers = new ArrayList<>();

			private static JoinPoint.StaticPart onCreateViewHolderJoinPoint;
			private static JoinPoint.StaticPart onBindViewHolderJoinPoint;

			private static final int TYPE_SUMMARY = 1;
			private static final int TYPE_EMPTY = 2;
			private static final int TYPE_PAPER = 3;

			private ContentView getContentView() {
				return ContentView.this;
			}

			/**
			 * The last paper of each list is the paging cursor used by sendLoadMoreMessage and
			 * checked in more(); the result is null when that list is empty.
			 */
			public GetStudentPaperRecordsResultBean.DataBean.PapersBean getLastTeacherPaper() {
				if (teacherPapers.isEmpty()) {
					return null;
				}
				return teacherPapers.get(teacherPapers.size() - 1);
			}

			public GetStudentPaperRecordsResultBean.DataBean.PapersBean getLastSelfPaper() {
				if (selfPapers.isEmpty()) {
					return null;
				}
				return selfPapers.get(selfPapers.size() - 1);
			}

			/**
			 * Appends the page, then copies the whole teacher list into displayedPapers. This
			 * relies on teacher mode being current, which more() checks before calling. A null
			 * page changes nothing.
			 */
			public void addTeacherPapers(List<GetStudentPaperRecordsResultBean.DataBean.PapersBean> papers) {
				if (papers != null) {
					teacherPapers.addAll(papers);
					displayedPapers.clear();
					displayedPapers.addAll(teacherPapers);
					notifyDataSetChanged();
				}
			}

			public void addSelfPapers(List<GetStudentPaperRecordsResultBean.DataBean.PapersBean> papers) {
				if (papers != null) {
					selfPapers.addAll(papers);
					displayedPapers.clear();
					displayedPapers.addAll(selfPapers);
					notifyDataSetChanged();
				}
			}

			/**
			 * Replaces the teacher list and shows it; a null list leaves both lists as they were.
			 */
			public void updateTeacherPapers(List<GetStudentPaperRecordsResultBean.DataBean.PapersBean> papers) {
				if (papers != null) {
					teacherPapers.clear();
					teacherPapers.addAll(papers);
					displayedPapers.clear();
					displayedPapers.addAll(teacherPapers);
					notifyDataSetChanged();
				}
			}

			public void updateSelfPapers(List<GetStudentPaperRecordsResultBean.DataBean.PapersBean> papers) {
				if (papers != null) {
					selfPapers.clear();
					selfPapers.addAll(papers);
					displayedPapers.clear();
					displayedPapers.addAll(selfPapers);
					notifyDataSetChanged();
				}
			}

			/**
			 * On a mode switch, the cached list for the new mode shows at once, before the reload
			 * reply arrives.
			 */
			public void switchSelfDoPaperType() {
				displayedPapers.clear();
				displayedPapers.addAll(selfPapers);
				notifyDataSetChanged();
			}

			public void switchTeacherArrangePaperType() {
				displayedPapers.clear();
				displayedPapers.addAll(teacherPapers);
				notifyDataSetChanged();
			}

			static {
				initJoinPoints();
			}

			private static void initJoinPoints(){
				Factory factory = new Factory("ScreenStudentPaperRecords.java", QuestionsAdapter.class);

				onCreateViewHolderJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords$ContentView$QuestionsAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 506);
				onBindViewHolderJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords$ContentView$QuestionsAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 530);
			}

			@Override
			public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
				try {
					JoinPoint joinPoint = Factory.makeJP(onCreateViewHolderJoinPoint, this, this, parent, Conversions.intObject(viewType));
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] args = {this, parent, Conversions.intObject(viewType), joinPoint};
					return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new ScreenStudentPaperRecords$ContentView$QuestionsAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
				} catch (Throwable throwable) {
					throw rethrow(throwable);
				}
			}

			/**
			 * Builds one of three row kinds. The empty row's height is the parent height minus 88
			 * dp, the header height ITEM_HEIGHT_DP, so it fills the space below the header.
			 */
			static final RecyclerView.ViewHolder createViewHolder(QuestionsAdapter questionsAdapter, ViewGroup parent, int viewType, JoinPoint joinPoint) {
				RecyclerView.ViewHolder holder = null;
				switch (viewType) {
					case TYPE_EMPTY: {
						CommonEmptyView emptyView = new CommonEmptyView(questionsAdapter.getContentView().getContext());
						emptyView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (parent.getHeight() - ResourcesManager.instance().dipToPx(88))));
						holder = questionsAdapter.new EmptyViewHolder(emptyView);
						break;
					}
					case TYPE_SUMMARY: {
						// Each new header view replaces ContentView.summaryInfoView, so count
						// updates and resets go to the newest header.
						questionsAdapter.getContentView().summaryInfoView = questionsAdapter.getContentView().new QuestionSummaryInfoView(questionsAdapter.getContentView().getContext());
						holder = questionsAdapter.new QuestionSummaryInfoViewHolder(questionsAdapter.getContentView().summaryInfoView);
						break;
					}
					case TYPE_PAPER: {
						holder = questionsAdapter.new PaperItemViewHolder(questionsAdapter.getContentView().new PaperItemView(questionsAdapter.getContentView().getContext()));
						break;
					}
				}
				return holder;
			}

			@Override
			public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
				try {
					JoinPoint joinPoint = Factory.makeJP(onBindViewHolderJoinPoint, this, this, holder, Conversions.intObject(position));
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] args = {this, holder, Conversions.intObject(position), joinPoint};
					aspect.aroundJoinPoint(new ScreenStudentPaperRecords$ContentView$QuestionsAdapter$AjcClosure3(args).linkClosureAndJoinPoint(69648));
				} catch (Throwable throwable) {
					throw rethrow(throwable);
				}
			}

			/**
			 * Only paper rows bind data; the header and empty rows are set up when they are
			 * created. Adapter position p maps to displayedPapers index p - 1, because row 0 is
			 * the header. The previous paper, at index p - 2, exists only from p = 2, and lets the
			 * row hide a repeated period heading. Example: p = 1 binds index 0 with no previous
			 * paper; p = 3 binds index 2 with index 1 as previous.
			 */
			static final void bindViewHolder(QuestionsAdapter questionsAdapter, RecyclerView.ViewHolder holder, int position, JoinPoint joinPoint) throws Throwable {
				if (holder instanceof PaperItemViewHolder) {
					GetStudentPaperRecordsResultBean.DataBean.PapersBean previousPapersBean = null;
					if (position - 1 > 0) {
						previousPapersBean = questionsAdapter.displayedPapers.get(position - 1 - 1);
					}
					GetStudentPaperRecordsResultBean.DataBean.PapersBean papersBean = questionsAdapter.displayedPapers.get(position - 1);
					((PaperItemViewHolder) holder).paperView.update(papersBean, previousPapersBean);
				}
			}

			@Override
			public int getItemCount() {
				// One header row plus the papers, or plus one empty row when there are none: 0
				// papers give 2 rows, and 5 papers give 6.
				return Math.max(displayedPapers.size(), 1) + 1;
			}

			@Override
			public int getItemViewType(int position) {
				if (position == 0) {
					return TYPE_SUMMARY;
				} else if (displayedPapers.isEmpty()) {
					return TYPE_EMPTY;
				}
				return TYPE_PAPER;
			}

			/**
			 * Empties both modes' lists and the shown list, leaving only the header row and the
			 * empty row.
			 */
			public void clear() {
				teacherPapers.clear();
				selfPapers.clear();
				displayedPapers.clear();
				notifyDataSetChanged();
			}

			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}

			class EmptyViewHolder extends RecyclerView.ViewHolder {

				CommonEmptyView emptyView;

				/**
				 * The empty-state image and tip text are set once here; this row has no
				 * per-position data.
				 */
				public EmptyViewHolder(CommonEmptyView itemView) {
					super(itemView);
					this.emptyView = itemView;
					emptyView.setDrawable(R.drawable.ic_arrange_history_empty);
					emptyView.setTipText("没有测评记录");
				}
			}

			class PaperItemViewHolder extends RecyclerView.ViewHolder {

				PaperItemView paperView;

				public PaperItemViewHolder(PaperItemView itemView) {
					super(itemView);
					this.paperView = itemView;
				}
			}

			class QuestionSummaryInfoViewHolder extends RecyclerView.ViewHolder {

				QuestionSummaryInfoView summaryView;

				public QuestionSummaryInfoViewHolder(QuestionSummaryInfoView itemView) {
					super(itemView);
					this.summaryView = itemView;
				}
			}
		}

		/**
		 * One record row: a period heading on top, then the title and status on the left and a
		 * view action with a right arrow on the right. The whole row is the click target, and
		 * paper holds the bound record.
		 */
		class PaperItemView extends LinearLayout implements SszViewContract {
			final ContentView contentView = ContentView.this;

			private TextView periodView;
			private TextView titleView;
			private TextView statusView;
			private TextView actionView;

			private static JoinPoint.StaticPart initComponentJoinPoint;

			static {
				initJoinPoints();
			}

			private static void initJoinPoints(){
				Factory factory = new Factory("ScreenStudentPaperRecords.java", PaperItemView.class);
				initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords$ContentView$PaperItemView", "", "", "", "void"), 811);
			}

			GetStudentPaperRecordsResultBean.DataBean.PapersBean paper;

			public PaperItemView(Context context) {
				super(context);
				initComponent();
				initTheme();
				initListener();
				initLanguage();
			}

			/**
			 * Keeps the view action in step with clickability: visible when the row can be
			 * clicked, GONE otherwise.
			 */
			@Override
			public void setClickable(boolean clickable) {
				super.setClickable(clickable);
				if (clickable) {
					actionView.setVisibility(View.VISIBLE);
				} else {
					actionView.setVisibility(View.GONE);
				}
			}

			@Override
			public void initComponent() {
				try {
					JoinPoint joinPoint = Factory.makeJP(ScreenStudentPaperRecords.ContentView.PaperItemView.initComponentJoinPoint, this, this);
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] args = {this, joinPoint};
					aspect.aroundJoinPoint(new ScreenStudentPaperRecords$ContentView$PaperItemView$BuildLayoutClosure(args).linkClosureAndJoinPoint(69648));
				} catch (Throwable throwable) {
					throw rethrow(throwable);
				}
			}

			@Override
			public void initTheme() {
				// Needs the child views that initComponent creates, which the constructor's call
				// order provides.
				periodView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
				titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
				statusView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
				actionView.setGravity(Gravity.CENTER_VERTICAL);
				Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_right);
				actionView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(7));
				actionView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
			}

			@Override
			public void initLanguage() {
				actionView.setText("查看");
			}

			@Override
			public void initListener() {
				this.setOnClickListener(new ScreenStudentPaperRecords$ContentView$PaperItemView$1(this));
			}

			/**
			 * Builds the row tree: the period TextView, then a horizontal row whose text column
			 * has width 0 and weight 1 of weightSum 1, so it takes all the width the view action
			 * leaves.
			 */
			static final void buildLayout(ScreenStudentPaperRecords.ContentView.PaperItemView paperItemView, JoinPoint joinPoint) {
				paperItemView.setOrientation(LinearLayout.VERTICAL);
				paperItemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

				paperItemView.periodView = new TextView(paperItemView.getContext());
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				paperItemView.periodView.setLayoutParams(layoutParams);
				int horizontalEdge = ResourcesManager.instance().dipToPx(15);
				int verticalEdge = ResourcesManager.instance().dipToPx(12);
				paperItemView.periodView.setPadding(horizontalEdge, verticalEdge, horizontalEdge, verticalEdge);
				paperItemView.periodView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

				LinearLayout contentView = new LinearLayout(paperItemView.getContext());
				contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				contentView.setWeightSum(1);
				contentView.setBackgroundResource(R.drawable.item_ripple);

				LinearLayout textView = new LinearLayout(paperItemView.getContext());
				LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
				textViewLayoutParams.weight = 1;
				textView.setLayoutParams(textViewLayoutParams);
				int titlePadding = ResourcesManager.instance().dipToPx(15);
				textView.setPadding(titlePadding, 0, titlePadding, 0);
				textView.setOrientation(LinearLayout.VERTICAL);

				paperItemView.titleView = new TextView(paperItemView.getContext());
				LinearLayout.LayoutParams titleViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				titleViewLayoutParams.topMargin = ResourcesManager.instance().dipToPx(15);
				paperItemView.titleView.setLayoutParams(titleViewLayoutParams);
				paperItemView.titleView.setMaxLines(2);
				paperItemView.titleView.setEllipsize(TextUtils.TruncateAt.END);
				paperItemView.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

				paperItemView.statusView = new TextView(paperItemView.getContext());
				LinearLayout.LayoutParams statusViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				statusViewLayoutParams.topMargin = ResourcesManager.instance().dipToPx(4);
				statusViewLayoutParams.bottomMargin = ResourcesManager.instance().dipToPx(15);
				paperItemView.statusView.setLayoutParams(statusViewLayoutParams);
				paperItemView.statusView.setSingleLine();
				paperItemView.statusView.setEllipsize(TextUtils.TruncateAt.END);
				paperItemView.statusView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

				paperItemView.actionView = new TextView(paperItemView.getContext());
				LinearLayout.LayoutParams actionViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				actionViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
				actionViewLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
				paperItemView.actionView.setLayoutParams(actionViewLayoutParams);
				paperItemView.actionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
				paperItemView.actionView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));

				textView.addView(paperItemView.titleView);
				textView.addView(paperItemView.statusView);

				contentView.addView(textView);
				contentView.addView(paperItemView.actionView);

				paperItemView.addView(paperItemView.periodView);
				paperItemView.addView(contentView);
			}

			/**
			 * Binds one record. paper is stored even when null, so the row drops its old record; a
			 * null record then leaves the texts as they were.
			 */
			public void update(GetStudentPaperRecordsResultBean.DataBean.PapersBean papersBean, GetStudentPaperRecordsResultBean.DataBean.PapersBean previousPapersBean) throws Throwable {
				this.paper = papersBean;
				if (papersBean == null) {
					return;
				}

				int type = papersBean.getType();

				// The period heading shows only where a new period starts; it is hidden when the
				// previous record has an equal showPeriod. The text is still set every time so a
				// recycled row stays correct. The previous record's showPeriod must be non-null,
				// because equals is called on it.
				if (previousPapersBean != null && previousPapersBean.getShowPeriod().equals(this.paper.getShowPeriod())) {
					periodView.setVisibility(GONE);
				} else {
					periodView.setVisibility(VISIBLE);
				}
				periodView.setText(this.paper.getShowPeriod());

				// For type-9 papers, the title gets a badge in front: a span with a fixed
				// background colour, dark text and a 12 sp size, then a space, then the title.
				if (PaperTypeUtil.isType9(type)) {
					SpannableStringBuilder finalTitle = new SpannableStringBuilder();

					SpannableString mTitleSpan = new SpannableString(" 模拟考 ");
					mTitleSpan.setSpan(new BackgroundColorSpan(Color.parseColor("#FFE583")), 0, mTitleSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					mTitleSpan.setSpan(new ForegroundColorSpan(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark)), 0, mTitleSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					mTitleSpan.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(12)), 0, mTitleSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					finalTitle.append(mTitleSpan);

					finalTitle.append(" ");

					finalTitle.append(this.paper.getTitle());

					titleView.setText(finalTitle);
				} else {
					titleView.setText(this.paper.getTitle());
				}

				// The status takes the first case that applies. Answers awaiting correction show
				// the pending label. With no show-score flag, type 9 shows a finished label, a
				// grading status shows the pending label, and anything else is blank. A true flag
				// shows score over total score. A false flag shows correct count over question
				// count; for example, 7 correct of 10 ends in 7/10.
				if (this.paper.isHasCorrectingStudentAnswer()) {
					showPendingCorrection();
				} else if (this.paper.getnIsShowScore() == null) {
					if (PaperTypeUtil.isType9(type)) {
						statusView.setText("练习已结束");
					} else if (PaperStateUtil.isGrading(this.paper.getStatus())) {
						showPendingCorrection();
					} else {
						statusView.setText("");
					}
				} else {
					// paper.getnIsShowScore() is not null
					if (this.paper.getnIsShowScore()) {
						String scoreMessage = String.format("分数：%s/%s", TextUtil.removerEndZero(this.paper.getScore()), TextUtil.removerEndZero(this.paper.getPaperTotalScore()));
						statusView.setText(scoreMessage);
					} else {
						String rateMessage = String.format("正确率：%d/%d", this.paper.getSummaryCorrectCount(), this.paper.getSummaryQuestionNumber());
						statusView.setText(rateMessage);
					}
				}
			}

			/**
			 * The pending-correction label is drawn in a fixed colour through a
			 * ForegroundColorSpan that covers the whole text.
			 */
			private void showPendingCorrection() {
				SpannableString gradingSpan = new SpannableString("待批改");
				gradingSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8A8A")), 0, gradingSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				statusView.setText(gradingSpan);
			}

			private void showOverdue() {
				SpannableString gradingSpan = new SpannableString("逾期未交");
				gradingSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8A8A")), 0, gradingSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				statusView.setText(gradingSpan);
			}

			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		}

		/**
		 * Header row with two equal-width tabs, the teacher total and the self total, split by a
		 * divider. The tab whose indicator bar has the colorPrimary colour matches ContentView's
		 * mode.
		 */
		class QuestionSummaryInfoView extends LinearLayout implements SszViewContract {

			private SummaryInfoItemView teacherItem;
			private SummaryInfoItemView selfItem;

			public QuestionSummaryInfoView(Context context) {
				super(context);
				initComponent();
				initTheme();
				initListener();
				initLanguage();
			}

			private static JoinPoint.StaticPart initComponentJoinPoint;

			static {
				initJoinPoints();
			}

			private static void initJoinPoints(){
				Factory factory = new Factory("ScreenStudentPaperRecords.java", QuestionSummaryInfoView.class);
				initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView", "", "", "", "void"), 614);
			}

			@Override
			public void initComponent() {
				try {
					JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
					SafeAspectJ aspect = SafeAspectJ.aspectOf();
					Object[] args = {this, joinPoint};
					aspect.aroundJoinPoint(new ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
				} catch (Throwable throwable) {
					throw rethrow(throwable);
				}
			}

			static final void buildLayout(ScreenStudentPaperRecords.ContentView.QuestionSummaryInfoView summaryInfoView, JoinPoint joinPoint) {
				// weightSum 2 with each tab at weight 1 and width 0 splits the width evenly. The 1
				// px divider, inset 19 dp at top and bottom, is not weighted.
				summaryInfoView.setWeightSum(2);
				summaryInfoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

				summaryInfoView.teacherItem = summaryInfoView.new SummaryInfoItemView(summaryInfoView.getContext());
				LinearLayout.LayoutParams teacherItemLayoutParams = new LinearLayout.LayoutParams(0, ResourcesManager.instance().dipToPx(SummaryInfoItemView.ITEM_HEIGHT_DP));
				teacherItemLayoutParams.weight = 1;
				summaryInfoView.teacherItem.setLayoutParams(teacherItemLayoutParams);

				summaryInfoView.selfItem = summaryInfoView.new SummaryInfoItemView(summaryInfoView.getContext());
				LinearLayout.LayoutParams selfItemLayoutParams = new LinearLayout.LayoutParams(0, ResourcesManager.instance().dipToPx(SummaryInfoItemView.ITEM_HEIGHT_DP));
				selfItemLayoutParams.weight = 1;
				summaryInfoView.selfItem.setLayoutParams(selfItemLayoutParams);

				summaryInfoView.addView(summaryInfoView.teacherItem);
				summaryInfoView.addView(summaryInfoView.createDivider(ResourcesManager.instance().dipToPx(19)));
				summaryInfoView.addView(summaryInfoView.selfItem);
			}

			private View createDivider(int vMargin) {
				View divider = new View(getContext());
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
				layoutParams.topMargin = vMargin;
				layoutParams.bottomMargin = vMargin;
				divider.setLayoutParams(layoutParams);
				divider.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
				return divider;
			}

			@Override
			public void initTheme() {
				// The initial state matches a fresh ContentView: both counts at 0 and the teacher
				// tab marked, since mode starts as TYPE_TEACHER.
				setBackgroundColor(Color.WHITE);
				teacherItem.setQuestionNum(0);
				teacherItem.setQuestionType("老师发布题数");
				teacherItem.setBottomLineIndicatorColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
				selfItem.setQuestionNum(0);
				selfItem.setQuestionType("自主做题数");
				selfItem.setBottomLineIndicatorColor(Color.WHITE);
			}

			@Override
			public void initLanguage() {

			}

			@Override
			public void initListener() {
				teacherItem.setOnClickListener(new ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$1(this));
				selfItem.setOnClickListener(new ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$2(this));
			}

			/**
			 * The indicator colours are swapped before the mode switch, so the tab shows the new
			 * mode at once while the reload runs.
			 */
			final void selectSelfMode() {
				teacherItem.setBottomLineIndicatorColor(Color.WHITE);
				selfItem.setBottomLineIndicatorColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
				ContentView.this.switchToSelfMode();
			}

			final void selectTeacherMode() {
				teacherItem.setBottomLineIndicatorColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
				selfItem.setBottomLineIndicatorColor(Color.WHITE);
				ContentView.this.switchToTeacherMode();
			}

			/**
			 * Both totals come from one TotalCountBean, so the two tab counts always change
			 * together.
			 */
			private void applyCounts(GetStudentPaperRecordsResultBean.DataBean.TotalCountBean totalCountBean) {
				teacherItem.setQuestionNum(totalCountBean.getTeacherPaperTotalCount());
				selfItem.setQuestionNum(totalCountBean.getSelfPaperTotalCount());
			}

			/**
			 * Also moves the indicator back to the teacher tab, matching sszReset setting mode to
			 * teacher.
			 */
			private void resetCounts() {
				teacherItem.setQuestionNum(0);
				selfItem.setQuestionNum(0);
				teacherItem.setBottomLineIndicatorColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
				selfItem.setBottomLineIndicatorColor(Color.WHITE);
			}

			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}

			/**
			 * One tab: the count in 24 sp over a 12 sp caption, both centred, with a 2.5 dp
			 * indicator bar at the bottom whose colour marks the active tab.
			 */
			class SummaryInfoItemView extends LinearLayout implements SszViewContract {

				private TextView numberView;
				private TextView typeView;
				private View indicatorView;

				/**
				 * Used for the tab height and, in createViewHolder, for sizing the empty row below
				 * the header.
				 */
				public static final int ITEM_HEIGHT_DP = 88;
				private static JoinPoint.StaticPart initComponentJoinPoint;

				private static JoinPoint.StaticPart setQuestionNumJoinPoint;
				private static JoinPoint.StaticPart setQuestionTypeJoinPoint;

				static {
					initJoinPoints();
				}

				private static void initJoinPoints(){
					Factory factory = new Factory("ScreenStudentPaperRecords.java", SummaryInfoItemView.class);
					initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$SummaryInfoItemView", "", "", "", "void"), 720);
					setQuestionNumJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setQuestionNum", "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$SummaryInfoItemView", "int", "questionNum", "", "void"), 772);
					setQuestionTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setQuestionType", "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$SummaryInfoItemView", "java.lang.String", "questionType", "", "void"), 776);

				}

				public SummaryInfoItemView(Context context) {
					super(context);
					initComponent();
					initTheme();
					initListener();
					initLanguage();
				}

				@Override
				public void initComponent() {
					try {
						JoinPoint joinPoint = Factory.makeJP(ScreenStudentPaperRecords.ContentView.QuestionSummaryInfoView.SummaryInfoItemView.initComponentJoinPoint, this, this);
						SafeAspectJ aspect = SafeAspectJ.aspectOf();
						Object[] args = {this, joinPoint};
						aspect.aroundJoinPoint(new ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$SummaryInfoItemView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
					} catch (Throwable throwable) {
						throw rethrow(throwable);
					}
				}

				@Override
				public void initTheme() {
					numberView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
					typeView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
				}

				@Override
				public void initLanguage() {

				}

				@Override
				public void initListener() {

				}

				/**
				 * The tab is vertical with weightSum 1. The top block has height 0 and weight 1,
				 * so it takes all the height left after the fixed indicator bar.
				 */
				static final void buildLayout(ScreenStudentPaperRecords.ContentView.QuestionSummaryInfoView.SummaryInfoItemView summaryInfoItemView, JoinPoint joinPoint) {

					summaryInfoItemView.setOrientation(LinearLayout.VERTICAL);
					summaryInfoItemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(ITEM_HEIGHT_DP)));
					summaryInfoItemView.setWeightSum(1);

					LinearLayout topLayout = new LinearLayout(summaryInfoItemView.getContext());
					LinearLayout.LayoutParams topLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
					topLayoutParams.gravity = Gravity.CENTER;
					topLayoutParams.weight = 1;
					topLayout.setLayoutParams(topLayoutParams);
					topLayout.setOrientation(LinearLayout.VERTICAL);
					topLayout.setGravity(Gravity.CENTER);

					summaryInfoItemView.numberView = new TextView(summaryInfoItemView.getContext());
					LinearLayout.LayoutParams numberViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					numberViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
					summaryInfoItemView.numberView.setLayoutParams(numberViewLayoutParams);
					summaryInfoItemView.numberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(24));

					summaryInfoItemView.typeView = new TextView(summaryInfoItemView.getContext());
					LinearLayout.LayoutParams bottomViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					bottomViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
					summaryInfoItemView.typeView.setLayoutParams(bottomViewLayoutParams);
					summaryInfoItemView.typeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12));

					summaryInfoItemView.indicatorView = new View(summaryInfoItemView.getContext());
					LinearLayout.LayoutParams indicatorViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(2.5f));
					summaryInfoItemView.indicatorView.setLayoutParams(indicatorViewLayoutParams);

					topLayout.addView(summaryInfoItemView.numberView);
					topLayout.addView(summaryInfoItemView.typeView);

					summaryInfoItemView.addView(topLayout);
					summaryInfoItemView.addView(summaryInfoItemView.indicatorView);
				}

				public void setBottomLineIndicatorColor(int color) {
					indicatorView.setBackgroundColor(color);
				}

				public void setQuestionNum(int num) {
					try {
						JoinPoint joinPoint = Factory.makeJP(setQuestionNumJoinPoint, this, this, Conversions.intObject(num));
						SafeAspectJ aspect = SafeAspectJ.aspectOf();
						Object[] args = {this, Conversions.intObject(num), joinPoint};
						aspect.aroundJoinPoint(new ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$SummaryInfoItemView$AjcClosure3(args).linkClosureAndJoinPoint(69648));
					} catch (Throwable throwable) {
						throw rethrow(throwable);
					}
				}

				/**
				 * The count shows as plain decimal text from String.valueOf, so 0 shows as "0".
				 */
				static final void applyQuestionNum(ScreenStudentPaperRecords.ContentView.QuestionSummaryInfoView.SummaryInfoItemView summaryInfoItemView, int num, JoinPoint joinPoint) {
					summaryInfoItemView.numberView.setText(String.valueOf(num));
				}

				public void setQuestionType(String s) {
					try {
						JoinPoint joinPoint = Factory.makeJP(setQuestionTypeJoinPoint, this, this, s);
						SafeAspectJ aspect = SafeAspectJ.aspectOf();
						Object[] args = {this, s, joinPoint};
						aspect.aroundJoinPoint(new ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$SummaryInfoItemView$AjcClosure5(args).linkClosureAndJoinPoint(69648));
					} catch (Throwable throwable) {
						throw rethrow(throwable);
					}
				}

				static final void applyQuestionType(ScreenStudentPaperRecords.ContentView.QuestionSummaryInfoView.SummaryInfoItemView summaryInfoItemView, String s, JoinPoint joinPoint) {
					summaryInfoItemView.typeView.setText(s);
				}

				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			}
		}
	}
}
