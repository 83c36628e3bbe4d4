/*
 * A pull-to-refresh report view that shows per-question rates grouped into cards for choice,
 * fill-in and open questions, and passes user actions to an IObserver as numbered messages with
 * Cargo payloads. updateData turns each question section of a report bean into rank beans, sorts
 * them by question number, splits open questions into their sub-questions, and gives the adapter
 * one model per non-empty section. With no models, the adapter shows a single empty-state row.
 * Advised methods build a join point from a static description and hand a closure to SafeAspectJ's
 * around advice, which calls the matching static Body method.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.module.main.screen.SimpleQuestionGridView;
import com.galvevio.master.service.net.bean.arrange.GetAnonymousReport;
import com.galvevio.master.service.net.bean.arrange.PaperGroupWrongQuesRankBean;
import com.galvevio.master.utils.ReturnTopUtil;
import com.galvevio.teacher.R;
import com.sybelio.library.share.YQShareManager;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.utils.Utils;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;

/**
 * 班级简要报告：按题型（选择、填空、解答）展示各题正确率列表
 */
public class ClassSimpleReportView extends SwipeRefreshLayout implements ReturnTopComponent, SszResetContract, YQShareManager.OnShareSuccessLinsenter {

	/**
	 * Static join-point descriptions, built once in the static initializer and passed to
	 * Factory.makeJP on each advised call.
	 */
	private static JoinPoint.StaticPart jpInitComponent;
	private static JoinPoint.StaticPart jpConvertDataAndCheck;
	private static JoinPoint.StaticPart jpSplitSubQuestion;
	private static JoinPoint.StaticPart jpOnReturnTop;

	/**
	 * Receives every outgoing message from this view, its cards and its cells. It is
	 * package-private so the listener classes can reach it.
	 */
	final IObserver observer;

	private RecyclerView recyclerView;
	private AnswerConditionAdapter adapter;
	private String groupId;
	private TextView bindNumberView;
	/**
	 * Passed unchanged to the empty-state row each time that row is bound.
	 */
	private boolean isPager;
	/**
	 * Cleared by sszReset and updateData, and read live when the empty-state row is bound.
	 */
	private boolean dataLoaded;
	private String className;
	/**
	 * The last bean given to updateData, or null after sszReset. The adapter reads its group to
	 * decide whether the class has students.
	 */
	private GetAnonymousReport.DataBean dataBean;
	/**
	 * Looked up lazily on the first share, so the share manager is not touched until it is needed.
	 */
	private YQShareManager shareManager;

	static {
		initJoinPoints();
	}

	/**
	 * initComponent must run before initListener and before any updateData call, because the
	 * adapter and recycler view it creates are used elsewhere without null checks.
	 */
	public ClassSimpleReportView(Context context, IObserver observer) throws Throwable {
		super(context);
		this.observer = observer;
		initComponent();
		initListener();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("ClassSimpleReportView.java", ClassSimpleReportView.class);
		jpInitComponent = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.classtestreport.ClassSimpleReportView", "", "", "", "void"), 72);
		jpConvertDataAndCheck = factory.makeSJP("method-execution", factory.makeMethodSig("2", "convertDataAndCheck", "com.galvevio.master.module.main.screen.classtestreport.ClassSimpleReportView", "java.util.List:com.galvevio.master.service.net.bean.arrange.GetAnonymousReport$QuestionPart:int", "list:questionPart:questionType", "", "boolean"), 200);
		jpSplitSubQuestion = factory.makeSJP("method-execution", factory.makeMethodSig("1", "splitSubQuestion", "com.galvevio.master.module.main.screen.classtestreport.ClassSimpleReportView", "java.util.List", "paperGroupWrongQuesRankBeanList", "", "java.util.List"), 251);
		jpOnReturnTop = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReturnTop", "com.galvevio.master.module.main.screen.classtestreport.ClassSimpleReportView", "", "", "", "void"), 266);
	}

	/**
	 * Runs initComponentBody through the around advice. The closure expects the view and then the
	 * join point in its state array.
	 */
	private void initComponent() throws Throwable {
		JoinPoint jp = Factory.makeJP(jpInitComponent, this, this);
		SafeAspectJ.aspectOf().aroundJoinPoint(new ClassSimpleReportView$InitComponentClosure(new Object[] {this, jp}).linkClosureAndJoinPoint(69648));
	}

	static final void initComponentBody(ClassSimpleReportView view, JoinPoint thisJoinPoint) {
		// Inflated with a null parent, so the XML root's layout params are not applied. The view
		// is added as this layout's child at the end of the method.
		LinearLayout contentView = (LinearLayout) LayoutInflater.from(view.getContext()).inflate(R.layout.item_class_simple_report_layout, null);
		contentView.setBackgroundColor(Color.parseColor("#F4F4F4"));
		view.recyclerView = contentView.findViewById(R.id.condition_answer_item_list);
		view.bindNumberView = contentView.findViewById(R.id.tv_class_simple_report_bind_number);
		view.recyclerView.setBackgroundColor(Color.parseColor("#F4F4F4"));
		view.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
		// The adapter is an inner class, so it is created through this view, and it reads this
		// view's dataBean, dataLoaded and isPager fields.
		view.adapter = view.new AnswerConditionAdapter();
		view.recyclerView.setAdapter(view.adapter);
		// A click on the bind-number text ends in shareMiniProgram.
		view.bindNumberView.setOnClickListener(new ClassSimpleReportView$1(view));
		view.addView(contentView);
	}

	private void initListener() {
		// Each pull sends message 1750 to the observer through ClassSimpleReportView$2.
		setOnRefreshListener(new ClassSimpleReportView$2(this));
	}

	@Override
	public void onReturnTop() {
		// Scrolls back to the top via ReturnTopUtil inside the around advice. Throwables are
		// rethrown unchecked because the interface method declares none.
		try {
			JoinPoint jp = Factory.makeJP(jpOnReturnTop, this, this);
			SafeAspectJ.aspectOf().aroundJoinPoint(new ClassSimpleReportView$OnReturnTopClosure(new Object[] {this, jp}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final void onReturnTopBody(ClassSimpleReportView view, JoinPoint thisJoinPoint) {
		ReturnTopUtil.returnTop(view.recyclerView);
	}

	/**
	 * Jumps straight to the first row without going through the advice or ReturnTopUtil.
	 */
	public void scrollToTop() {
		recyclerView.scrollToPosition(0);
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setIsPager(boolean isPager) {
		this.isPager = isPager;
	}

	/**
	 * Holder for the single row shown when there are no section models. It forwards the student,
	 * loaded and pager flags to the empty view.
	 */
	private class RecyclerEmptyItemViewHolder extends RecyclerView.ViewHolder {
		SimpleClassReportEmptyView emptyView;

		public RecyclerEmptyItemViewHolder(SimpleClassReportEmptyView itemView) {
			super(itemView);
			emptyView = itemView;
		}

		public void update(boolean isEmpty, boolean isLoaded, boolean isPager) {
			emptyView.update(isEmpty, isLoaded, isPager);
		}

	}

	/**
	 * Holder for one section card. Its item view must be a MyQuestionGridView, because the
	 * constructor casts it.
	 */
	private class AnswerConditionViewHolder extends RecyclerView.ViewHolder {
		private final MyQuestionGridView gridView;

		public AnswerConditionViewHolder(View itemView) {
			super(itemView);
			gridView = (MyQuestionGridView) itemView;
		}

		public void updateData(AnswerConditionModel condition) throws Throwable {
			if (gridView != null) {
				gridView.updateData(condition);
			}
		}

	}

	@Override
	public void sszReset() {
		// Stops the refresh indicator and drops the loaded bean. The adapter keeps its current
		// models until the next updateData.
		setRefreshing(false);
		dataLoaded = false;
		dataBean = null;
	}

	/**
	 * Rebuilds the adapter's models from a report bean. A null bean clears the list, so the
	 * adapter shows its empty row. Otherwise each section becomes a card only if it yields at
	 * least one question, and message 1751 carries the built title to the observer. For example, a
	 * bean with 3 choice questions, no fill section and one open question with 2 sub-questions
	 * gives two cards, and the second card holds 2 cells.
	 */
	public void updateData(GetAnonymousReport.DataBean dataBean) {
		setRefreshing(false);
		this.dataBean = dataBean;
		dataLoaded = false;
		if (dataBean == null) {
			adapter.updateData(null);
		} else {
			// convertDataAndCheck appends to these lists and returns whether any question in the
			// section needs correcting. The type values 1, 2 and 3 are stored in each rank bean.
			List<PaperGroupWrongQuesRankBean> selectQuestions = new ArrayList<>();
			boolean selectHasCorrecting = convertDataAndCheck(selectQuestions, dataBean.select, 1);
			List<PaperGroupWrongQuesRankBean> fillQuestions = new ArrayList<>();
			boolean fillHasCorrecting = convertDataAndCheck(fillQuestions, dataBean.fill, 2);
			List<PaperGroupWrongQuesRankBean> openQuestions = new ArrayList<>();
			boolean openHasCorrecting = convertDataAndCheck(openQuestions, dataBean.open, 3);

			// The lists are sorted before the split, so sub-questions stay together in their
			// parent's position.
			sortByQuestionNo(selectQuestions);
			sortByQuestionNo(fillQuestions);
			sortByQuestionNo(openQuestions);

			// Sizes are taken before the split, so the open card is shown whenever the section has
			// top-level questions, even if splitting changes the count.
			int selectSize = selectQuestions.size();
			int fillSize = fillQuestions.size();
			int openSize = openQuestions.size();
			List<PaperGroupWrongQuesRankBean> openSplitList = splitSubQuestion(openQuestions);
			List<AnswerConditionModel> conditions = new ArrayList<>(3);
			if (selectSize != 0) {
				// The action text is empty when no question needs correcting, but the click
				// listener is attached either way.
				conditions.add(new AnswerConditionModel("选择题正确率", selectHasCorrecting ? "批改选择题 >" : "", selectQuestions, new ClassSimpleReportView$3(this, dataBean)));
			}
			if (fillSize != 0) {
				conditions.add(new AnswerConditionModel("填空題正确率", fillHasCorrecting ? "批改填空题 >" : "", fillQuestions, new ClassSimpleReportView$4(this, dataBean)));
			}

			if (openSize != 0) {
				conditions.add(new AnswerConditionModel("解答題正确率", openHasCorrecting ? "批改解答题 >" : "", openSplitList, new ClassSimpleReportView$5(this)));
			}
			adapter.updateData(conditions);
			// The Cargo is released as soon as handleMessage returns, so the observer must copy
			// the title if it needs it later.
			Cargo data = Cargo.obtain();
			data.put(137, buildReportTitle(dataBean));
			observer.handleMessage(1751, data, null);
			data.release();
		}
	}

	/**
	 * 将 子题 从大题中拆分出来显示
	 */
	public List<PaperGroupWrongQuesRankBean> splitSubQuestion(List<PaperGroupWrongQuesRankBean> paperGroupWrongQuesRankBeanList) {
		// Runs splitSubQuestionBody through the around advice and casts the Object result back to
		// a list.
		try {
			JoinPoint jp = Factory.makeJP(jpSplitSubQuestion, this, this, paperGroupWrongQuesRankBeanList);
			return (List<PaperGroupWrongQuesRankBean>) SafeAspectJ.aspectOf().aroundJoinPoint(new ClassSimpleReportView$SplitSubQuestionClosure(new Object[] {this, paperGroupWrongQuesRankBeanList, jp}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Replaces each question that has sub-questions with its sub-question list and keeps the other
	 * questions as they are, in the same order. For example, [1, 2 (with 2a and 2b), 3] becomes
	 * [1, 2a, 2b, 3]. A null input yields an empty list.
	 */
	static final List<PaperGroupWrongQuesRankBean> splitSubQuestionBody(ClassSimpleReportView view, final List<PaperGroupWrongQuesRankBean> paperGroupWrongQuesRankBeanList, JoinPoint thisJoinPoint) throws Throwable {
		List<PaperGroupWrongQuesRankBean> resultList = new ArrayList<>();
		if (paperGroupWrongQuesRankBeanList != null) {
			for (PaperGroupWrongQuesRankBean rankBean : paperGroupWrongQuesRankBeanList) {
				if (rankBean.hasSubQuestion()) {
					resultList.addAll(rankBean.getSubPaperGroupWrongQuesRankBeanList());
				} else {
					resultList.add(rankBean);
				}
			}
		}
		return resultList;
	}

	/**
	 * Joins the group's full name, the team name and a fixed suffix with no separators. A missing
	 * group, a missing team or an empty team name adds nothing, so a bean with neither gives the
	 * suffix alone.
	 */
	private String buildReportTitle(@NotNull GetAnonymousReport.DataBean dataBean) {
		String groupName = dataBean.group != null ? dataBean.group.fullName : "";
		String teamName = dataBean.teamInfo != null ? (!Utils.isStringEmpty(dataBean.teamInfo.teamName) ? dataBean.teamInfo.teamName : "") : "";
		return String.format("%s%s%s", groupName, teamName, "答题情况");
	}

	/**
	 * 按照 {@link GetAnonymousReport.Question} 的 {@link GetAnonymousReport.QuestionDetail#questionNo} 排序
	 *
	 * @param paperGroupWrongQuesRankBean 待排序list
	 */
	private void sortByQuestionNo(List<PaperGroupWrongQuesRankBean> paperGroupWrongQuesRankBean) {
		// Sorts in place. Collections.sort is stable, so questions with equal numbers keep their
		// input order.
		Collections.sort(paperGroupWrongQuesRankBean, new AnswerConditionModelComparator());
	}

	/**
	 * Advice-wrapped call to convertDataAndCheckBody. The type is boxed for the join point and the
	 * closure, and the boolean result is unboxed on return.
	 */
	private boolean convertDataAndCheck(List<PaperGroupWrongQuesRankBean> list, GetAnonymousReport.QuestionPart part, int type) {
		try {
			JoinPoint jp = Factory.makeJP(jpConvertDataAndCheck, this, this, new Object[] {list, part, Conversions.intObject(type)});
			return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new ClassSimpleReportView$ConvertDataAndCheckClosure(new Object[] {this, list, part, Conversions.intObject(type), jp}).linkClosureAndJoinPoint(69648)));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final boolean convertDataAndCheckBody(ClassSimpleReportView view, List<PaperGroupWrongQuesRankBean> list, GetAnonymousReport.QuestionPart part, int type, JoinPoint thisJoinPoint) throws Throwable {
		// A null list is replaced only locally, so the caller would not see the added beans.
		// updateData passes a new list on every call.
		if (list == null) {
			list = new ArrayList<>();
		}

		boolean hasCorrecting = false;
		// A missing or empty section adds nothing and returns false.
		if (part != null && part.list != null && part.list.size() > 0) {
			List<GetAnonymousReport.Question> questions = part.list;
			for (GetAnonymousReport.Question question : questions) {
				PaperGroupWrongQuesRankBean rankBean = new PaperGroupWrongQuesRankBean();
				rankBean.setQuestionType(type);
				// correctRate is stored as the bean's error rate, and question cells later pass
				// this value to setPercent.
				rankBean.setErrorRate(question.correctRate);
				rankBean.setQuestionHasCorrectingStudentAnswer(question.needCheck);
				// A single question whose bean reports a correct-answer flag is enough for the
				// whole section to return true.
				if (rankBean.isHasCorrectAnswer()) {
					hasCorrecting = true;
				}
				// Without paper details, the bean keeps its default id, number and title, and the
				// number sort uses that default.
				if (question.paperDetail != null) {
					rankBean.setQuestionId(question.paperDetail.questionId);
					rankBean.setQuestionNo(question.paperDetail.questionNo);
					rankBean.setQuestionTitle(String.valueOf(question.paperDetail.questionNo));
				}

				list.add(rankBean);
			}
		}

		return hasCorrecting;
	}

	/**
	 * Plain holder for one card, built by updateData and read by MyQuestionGridView when a card
	 * row is bound.
	 */
	public static class AnswerConditionModel {

		public String title;
		public String actionText;

		public List<PaperGroupWrongQuesRankBean> questions;
		public View.OnClickListener clickListener;

		public AnswerConditionModel(String title, String actionText, List<PaperGroupWrongQuesRankBean> questions, View.OnClickListener clickListener) {
			this.title = title;
			this.actionText = actionText;
			this.questions = questions;
			this.clickListener = clickListener;
		}

		/**
		 * 判断{@link #questions} 中是否有题目含待批改的学生作答
		 */
		public boolean isHasCorrectAnswer() {
			// A null list counts as having nothing to correct.
			if (questions != null) {
				for (PaperGroupWrongQuesRankBean question : questions) {
					if (question.isHasCorrectAnswer()) {
						return true;
					}
				}
			}
			return false;
		}

	}

	/**
	 * Card view for one section: a titled grid with one MyQuestionView cell per question, rebuilt
	 * from scratch on every update.
	 */
	class MyQuestionGridView extends SimpleQuestionGridView {

		private static JoinPoint.StaticPart jpInitComponent;

		private AnswerConditionModel condition;

		static {
			initJoinPoints();
		}

		{
			// This instance initializer runs after the superclass constructor returns and before
			// initComponent.
			titleView.setBackgroundColor(Color.WHITE);
		}

		public MyQuestionGridView(Context context) throws Throwable {
			super(context);
			initComponent();
		}

		private static void initJoinPoints() {
			Factory factory = new Factory("ClassSimpleReportView.java", MyQuestionGridView.class);
			jpInitComponent = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.classtestreport.ClassSimpleReportView$MyQuestionGridView", "", "", "", "void"), 455);
		}

		private void initComponent() throws Throwable {
			JoinPoint jp = Factory.makeJP(jpInitComponent, this, this);
			SafeAspectJ.aspectOf().aroundJoinPoint(new ClassSimpleReportView$MyQuestionGridView$InitComponentClosure(new Object[] {this, jp}).linkClosureAndJoinPoint(69648));
		}

		static final void initComponentBody(MyQuestionGridView view, JoinPoint thisJoinPoint) {
		}

		public void updateData(AnswerConditionModel condition) throws Throwable {
			this.condition = condition;
			updateDisplay();
		}

		/**
		 * Clears all cells before adding new ones, so repeated binds do not stack cells. A null
		 * model blanks the title. A null question list leaves the title and action text set but
		 * shows no cells.
		 */
		public void updateDisplay() throws Throwable {
			if (condition == null) {
				this.setTitle("");
				gridLayout.removeAllViews();
				return;
			}

			this.setTitle(condition.title);
			this.setRight(condition.actionText, condition.clickListener);
			gridLayout.removeAllViews();
			if (condition.questions == null) {
				return;
			}

			// Each cell gets fresh layout params from createCellLayoutParams and is bound before
			// it is added to the grid.
			for (int i = 0; i < condition.questions.size(); i++) {
				MyQuestionView questionView = new MyQuestionView(getContext());
				questionView.setLayoutParams(createCellLayoutParams());
				questionView.updateData(condition.questions.get(i));
				gridLayout.addView(questionView);
			}

			// Called with the number of question cells, after those cells have been added to the
			// grid.
			addQuestionViews(condition.questions.size());
		}

	}

	/**
	 * Grid cell for one question. It shows the question's rate and number and, when clicked, sends
	 * the number to the observer.
	 */
	class MyQuestionView extends SimpleQuestionGridView.QuestionView {

		// 供点击监听访问所属的报告视图
		final ClassSimpleReportView reportView = ClassSimpleReportView.this;

		/**
		 * Package-private so the click listener can read it. It stays null until updateData is
		 * called.
		 */
		PaperGroupWrongQuesRankBean question;

		public MyQuestionView(Context context) throws Throwable {
			super(context);
		}

		public void updateData(PaperGroupWrongQuesRankBean question) throws Throwable {
			this.question = question;
			updateDisplay();
		}

		public void updateDisplay() throws Throwable {
			// A null question shows 0 percent and the title for question 0, and a null error rate
			// shows "-". For example, title "5" with rate 0.8 passes 0.8 to setPercent and shows
			// the title for question 5.
			if (question == null) {
				this.setPercent(0.0F);
				this.titleText.setText("第0题");
				return;
			}

			this.setAnswered(question.isHasCorrectAnswer());
			if (this.question.getErrorRate() == null) {
				this.setPercent("-");
			} else {
				this.setPercent(this.question.getErrorRate().floatValue());
			}
			this.titleText.setText("第" + this.question.getQuestionTitle() + "题");
		}

		{
			// This instance initializer gives each cell its own click listener at construction.
			this.setOnClickListener(new ClassSimpleReportView$MyQuestionView$1(this));
		}
	}


	/**
	 * Shows one card row per section model, or a single empty-state row when the model list is
	 * null or empty.
	 */
	class AnswerConditionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		/**
		 * View type for a section card; VIEW_TYPE_EMPTY is used for the single empty-state row.
		 */
		private static final int VIEW_TYPE_CONDITION = 1;
		private static final int VIEW_TYPE_EMPTY = 2;

		private static JoinPoint.StaticPart jpOnCreateViewHolder;
		private static JoinPoint.StaticPart jpOnBindViewHolder;

		/**
		 * Null or empty means the empty-state row is shown. The list is replaced only through
		 * updateData.
		 */
		private List<AnswerConditionModel> conditions;

		static {
			initJoinPoints();
		}

		private AnswerConditionAdapter() {
		}

		private static void initJoinPoints() {
			Factory factory = new Factory("ClassSimpleReportView.java", AnswerConditionAdapter.class);
			jpOnCreateViewHolder = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.galvevio.master.module.main.screen.classtestreport.ClassSimpleReportView$AnswerConditionAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 321);
			jpOnBindViewHolder = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.galvevio.master.module.main.screen.classtestreport.ClassSimpleReportView$AnswerConditionAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 341);
		}

		/**
		 * True only when a bean with group info reports zero or fewer students. A missing bean or
		 * a missing group counts as having students.
		 */
		private boolean hasNoStudents() {
			if (dataBean != null) {
				if (dataBean.group != null) {
					return dataBean.group.studentCount <= 0;
				}
			}
			return false;
		}

		@Override
		public int getItemCount() {
			// Returns 1 rather than 0 when there are no models, so the empty-state row is always
			// present.
			return conditions == null || conditions.isEmpty() ? 1 : conditions.size();
		}

		@Override
		public int getItemViewType(int position) {
			// Every position has the same type, decided only by whether models exist, which keeps
			// this method consistent with getItemCount.
			if (conditions == null || conditions.isEmpty()) {
				return VIEW_TYPE_EMPTY;
			} else {
				return VIEW_TYPE_CONDITION;
			}
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			try {
				// Boxes the view type for the join point and the closure, and the closure unboxes
				// it before calling createViewHolderBody.
				JoinPoint jp = Factory.makeJP(jpOnCreateViewHolder, this, this, parent, Conversions.intObject(viewType));
				return (RecyclerView.ViewHolder) SafeAspectJ.aspectOf().aroundJoinPoint(new ClassSimpleReportView$AnswerConditionAdapter$CreateViewHolderClosure(new Object[] {this, parent, Conversions.intObject(viewType), jp}).linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		static final RecyclerView.ViewHolder createViewHolderBody(AnswerConditionAdapter adapter, ViewGroup parent, int viewType, JoinPoint thisJoinPoint) throws Throwable {
			ClassSimpleReportView reportView = adapter.getReportView();
			RecyclerView.ViewHolder holder = null;
			// Any other view type leaves the holder null, but getItemViewType returns only the two
			// values handled here.
			switch (viewType) {
				case VIEW_TYPE_CONDITION: {
					MyQuestionGridView view = reportView.new MyQuestionGridView(reportView.getContext());
					RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					// Adds a 10 dp gap below each card, converted to pixels.
					layoutParams.bottomMargin = ResourcesManager.instance().dipToPx(10.0F);
					view.setLayoutParams(layoutParams);
					holder = reportView.new AnswerConditionViewHolder(view);
					break;
				}
				case VIEW_TYPE_EMPTY:
					// The empty view is given the observer as well as the context.
					holder = reportView.new RecyclerEmptyItemViewHolder(new SimpleClassReportEmptyView(reportView.getContext(), reportView.observer));
					break;
			}
			return holder;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			try {
				JoinPoint jp = Factory.makeJP(jpOnBindViewHolder, this, this, holder, Conversions.intObject(position));
				SafeAspectJ.aspectOf().aroundJoinPoint(new ClassSimpleReportView$AnswerConditionAdapter$BindViewHolderClosure(new Object[] {this, holder, Conversions.intObject(position), jp}).linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		static final void bindViewHolderBody(AnswerConditionAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint thisJoinPoint) throws Throwable {
			// Dispatches by holder class rather than by view type. A card reads the model at the
			// same position, while the empty row reads its flags live from the outer view.
			if (holder instanceof AnswerConditionViewHolder) {
				((AnswerConditionViewHolder) holder).updateData(adapter.conditions.get(position));
			} else if (holder instanceof RecyclerEmptyItemViewHolder) {
				((RecyclerEmptyItemViewHolder) holder).update(adapter.hasNoStudents(), adapter.getReportView().dataLoaded, adapter.getReportView().isPager);
			}
		}

		/**
		 * Stores the list as given, without copying, and redraws every row with
		 * notifyDataSetChanged.
		 */
		public void updateData(List<AnswerConditionModel> conditions) {
			this.conditions = conditions;
			if (this.conditions != null) {
				for (AnswerConditionModel condition : conditions) {
					if (condition.isHasCorrectAnswer()) {
						break;
					}
				}
			}
			this.notifyDataSetChanged();
		}

		/**
		 * Gives the static Body methods access to the outer view through an adapter instance.
		 */
		private ClassSimpleReportView getReportView() {
			return ClassSimpleReportView.this;
		}
	}

	/**
	 * Shares the bind-class-number mini program page, with groupId appended to its path and a mini
	 * program type chosen by MiddleTeacherConfig.isProdEnv. The share manager and its success
	 * listener are set up only on the first call.
	 */
	final void shareMiniProgram() {
		if (shareManager == null) {
			try {
				shareManager = YQShareManager.getInstance();
				shareManager.setOnShareSuccessLinstener(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// 通过微信小程序分享绑定班级学号页面
		shareManager.shareByMini((Activity) getContext(), 0,
				"绑定班级学号",
				"绑定班级学号",
				"https://www.homework-platform.example/",
				"pages/user/mine/index?pageFrom=appShare&groupId=" + groupId,
				"YOUR_MINI_PROGRAM_USERNAME", MiddleTeacherConfig.isProdEnv() ? 0 : 2);
	}


	@Override
	public void shareResult(boolean b, int i) {

	}

	/**
	 * Throws any Throwable without declaring it: the cast to the type variable is erased, so
	 * checked exceptions pass through methods that declare none. The RuntimeException return type
	 * only lets callers write throw rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Orders rank beans by ascending question number. If either bean is null, the two compare as
	 * equal.
	 */
	private class AnswerConditionModelComparator implements Comparator<PaperGroupWrongQuesRankBean> {

		@Override
		public int compare(PaperGroupWrongQuesRankBean rankBean1, PaperGroupWrongQuesRankBean rankBean2) {
			if (rankBean1 == null || rankBean2 == null) {
				return 0;
			}
			// Compares explicitly; for example, numbers 3 and 12 give -1, so question 3 sorts
			// first.
			if (rankBean1.getQuestionNo() > rankBean2.getQuestionNo()) {
				return 1;
			} else if (rankBean1.getQuestionNo() < rankBean2.getQuestionNo()) {
				return -1;
			} else {
				return 0;
			}
		}
	}
}
