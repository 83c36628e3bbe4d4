/*
 * Builds a student detail screen as one vertical RecyclerView whose row 0 is a header and whose
 * other rows are paper reports. The header stacks a profile summary, a two-button segment switch,
 * and a content frame that shows either a horizontally scrolling daily column chart with a per-day
 * breakdown, or an ability view with a radar chart and a per-chapter mastery table. Callers pass
 * data through updateStudentDetail, updateStudentPapersSummary and updateDayPapersDetail. Each of
 * these stores its data in MyAdapter and triggers a full rebind, and reset empties everything.
 * Choosing a day in the column chart, by tapping it or by letting a scroll settle, refreshes the
 * day breakdown and sends that day's time range to the observer given at construction. Paper rows
 * appear only while the first segment is selected.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.TextFontUtil;
import com.galvevio.master.module.main.component.SegmentSelectView;
import com.galvevio.master.module.main.screen.PaperReportItem;
import com.galvevio.master.module.main.screen.main.arrange.PowerRecyclerView;
import com.galvevio.master.service.net.bean.GetPapersBySubmitDurationResultBean;
import com.galvevio.master.service.net.bean.GetPapersSummaryResultBean;
import com.galvevio.master.service.net.bean.group.GetStudentDetailResultBean;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class StudentDetailsScreenContentView extends FrameLayout {
	private static final String TAG = StudentDetailsScreenContentView.class.getSimpleName();

	private RecyclerView recyclerView;

	/**
	 * Holds all of the screen's data; the public update methods of this view only forward to it.
	 */
	MyAdapter adapter;
	/**
	 * Receives the time range of each selected day from HScrollColumnAdapter.setSelectPosition. It
	 * is called there without a null check, so it must be non-null before any date can be
	 * selected.
	 */
	IObserver observer;

	public StudentDetailsScreenContentView(Context context, IObserver observer) {
		super(context);

		this.observer = observer;

		initComponent();
	}

	/**
	 * Returns a new full-width, 1-pixel divider on every call, because a View can have only one
	 * parent. TitleView adds one under each section title.
	 */
	private View getHDivideLine() {
		View divider = new View(getContext());
		divider.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				1
		));
		divider.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
		return divider;
	}

	/**
	 * Scrolls back to the header before clearing, so a reused screen starts at the top. The
	 * adapter clear also moves the segment switch back to its first button and empties the column
	 * chart.
	 */
	public void reset() {
		recyclerView.scrollToPosition(0);
		adapter.clear();
	}

	/**
	 * Flattens the teacher papers and self papers of every group into two lists, keeping group
	 * order. For example, groups with teacher [A],[B] and self [C],[] give rows A, B, C, with
	 * section titles above A and C. A null argument is ignored and the current rows stay.
	 */
	public void updateDayPapersDetail(GetPapersBySubmitDurationResultBean.DataBean dataBean) {
		if (dataBean == null) {
			return;
		}

		List<GetPapersBySubmitDurationResultBean.DataBean.PapersBean.StudentPapersBean> teacherPapers = new ArrayList<>();
		List<GetPapersBySubmitDurationResultBean.DataBean.PapersBean.StudentPapersBean> selfPapers = new ArrayList<>();

		for (GetPapersBySubmitDurationResultBean.DataBean.PapersBean papersBean : dataBean.getPapers()) {
			teacherPapers.addAll(papersBean.getTeacher_student_papers());
			selfPapers.addAll(papersBean.getSelf_student_papers());
		}

		adapter.update(teacherPapers, selfPapers);
	}

	public void updateStudentDetail(GetStudentDetailResultBean.StudentDetailData studentDetail) {
		adapter.updateStudentDetail(studentDetail);
	}

	public void updateStudentPapersSummary(GetPapersSummaryResultBean.DataBean summary) {
		adapter.updateStudentPapersSummary(summary);
	}

	/**
	 * Builds the list in code. The RecyclerView fills this frame, so setHasFixedSize holds: data
	 * changes never alter the list's own size.
	 */
	private void initComponent() {
		recyclerView = new PowerRecyclerView(getContext());
		android.view.ViewGroup.LayoutParams rvLp = new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		recyclerView.setLayoutParams(rvLp);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
		// Puts a 1dp gap below every row, the header included.
		recyclerView.addItemDecoration(new ItemDecoration());
		adapter = new MyAdapter();
		recyclerView.setAdapter(adapter);

		addView(recyclerView);
	}

	/**
	 * Static so any nested view can build it. It returns a 10dp band in the lighter theme
	 * background, used to separate sections in AbilityView and TitleView.
	 */
	private static View createSpacerView(Context context) {
		View spacer = new View(context);
		spacer.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ResourcesManager.instance().dipToPx(10)
		));
		spacer.setBackgroundColor(ResourcesManager.instance().getColor(R.color.lighter_theme_bg_color));
		return spacer;
	}

	/**
	 * Maps the screen data to rows. Position 0 is always the header; positions 1..n show
	 * allPapers, but only while the report segment is checked. Every mutator calls
	 * notifyDataSetChanged, so the header is rebound with all three header values each time.
	 */
	class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		public static final int TYPE_TOP = 0x01;
		public static final int TYPE_PAPER = 0x02;

		/**
		 * checkedItem value for the first segment. SegmentedView passes 2 for the second, and any
		 * value other than 1 hides the paper rows and shows the ability view.
		 */
		private static final int CHECKED_TEST_REPORT = 1;
		/**
		 * Written into the first paper of each group. PaperItemView compares against the literals
		 * 1 and 2, so these values must stay in step with it.
		 */
		private static final int TITLE_TYPE_TEACHER = 1;
		private static final int TITLE_TYPE_SELF = 0x02;

		/**
		 * Set whenever a header holder is created, so clear() can reset its segment switch and
		 * chart. Only the most recently created header is kept.
		 */
		private TopView topView;

		private GetStudentDetailResultBean.StudentDetailData studentDetail;
		private GetPapersSummaryResultBean.DataBean papersSummary;

		/**
		 * Starts on the report segment, which matches TopView starting with its ability view
		 * hidden.
		 */
		private int checkedItem = CHECKED_TEST_REPORT;

		private List<GetPapersBySubmitDurationResultBean.DataBean.PapersBean.StudentPapersBean>
				teacherPapers = new ArrayList<>();
		private List<GetPapersBySubmitDurationResultBean.DataBean.PapersBean.StudentPapersBean>
				selfPapers = new ArrayList<>();
		/**
		 * teacherPapers followed by selfPapers, rebuilt on each update. Row i (i ≥ 1) binds
		 * allPapers.get(i - 1).
		 */
		private List<GetPapersBySubmitDurationResultBean.DataBean.PapersBean.StudentPapersBean>
				allPapers = new ArrayList<>();

		/**
		 * Marks only the first bean of each non-empty group so a section title is drawn above it.
		 * Other beans keep whatever title type they already carry, because nothing here resets
		 * them.
		 */
		private void markTitleTypes() {
			if (!teacherPapers.isEmpty()) {
				teacherPapers.get(0).setTitleType(TITLE_TYPE_TEACHER);
			}
			if (!selfPapers.isEmpty()) {
				selfPapers.get(0).setTitleType(TITLE_TYPE_SELF);
			}
		}

		private MyAdapter() {
		}

		/* 更新 Start */

		public void clear() {
			// Going back to the report segment means the paper rows will show again once new data
			// arrives.
			checkedItem = CHECKED_TEST_REPORT;

			studentDetail = null;
			papersSummary = null;

			teacherPapers.clear();
			selfPapers.clear();
			allPapers.clear();

			// topView is still null if no header holder has been created yet, for example before
			// the first layout.
			if (topView != null) {
				topView.clear();
			}

			notifyDataSetChanged();
		}

		/**
		 * Called from the segment switch. The full refresh changes getItemCount and rebinds the
		 * header, which swaps the visible content view.
		 */
		public void setCheckedItem(int checkedItem) {
			this.checkedItem = checkedItem;
			notifyDataSetChanged();
		}

		/**
		 * A null list keeps that group's previous contents. For example, update(newTeacher, null)
		 * replaces the teacher papers but lists the old self papers after them.
		 */
		public void update(List<GetPapersBySubmitDurationResultBean.DataBean.PapersBean.StudentPapersBean> teacherPapers,
						   List<GetPapersBySubmitDurationResultBean.DataBean.PapersBean.StudentPapersBean> selfPapers) {
			if (teacherPapers != null) {
				this.teacherPapers.clear();
				this.teacherPapers.addAll(teacherPapers);
			}
			if (selfPapers != null) {
				this.selfPapers.clear();
				this.selfPapers.addAll(selfPapers);
			}

			// Titles are marked on the group lists. allPapers holds the same bean objects, so the
			// rows see the marks.
			allPapers.clear();
			markTitleTypes();
			allPapers.addAll(this.teacherPapers);
			allPapers.addAll(this.selfPapers);

			notifyDataSetChanged();
		}

		/**
		 * A null detail is allowed; TopView.update then hides the ability view.
		 */
		public void updateStudentDetail(GetStudentDetailResultBean.StudentDetailData studentDetail) {
			this.studentDetail = studentDetail;
			notifyDataSetChanged();
		}

		/**
		 * A null summary is allowed; TopView.update then hides the column chart.
		 */
		public void updateStudentPapersSummary(GetPapersSummaryResultBean.DataBean papersSummary) {
			this.papersSummary = papersSummary;
			notifyDataSetChanged();
		}

		/* 更新 End */

		@NonNull
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			RecyclerView.ViewHolder viewHolder = null;
			switch (viewType) {
				case TYPE_TOP:
					topView = new TopView(getContext());
					viewHolder = new TopViewHolder(topView);
					break;
				case TYPE_PAPER:
					PaperItemView paperItemView = new PaperItemView(getContext());
					viewHolder = new PaperItemViewHolder(paperItemView);
					break;
			}
			return viewHolder;
		}

		@SuppressLint("SetTextI18n")
		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
			// The header gets the checked segment and both header values. A paper row reads
			// allPapers at position - 1 because row 0 is the header.
			if (holder instanceof TopViewHolder) {
				((TopViewHolder) holder).topView.update(checkedItem, studentDetail, papersSummary);
			} else if (holder instanceof PaperItemViewHolder) {
				((PaperItemViewHolder) holder).paperItem.update(allPapers.get(position - 1));
			}
		}

		@Override
		public int getItemCount() {
			// One header row plus the papers on the report segment. For example, 3 teacher and 2
			// self papers give 6 rows on the report segment and 1 row on the ability segment.
			return (checkedItem == CHECKED_TEST_REPORT ? allPapers.size() : 0) + 1;
		}

		@Override
		public int getItemViewType(int position) {
			// Only row 0 is the header, whatever data is present.
			if (position == 0) {
				return TYPE_TOP;
			} else {
				return TYPE_PAPER;
			}
		}

		class TopViewHolder extends RecyclerView.ViewHolder {

			private TopView topView;

			public TopViewHolder(TopView topView) {
				super(topView);
				this.topView = topView;
			}
		}

		private class PaperItemViewHolder extends RecyclerView.ViewHolder {

			private PaperItemView paperItem;

			public PaperItemViewHolder(PaperItemView paperItem) {
				super(paperItem);
				this.paperItem = paperItem;
			}

		}
	}

	/**
	 * Adds a 1dp bottom inset to every row of the outer list.
	 */
	class ItemDecoration extends RecyclerView.ItemDecoration {
		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			outRect.bottom = ResourcesManager.instance().dipToPx(1);
		}
	}

	/**
	 * The header row. Its frame holds the report chart and the ability view, and update() decides
	 * which one is visible.
	 */
	@SuppressLint("ViewConstructor")
	class TopView extends LinearLayout {

		private SummaryInfoView summaryInfoView;
		private SegmentedView segmentedView;
		private FrameLayout contentContainer;
		private TestReportColumnView testReportColumnView;
		private AbilityView abilityView;

		public TopView(Context context) {
			super(context);

			initComponent();
		}

		private void initComponent() {
			{
				setOrientation(VERTICAL);
				setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT
				));

				{
					summaryInfoView = new SummaryInfoView(getContext());
				}
				{
					segmentedView = new SegmentedView(getContext());
				}
				{
					contentContainer = new FrameLayout(getContext());
					LayoutParams lpContainer = new LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT
					);
					contentContainer.setLayoutParams(lpContainer);
					{
						testReportColumnView = new TestReportColumnView(getContext());
						abilityView = new AbilityView(getContext());
						// Starts hidden to match the default report segment.
						abilityView.setVisibility(GONE);
					}
					contentContainer.addView(testReportColumnView);
					contentContainer.addView(abilityView);
				}

				addView(summaryInfoView);
				addView(segmentedView);
				addView(contentContainer);
			}
		}

		/**
		 * Resets the segment switch and empties the column chart. The summary and ability view
		 * keep their content until the next update.
		 */
		public void clear() {
			segmentedView.reset();
			testReportColumnView.clear();
		}

		/**
		 * First chooses the visible content from checked, then lets missing data override that
		 * choice. A null studentDetail hides the ability view even on the ability segment, and a
		 * null summary hides the chart even on the report segment. Visibility is recomputed from
		 * checked on every call, so a view hidden for missing data reappears once the data arrives
		 * and the adapter rebinds. A non-null detail must have a non-null mastery.
		 */
		@SuppressLint("SetTextI18n")
		public void update(int checked, GetStudentDetailResultBean.StudentDetailData studentDetail, GetPapersSummaryResultBean.DataBean papersSummary) {
			if (checked == MyAdapter.CHECKED_TEST_REPORT) {
				abilityView.setVisibility(GONE);
				testReportColumnView.setVisibility(VISIBLE);
			} else {
				testReportColumnView.setVisibility(GONE);
				abilityView.setVisibility(VISIBLE);
			}

			if (studentDetail != null) {
				summaryInfoView.update(studentDetail);
				abilityView.update(studentDetail.getMastery().getDetailItemList());
			} else {
				abilityView.setVisibility(GONE);
			}

			if (papersSummary != null) {
				testReportColumnView.update(papersSummary);
			} else {
				testReportColumnView.setVisibility(GONE);
			}
		}

		/**
		 * A banner in the primary color with a circular avatar, the student number, and three
		 * equal-width statistics.
		 */
		@SuppressWarnings("unused")
		@SuppressLint("ViewConstructor")
		class SummaryInfoView extends LinearLayout {

			private SimpleDraweeView avatarView;
			private TextView numberText;
			private MainInfoLayout mainInfoLayout;

			public SummaryInfoView(Context context) {
				super(context);

				initComponent();
				bindStyle();
			}

			private void initComponent() {
				{
					setOrientation(VERTICAL);
					setLayoutParams(new ViewGroup.LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT
					));

					{
						avatarView = new SimpleDraweeView(getContext());
						LayoutParams lpAvatar = new LayoutParams(
								ResourcesManager.instance().dipToPx(54),
								ResourcesManager.instance().dipToPx(54)
						);
						lpAvatar.gravity = Gravity.CENTER_HORIZONTAL;
						avatarView.setLayoutParams(lpAvatar);
						{
							RoundingParams roundingParams = new RoundingParams();
							roundingParams.setRoundAsCircle(true);
							roundingParams.setBorderColor(Color.parseColor("#ffffff"));
							roundingParams.setBorderWidth(ResourcesManager.instance().dipToPx(1));
							// The placeholder and failure images are both the student icon,
							// centered. Loaded avatars are focus-cropped into the circle and fade
							// in over 5000 ms.
							GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
									.setPlaceholderImage(ResourcesManager.instance().getDrawable(R.drawable.icon_student))
									.setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER)
									.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
									.setFailureImage(ResourcesManager.instance().getDrawable(R.drawable.icon_student))
									.setFailureImageScaleType(ScalingUtils.ScaleType.CENTER)
									.setFadeDuration(5000)
									.setRoundingParams(roundingParams)
									.build();
							avatarView.setHierarchy(hierarchy);
						}
					}
					{
						numberText = new TextView(getContext());
						LayoutParams lpNumber = new LayoutParams(
								LayoutParams.WRAP_CONTENT,
								LayoutParams.WRAP_CONTENT
						);
						lpNumber.topMargin = ResourcesManager.instance().dipToPx(12);
						lpNumber.gravity = Gravity.CENTER_HORIZONTAL;
						numberText.setLayoutParams(lpNumber);
						// The size is already converted to pixels by spToPx, so it is applied as
						// COMPLEX_UNIT_PX and not scaled again.
						numberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
					}
					{
						mainInfoLayout = new MainInfoLayout(getContext());
						LayoutParams lpMainInfo = new LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.WRAP_CONTENT
						);
						lpMainInfo.topMargin = ResourcesManager.instance().dipToPx(23);
						lpMainInfo.bottomMargin = ResourcesManager.instance().dipToPx(15);
						mainInfoLayout.setLayoutParams(lpMainInfo);
					}

					addView(avatarView);
					addView(numberText);
					addView(mainInfoLayout);
				}
			}

			private void bindStyle() {
				setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorPrimary));

				numberText.setTextColor(Color.WHITE);
			}

			/**
			 * Requires a non-null detail with non-null info and mastery. A blank student number
			 * hides its line instead of showing an empty label.
			 */
			@SuppressLint("SetTextI18n")
			public void update(GetStudentDetailResultBean.StudentDetailData studentDetail) {
				avatarView.setImageURI(studentDetail.getInfo().getAvatar());
				{
					String studentNo = studentDetail.getInfo().getStudentNo();
					if (TextUtils.isEmpty(studentNo)) {
						numberText.setVisibility(View.GONE);
					} else {
						numberText.setVisibility(View.VISIBLE);
						numberText.setText("学号：" + studentNo);
					}
				}

				mainInfoLayout.getmTotalQuesCount().getTextViewData().setText(String.format("%d", studentDetail.getQuestionCount()));
				mainInfoLayout.getmTotalSelfQuesCount().getTextViewData().setText(String.format("%d", studentDetail.getSelf_question_count()));

				{
					String mastery;
					// A negative overall mastery shows " - ". Any other value is a float
					// concatenation, so 78.5 shows "78.5%", and 80 and 0 show "80.0%" and "0.0%".
					if (Float.compare(studentDetail.getMastery().getAll(), 0) < 0) {
						mastery = " - ";
					} else {
						mastery = studentDetail.getMastery().getAll() + "%";
					}

					mainInfoLayout.getmTotalMastery().getTextViewData().setText(mastery);
				}
			}

			/**
			 * A horizontal row of three items with equal weight and a thin divider between each
			 * pair.
			 */
			@SuppressLint("ViewConstructor")
			class MainInfoLayout extends LinearLayout {

				private ItemView totalQuesItem;
				private ItemView selfQuesItem;
				private ItemView masteryItem;

				public MainInfoLayout(Context context) {
					super(context);

					initComponent();
					setTexts();
				}

				/**
				 * A new 1-pixel by 17dp divider, vertically centered, is built on each call
				 * because each one is added once.
				 */
				private View createDivider() {
					View divider = new View(getContext());
					LayoutParams lpDivider = new LayoutParams(
							1,
							ResourcesManager.instance().dipToPx(17)
					);
					lpDivider.gravity = Gravity.CENTER_VERTICAL;
					divider.setLayoutParams(lpDivider);
					divider.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));

					return divider;
				}

				private void initComponent() {
					{
						totalQuesItem = new ItemView(getContext());
						LayoutParams lpTotalQues = new LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.WRAP_CONTENT,
								1
						);
						totalQuesItem.setLayoutParams(lpTotalQues);

						selfQuesItem = new ItemView(getContext());
						LayoutParams lpSelfQues = new LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.WRAP_CONTENT,
								1
						);
						selfQuesItem.setLayoutParams(lpSelfQues);

						masteryItem = new ItemView(getContext());
						LayoutParams lpMasteryItem = new LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.WRAP_CONTENT,
								1
						);
						masteryItem.setLayoutParams(lpMasteryItem);

						addView(totalQuesItem);
						addView(createDivider());
						addView(selfQuesItem);
						addView(createDivider());
						addView(masteryItem);
					}
				}

				/**
				 * These labels never change; SummaryInfoView.update only fills the value text
				 * above them.
				 */
				private void setTexts() {
					totalQuesItem.getTextViewExplain().setText("总做题数");
					selfQuesItem.getTextViewExplain().setText("自主做题数");
					masteryItem.getTextViewExplain().setText("总体掌握度");
				}

				/**
				 * Used by SummaryInfoView.update to reach each item's value text.
				 */
				public ItemView getmTotalMastery() {
					return masteryItem;
				}

				public ItemView getmTotalQuesCount() {
					return totalQuesItem;
				}

				public ItemView getmTotalSelfQuesCount() {
					return selfQuesItem;
				}

				/**
				 * A large white value above a smaller, semi-transparent white caption, both
				 * centered.
				 */
				@SuppressWarnings("unused")
				@SuppressLint("ViewConstructor")
				class ItemView extends LinearLayout {

					private TextView valueText;
					private TextView explainText;

					public ItemView(Context context) {
						super(context);

						initComponent();
						setStyle();
					}

					private void initComponent() {
						{
							setOrientation(VERTICAL);
							setGravity(Gravity.CENTER);

							Context context = getContext();
							{
								valueText = new TextView(context);
								LayoutParams lpValueText = new LayoutParams(
										LayoutParams.WRAP_CONTENT,
										LayoutParams.WRAP_CONTENT
								);
								valueText.setLayoutParams(lpValueText);
								valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(18));
							}
							{
								explainText = new TextView(context);
								LayoutParams lpExplainText = new LayoutParams(
										LayoutParams.WRAP_CONTENT,
										LayoutParams.WRAP_CONTENT
								);
								explainText.setLayoutParams(lpExplainText);
								explainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12));
							}

							addView(valueText);
							addView(explainText);
						}
					}

					private void setStyle() {
						valueText.setTextColor(Color.WHITE);
						explainText.setTextColor(0xCDFFFFFF);
					}

					public TextView getTextViewData() {
						return valueText;
					}

					public TextView getTextViewExplain() {
						return explainText;
					}
				}
			}
		}

		/**
		 * A 69dp band with a 150 by 29dp segment switch centered in it, colored with the primary
		 * color when selected and white otherwise.
		 */
		class SegmentedView extends FrameLayout {

			public static final int TAB_RECORD = 0;
			public static final int TAB_ABILITY = 1;

			private SegmentSelectView segmentSelectView;

			public SegmentedView(Context context) {
				super(context);

				initComponent();
				bindListener();
			}

			private void initComponent() {
				{
					setLayoutParams(new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ResourcesManager.instance().dipToPx(69)
					));

					{
						segmentSelectView = new SegmentSelectView(getContext());
						LayoutParams lpSegment = new LayoutParams(
								ResourcesManager.instance().dipToPx(150),
								ResourcesManager.instance().dipToPx(29)
						);
						lpSegment.gravity = Gravity.CENTER;
						segmentSelectView.setLayoutParams(lpSegment);
						{
							SegmentSelectView.ColorsModel colorsModel = new SegmentSelectView.ColorsModel();
							colorsModel.setNormalBgColor(Color.WHITE);
							colorsModel.setNormalTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
							colorsModel.setSelectedBgColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
							colorsModel.setSelectTextColor(Color.WHITE);

							segmentSelectView.setColorsModel(colorsModel);
							segmentSelectView.setButtons("测评记录", "能力图谱");
						}
					}

					addView(segmentSelectView);
				}
			}

			/**
			 * Maps the switch position to MyAdapter.checkedItem. Position 0 selects the report,
			 * position 1 passes 2, which shows the ability view and drops the paper rows, and any
			 * other position is ignored.
			 */
			private void bindListener() {
				segmentSelectView.setOnSelectChangedListener(new SegmentSelectView.OnSelectChangedListener() {
					@Override
					public void onSelectChanged(int position, String text) {
						if (position == 0) {
							adapter.setCheckedItem(MyAdapter.CHECKED_TEST_REPORT);
						} else if (position == 1) {
							adapter.setCheckedItem(2);
						}
					}
				});
			}

			public void reset() {
				segmentSelectView.reset();
			}

		}

		/**
		 * Report segment content: the column chart above a day breakdown. Selecting a column
		 * pushes its day into todayView through the DateSelectListener bound in bindListeners.
		 */
		class TestReportColumnView extends LinearLayout {

			TodayPaperSituationView todayView;

			private HScrollColumnView columnView;

			private Paint backgroundPaint;

			public TestReportColumnView(Context context) {
				super(context);

				initComponent();

				bindListeners();
			}

			private void initComponent() {
				{
					setOrientation(VERTICAL);
					// A ViewGroup marked will-not-draw can have its draw(Canvas) skipped, so this
					// flag is needed for the background painted in draw() to appear.
					setWillNotDraw(false);
					backgroundPaint = new Paint();
					backgroundPaint.setColor(Color.WHITE);
					backgroundPaint.setAntiAlias(true);

					{
						columnView = new HScrollColumnView(getContext());

						todayView = new TodayPaperSituationView(getContext());
					}

					addView(columnView);
					addView(todayView);
				}
			}

			private void bindListeners() {
				columnView.setDateSelectListener(new DateSelectListener() {
					@Override
					public void onDateSelect(GetPapersSummaryResultBean.DataBean.DatesBean date) {
						todayView.update(date);
					}
				});
			}

			public void clear() {
				columnView.clear();
			}

			/**
			 * Paints white only behind the bottom part: the day breakdown plus 31dp, the height of
			 * the date row under the columns (ColumnItemView.HEIGHT_DP). For example, a 300px
			 * todayView at density 3 gives 393px of white. It is drawn before super.draw, so the
			 * children paint over it.
			 */
			@Override
			public void draw(Canvas canvas) {
				int width = canvas.getWidth();
				int height = canvas.getHeight();

				int h = todayView.getMeasuredHeight() + ResourcesManager.instance().dipToPx(31);
				Rect r = new Rect(0, height - h, width, height);
				canvas.drawRect(r, backgroundPaint);

				super.draw(canvas);
			}

			@Override
			protected void onDraw(Canvas canvas) {
				super.onDraw(canvas);
			}

			/**
			 * Lets the column adapter read this view's width when centering a column.
			 */
			private TestReportColumnView outerTestReportColumnView() {
				return TestReportColumnView.this;
			}

			/**
			 * Requires a non-null summary. Null dates are ignored by the adapter, and the previous
			 * columns stay.
			 */
			public void update(GetPapersSummaryResultBean.DataBean papersSummary) {
				columnView.update(papersSummary.getDates());
			}

			@SuppressWarnings("unused")
			@SuppressLint("ViewConstructor")
			class TodayPaperSituationView extends LinearLayout {

				private TextView summaryText;
				private ClassifySituationView classifyView;

				public TodayPaperSituationView(Context context) {
					super(context);

					initComponent();
					bindStyle();
				}

				private void initComponent() {
					{
						setOrientation(VERTICAL);
						setLayoutParams(new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.WRAP_CONTENT
						));

						{
							summaryText = new TextView(getContext());
							LayoutParams lpSummary = new LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.WRAP_CONTENT
							);
							lpSummary.gravity = Gravity.CENTER_HORIZONTAL;
							lpSummary.topMargin = ResourcesManager.instance().dipToPx(15);
							summaryText.setLayoutParams(lpSummary);
							summaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
							summaryText.setSingleLine();
							summaryText.setEllipsize(TextUtils.TruncateAt.END);
						}
						{
							classifyView = new ClassifySituationView(getContext());
							LayoutParams lpClassify = new LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.WRAP_CONTENT
							);
							lpClassify.gravity = Gravity.CENTER_HORIZONTAL;
							lpClassify.topMargin = ResourcesManager.instance().dipToPx(8.0f);
							lpClassify.bottomMargin = ResourcesManager.instance().dipToPx(20.0f);
							classifyView.setLayoutParams(lpClassify);
						}

						addView(summaryText);
						addView(classifyView);
					}
				}

				private void bindStyle() {
					setBackgroundColor(Color.WHITE);

					summaryText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
				}

				/**
				 * The day count is an int sum added before the string is appended, so Java
				 * evaluates it first. For example, 2 teacher and 3 self papers give a blue "5套"
				 * inside the sentence. The two legend texts then replace the captions set in
				 * setItems.
				 */
				@SuppressLint("SetTextI18n")
				public void update(GetPapersSummaryResultBean.DataBean.DatesBean dateBean) {
					{
						SpannableStringBuilder summaryBuilder = new SpannableStringBuilder();

						SpannableString numberSpan = new SpannableString(dateBean.getTeacher_paper_count() + dateBean.getSelf_paper_count() + "套");
						numberSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#3A9AFF")), 0, numberSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

						summaryBuilder.append("日期" + dateBean.getShowing_date() + "，共完成");
						summaryBuilder.append(numberSpan);
						summaryBuilder.append("试卷");

						summaryText.setText(summaryBuilder);
					}
					{
						classifyView.getmTeacherArrange().setText(String.format("老师发布：%d套", dateBean.getTeacher_paper_count()));
						classifyView.getmSelfDo().setText(String.format("自主做题：%d套", dateBean.getSelf_paper_count()));
					}
				}

				/**
				 * A legend whose dot colors match the column bars: blue for teacher papers and
				 * yellow for self papers.
				 */
				@SuppressWarnings({"unused", "WeakerAccess"})
				@SuppressLint("ViewConstructor")
				class ClassifySituationView extends LinearLayout {

					private ItemView teacherItem;
					private ItemView selfItem;

					public ClassifySituationView(Context context) {
						super(context);

						initComponent();
						setItems();
					}

					private void initComponent() {
						{
							teacherItem = new ItemView(getContext());
							LayoutParams lpTeacher = new LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.WRAP_CONTENT
							);
							teacherItem.setLayoutParams(lpTeacher);

							selfItem = new ItemView(getContext());
							LayoutParams lpSelf = new LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.WRAP_CONTENT
							);
							lpSelf.leftMargin = ResourcesManager.instance().dipToPx(31);
							selfItem.setLayoutParams(lpSelf);

							addView(teacherItem);
							addView(selfItem);
						}
					}

					private void setItems() {
						{
							teacherItem.setIconColor(0xFF76C8FC);
							teacherItem.setText("老师发布：");

							selfItem.setIconColor(0xFFFFD575);
							selfItem.setText("自主做题：");
						}
					}

					public ItemView getmSelfDo() {
						return selfItem;
					}

					public ItemView getmTeacherArrange() {
						return teacherItem;
					}

					// A text view with a 9dp oval dot as its left compound drawable.
					@SuppressLint("AppCompatCustomView")
					class ItemView extends TextView {

						private GradientDrawable iconDrawable;

						public ItemView(Context context) {
							super(context);

							initComponent();
						}

						private void initComponent() {
							{
								setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
								setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
								setGravity(Gravity.CENTER_VERTICAL);
								setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(5));
								{
									iconDrawable = new GradientDrawable();
									iconDrawable.setShape(GradientDrawable.OVAL);
									int size = ResourcesManager.instance().dipToPx(9);
									iconDrawable.setSize(size, size);
									// setCompoundDrawables uses the drawable's existing bounds, so
									// they are set here; without them the dot would not show.
									iconDrawable.setBounds(0, 0, size, size);
								}
							}
						}

						/**
						 * Passes the drawable again after recoloring so the text view shows the
						 * new dot.
						 */
						public void setIconColor(int color) {
							iconDrawable.setColor(color);
							setCompoundDrawables(iconDrawable, null, null, null);
						}
					}
				}

			}

			/**
			 * A 215dp-high horizontal list with one column per date.
			 */
			class HScrollColumnView extends FrameLayout {

				public static final float HEIGHT_DP = 215.0f;

				RecyclerView recyclerView;
				HScrollColumnAdapter adapter;

				public HScrollColumnView(Context context) {
					super(context);

					initComponent();
					bindScroll();
				}

				private void initComponent() {
					{
						recyclerView = new RecyclerView(getContext());
						LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
						layoutManager.setOrientation(RecyclerView.HORIZONTAL);
						recyclerView.setLayoutManager(layoutManager);
						LinearLayout.LayoutParams lpRecyclerView = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								ResourcesManager.instance().dipToPx(HEIGHT_DP)
						);
						recyclerView.setLayoutParams(lpRecyclerView);
						recyclerView.addItemDecoration(new ItemDecoration());
						adapter = new HScrollColumnAdapter();
						recyclerView.setAdapter(adapter);

						addView(recyclerView);
					}
				}

				/**
				 * When a fling or drag comes to rest, selects the column in the middle of the
				 * fully visible range, so scrolling alone changes the selected day.
				 */
				private void bindScroll() {
					recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
						@Override
						public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
							if (RecyclerView.SCROLL_STATE_IDLE != newState) {
								return;
							}

							LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
							// For example, if columns 2 to 6 are fully visible, pos is (2 + 6) / 2
							// = 4.
							int pos = (layoutManager.findFirstCompletelyVisibleItemPosition() + layoutManager.findLastCompletelyVisibleItemPosition()) / 2;

							// When no column is fully visible, both positions are -1 and pos is
							// -1, so nothing is selected.
							if (pos < 0) {
								return;
							}

							if (RecyclerView.NO_POSITION != pos) {
								adapter.setSelectPosition(pos);
							}
						}
					});
				}

				public void clear() {
					adapter.clear();
				}

				public void setDateSelectListener(DateSelectListener listener) {
					adapter.setDateSelectListener(listener);
				}

				public void update(List<GetPapersSummaryResultBean.DataBean.DatesBean> dates) {
					adapter.update(dates);
				}

				/**
				 * One column per date. maxValue scales every bar, and selectPosition marks the
				 * highlighted column and drives the day breakdown and the observer message.
				 */
				@SuppressWarnings("WeakerAccess")
				class HScrollColumnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

					private DateSelectListener dateSelectListener;
					/**
					 * The largest teacher-plus-self total seen since the last clear; each bar
					 * height is a fraction of it.
					 */
					private int maxValue;
					private List<GetPapersSummaryResultBean.DataBean.DatesBean> dates = new ArrayList<>();
					/**
					 * -1 means nothing is selected; resetPosition then picks the last date.
					 */
					private int selectPosition = -1;

					/**
					 * Only ever raises maxValue, and clear is the only reset. For example, if
					 * totals of 8 are followed by an update whose largest total is 4, bars stay
					 * scaled to 8, and a 4 fills half a column.
					 */
					private void computeMax() {
						for (GetPapersSummaryResultBean.DataBean.DatesBean dateBean : dates) {
							int count = dateBean.getTeacher_paper_count() + dateBean.getSelf_paper_count();

							if (maxValue < count) {
								maxValue = count;
							}
						}
					}

					/**
					 * Keeps a valid selection across updates. Otherwise it selects the last date,
					 * for example index 6 of 7 dates, which is scrolled to the center and reported
					 * like a tap.
					 */
					private void resetPosition() {
						if (selectPosition == -1 || selectPosition >= dates.size()) {
							selectPosition = dates.size() - 1;
							setSelectPosition(selectPosition);
						}
					}

					/* 更新日期 Start */

					public void clear() {
						// After this, the next update selects the last date again.
						maxValue = 0;
						selectPosition = -1;
						dates.clear();
						notifyDataSetChanged();
					}

					public void setDateSelectListener(DateSelectListener dateSelectListener) {
						this.dateSelectListener = dateSelectListener;
					}

					/**
					 * Stores the index, scrolls to it, and only for an index inside dates notifies
					 * the listener, rebinds to move the highlight, and then messages the observer.
					 */
					public void setSelectPosition(int selectPosition) {
						this.selectPosition = selectPosition;

						// The scroll runs before the range check, so it is attempted even for an
						// index that is then rejected.
						scrollToSelectPosition(selectPosition);

						GetPapersSummaryResultBean.DataBean.DatesBean dateBean = null;

						if (dates != null && selectPosition >= 0 && selectPosition < dates.size()) {
							dateBean = dates.get(selectPosition);
						}

						// An index outside dates returns here, with no listener call, no refresh
						// and no observer message.
						if (dateBean == null)
							return;

						if (dateSelectListener != null) {
							dateSelectListener.onDateSelect(dateBean);
						}

						// Rebinds every column so onBindViewHolder moves the highlight to the new
						// index.
						notifyDataSetChanged();

						{
							{
								// Sends message 366 with the selected day's max time under key 120
								// and min time under key 121. The cargo is released as soon as
								// handleMessage returns.
								Cargo cargo = Cargo.obtain();
								cargo.put(120, dateBean.getMax_time());
								cargo.put(121, dateBean.getMin_time());
								observer.handleMessage(
										366,
										cargo,
										null
								);
								cargo.release();
							}
						}
					}

					/**
					 * The offset puts the column's center at the middle of the chart. For example,
					 * a 1080px width and a 64dp column at density 3 (192px) give 540 - 96 = 444px
					 * from the left edge.
					 */
					public void scrollToSelectPosition(int position) {
						int offsetHalfWidth = outerTestReportColumnView().getWidth() / 2;
						int offsetHalfItem = ResourcesManager.instance().dipToPx(ColumnItemView.WIDTH_DP) / 2;
						int offset = offsetHalfWidth - offsetHalfItem;

						LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
						layoutManager.scrollToPositionWithOffset(position, offset);
					}

					/**
					 * Notifies before resetPosition so the new columns exist when it scrolls and
					 * selects. A null list changes nothing.
					 */
					@SuppressLint("NotifyDataSetChanged")
					public void update(List<GetPapersSummaryResultBean.DataBean.DatesBean> dates) {
						if (dates != null) {
							this.dates.clear();
							this.dates.addAll(dates);

							computeMax();
							notifyDataSetChanged();

							resetPosition();
						}
					}

					/* 更新日期 End */

					@Override
					public int getItemCount() {
						return dates.size();
					}

					@NonNull
					@Override
					public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
						// Each holder gets its own new column view; its click listener is set in
						// the holder.
						ColumnItemView columnItemView = new ColumnItemView(getContext());
						ColumnItemViewHolder viewHolder = new ColumnItemViewHolder(columnItemView);

						return viewHolder;
					}

					@SuppressLint("NotifyDataSetChanged")
					@Override
					public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
						ColumnItemViewHolder viewHolder = (ColumnItemViewHolder) holder;
						// update comes first because it replaces the column models with faded
						// colors; select then recolors them for the highlighted position.
						viewHolder.columnItem.update(maxValue, dates.get(position), position);

						if (position == selectPosition) {
							viewHolder.columnItem.select(true);
						} else {
							viewHolder.columnItem.select(false);
						}
					}

					@SuppressWarnings("WeakerAccess")
					class ColumnItemViewHolder extends RecyclerView.ViewHolder {

						ColumnItemView columnItem;

						public ColumnItemViewHolder(ColumnItemView itemView) {
							super(itemView);

							columnItem = itemView;

							// Uses the position stored in the view at bind time, so a tap selects
							// the date that column currently shows.
							columnItem.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									setSelectPosition(columnItem.getmPosition());
								}
							});
						}
					}
				}

				/**
				 * Insets the first column on the left and the last on the right by half the chart
				 * width minus half a column. This lets either end scroll to the center, where the
				 * settle logic selects it. A single column is only inset on the left.
				 */
				class ItemDecoration extends RecyclerView.ItemDecoration {
					@Override
					public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
						if (parent.getChildAdapterPosition(view) == 0) {
							outRect.left = parent.getWidth() / 2 - ResourcesManager.instance().dipToPx(ColumnItemView.WIDTH_DP) / 2;
						} else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
							outRect.right = parent.getWidth() / 2 - ResourcesManager.instance().dipToPx(ColumnItemView.WIDTH_DP) / 2;
						}
					}
				}
			}

			class ColumnItemView extends LinearLayout {

				/**
				 * Used by the centering offset and the end insets. HEIGHT_DP is the date row
				 * height, matching the 31dp in TestReportColumnView.draw.
				 */
				public static final float WIDTH_DP = 64.0f;
				public static final float HEIGHT_DP = 31.0f;

				private ColumnView columnView;
				private TextView dateText;

				/**
				 * The adapter position from the last update(), read by the click listener.
				 */
				private int position;

				public ColumnItemView(Context context) {
					super(context);

					initComponent();
					bindStyle();
				}

				private void initComponent() {
					{
						setOrientation(VERTICAL);
						setGravity(Gravity.CENTER_HORIZONTAL);
						setLayoutParams(new ViewGroup.LayoutParams(
								ResourcesManager.instance().dipToPx(WIDTH_DP),
								LayoutParams.WRAP_CONTENT
						));

						{
							columnView = new ColumnView(getContext());
							LayoutParams lpColumn = new LayoutParams(
									ResourcesManager.instance().dipToPx(36.0f),
									ResourcesManager.instance().dipToPx(215.0f),
									1
							);
							columnView.setLayoutParams(lpColumn);
						}
						{
							dateText = new TextView(getContext());
							LayoutParams lpDate = new LayoutParams(
									LayoutParams.MATCH_PARENT,
									ResourcesManager.instance().dipToPx(HEIGHT_DP)
							);
							dateText.setLayoutParams(lpDate);
							dateText.setGravity(Gravity.CENTER);
							dateText.setSingleLine();
							dateText.setEllipsize(TextUtils.TruncateAt.END);
							dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12));
						}

						addView(columnView);
						addView(dateText);
					}
				}

				private void bindStyle() {
					dateText.setBackgroundColor(Color.WHITE);
				}

				public int getmPosition() {
					return position;
				}

				/**
				 * Selected columns use opaque colors and a darker date. Others use the same hues
				 * at about 30% alpha.
				 */
				public void select(boolean selected) {
					if (selected) {
						columnView.setColors(0xFF76C8FC, 0xFFFFD575);
						dateText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
					} else {
						columnView.setColors(0x4D76C8FC, 0x4DFFD575);
						dateText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
					}
				}

				/**
				 * Each value is a fraction of maxValue. For example, 3 teacher and 1 self paper
				 * with a max of 8 give 0.375 and 0.125 of the column height.
				 */
				public void update(int maxValue, GetPapersSummaryResultBean.DataBean.DatesBean dateBean, int pos) {
					position = pos;
					dateText.setText(dateBean.getShowing_date());

					{
						// A zero maximum, from an empty or all-zero chart, gives 0 instead of
						// dividing by zero.
						ColumnModel top = new ColumnModel(maxValue == 0 ? 0 : (float) dateBean.getTeacher_paper_count() / maxValue, 0x4D76C8FC);
						ColumnModel bottom = new ColumnModel(maxValue == 0 ? 0 : (float) dateBean.getSelf_paper_count() / maxValue, 0x4DFFD575);

						columnView.setColumnModels(top, bottom);
					}
				}

				/**
				 * A bar segment: its fraction of the column height (0 to 1) and its color. The
				 * color is mutable so select can restyle it in place.
				 */
				class ColumnModel {
					float value;
					int color;

					public ColumnModel(float value, int color) {
						this.value = value;
						this.color = color;
					}
				}

				/**
				 * Draws one stacked bar filling its width.
				 */
				class ColumnView extends View {

					private Paint paint;
					private ColumnModel topModel;
					private ColumnModel bottomModel;

					public ColumnView(Context context) {
						super(context);

						paint = new Paint();
						paint.setAntiAlias(true);
						paint.setStyle(Paint.Style.FILL);
					}

					@Override
					protected void onDraw(Canvas canvas) {
						super.onDraw(canvas);

						drawBars(canvas);
					}

					/**
					 * Draws the top model, the teacher count, at the bottom of the bar, and stacks
					 * the bottom model, the self count, above it. For example, with a 645px column
					 * and fractions 0.375 and 0.125, the teacher segment is about 242px and the
					 * self segment about 81px above it.
					 */
					private void drawBars(Canvas canvas) {
						if (topModel == null || bottomModel == null)
							return;

						float t = canvas.getHeight() * topModel.value;
						float b = canvas.getHeight() * bottomModel.value;
						// Kept apart from t so the minimum bar height can replace it without
						// changing the fraction.
						float y = t;

						// with no papers at all, a thin bar is still shown
						if (Float.compare(b, 0) == 0 && Float.compare(y, 0) == 0) {
							y = ResourcesManager.instance().dipToPx(2);
						}

						RectF rTop = new RectF();
						rTop.left = 0;
						rTop.right = canvas.getWidth();
						rTop.top = canvas.getHeight() - y;
						rTop.bottom = canvas.getHeight();
						paint.setColor(topModel.color);
						canvas.drawRect(rTop, paint);

						RectF rBottom = new RectF();
						rBottom.left = 0;
						rBottom.right = canvas.getWidth();
						rBottom.top = rTop.top - b;
						rBottom.bottom = rTop.top;
						paint.setColor(bottomModel.color);
						canvas.drawRect(rBottom, paint);
					}

					public void setColumnModels(ColumnModel top, ColumnModel bottom) {
						topModel = top;
						bottomModel = bottom;

						requestLayout();
					}

					/**
					 * Changes the colors of the current models in place. Before the first
					 * setColumnModels both are null, and nothing changes.
					 */
					public void setColors(int topColor, int bottomColor) {
						if (topModel != null) {
							topModel.color = topColor;
						}

						if (bottomModel != null) {
							bottomModel.color = bottomColor;
						}

						requestLayout();
					}
				}

			}

		}

		/**
		 * Ability segment content: the radar chart, its legend, a spacer, the table header, and
		 * one mastery row per chapter.
		 */
		class AbilityView extends LinearLayout {

			private RadarView radarView;
			private InstructionView instructionView;
			private MasteryComparedTitleView comparedTitleView;
			private LinearLayout masteryList;

			public AbilityView(Context context) {
				super(context);

				initComponent();
			}

			private void initComponent() {
				{
					setOrientation(VERTICAL);
					setBackgroundColor(Color.WHITE);

					{
						radarView = new RadarView(getContext());
						LayoutParams lpRadar = new LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								ResourcesManager.instance().dipToPx(273)
						);
						radarView.setLayoutParams(lpRadar);

						instructionView = new InstructionView(getContext());
						LayoutParams lpInstruction = new LayoutParams(
								LayoutParams.WRAP_CONTENT,
								LayoutParams.WRAP_CONTENT
						);
						lpInstruction.gravity = Gravity.CENTER_HORIZONTAL;
						instructionView.setLayoutParams(lpInstruction);
						instructionView.setPadding(0, 0, 0, ResourcesManager.instance().dipToPx(20));
					}
					{
						comparedTitleView = new MasteryComparedTitleView(getContext());
						LayoutParams lpComparedTitle = new LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.WRAP_CONTENT
						);
						comparedTitleView.setLayoutParams(lpComparedTitle);
					}
					{
						masteryList = new LinearLayout(getContext());
						ViewGroup.LayoutParams lpMasteryList = new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.WRAP_CONTENT
						);
						masteryList.setLayoutParams(lpMasteryList);
						masteryList.setOrientation(VERTICAL);
					}

					addView(radarView);
					addView(instructionView);
					addView(createSpacerView(getContext()));
					addView(comparedTitleView);
					addView(masteryList);
				}
			}

			/**
			 * Builds new and old radar models in the same order, so spoke i compares one chapter.
			 * With only one or two chapters the radar pads to three or four spokes. detailItems
			 * must be non-null.
			 */
			@SuppressLint("SetTextI18n")
			public void update(List<GetStudentDetailResultBean.DetailItem> detailItems) {
				{
					List<RadarView.RadarModel> newRadarModels = new ArrayList<>();
					List<RadarView.RadarModel> oldRadarModels = new ArrayList<>();
					for (GetStudentDetailResultBean.DetailItem detailItem : detailItems) {
						RadarView.RadarModel newRadarModel = new RadarView.RadarModel(detailItem.getTitle(), detailItem.getNewX());
						RadarView.RadarModel oldRadarModel = new RadarView.RadarModel(detailItem.getTitle(), detailItem.getOld());
						newRadarModels.add(newRadarModel);
						oldRadarModels.add(oldRadarModel);
					}
					radarView.setRadarModels(newRadarModels, oldRadarModels);
				}

				{
					// Removes the old rows first so repeated updates do not stack duplicates.
					masteryList.removeAllViews();
					for (GetStudentDetailResultBean.DetailItem detailItem : detailItems) {
						MasteryItemView itemView = new MasteryItemView(getContext());
						masteryList.addView(itemView);

						itemView.update(detailItem);
					}
				}
			}

			/**
			 * A table row with three equal columns, 64dp high, and an inset divider under it.
			 */
			@SuppressLint("AppCompatCustomView")
			class MasteryItemView extends LinearLayout {

				private LinearLayout row;
				private TextView titleText;
				private TextView oldText;
				private TextView newText;

				public MasteryItemView(Context context) {
					super(context);

					createRow();
					setStyle();
				}

				/**
				 * Equal weight spreads the three columns evenly; long titles wrap to at most two
				 * lines.
				 */
				private TextView createColumnText() {
					TextView text = new TextView(getContext());
					LayoutParams lp = new LayoutParams(
							LayoutParams.MATCH_PARENT,
							ResourcesManager.instance().dipToPx(64)
					);
					lp.weight = 1.0f;
					text.setLayoutParams(lp);
					text.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(15));
					text.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
					text.setMaxLines(2);

					int lrPadding = ResourcesManager.instance().dipToPx(15);
					text.setPadding(lrPadding, 0, lrPadding, 0);

					return text;
				}

				private View createDivider() {
					View divideLine = new View(getContext());
					LayoutParams lpDivideLine = new LayoutParams(
							LayoutParams.MATCH_PARENT,
							1
					);
					lpDivideLine.leftMargin = ResourcesManager.instance().dipToPx(15);
					divideLine.setLayoutParams(lpDivideLine);
					divideLine.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));

					return divideLine;
				}

				private void createRow() {
					{
						setOrientation(VERTICAL);

						{
							row = new LinearLayout(getContext());

							titleText = createColumnText();
							titleText.setGravity(Gravity.CENTER_VERTICAL);
							oldText = createColumnText();
							oldText.setGravity(Gravity.CENTER);
							newText = createColumnText();
							newText.setGravity(Gravity.CENTER);

							row.addView(titleText);
							row.addView(oldText);
							row.addView(newText);

							addView(row);
							addView(createDivider());
						}
					}
				}

				private void setStyle() {
					setBackgroundColor(Color.WHITE);
				}

				/**
				 * A positive value shows one decimal place, so 72.34 shows "72.3%". Unlike the
				 * radar, which labels only negative values, zero also gets "未考察" here.
				 */
				@SuppressLint("SetTextI18n")
				public void update(GetStudentDetailResultBean.DetailItem detailItem) {
					titleText.setText(detailItem.getTitle());

					String oldStr;
					if (Float.compare(detailItem.getOld(), 0) > 0) {
						oldStr = String.format("%.1f%%", detailItem.getOld());
					} else {
						oldStr = "未考察";
					}
					oldText.setText(oldStr);

					String newStr;
					if (Float.compare(detailItem.getNewX(), 0) > 0) {
						newStr = String.format("%.1f%%", detailItem.getNewX());
					} else {
						newStr = "未考察";
					}
					newText.setText(newStr);
				}
			}

			/**
			 * The table header. Its columns are in the same order as MasteryItemView: chapter,
			 * value from 7 days ago, current value.
			 */
			class MasteryComparedTitleView extends LinearLayout {

				private LinearLayout row;
				private TextView chapterText;
				private TextView weekAgoText;
				private TextView currentText;

				public MasteryComparedTitleView(Context context) {
					super(context);

					createRow();
					setStyle();
				}

				private TextView createColumnText() {
					TextView text = new TextView(getContext());
					LayoutParams lp = new LayoutParams(
							LayoutParams.MATCH_PARENT,
							ResourcesManager.instance().dipToPx(40)
					);
					lp.weight = 1.0f;
					text.setLayoutParams(lp);
					text.setGravity(Gravity.CENTER);
					text.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12));
					text.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
					text.setSingleLine();
					text.setEllipsize(TextUtils.TruncateAt.END);
					return text;
				}

				private View createDivider() {
					View divideLine = new View(getContext());
					ViewGroup.LayoutParams lpDivideLine = new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							1
					);
					divideLine.setLayoutParams(lpDivideLine);
					divideLine.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));

					return divideLine;
				}

				private void createRow() {
					{
						setOrientation(VERTICAL);

						{
							row = new LinearLayout(getContext());

							chapterText = createColumnText();
							weekAgoText = createColumnText();
							currentText = createColumnText();
							row.addView(chapterText);
							row.addView(weekAgoText);
							row.addView(currentText);

							addView(row);
							addView(createDivider());
						}
					}
				}

				private void setStyle() {
					setBackgroundColor(Color.WHITE);
					chapterText.setText("章节");
					weekAgoText.setText("7天前掌握度");
					currentText.setText("目前掌握度");
				}
			}

			/**
			 * The radar legend. Its dot colors match RadarView.triangleColors: yellow for the old
			 * values and blue for the new ones.
			 */
			class InstructionView extends LinearLayout {

				private InstructionItemView weekAgoItem;
				private InstructionItemView todayItem;

				public InstructionView(Context context) {
					super(context);

					initComponent();
					setItems();
				}

				private void initComponent() {
					{
						{
							weekAgoItem = new InstructionItemView(getContext());
							LayoutParams lpWeekAgo = new LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.WRAP_CONTENT
							);
							weekAgoItem.setLayoutParams(lpWeekAgo);

							todayItem = new InstructionItemView(getContext());
							LayoutParams lpToday = new LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.WRAP_CONTENT
							);
							lpToday.leftMargin = ResourcesManager.instance().dipToPx(31);
							todayItem.setLayoutParams(lpToday);
						}

						addView(weekAgoItem);
						addView(todayItem);
					}
				}

				private void setItems() {
					{
						weekAgoItem.setIconColor(0xFFFFD575);
						weekAgoItem.setText("7天前");

						todayItem.setIconColor(0xFF76C8FC);
						todayItem.setText("今天");
					}
				}

				@SuppressLint("AppCompatCustomView")
				class InstructionItemView extends TextView {

					private GradientDrawable iconDrawable;

					public InstructionItemView(Context context) {
						super(context);

						initComponent();
					}

					private void initComponent() {
						{
							setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
							setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
							setGravity(Gravity.CENTER_VERTICAL);
							setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(5));
							{
								iconDrawable = new GradientDrawable();
								iconDrawable.setShape(GradientDrawable.OVAL);
								int size = ResourcesManager.instance().dipToPx(9);
								iconDrawable.setSize(size, size);
								iconDrawable.setBounds(0, 0, size, size);
							}
						}
					}

					/**
					 * Passes the drawable again after recoloring; its bounds were set in
					 * initComponent, as setCompoundDrawables requires.
					 */
					public void setIconColor(int color) {
						iconDrawable.setColor(color);
						setCompoundDrawables(iconDrawable, null, null, null);
					}
				}
			}
		}

	}

	/**
	 * A paper row: an optional section title above a 76dp PaperReportItem.
	 */
	class PaperItemView extends LinearLayout {

		private TitleView titleView;
		private PaperReportItem paperReportItem;
		GetPapersBySubmitDurationResultBean.DataBean.PapersBean.StudentPapersBean studentPaper;
		final StudentDetailsScreenContentView studentDetailsScreenContentView = StudentDetailsScreenContentView.this;

		public PaperItemView(Context context) {
			super(context);

			initComponent();
			initExtras();
			bindClick();
		}

		private void initComponent() {
			{
				setOrientation(VERTICAL);
				setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT
				));

				{
					titleView = new TitleView(getContext());
					paperReportItem = new PaperReportItem(getContext());
					LayoutParams lpPaperItem = new LayoutParams(
							LayoutParams.MATCH_PARENT,
							ResourcesManager.instance().dipToPx(76)
					);
					paperReportItem.setLayoutParams(lpPaperItem);
				}

				addView(titleView);
				addView(paperReportItem);
			}
		}

		private void initExtras() {
		}

		/**
		 * The listener receives this item, whose studentPaper field is set by update() for the row
		 * it is bound to.
		 */
		private void bindClick() {
			paperReportItem.getmTextButton().setOnClickListener(new StudentDetailsScreenContentView$PaperItemView$1(this));
		}

		/**
		 * Values 1 and 2 match MyAdapter's TITLE_TYPE_TEACHER and TITLE_TYPE_SELF. Any other value
		 * hides the title, so a recycled row does not keep a title from an earlier bind.
		 */
		public void update(GetPapersBySubmitDurationResultBean.DataBean.PapersBean.StudentPapersBean studentPaper) {
			this.studentPaper = studentPaper;

			if (studentPaper.getTitleType() == 1) {
				titleView.setVisibility(VISIBLE);
				titleView.titleText.setText("老师发布");
				titleView.setIconColor(Color.parseColor("#76C8FC"));
			} else if (studentPaper.getTitleType() == 2) {
				titleView.setVisibility(VISIBLE);
				titleView.titleText.setText("自主做题");
				titleView.setIconColor(Color.parseColor("#FEC278"));
			} else {
				titleView.setVisibility(GONE);
			}

			// Type 4 gets a text prefix. Type 9 gets a green badge; its text is padded with spaces
			// so the background extends past the glyphs.
			switch (studentPaper.getPaper().getType()) {
				case 4:
					paperReportItem.getmTextViewTitle().setText("【假期练习】" + studentPaper.getPaper().getTitle());
					break;
				case 9:
					SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
					SpannableString mnkText = new SpannableString(" 模拟考 ");
					mnkText.setSpan(new BackgroundColorSpan(Color.parseColor("#63D49C")), 0, mnkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					mnkText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, mnkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					mnkText.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(12)), 0, mnkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					titleBuilder.append(mnkText);
					titleBuilder.append(" ");
					titleBuilder.append(studentPaper.getPaper().getTitle());
					paperReportItem.getmTextViewTitle().setText(titleBuilder);
					break;
				default:
					paperReportItem.getmTextViewTitle().setText(studentPaper.getPaper().getTitle());
					break;
			}

			// Types 1, 2 and 9 show the score, 3, 5 and 6 show correct over total questions, and 4
			// shows the average score. Other types set empty text so a recycled row does not keep
			// the previous line.
			switch (studentPaper.getPaper().getType()) {
				case 1:
				case 2:
					paperReportItem.getmTextViewSub().setText("分数：" + studentPaper.getScore());
					break;
				case 3:
					paperReportItem.getmTextViewSub().setText("正确率：" + studentPaper.getCorrect_count() + "/" + studentPaper.getQuestion_count());
					break;
				case 4:
					paperReportItem.getmTextViewSub().setText("平均分：" + studentPaper.getScore());
					break;
				case 5:
					paperReportItem.getmTextViewSub().setText("正确率：" + studentPaper.getCorrect_count() + "/" + studentPaper.getQuestion_count());
					break;
				case 6:
					paperReportItem.getmTextViewSub().setText("正确率：" + studentPaper.getCorrect_count() + "/" + studentPaper.getQuestion_count());
					break;
				case 9:
					paperReportItem.getmTextViewSub().setText("分数：" + studentPaper.getScore());
					break;
				default:
					paperReportItem.getmTextViewSub().setText("");
					break;
			}
		}

		/**
		 * A spacer band, a 48dp title with a colored dot, and a full-width divider.
		 */
		@SuppressLint("ViewConstructor")
		class TitleView extends LinearLayout {

			private TextView titleText;
			private GradientDrawable iconDrawable;

			public TitleView(Context context) {
				super(context);

				initComponent();
				bindStyles();
			}

			private void initComponent() {
				{
					setOrientation(VERTICAL);

					{
						titleText = new TextView(getContext());
						LayoutParams lpTitle = new LayoutParams(
								LayoutParams.WRAP_CONTENT,
								ResourcesManager.instance().dipToPx(48)
						);
						lpTitle.leftMargin = ResourcesManager.instance().dipToPx(15);
						titleText.setLayoutParams(lpTitle);
						titleText.setGravity(Gravity.CENTER_VERTICAL);
						titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
					}

					addView(createSpacerView(getContext()));
					addView(titleText);
					// Reaches the outermost view for its divider builder.
					addView(outerPaperItemView().outerStudentDetailsView().getHDivideLine());
				}
			}

			private void bindStyles() {
				setBackgroundColor(Color.WHITE);
				titleText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
				{
					iconDrawable = new GradientDrawable();
					iconDrawable.setShape(GradientDrawable.OVAL);
					int iconSize = ResourcesManager.instance().dipToPx(9);
					iconDrawable.setSize(iconSize, iconSize);
					// The bounds come from the 9dp size set above, because setCompoundDrawables
					// draws with the drawable's existing bounds.
					iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());
					titleText.setCompoundDrawables(iconDrawable, null, null, null);
					titleText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(5));
				}
			}

			/**
			 * Passes the drawable again so the title shows the new dot color.
			 */
			public void setIconColor(int color) {
				iconDrawable.setColor(color);
				titleText.setCompoundDrawables(iconDrawable, null, null, null);
			}

			private PaperItemView outerPaperItemView() {
				return PaperItemView.this;
			}

		}

		private StudentDetailsScreenContentView outerStudentDetailsView() {
			return StudentDetailsScreenContentView.this;
		}
	}

	/**
	 * Lets the column chart report the selected day to TestReportColumnView.
	 */
	interface DateSelectListener {
		void onDateSelect(GetPapersSummaryResultBean.DataBean.DatesBean dateBean);
	}

	/**
	 * Draws two closed polygons over shared spokes, one per value set, inside reference circles,
	 * with a percentage and a name at each real spoke.
	 */
	@SuppressWarnings({"WeakerAccess", "unused", "Convert2Diamond"})
	static class RadarView extends View {

		// Colors for the outer, half-radius and eighth-radius circles, in that order.
		public final int[] gridColors = {
				0xFFDDDDDD,
				0xFFDDDDDD,
				0xFFDDDDDD
		};

		// Index 0 fills the old-values region and index 1 the new-values region, which is drawn on
		// top.
		public final int[] triangleColors = {
				0x80FFD575,
				0x8076C8FC
		};

		// The radius a 0% value maps to, so zero or negative values still leave a small polygon
		// around the center.
		private int innerOffset;
		// The polygon radius is half of the half-side; labels sit further out, at three quarters
		// of it.
		private static final double RADIUS_RATIO = 0.5;
		private static final double LABEL_RATIO = 0.75;

		private List<RadarModel> newModels;
		private List<RadarModel> oldModels;
		private List<RadarPoint> newPoints;
		private List<RadarPoint> oldPoints;
		private double radius;
		// Stays at (0, 0) because onDraw translates the canvas to the view's middle before
		// drawing.
		private Point center;
		private double labelRadius;

		private TextPaint titlePaint;
		private Paint dotPaint;
		private Paint gridPaint;
		private Paint outlinePaint;
		private Paint fillPaint;
		private Paint axisPaint;

		private TextPaint namePaint;

		private int labelGap;
		private Rect textBounds;
		// Set in onMeasure. It is the width of each name layout and the amount drawLabels shifts
		// by to center it.
		private float offsetX;
		private int textColor;
		private float touchSlop;

		private com.galvevio.master.module.main.component.RadarView.OnRadarPointClickListener clickListener;

		public RadarView(Context context) {
			super(context);

			initDefaults(context);
		}

		public RadarView(Context context, AttributeSet attrs) {
			super(context, attrs);

			initDefaults(context);
		}

		public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
			super(context, attrs, defStyleAttr);

			initDefaults(context);
		}

		// Derives all geometry from the spec width. For example, 1080px gives a radius of 270, a
		// label radius of 405 and offsetX (1080 - 540) / 2 = 270. Points are rebuilt here, so new
		// models take effect only after a measure.
		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);

			int width = MeasureSpec.getSize(widthMeasureSpec);
			int height = MeasureSpec.getSize(widthMeasureSpec);

			int side = Math.min(width, height);
			radius = side / 2.0 * RADIUS_RATIO;
			labelRadius = side / 2.0 * LABEL_RATIO;
			center.set(0, 0);

			offsetX = (float) ((width - radius * 2) / 2);

			layoutPoints();

			int sideSpec = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY);
			setMeasuredDimension(sideSpec, sideSpec);
		}

		private void layoutPoints() {
			buildPoints(newModels, newPoints);
			buildPoints(oldModels, oldPoints);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);

			// With no new models nothing is drawn, not even the grid.
			if (newModels == null || newModels.size() == 0) {
				return;
			}

			canvas.save();
			canvas.translate(canvas.getWidth() / 2, canvas.getHeight() / 2);

			drawRadarGrid(canvas);

			// The old region is drawn first so the new region overlays it.
			drawRegion(canvas, oldPoints, triangleColors[0]);
			drawRegion(canvas, newPoints, triangleColors[1]);

			drawLabels(canvas);

			canvas.restore();
		}

		// Points are built only in onMeasure, so a layout request is needed for new models to
		// appear.
		public void setRadarModels(List<RadarModel> newModels, List<RadarModel> oldModels) {
			this.newModels = newModels;
			this.oldModels = oldModels;
			requestLayout();
		}

		/**
		 * Rebuilds the points from the models. Fewer than three models are padded with
		 * dummy entries; index 0 lies straight up and the others follow clockwise.
		 */
		private void buildPoints(List<RadarModel> models, List<RadarPoint> points) {

			// Cleared first so each measure pass rebuilds the points from scratch.
			points.clear();

			if (models == null || models.size() == 0) {
				return;
			}

			// The nulls are inserted into the caller's list. One model becomes [m, null, null], a
			// triangle. Two models [a, b] become [a, b, null] and then [a, null, b, null], a
			// square with a and b on opposite spokes. Later passes see three or more entries and
			// add nothing.
			int modelCount = models.size();
			if (modelCount == 1) {
				models.add(null);
				models.add(null);
			} else if (modelCount == 2) {
				models.add(2, null);
				models.add(1, null);
			}
			modelCount = models.size();
			// For example, four spokes give an angle of π/2, so spokes point up, right, down and
			// left.
			double angle = 2 * Math.PI / modelCount;

			for (int i = 0; i < modelCount; i++) {
				RadarModel model = models.get(i);
				RadarPoint point = new RadarPoint();

				float x = (float) (radius * Math.cos(i * angle - Math.PI / 2));
				float y = (float) (radius * Math.sin(i * angle - Math.PI / 2));
				point.circleVertex = new PointF(x, y);

				if (model != null) {
					float percent = Math.max(model.value, 0);
					// Maps a 0–100 value between innerOffset and the full radius. For example,
					// with radius 270 and innerOffset 30, a value of 50 gives (30 + 120) / 270 ≈
					// 0.556, a vertex 150px from the center.
					float ratio = (float) ((innerOffset + (radius - innerOffset) * (percent / 100)) / radius);
					point.triangleVertex = new PointF(point.circleVertex.x * ratio, point.circleVertex.y * ratio);
					point.textPoint = new PointF((float) (labelRadius * Math.cos(i * angle - Math.PI / 2)), (float) (labelRadius * Math.sin(i * angle - Math.PI / 2)));

					// The percentage is clamped to 0 for placement, but a negative value's label
					// is the no_inspect string instead of a number.
					if (model.value < 0) {
						point.percentText = ResourcesManager.instance().getString(R.string.no_inspect);
					} else {
						point.percentText = Math.round(model.value) + "%";
					}

					point.nameText = model.name;
					// Names wrap within offsetX and are centered in that width.
					point.nameTextLayout = new StaticLayout(model.name, namePaint, (int) offsetX, Layout.Alignment.ALIGN_CENTER, 1, 0, false);

					if (!TextUtils.isEmpty(point.percentText)) {
						titlePaint.getTextBounds(point.percentText, 0, point.percentText.length(), textBounds);
						float nameWidth = Math.max(point.nameTextLayout.getWidth(), textBounds.width());

						PointF leftBottom = point.textPoint;
						float leftX = leftBottom.x - nameWidth / 2f;
						float rightY = leftBottom.y - textBounds.height();
						// A rectangle spanning the wider of the name and the percentage, from
						// above the percentage to below the name, grown by touchSlop on every
						// side.
						point.textTouchBounds = new RectF(
								leftX - touchSlop,
								rightY - touchSlop,
								leftBottom.x + nameWidth / 2f + touchSlop,
								leftBottom.y + labelGap + point.nameTextLayout.getHeight() + touchSlop
						);
					}

					point.conditionColor = model.getConditionColor();

					point.isDummy = false;
				} else {
					// A dummy point sits at the innerOffset radius. It shapes the polygon but gets
					// no axis, dot or label.
					float percent = 0;
					float ratio = (float) ((innerOffset + (radius - innerOffset) * (percent / 100)) / radius);
					point.triangleVertex = new PointF(point.circleVertex.x * ratio, point.circleVertex.y * ratio);

					point.isDummy = true;
				}

				points.add(point);
			}
		}

		// Pixel sizes are resolved once here. touchSlop is the platform's scaled slop for this
		// context.
		private void initDefaults(Context context) {
			innerOffset = ResourcesManager.instance().dipToPx(10);
			textColor = ResourcesManager.instance().getColor(R.color.text_color_primary_gray);
			labelGap = ResourcesManager.instance().dipToPx(2);
			touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

			center = new Point();

			initPaints();

			textBounds = new Rect();

			newPoints = new ArrayList<RadarPoint>();
			oldPoints = new ArrayList<RadarPoint>();
		}

		private void initPaints() {
			gridPaint = new Paint();
			gridPaint.setAntiAlias(true);
			gridPaint.setStyle(Paint.Style.STROKE);
			gridPaint.setStrokeWidth(1f);

			outlinePaint = new Paint();
			outlinePaint.setAntiAlias(true);
			outlinePaint.setStyle(Paint.Style.STROKE);
			outlinePaint.setStrokeWidth(1f);

			fillPaint = new Paint();
			fillPaint.setAntiAlias(true);
			fillPaint.setStyle(Paint.Style.FILL);

			axisPaint = new Paint();
			axisPaint.setAntiAlias(true);
			axisPaint.setStyle(Paint.Style.STROKE);
			axisPaint.setColor(0xFFDDDDDD);

			titlePaint = new TextPaint();
			titlePaint.setAntiAlias(true);
			titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
			titlePaint.setColor(textColor);
			titlePaint.setTextSize(ResourcesManager.instance().getDimension(R.dimen.text_size_primary));

			namePaint = new TextPaint();
			namePaint.setAntiAlias(true);
			namePaint.setColor(textColor);
			namePaint.setTextSize(ResourcesManager.instance().getDimension(R.dimen.text_size_tiny));

			dotPaint = new Paint();
			dotPaint.setAntiAlias(true);
			dotPaint.setStyle(Paint.Style.FILL);
		}

		// Draws a solid circle at the full radius, then dashed circles at 1/2 and 1/8 of it, and
		// an axis line and a ringed dot only for real spokes.
		private void drawRadarGrid(Canvas canvas) {
			if (newPoints == null || newPoints.isEmpty())
				return;

			gridPaint.setColor(gridColors[0]);
			gridPaint.setPathEffect(null);
			canvas.drawCircle(center.x, center.y, (float) radius, gridPaint);

			DashPathEffect dash = new DashPathEffect(new float[]{5.0f, 5.0f}, 0);
			gridPaint.setPathEffect(dash);

			gridPaint.setColor(gridColors[1]);
			canvas.drawCircle(center.x, center.y, (float) (radius / 2.0f), gridPaint);

			gridPaint.setColor(gridColors[2]);
			canvas.drawCircle(center.x, center.y, (float) (radius * 1.0f / 8.0f), gridPaint);

			for (RadarPoint radarPoint : newPoints) {
				if (radarPoint.isDummy) {
					continue;
				}

				canvas.drawLine(0, 0, radarPoint.circleVertex.x, radarPoint.circleVertex.y, axisPaint);
			}

			for (RadarPoint radarPoint : newPoints) {
				if (radarPoint.isDummy) {
					continue;
				}

				dotPaint.setColor(radarPoint.conditionColor);
				canvas.drawCircle(radarPoint.circleVertex.x, radarPoint.circleVertex.y, ResourcesManager.instance().dipToPx(4), dotPaint);
				dotPaint.setColor(Color.WHITE);
				canvas.drawCircle(radarPoint.circleVertex.x, radarPoint.circleVertex.y, ResourcesManager.instance().dipToPx(2), dotPaint);
			}
		}

		// Starts at the first vertex and draws one edge per point; the last edge returns to the
		// first vertex, closing the polygon.
		private void drawRegion(Canvas canvas, List<RadarPoint> radarPoints, int regionColor) {
			if (radarPoints.isEmpty())
				return;

			fillPaint.setColor(regionColor);
			Path path = new Path();
			PointF pointF = radarPoints.get(0).triangleVertex;
			path.moveTo(pointF.x, pointF.y);

			for (int i = 0; i < radarPoints.size(); i++) {
				pointF = i == radarPoints.size() - 1 ? radarPoints.get(0).triangleVertex : radarPoints.get(i + 1).triangleVertex;
				path.lineTo(pointF.x, pointF.y);
			}

			canvas.drawPath(path, fillPaint);
		}

		// Only real spokes get labels: the bold percentage centered just above the label point,
		// with the wrapped name below it.
		private void drawLabels(Canvas canvas) {
			for (RadarPoint radarPoint : newPoints) {
				if (radarPoint.isDummy) {
					continue;
				}

				titlePaint.getTextBounds(radarPoint.percentText, 0, radarPoint.percentText.length(), textBounds);
				// Subtracting half the measured text width centers the percentage horizontally on
				// the label point.
				canvas.drawText(radarPoint.percentText, (float) (radarPoint.textPoint.x - textBounds.width() / 2.0), TextFontUtil.getBaselineY(titlePaint, (radarPoint.textPoint.y - textBounds.height() / 2)), titlePaint);

				int count = canvas.save();
				// Shifts left by half the layout width, since the layout is offsetX wide, and down
				// by labelGap under the percentage.
				canvas.translate(radarPoint.textPoint.x - offsetX / 2.0f, radarPoint.textPoint.y + labelGap);
				radarPoint.nameTextLayout.draw(canvas);
				canvas.restoreToCount(count);
			}
		}

		@SuppressWarnings("unused")
		class RadarPoint {
			PointF circleVertex;
			PointF textPoint;
			PointF triangleVertex;
			RectF textTouchBounds;
			@ColorInt
			int triangleColor;
			String percentText;
			String nameText;
			StaticLayout nameTextLayout;
			@ColorInt
			int conditionColor;

			/**
			 * True for the padding spokes added when there are fewer than three models.
			 */
			boolean isDummy;

			@Override
			public String toString() {
				return "RadarPoint{" +
						"circleVertex=" + circleVertex +
						", textPoint=" + textPoint +
						", triangleVertex=" + triangleVertex +
						", textTouchBounds=" + textTouchBounds +
						", triangleColor=" + triangleColor +
						", percentText='" + percentText + '\'' +
						", nameText='" + nameText + '\'' +
						", nameTextLayout=" + nameTextLayout +
						", conditionColor=" + conditionColor +
						", isDummy=" + isDummy +
						'}';
			}
		}

		// A spoke's name and its percentage; a negative value means the chapter has no data.
		static class RadarModel {
			public String name;
			public float value;

			public RadarModel(String name, float value) {
				this.name = name;
				this.value = value;
			}

			/**
			 * Every model uses the same blue for its dot.
			 */
			private int getConditionColor() {
				return Color.parseColor("#76C8FC");
			}
		}
	}
}
