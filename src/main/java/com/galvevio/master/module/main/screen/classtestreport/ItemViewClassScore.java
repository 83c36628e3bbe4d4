/*
 * Shows one class's report on one paper in a pull-to-refresh RecyclerView. The list has a header
 * (RecyclerTopView) with paper info, top scores, a summary, a prediction curve chart, a score-band
 * bar chart and the sortable student table header, followed by one row per student. updateData
 * takes the report bean, rebuilds the whole view tree, sets the chapter-test and type-9 flags, and
 * passes the rank lists to the OrderLayout, which hands the sorted list back through
 * onOrderChanged to fill the adapter. sortMode is shared state that picks the third column's
 * title, comparator and row content. Nested views write outer fields (firstDoInstructionText,
 * studentsTitleView, orderLayout, the order items) while they are built, so those fields point at
 * the most recently built header.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.component.MultiCurveView;
import com.galvevio.base.component.PredictionView;
import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.TimeUtil;
import com.galvevio.common.utils.ScoreUtil;
import com.galvevio.master.manager.PaperTypeManager;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.module.main.popupwindow.SelectPopupWindow;
import com.galvevio.master.module.main.screen.classmanagement.OrderLayout;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean;
import com.galvevio.master.service.net.bean.arrange.PaperGroupStudentScoreRankBean;
import com.galvevio.master.service.net.bean.arrange.PaperStudentScoreProfileBean;
import com.galvevio.master.service.net.bean.arrange.TimeInfoBean;
import com.galvevio.master.utils.PaperStateUtil;
import com.galvevio.master.utils.PaperTypeUtil;
import com.galvevio.master.utils.ReturnTopUtil;
import com.galvevio.master.utils.ViewUtil;
import com.galvevio.teacher.R;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Root view: a FrameLayout holding a SwipeRefreshLayout around a RecyclerView. It is the
 * OrderLayout's listener, so every reorder made in the table header arrives in onOrderChanged.
 */
public class ItemViewClassScore
		extends FrameLayout
		implements ReturnTopComponent, OrderLayout.OrderChangedListener<PaperStudentScoreProfileBean>, SszResetContract
{

	/**
	 * Header row of the list, a vertical stack built on each call to the outer initComponent. Its
	 * constructor also calls the outer initListener, so the outer refreshLayout must already exist
	 * whenever a RecyclerTopView is built.
	 */
	class RecyclerTopView
			extends LinearLayout
			implements SszResetContract
	{
		// The outer view, as the listener files read it (RecyclerTopView$1: itemViewClassScore; ClassStudentsOrderLayout$6/$7: scoreView).
		final ItemViewClassScore itemViewClassScore = ItemViewClassScore.this;
		final ItemViewClassScore scoreView = ItemViewClassScore.this;

		/**
		 * One line of the summary block: a single line of text cut with an ellipsis at the end,
		 * centred vertically, with room for a left icon 6dp from the text.
		 */
		class SummaryInfoItemView
				extends AppCompatTextView
		{
			public SummaryInfoItemView(Context context)
			{
				super(context);

				setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
				setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_15));
				setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(6));

				setSingleLine();
				setEllipsize(TextUtils.TruncateAt.END);
				setGravity(Gravity.CENTER_VERTICAL);
			}

			/**
			 * Replaces all compound drawables with just this one on the left, sized to its
			 * intrinsic bounds.
			 */
			public void setDrawable(@DrawableRes int drawableId)
			{
				setCompoundDrawablesWithIntrinsicBounds(ResourcesManager.instance().getDrawable(drawableId), null, null, null);
			}
		}

		/**
		 * White card with a title row and a 280dp-high column chart that counts students in four
		 * score bands, with an optional second series built from redo scores.
		 */
		class ScoreDistributionAndCompareView
				extends LinearLayout
		{

			class TitleView
					extends LinearLayout
					implements SszViewContract, SszResetContract
			{

				/**
				 * Legend on the right side of the title row, made of two dot-labelled texts.
				 * Building it assigns the outer firstDoInstructionText and finalInstructionText,
				 * so those fields follow the newest header.
				 */
				class InstructionLayout
						extends LinearLayout
				{
					class InstructionTextView
							extends AppCompatTextView
					{
						public InstructionTextView(Context context)
						{
							super(context);

							setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_12));
							setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
							setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(4f));
							setGravity(Gravity.CENTER_VERTICAL);
						}

						/**
						 * Draws a 7dp filled circle in the given color to the left of the text,
						 * matching the color of the columns it labels.
						 */
						public void setIcon(@ColorInt int color)
						{
							GradientDrawable gradientDrawable = new GradientDrawable();
							gradientDrawable.setColor(color);
							gradientDrawable.setShape(GradientDrawable.OVAL);
							int size = ResourcesManager.instance().dipToPx(7f);
							gradientDrawable.setSize(size, size);
							setCompoundDrawablesWithIntrinsicBounds(gradientDrawable, null, null, null);
						}
					}

					public InstructionLayout(Context context)
					{
						super(context);

						// firstDoInstructionText gets no text here; the outer updateData sets it
						// once the paper type is known.
						firstDoInstructionText = new InstructionTextView(getContext());
						firstDoInstructionText.setIcon(Color.parseColor("#78C7FA"));
						finalInstructionText = new InstructionTextView(getContext());
						LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dp_15);
						finalInstructionText.setText("最终结果");
						finalInstructionText.setIcon(Color.parseColor("#FFECC2"));
						finalInstructionText.setLayoutParams(layoutParams);
						// The final-result entry is added first, so it appears to the left of the
						// first-attempt entry, and its left margin spaces it from the title.
						addView(finalInstructionText);
						addView(firstDoInstructionText);
					}

					/**
					 * Acts on the outer field, which the most recently built InstructionLayout
					 * assigned, not necessarily on a child of this layout.
					 */
					public void setFirstDoInstructionVisibility(int visibility)
					{
						if (firstDoInstructionText != null)
						{
							firstDoInstructionText.setVisibility(visibility);
						}
					}

					/**
					 * Same as above, through the outer finalInstructionText field.
					 */
					public void setRedoInstructionVisibility(int visibility)
					{
						if (finalInstructionText != null)
						{
							finalInstructionText.setVisibility(visibility);
						}
					}
				}

				/**
				 * initComponent must run before initTheme, because initTheme sets the drawable on
				 * the titleTextView that initComponent creates.
				 */
				public TitleView(Context context)
				{
					super(context);

					initComponent();
					initTheme();
					initListener();
					initLanguage();
				}

				@Override
				public void initComponent()
				{
					// A weight sum of 1, with the title weighted 1, lets the title take all the
					// width that the wrap-sized legend leaves over.
					setWeightSum(1);

					titleTextView = new TextView(getContext());
					final LayoutParams titleTextViewLayoutParams = new LinearLayout.LayoutParams(
							0, ViewGroup.LayoutParams.WRAP_CONTENT);
					titleTextViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
					titleTextViewLayoutParams.weight = 1;
					titleTextViewLayoutParams.leftMargin = ResourcesManager.instance().dipToPx(15);
					titleTextViewLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
					titleTextViewLayoutParams.topMargin = ResourcesManager.instance().dipToPx(15);
					titleTextViewLayoutParams.bottomMargin = ResourcesManager.instance().dipToPx(15);
					titleTextView.setLayoutParams(titleTextViewLayoutParams);
					titleTextView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
					titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_16));

					instructionLayout = new InstructionLayout(getContext());
					LinearLayout.LayoutParams instructionLayoutLayoutParams = new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					instructionLayoutLayoutParams.gravity = Gravity.CENTER_VERTICAL;
					instructionLayoutLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
					instructionLayout.setLayoutParams(instructionLayoutLayoutParams);

					addView(titleTextView);
					addView(instructionLayout);
				}

				@Override
				public void initTheme()
				{
					// Left accent bar, built fresh by getPortraitLine so this title has its own
					// drawable.
					titleTextView.setCompoundDrawablesWithIntrinsicBounds(getPortraitLine(), null, null, null);
					titleTextView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(10));
				}

				@Override
				public void initListener()
				{
					// empty
				}

				@Override
				public void initLanguage()
				{
					// empty
				}

				@Override
				public void sszReset()
				{
					distributionView.removeAllViews();
				}

				public void setFirstDoInstructionVisibility(int visibility)
				{
					instructionLayout.setFirstDoInstructionVisibility(visibility);
				}

				public void setRedoInstructionVisibility(int visibility)
				{
					instructionLayout.setRedoInstructionVisibility(visibility);
				}

				public void setInstructionVisibility(int visibility)
				{
					instructionLayout.setVisibility(visibility);
				}

				public void setTitleText(CharSequence title)
				{
					titleTextView.setText(title);
				}

				private TextView titleTextView;
				private InstructionLayout instructionLayout;
			}

			/**
			 * Children are built first, because initContent sets text on titleView.
			 */
			public ScoreDistributionAndCompareView(Context context)
			{
				super(context);

				initComponent();
				initContent();
			}

			private void initComponent()
			{
				setOrientation(LinearLayout.VERTICAL);

				titleView = new TitleView(getContext());
				compareView = new CompareColumnarView(getContext());
				LinearLayout.LayoutParams compareViewLayoutParams =
						new LinearLayout.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								ResourcesManager.instance().dipToPx(280));
				compareViewLayoutParams.leftMargin = compareViewLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
				compareView.setLayoutParams(compareViewLayoutParams);

				addView(titleView);
				addView(compareView);
			}

			private void initContent()
			{
				setBackgroundColor(Color.WHITE);
				titleView.setTitleText("成绩分布对比图");
			}

			public void update(PaperGroupStudentScoreRankBean scoreRank)
			{
				// scoreRank's score is the top of the scale: the band labels are fractions of it,
				// and ScoreUtil compares each student's score against it.
				int score = scoreRank.getScore();
				int count = scoreRank.getRankList().size();
				// The y-axis top is the student count rounded up to an even number, and at least
				// 6, so the middle gridline maxCount / 2 is a whole number. 7 students give 8,
				// with gridlines 0, 4 and 8; 3 students give 4, raised to 6, with gridlines 0, 3
				// and 6.
				if (count % 2 == 1)
				{
					count++;
				}
				final int maxCount = Math.max(count, 6);
				List<CompareColumnarView.LineModel> lineModels = new ArrayList<>();
				CompareColumnarView.LineModel lineModel = new CompareColumnarView.LineModel(0, "0人");
				CompareColumnarView.LineModel lineModel1 = new CompareColumnarView.LineModel(0.5f, maxCount / 2 + "人" );
				CompareColumnarView.LineModel lineModel2 = new CompareColumnarView.LineModel(1, maxCount + "人" );
				lineModels.add(lineModel);
				lineModels.add(lineModel1);
				lineModels.add(lineModel2);
				// Band labels are rounded fractions of score. For 100 they read (0~59), (60~74),
				// (75~89) and (90~100). Math.round on a double returns a long, which %d accepts.
				compareView.setLineModelList(
						new String[]{
								String.format("(%d~%d)", Math.round(0.0 * score), Math.round(0.59 * score)),
								String.format("(%d~%d)", Math.round(0.6 * score), Math.round(0.74 * score)),
								String.format("(%d~%d)", Math.round(0.75 * score), Math.round(0.89 * score)),
								String.format("(%d~%d)", Math.round(0.9 * score), Math.round(1.0 * score))},
						lineModels);

				// The first set of counters uses each student's score. The second set uses the
				// redo score when there is one and the plain score otherwise, so a student without
				// a redo falls in the same band in both series.
				int failCount = 0, passCount = 0, goodCount = 0, excellentCount = 0;
				int firstFailCount = 0, firstPassCount = 0, firstGoodCount = 0, firstExcellentCount = 0;
				boolean hasRedo = false;
				for (PaperStudentScoreProfileBean bean : scoreRank.getRankList())
				{
					final int studentScore = bean.getScore();
					// The else-if chain puts each student in exactly one band. Excellent is the
					// remainder when none of the three ScoreUtil checks match.
					if (ScoreUtil.isFailed(studentScore, score))
					{
						failCount++;
					}
					else if (ScoreUtil.isPass(studentScore, score))
					{
						passCount++;
					}
					else if (ScoreUtil.isGood(studentScore, score))
					{
						goodCount++;
					}
					else
					{
						excellentCount++;
					}

					// hasRedo becomes true as soon as any one student has a redo score, and it
					// decides whether the second series is drawn.
					if (bean.getRedo_score() != null)
					{
						hasRedo = true;
						final int redoScore = bean.getRedo_score();
						if (ScoreUtil.isFailed(redoScore, score))
						{
							firstFailCount++;
						}
						else if (ScoreUtil.isPass(redoScore, score))
						{
							firstPassCount++;
						}
						else if (ScoreUtil.isGood(redoScore, score))
						{
							firstGoodCount++;
						}
						else
						{
							firstExcellentCount++;
						}
					}
					else
					{
						if (ScoreUtil.isFailed(studentScore, score))
						{
							firstFailCount++;
						}
						else if (ScoreUtil.isPass(studentScore, score))
						{
							firstPassCount++;
						}
						else if (ScoreUtil.isGood(studentScore, score))
						{
							firstGoodCount++;
						}
						else
						{
							firstExcellentCount++;
						}
					}
				}

				List<CompareColumnarView.ColumnarModel> firstDoModels = new ArrayList<>();
				// Column heights are count / maxCount, so they share the gridline scale. For
				// example, 3 failing students with maxCount 8 give 0.375, which is drawn below the
				// middle (4-person) line.
				CompareColumnarView.ColumnarModel failModel = new CompareColumnarView.ColumnarModel(failCount / (float)maxCount, Color.parseColor("#78C7FA"), failCount);
				CompareColumnarView.ColumnarModel passModel = new CompareColumnarView.ColumnarModel(passCount / (float)maxCount, Color.parseColor("#78C7FA"), passCount);
				CompareColumnarView.ColumnarModel goodModel = new CompareColumnarView.ColumnarModel(goodCount / (float)maxCount, Color.parseColor("#78C7FA"), goodCount);
				CompareColumnarView.ColumnarModel excellentModel = new CompareColumnarView.ColumnarModel(excellentCount / (float)maxCount, Color.parseColor("#78C7FA"), excellentCount);
				firstDoModels.add(failModel);
				firstDoModels.add(passModel);
				firstDoModels.add(goodModel);
				firstDoModels.add(excellentModel);

				titleView.setInstructionVisibility(View.VISIBLE);
				titleView.setFirstDoInstructionVisibility(VISIBLE);
				List<CompareColumnarView.ColumnarModel> redoModel = new ArrayList<>();
				// For chapter-test papers redoModel stays empty and the redo legend is left as
				// updateData set it. For other papers the second series and its legend appear only
				// when someone redid the paper.
				if (!isChapterTestVolume)
				{
					if (hasRedo)
					{
						final CompareColumnarView.ColumnarModel redoFailModel = new CompareColumnarView.ColumnarModel(firstFailCount / (float)maxCount, Color.parseColor("#FFECC2"), firstFailCount);
						final CompareColumnarView.ColumnarModel redoPassModel = new CompareColumnarView.ColumnarModel(firstPassCount / (float)maxCount, Color.parseColor("#FFECC2"), firstPassCount);
						final CompareColumnarView.ColumnarModel redoGoodModel = new CompareColumnarView.ColumnarModel(firstGoodCount / (float)maxCount, Color.parseColor("#FFECC2"), firstGoodCount);
						final CompareColumnarView.ColumnarModel redoExcellentModel = new CompareColumnarView.ColumnarModel(firstExcellentCount / (float)maxCount, Color.parseColor("#FFECC2"), firstExcellentCount);
						redoModel.add(redoFailModel);
						redoModel.add(redoPassModel);
						redoModel.add(redoGoodModel);
						redoModel.add(redoExcellentModel);

						titleView.setRedoInstructionVisibility(VISIBLE);
					}
					else
					{
						titleView.setRedoInstructionVisibility(GONE);
					}
				}

				// Both lists are always passed; an empty redo list gives a single series.
				compareView.setColumnarModelList(
						firstDoModels,
						redoModel);
			}

			private TitleView titleView;
			private CompareColumnarView compareView;
		}

		/**
		 * Student table header: a title row with a score-detail link and an action button, then
		 * the OrderLayout with three sortable columns between dividers. Building it assigns the
		 * outer studentsTitleView, orderLayout and the three order items.
		 */
		class ClassStudentsOrderLayout
				extends LinearLayout
				implements SszResetContract
		{
			// The header holding this layout, read by ClassStudentsOrderLayout$6/$7.
			final RecyclerTopView topView = RecyclerTopView.this;

			/**
			 * Title row: the title wraps its text, the detail text takes the remaining width
			 * through weight 1, and the button is a fixed 100x28dp box on the right.
			 */
			class TitleView
					extends LinearLayout
					implements SszViewContract, SszResetContract
			{
				private TextView titleTextView;
				private TextView scoreDetailTextView;
				private TextView buttonView;

				public TitleView(Context context)
				{
					super(context);

					initComponent();
					initTheme();
					initListener();
					initLanguage();
				}

				@Override
				public void initComponent()
				{
					setWeightSum(1);

					titleTextView = new TextView(getContext());
					final LayoutParams titleTextViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					titleTextViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
					titleTextViewLayoutParams.leftMargin = ResourcesManager.instance().dipToPx(15);
					titleTextViewLayoutParams.topMargin = ResourcesManager.instance().dipToPx(18);
					titleTextViewLayoutParams.bottomMargin = ResourcesManager.instance().dipToPx(18.5f);
					titleTextView.setLayoutParams(titleTextViewLayoutParams);
					titleTextView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
					titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_16));

					scoreDetailTextView = new TextView(getContext());
					final LinearLayout.LayoutParams scoreDetailTextViewLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
					scoreDetailTextViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
					scoreDetailTextViewLayoutParams.weight = 1f;
					scoreDetailTextViewLayoutParams.leftMargin = ResourcesManager.instance().dipToPx(8);
					scoreDetailTextViewLayoutParams.topMargin = ResourcesManager.instance().dipToPx(19);
					scoreDetailTextViewLayoutParams.bottomMargin = ResourcesManager.instance().dipToPx(19);
					scoreDetailTextView.setLayoutParams(scoreDetailTextViewLayoutParams);
					scoreDetailTextView.setTextColor(Color.parseColor("#ff007aff"));
					scoreDetailTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_14));

					buttonView = new TextView(getContext());
					final LinearLayout.LayoutParams buttonViewLayoutParams = new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(100), ResourcesManager.instance().dipToPx(28));
					buttonViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
					buttonViewLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
					buttonView.setGravity(Gravity.CENTER);
					buttonView.setLayoutParams(buttonViewLayoutParams);
					buttonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_14));

					addView(titleTextView);
					addView(scoreDetailTextView);
					addView(buttonView);
				}

				@Override
				public void initTheme()
				{
					titleTextView.setCompoundDrawablesWithIntrinsicBounds(getPortraitLine(), null, null, null);
					titleTextView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(10));

					// The button is a white rounded rectangle with a 1dp outline in the primary
					// color.
					final GradientDrawable backgroundGradientDrawable = new GradientDrawable();
					backgroundGradientDrawable.setShape(GradientDrawable.RECTANGLE);
					backgroundGradientDrawable.setCornerRadius(ResourcesManager.instance().dipToPx(3));
					backgroundGradientDrawable.setStroke(ResourcesManager.instance().dipToPx(1), ResourcesManager.instance().getColor(R.color.colorPrimary));
					backgroundGradientDrawable.setColor(Color.WHITE);
					buttonView.setBackgroundDrawable(backgroundGradientDrawable);

					buttonView.setTextColor(Color.parseColor("#ff007aff"));
				}

				@Override
				public void initListener()
				{
					// empty
				}

				@Override
				public void initLanguage()
				{
					// empty
				}

				@Override
				public void invalidate()
				{
					super.invalidate();
				}

				@Override
				public void sszReset()
				{
					// empty
				}

				public void setScoreDetailClickListener(@Nullable OnClickListener listener)
				{
					scoreDetailTextView.setOnClickListener(listener);
				}

				public void setScoreDetailEnable(boolean enable)
				{
					scoreDetailTextView.setEnabled(enable);
				}

				public void setScoreDetailText(CharSequence text)
				{
					scoreDetailTextView.setText(text);
				}

				public void setScoreDetailVisibility(int visibility)
				{
					scoreDetailTextView.setVisibility(visibility);
				}

				public void setButtonVisibility(int visibility)
				{
					buttonView.setVisibility(visibility);
				}

				public void setButtonClickListener(@Nullable OnClickListener listener)
				{
					buttonView.setOnClickListener(listener);
				}

				public void setButtonText(CharSequence text)
				{
					buttonView.setText(text);
				}

				public void setTitleText(CharSequence title)
				{
					titleTextView.setText(title);
				}
			}

			public ClassStudentsOrderLayout(Context context)
			{
				super(context);

				initComponent();
				initContent();
				initListener();
			}

			/**
			 * The three order items are created in column order: name, score, other. Their factory
			 * methods read isChapterTestVolume and sortMode, so the column titles reflect those
			 * values at build time.
			 */
			private void initComponent()
			{
				setOrientation(LinearLayout.VERTICAL);

				studentsTitleView = new TitleView(getContext());
				orderLayout = new OrderLayout<>(getContext());
				LinearLayout.LayoutParams orderLayoutLayoutParams = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(40));
				// Sorted data goes to the outer view's onOrderChanged, not to this layout.
				orderLayout.setListener(ItemViewClassScore.this);
				orderLayout.setLayoutParams(orderLayoutLayoutParams);
				List<OrderLayout.OrderItem> orderItemList = new ArrayList<>();
				orderItemList.add(createNameOrderItem());
				orderItemList.add(createScoreOrderItem());
				orderItemList.add(createOtherOrderItem());
				orderLayout.setOrderItems(orderItemList);

				addView(studentsTitleView);
				addView(ViewUtil.getLandscapeDivideSpaceInLL(getContext(), 0, 0, 1, ResourcesManager.instance().getColor(R.color.divide_line_color)));
				addView(orderLayout);
				addView(ViewUtil.getLandscapeDivideSpaceInLL(getContext(), 0, 0, 1, ResourcesManager.instance().getColor(R.color.divide_line_color)));
			}

			private void initContent()
			{
				setBackgroundColor(Color.WHITE);
				studentsTitleView.setTitleText("学生成绩表");
				studentsTitleView.setButtonText("一键鼓励学生");
			}

			private void initListener()
			{
				studentsTitleView.setScoreDetailClickListener(new ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$1(this));
				studentsTitleView.setButtonClickListener(new ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$2(this));
			}

			/**
			 * Null lists are skipped, so the OrderLayout gets zero, one or two groups, with the
			 * submitted ranks ahead of the not-handed-in group.
			 */
			public void setDataList(List<PaperStudentScoreProfileBean> ranks, List<PaperStudentScoreProfileBean> unHandIns)
			{
				List<List<PaperStudentScoreProfileBean>> datas = new ArrayList<>();
				if (ranks != null)
				{
					datas.add(ranks);
				}
				if (unHandIns != null)
				{
					datas.add(unHandIns);
				}
				orderLayout.setDatasList(datas);
			}

			/**
			 * All three title setters forward to the same operaInterface.setOrderName and do
			 * nothing while operaInterface is null.
			 */
			public void setFirstDoTitle(String name)
			{
				if (operaInterface != null)
				{
					operaInterface.setOrderName(name);
				}
			}

			public void setNoTitle(String name)
			{
				if (operaInterface != null)
				{
					operaInterface.setOrderName(name);
				}
			}

			public void setOtherSortTitle(String name)
			{
				if (operaInterface != null)
				{
					operaInterface.setOrderName(name);
				}
			}

			/**
			 * First column: sorts by student_no_order in one direction only. It is titled by name
			 * for chapter tests and by student number otherwise.
			 */
			private OrderLayout.OrderItem createNameOrderItem()
			{
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
				layoutParams.weight = 1;
				layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
				nameOrderItem = new OrderLayout.OrderItem<>();
				nameOrderItem.bothDirections = false;
				nameOrderItem.title = isChapterTestVolume ? "姓名" : "学号";
				nameOrderItem.layoutParams = layoutParams;
				nameOrderItem.ascending = false;
				nameOrderItem.pageSize = 2;
				// With order true, a larger student_no_order sorts first: left 5 and right 3 give
				// -1. With order false the sign flips, and equal values give 0.
				nameOrderItem.comparator = new OrderLayout.Comparable<PaperStudentScoreProfileBean>()
				{
					@Override
					public int compare(PaperStudentScoreProfileBean left, PaperStudentScoreProfileBean right, boolean order)
					{
						int factor = order ? 1 : -1;
						final int lSNO = left.getStudent_no_order();
						final int rSNO = right.getStudent_no_order();
						if (lSNO > rSNO)
						{
							return 1 * factor * -1;
						}

						if (lSNO < rSNO)
						{
							return 1 * factor;
						}

						return 0;
					}
				};
				return nameOrderItem;
			}

			/**
			 * Second column: sortable both ways by score, using the same sign rule as the name
			 * column.
			 */
			private OrderLayout.OrderItem createScoreOrderItem()
			{
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
				layoutParams.weight = 1;
				layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
				scoreOrderItem = new OrderLayout.OrderItem<>();
				scoreOrderItem.bothDirections = true;
				scoreOrderItem.title = isChapterTestVolume ? "成绩" : "初次成绩";
				scoreOrderItem.layoutParams = layoutParams;
				scoreOrderItem.comparator = new OrderLayout.Comparable<PaperStudentScoreProfileBean>()
				{
					@Override
					public int compare(PaperStudentScoreProfileBean left, PaperStudentScoreProfileBean right, boolean order)
					{
						int factor = order ? 1 : -1;
						final int lSNO = left.getScore();
						final int rSNO = right.getScore();
						if (lSNO > rSNO)
						{
							return 1 * factor * -1;
						}

						if (lSNO < rSNO)
						{
							return 1 * factor;
						}

						return 0;
					}
				};
				return scoreOrderItem;
			}

			/**
			 * Third column: what it shows and sorts by depends on sortMode. Its title is picked
			 * from sortMode only here, once, so later mode changes reach the header only through
			 * setOtherSortTitle.
			 */
			private OrderLayout.OrderItem createOtherOrderItem()
			{
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
				layoutParams.weight = 1;
				layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
				otherOrderItem = new OrderLayout.OrderItem<>();
				otherOrderItem.bothDirections = false;
				switch (sortMode)
				{
					case 0:
						otherOrderItem.title = "练习耗时";
						break;
					case 1:
						otherOrderItem.title = "重做成绩";
						break;
					case 2:
						otherOrderItem.title = "全市排名";
						break;
				}
				otherOrderItem.layoutParams = layoutParams;
				otherOrderItem.comparator = new OrderLayout.Comparable<PaperStudentScoreProfileBean>()
				{
					@Override
					public int compare(PaperStudentScoreProfileBean left, PaperStudentScoreProfileBean right, boolean order)
					{
						// Before the factor is applied, every mode gives -1 when left's value is
						// larger; missing values count as 0. The redo branch computes the opposite
						// sign and then negates it. So with order true, the larger time spent,
						// redo score or city rank comes first.
						int factor = order ? 1 : -1;
						int result = 0;
						switch (sortMode)
						{
							case 0:
								final int lSpend = left.getSpend() == null ? 0 : left.getSpend();
								final int rSpend = right.getSpend() == null ? 0 : right.getSpend();
								if (lSpend > rSpend)
								{
									result = -1;
								}
								else if (lSpend < rSpend)
								{
									result = 1;
								}
								break;
							case 1:
								final int lRedoSpend = left.getRedo_score() == null ? 0 : left.getRedo_score();
								final int rRedoSpend = right.getRedo_score() == null ? 0 : right.getRedo_score();
								if (lRedoSpend > rRedoSpend)
								{
									result = 1;
								}
								else if (lRedoSpend < rRedoSpend)
								{
									result = -1;
								}
								result *= -1;
								break;
							case 2:
								final int lCityRank = left.getCityRank() == null ? 0 : left.getCityRank();
								final int rCityRank = right.getCityRank() == null ? 0 : right.getCityRank();
								if (lCityRank > rCityRank)
								{
									result = -1;
								}
								else if (lCityRank < rCityRank)
								{
									result = 1;
								}
								break;
						}

						return factor * result;
					}
				};

				// updateData replaces this handler after the header is rebuilt: it is set to null
				// for chapter tests and to another handler otherwise.
				otherOrderItem.primaryClickListener = new ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$6(this);

				otherOrderItem.createListener = new ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$7(this);
				return otherOrderItem;
			}

			@Override
			public void sszReset()
			{
				orderLayout.sszReset();
			}
		}

		/**
		 * Per-line chart styles, indexed by the line's position in the prediction data. Only the
		 * first line is 2dp wide and shows a filled region. Each array has four entries, so the
		 * chart takes up to four lines.
		 */
		private final int[] lineTypes = {1, 2, 2, 2};
		private final int[] lineColors = {
				Color.parseColor("#3A9AFF"),
				Color.parseColor("#FFA7A7"),
				Color.parseColor("#FDDD7F"),
				Color.parseColor("#96D5B3")};
		private final int[] lineWidths = {
				ResourcesManager.instance().dipToPx(2),
				ResourcesManager.instance().dipToPx(1),
				ResourcesManager.instance().dipToPx(1),
				ResourcesManager.instance().dipToPx(1),
		};
		private final boolean[] showRegions = {
				true,
				false,
				false,
				false,
		};

		private final int columnCount = 2;
		/**
		 * X-axis labels are placed every 20 score points.
		 */
		private final int labelInterval = 20;
		private PredictionView predictionView;
		private PaperInfoCard paperInfoCard;
		private TopScoreCard topScoreCard;
		private ScoreDistributionAndCompareView distributionView;
		private ClassStudentsOrderLayout studentsOrderLayout;
		private LinearLayout summaryContainer;

		public RecyclerTopView(Context context)
		{
			super(context);

			initComponent();
			ItemViewClassScore.this.initListener();
		}

		/**
		 * Children are stacked in this order: paper info, top scores, divider, summary,
		 * prediction, distribution, student table. Summary and prediction start hidden and show
		 * only once data fills them.
		 */
		private void initComponent()
		{
			final Context context = getContext();

			setOrientation(LinearLayout.VERTICAL);
			paperInfoCard = new PaperInfoCard(context);
			paperInfoCard.setOnPaperDetailClickListener(new ItemViewClassScore$RecyclerTopView$1(this));
			topScoreCard = new TopScoreCard(context);
			LinearLayout.LayoutParams topScoreCardLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			topScoreCardLayoutParams.topMargin = ResourcesManager.instance().dipToPx(10);
			topScoreCard.setLayoutParams(topScoreCardLayoutParams);

			summaryContainer = new LinearLayout(getContext());
			summaryContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			int padding = ResourcesManager.instance().dipToPx(15f);
			summaryContainer.setPadding(padding, padding, padding, padding);
			summaryContainer.setOrientation(LinearLayout.VERTICAL);
			summaryContainer.setBackgroundColor(Color.WHITE);
			summaryContainer.setVisibility(GONE);

			predictionView = new PredictionView(getContext());
			LinearLayout.LayoutParams predictionViewLayoutParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			predictionViewLayoutParams.topMargin = ResourcesManager.instance().dipToPx(10);
			predictionView.setLayoutParams(predictionViewLayoutParams);
			predictionView.setBackgroundColor(Color.WHITE);
			predictionView.setTitleTVTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
			predictionView.setTitleTVText("中考水平预测");
			predictionView.setTitleTVDrawable(getPortraitLine());
			predictionView.setExplainTVTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
			predictionView.setExplainTVText("说明：曲线横轴表示分数区间，纵轴表示某个分数区间上的人数百分比。");
			predictionView.setVisibility(GONE);

			distributionView = new ScoreDistributionAndCompareView(getContext());
			LinearLayout.LayoutParams distributionViewLayoutParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			distributionViewLayoutParams.topMargin = ResourcesManager.instance().dipToPx(10);
			distributionViewLayoutParams.bottomMargin = ResourcesManager.instance().dipToPx(10);
			distributionView.setLayoutParams(distributionViewLayoutParams);

			studentsOrderLayout = new ClassStudentsOrderLayout(getContext());

			// The card's root view, not the card object, is what this layout holds.
			addView(paperInfoCard.getRootView());
			addView(topScoreCard);
			addView(ViewUtil.getLandscapeDivideSpaceInLL(getContext(), 0, 0, 1, ResourcesManager.instance().getColor(R.color.divide_line_color)));
			addView(summaryContainer);
			addView(predictionView);
			addView(distributionView);
			addView(studentsOrderLayout);
		}

		public ClassStudentsOrderLayout getClassStudentsOrderLayout()
		{
			return studentsOrderLayout;
		}

		public void setFirstDoTitle(String name)
		{
			studentsOrderLayout.setFirstDoTitle(name);
		}

		public void setNoTitle(String name)
		{
			studentsOrderLayout.setNoTitle(name);
		}

		public void setOtherSortTitle(String name)
		{
			studentsOrderLayout.setOtherSortTitle(name);
		}

		/**
		 * Builds a new 4x14dp rounded bar in the primary color on every call, so each title gets
		 * its own drawable instance.
		 */
		public Drawable getPortraitLine()
		{
			GradientDrawable drawable = new GradientDrawable();
			drawable.setShape(GradientDrawable.RECTANGLE);
			drawable.setCornerRadius(ResourcesManager.instance().dipToPx(3));
			drawable.setColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
			drawable.setSize(ResourcesManager.instance().dipToPx(4), ResourcesManager.instance().dipToPx(14));
			return drawable;
		}

		/**
		 * Clears and hides the summary and prediction and resets the OrderLayout. The cards and
		 * distribution chart keep their content until the next updateData.
		 */
		@Override
		public void sszReset()
		{
			summaryContainer.removeAllViews();
			summaryContainer.setVisibility(GONE);
			studentsOrderLayout.sszReset();
			predictionView.setVisibility(GONE);
		}

		/**
		 * With null rank data nothing is updated, including the paper card. The prediction chart
		 * is refreshed last and hides itself when no curve can be built.
		 */
		public void updateData(@Nullable PaperGroupStudentScoreRankBean data, GetPaperGroupReportResultBean.DataBean paperReportBean)
		{
			if (data == null)
			{
				return;
			}

			paperInfoCard.update(paperReportBean);
			topScoreCard.updateData(data, paperReportBean);
			distributionView.update(data);

			updatePrediction(data.getPrediction());
		}


		/**
		 * Adds up to two summary lines. The city line needs the paper plus city info with both an
		 * average and a max score; the redo line needs a redo bean. needHandle stays true only
		 * when neither line was added, and then the block is hidden.
		 */
		public void updateSummaryInfo(boolean isType9Paper, GetPaperGroupReportResultBean.DataBean.PaperBean paperBean, @Nullable GetPaperGroupReportResultBean.DataBean.ExamCityInfoBean examCityInfoBean, @Nullable PaperGroupStudentScoreRankBean.RedoBean redoBean, @Nullable TimeInfoBean timeInfoBean)
		{
			summaryContainer.removeAllViews();
			boolean needHandle = true;
			if (paperBean != null && examCityInfoBean != null && examCityInfoBean.getCityAvgScore() != null && examCityInfoBean.getCityMaxScore() != null) {
				needHandle = false;
				SummaryInfoItemView view = new SummaryInfoItemView(getContext());
				// The average is formatted with one decimal place; full marks and the highest
				// score are shown as whole numbers.
				view.setText(String.format("全市成绩：满分%d，平均分%.1f，最高分%d", paperBean.getScore(), examCityInfoBean.getCityAvgScore(), examCityInfoBean.getCityMaxScore()));
				summaryContainer.addView(view);
			}
			if (redoBean != null)
			{
				// The spacer goes only between two lines, never above the first.
				if (!needHandle)
				{
					addSpacer();
				}
				needHandle = false;
				final SummaryInfoItemView redoSummaryInfoItemView = new SummaryInfoItemView(getContext());
				redoSummaryInfoItemView.setText(String.format("重做情况：%d人重做，平均分提高到%.1f", redoBean.getCount(), redoBean.getAverageScore()));
				summaryContainer.addView(redoSummaryInfoItemView);
			}

			if (needHandle)
			{
				summaryContainer.setVisibility(GONE);
			}
			else
			{
				summaryContainer.setVisibility(VISIBLE);
			}
		}

		/**
		 * A 10dp-high white band used as a vertical gap between summary lines.
		 */
		private void addSpacer() {
			summaryContainer.addView(ViewUtil.getLandscapeDivideSpaceInLL(getContext(), 0, 0, ResourcesManager.instance().dipToPx(10f), Color.WHITE));
		}

		/**
		 * Returns 1 for a null list, 0 for an empty list, and the largest value otherwise.
		 */
		private float findMaxPercent(List<Float> data)
		{
			float maxPercent = 1;
			if (data != null)
			{
				maxPercent = 0;
				for (float p : data)
				{
					if (Float.compare(maxPercent, p) < 0)
					{
						maxPercent = p;
					}
				}
			}
			return maxPercent;
		}

		/**
		 * Builds the curve chart from the prediction data and shows the view only when at least
		 * one line was built; otherwise the view is hidden.
		 */
		private void updatePrediction(@Nullable PaperGroupStudentScoreRankBean.PredictionBean data)
		{
			boolean show = false;
			if (data != null)
			{
				List<PaperGroupStudentScoreRankBean.PredictionBean.ChartDataBean> lineData = data.getChartData();
				if (lineData != null)
				{
					float maxPercent = 0;
					List<MultiCurveView.CurveLine> curves = new ArrayList<>();
					// Stays 100 only if every line's data is null.
					int maxScore = 100;
					for (int index = 0; index < lineData.size(); index++)
					{
						PaperGroupStudentScoreRankBean.PredictionBean.ChartDataBean line = lineData.get(index);
						MultiCurveView.CurveLine curveLine = new MultiCurveView.CurveLine();
						curveLine.setLineType(lineTypes[index]);
						curveLine.setLineColor(lineColors[index]);
						curveLine.setLineWidth(lineWidths[index]);
						curveLine.setMaxPercent(findMaxPercent(line.getData()));
						curveLine.setDescription(line.getLabel());
						curveLine.setShowRegion(showRegions[index]);
						curveLine.setPercentList(line.getData());
						// The last line with data sets the x range: n data points cover scores 0 to n - 1,
						// one point per score.
						maxScore = line.getData() == null ? maxScore : line.getData().size() - 1;
						curves.add(curveLine);
						if (Float.compare(maxPercent, curveLine.getMaxPercent()) < 0)
						{
							maxPercent = curveLine.getMaxPercent();
						}
					}

					if (!curves.isEmpty())
					{
						MultiCurveView.Model model = new MultiCurveView.Model();
						model.setCurveLines(curves);
						List<MultiCurveView.Label> xAxisLabels = new ArrayList<>();
						// labelNum counts the stops every 20 points from 0 up to maxScore, plus
						// one end label when maxScore is not a multiple of 20. For 100 that is 6
						// labels: the axis title, then 20 to 100. For 150 it is 9: the title, 20
						// to 140, then 150. Position 0 holds the axis title instead of 0.
						int mod = maxScore % labelInterval;
						int labelNum = maxScore / labelInterval + 1;
						if (mod > 0)
						{
							labelNum++;
						}
						for (int i = 0; i < labelNum; i++)
						{
							MultiCurveView.Label label = new MultiCurveView.Label();
							if (i == 0)
							{
								label.setLabel("分数");
							}
							else if (i == labelNum - 1 && mod > 0)
							{
								label.setLabel(String.format("%d", maxScore));
							}
							else
							{
								label.setLabel(String.format("%d", i * labelInterval));
							}
							label.setColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
							label.setTextSize(ResourcesManager.instance().spToPx(12));
							xAxisLabels.add(label);
						}
						model.setxAxisLabels(xAxisLabels);

						List<MultiCurveView.Label> yAxisLabels = new ArrayList<>();
						// Three y labels sit at 0, half of maxPercent and all of maxPercent, and
						// the first one holds the axis title. With maxPercent 0.3 the other two
						// read 15.0% and 30.0%, so the percents are fractions of 1.
						for (int i = 0; i < 3; ++i)
						{
							MultiCurveView.Label label = new MultiCurveView.Label();
							float percent = i * maxPercent / 2.0f;
							label.setPercent(percent);
							if (i == 0)
							{
								label.setLabel("人数比");
							}
							else
							{
								label.setLabel(String.format("%.1f%%", percent * 100.0f));
							}
							label.setColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
							label.setTextSize(ResourcesManager.instance().spToPx(12));
							yAxisLabels.add(label);
						}
						model.setyAxisLabels(yAxisLabels);

						predictionView.setModel(model);
						show = true;
					}
				}
			}

			if (show)
			{
				predictionView.setVisibility(VISIBLE);
			}
			else
			{
				predictionView.setVisibility(GONE);
			}
		}
	}

	/**
	 * Adapter with the header at position 0 and one row per student after it. With no score rank
	 * it shows a single empty-state row instead.
	 */
	class ClassScoreAdapter
			extends RecyclerView.Adapter<RecyclerView.ViewHolder>
	{
		private static final int HEADER_COUNT = 1;
		private static final int VIEW_TYPE_HEAD = 0;
		private static final int VIEW_TYPE_ITEM = 1;
		private static final int VIEW_TYPE_EMPTY = 2;


		// The outer view, as RecyclerItemViewHolder$1 reads it.
		final ItemViewClassScore itemViewClassScore = ItemViewClassScore.this;
		private final List<PaperStudentScoreProfileBean> items;
		private PaperGroupStudentScoreRankBean scoreRank;
		private GetPaperGroupReportResultBean.DataBean reportData;

		class RecyclerItemViewHolder
				extends RecyclerView.ViewHolder
		{
			// The adapter, as RecyclerItemViewHolder$1 reads it.
			final ClassScoreAdapter classScoreAdapter = ClassScoreAdapter.this;

			private final ClassScoreItemView scoreItemView;
			/**
			 * The item last bound to this row, or null for a placeholder row.
			 */
			PaperStudentScoreProfileBean bean;

			public RecyclerItemViewHolder(View itemView)
			{
				super(itemView);
				scoreItemView = (ClassScoreItemView)itemView;
				scoreItemView.setOnClickListener(new ItemViewClassScore$ClassScoreAdapter$RecyclerItemViewHolder$1(this, ClassScoreAdapter.this));
			}

			public void setColor(int color)
			{
				scoreItemView.setBackgroundColor(color);
			}

			/**
			 * Fills three columns: name with the student number, score with state tags, and the
			 * sortMode column. Placeholder and not-submitted rows are made non-clickable; the
			 * other states are clickable.
			 */
			public void updateData(final PaperStudentScoreProfileBean item)
			{
				this.bean = item;
				if (item == null)
				{
					scoreItemView.setStudentNo("-");
					scoreItemView.setScore("-");
					scoreItemView.setOther("-");
					scoreItemView.setClickable(false);
					return;
				}

				SpannableStringBuilder studentNo = new SpannableStringBuilder();
				studentNo.append(Utils.isStringEmpty(this.bean.getDisplayName()) ? "" : this.bean.getDisplayName());
				// The student number goes on a second line, in 14sp primary text color, under the
				// display name.
				if (!TextUtils.isEmpty(this.bean.getStudent_no()))
				{
					SpannableString studentNumber = new SpannableString(this.bean.getStudent_no());

					studentNumber.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(14)), 0, studentNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					studentNumber.setSpan(new ForegroundColorSpan(ResourcesManager.instance().getColor(R.color.textColorPrimary)), 0, studentNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					studentNo.append("\n");
					studentNo.append(studentNumber);
				}

				scoreItemView.setStudentNo(studentNo);
				//未交作业
				final int statue = this.bean.getStatus();
				if (PaperStateUtil.isNoSubmit(statue))
				{
					// A not-submitted paper shows as overdue in red once the deadline or exam end
					// has passed, and as plain not-submitted otherwise.
					if (timeInfo != null && (timeInfo.isOverExpiredTime() || timeInfo.isExamOverEndTime()))
					{
						SpannableString finalScore = new SpannableString("逾期未交");
						finalScore.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8999")),
								0, finalScore.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						scoreItemView.setScore(finalScore);
					}
					else
					{
						scoreItemView.setScore("未交卷");
					}
					scoreItemView.setOther("-");
					scoreItemView.setClickable(false);
				}
				//批改中
				else if (PaperStateUtil.isGrading(statue))
				{
					// Status 3 shows only a grading label. Other grading states show the score
					// with a small red pending tag underneath.
					if (statue == 3)
					{
						scoreItemView.setScore("批卷中");
					}
					else
					{
						SpannableStringBuilder builder = new SpannableStringBuilder();
						builder.append(String.valueOf(this.bean.getScore()));
						SpannableString finalScore = new SpannableString("待批改");
						finalScore.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(12)),
								0, finalScore.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						finalScore.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8999")),
								0, finalScore.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						builder.append("\n");
						builder.append(finalScore);
						scoreItemView.setScore(builder);
					}
					scoreItemView.setOther("-");
					scoreItemView.setClickable(true);
				}
				else
				{
					scoreItemView.setClickable(true);
					SpannableStringBuilder builder = new SpannableStringBuilder();
					builder.append(String.valueOf(this.bean.getScore()));
					// The pending tag takes priority over the late tag. The late tag is skipped
					// for type-9 papers and when timeInfo is missing.
					if (bean.isHasCorrectAnswer())
					{
						SpannableString finalScore = new SpannableString("待批改");
						finalScore.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(12)),
								0, finalScore.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						finalScore.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8999")),
								0, finalScore.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						builder.append("\n");
						builder.append(finalScore);
					}
					else if (!isType9Paper && timeInfo != null && timeInfo.isOverExpiredTimeSubmit(this.bean.getSubmitTime()))
					{
						SpannableString finalScore = new SpannableString("迟交");
						finalScore.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(12)),
								0, finalScore.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						finalScore.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8999")),
								0, finalScore.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						builder.append("\n");
						builder.append(finalScore);
					}
					scoreItemView.setScore(builder);
					// The third column follows sortMode: 0 shows formatted time spent, 1 the redo
					// score with its own pending tag, 2 the city rank. A missing value shows a
					// dash.
					switch (sortMode)
					{
						case 0:
							if (this.bean.getSpend() == null)
							{
								scoreItemView.setOther("-");
							}
							else
							{
								String used = TimeUtil.getSeparateTimeFromSecond(this.bean.getSpend());
								scoreItemView.setOther(used);
							}
							break;
						case 1:
							if (this.bean.getRedo_score() == null)
							{
								scoreItemView.setOther("-");
							}
							else
							{
								final SpannableStringBuilder redoBuilder = new SpannableStringBuilder();
								redoBuilder.append(String.valueOf(this.bean.getRedo_score()));
								if (this.bean.isHasRedoCorrectAnswer())
								{
									SpannableString redoFinalScore = new SpannableString("待批改");
									redoFinalScore.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(12)),
											0, redoFinalScore.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
									redoFinalScore.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8999")),
											0, redoFinalScore.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
									redoBuilder.append("\n");
									redoBuilder.append(redoFinalScore);
								}
								scoreItemView.setOther(redoBuilder);
							}
							break;
						case 2:
							if (this.bean.getCityRank() == null) {
								scoreItemView.setOther("-");
							} else {
								scoreItemView.setOther(String.valueOf(this.bean.getCityRank()));
							}
							break;
					}
				}
			}
		}

		/**
		 * Empty-state row. Its update also passes the outer isPager along.
		 */
		private class RecyclerEmptyItemViewHolder
				extends RecyclerView.ViewHolder
		{
			ClassReportEmptyView emptyView;

			public RecyclerEmptyItemViewHolder(ClassReportEmptyView itemView)
			{
				super(itemView);
				this.emptyView = itemView;
			}

			public void update(boolean show, boolean isType9Paper)
			{
				emptyView.update(show, isType9Paper, isPager);
			}
		}

		private class RecyclerTopViewHolder
				extends RecyclerView.ViewHolder
		{
			private final RecyclerTopView topView;

			public RecyclerTopViewHolder(View itemView)
			{
				super(itemView);
				topView = (RecyclerTopView)itemView;
			}

			public void updateData(PaperGroupStudentScoreRankBean data, GetPaperGroupReportResultBean.DataBean paperReportBean) {
				if (topView != null) {
					topView.updateData(data, paperReportBean);
				}
			}
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			RecyclerView.ViewHolder holder = null;

			switch (viewType)
			{
				case VIEW_TYPE_ITEM:
					ClassScoreItemView itemViewClassScore = new ClassScoreItemView(ItemViewClassScore.this.getContext());
					itemViewClassScore.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
					holder = new RecyclerItemViewHolder(itemViewClassScore);
					break;
				// Once initComponent has set recyclerView, the header reuses the outer topView
				// instead of building one. That way changes made through topView show up in this
				// row.
				case VIEW_TYPE_HEAD:
					if (recyclerView == null) {
						topView = new RecyclerTopView(getContext());
						topView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
					}
					holder = new RecyclerTopViewHolder(topView);
					break;
				case VIEW_TYPE_EMPTY:
					final ClassReportEmptyView emptyView = new ClassReportEmptyView(ItemViewClassScore.this.getContext(), observer);
					holder = new RecyclerEmptyItemViewHolder(emptyView);
					break;


			}
			return holder;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
		{
			// Student rows are shifted by one because the header takes position 0: position 3
			// binds items.get(2).
			if (holder instanceof RecyclerTopViewHolder)
			{
				((RecyclerTopViewHolder)holder).updateData(scoreRank, reportData);
			}
			else if (holder instanceof RecyclerItemViewHolder)
			{
				((RecyclerItemViewHolder)holder).updateData(items.get(position - 1));
			}
			else if (holder instanceof RecyclerEmptyItemViewHolder)
			{
				((RecyclerEmptyItemViewHolder)holder).update(hasNoStudents(), isType9Paper);
			}
		}

		@Override
		public int getItemCount()
		{
			// One row for the empty state when there is no score rank; otherwise the header plus
			// one row per student.
			return (scoreRank == null) ? 1 : items.size() + 1;
		}

		@Override
		public int getItemViewType(int position)
		{
			if (scoreRank == null)
			{
				return VIEW_TYPE_EMPTY;
			}
			else if (position == 0)
			{
				return VIEW_TYPE_HEAD;
			}
			else
			{
				return VIEW_TYPE_ITEM;
			}
		}

		public ClassScoreAdapter()
		{
			items = new ArrayList<>();
		}

		/**
		 * True only when the report has a group whose student count is zero or less. A missing
		 * group counts as having students.
		 */
		private boolean hasNoStudents()
		{
			return reportData != null && reportData.getGroup() != null && reportData.getGroup().getStudentCount() <= 0;
		}

		/**
		 * Dropping scoreRank switches the list back to the single empty-state row.
		 */
		public void clear()
		{
			scoreRank = null;
			items.clear();
			notifyDataSetChanged();
		}

		/**
		 * Null is ignored and the current rows stay.
		 */
		public void update(List<PaperStudentScoreProfileBean> data)
		{
			if (data != null)
			{
				items.clear();
				items.addAll(data);
				notifyDataSetChanged();
			}
		}

		/**
		 * With a rank bean, the data goes to the header's OrderLayout rather than straight into
		 * items; rows arrive later through onOrderChanged and update. Without one, the list is
		 * redrawn as the empty state.
		 */
		public void updatePaperReportBean(GetPaperGroupReportResultBean.DataBean paperReportBean)
		{
			this.scoreRank = paperReportBean.getStudentScoreRank();
			this.reportData = paperReportBean;
			if (scoreRank == null)
			{
				notifyDataSetChanged();
			}
			else
			{
				if (recyclerView == null) {
					topView = new RecyclerTopView(getContext());
					topView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				}
				topView.getClassStudentsOrderLayout().setDataList(scoreRank.getRankList(), scoreRank.getUnHandInList());
			}
		}
	}


	/**
	 * Labels shown in the sort popup; their position in the list sets their ids.
	 */
	private static final String SORT_REDO_SCORE_HIGH_TO_LOW = "重做成绩由高到低";
	private static final String SORT_REDO_SCORE_LOW_TO_HIGH = "重做成绩由低到高";
	private static final String SORT_CITY_RANK_HIGH_TO_LOW = "全市排名由高到低";
	private static final String SORT_CITY_RANK_LOW_TO_HIGH = "全市排名由低到高";
	/**
	 * The values sortMode can take.
	 */
	private static final int SORT_MODE_SPEND = 0;
	private static final int SORT_MODE_REDO_SCORE = 1;
	private static final int SORT_MODE_CITY_RANK = 2;
	private static final String SORT_SPEND_MORE_TO_LESS = "练习耗时由多到少";
	private static final String SORT_SPEND_LESS_TO_MORE = "练习耗时由少到多";
	final IObserver observer;
	GetPaperGroupReportResultBean.DataBean reportData;
	/**
	 * Starts in redo-score mode, which sszReset restores.
	 */
	int sortMode = 1;
	private SwipeRefreshLayout refreshLayout;
	private ClassScoreAdapter adapter;
	private RecyclerView recyclerView;
	private RecyclerTopView topView;
	private boolean isTeam;
	private boolean isPager;
	/**
	 * Receives the third column's title; the title setters skip it while it is null.
	 */
	OrderLayout.OperaInterface operaInterface;
	private SelectPopupWindow sortSelectPopupWindow;
	private TimeInfoBean timeInfo;
	private boolean isType9Paper = false;
	private boolean isChapterTestVolume = false;

	private RecyclerTopView.ScoreDistributionAndCompareView.TitleView.InstructionLayout.InstructionTextView firstDoInstructionText;
	private RecyclerTopView.ScoreDistributionAndCompareView.TitleView.InstructionLayout.InstructionTextView finalInstructionText;
	private RecyclerTopView.ClassStudentsOrderLayout.TitleView studentsTitleView;
	private OrderLayout<PaperStudentScoreProfileBean> orderLayout;
	private OrderLayout.OrderItem<PaperStudentScoreProfileBean> nameOrderItem;
	private OrderLayout.OrderItem<PaperStudentScoreProfileBean> scoreOrderItem;
	private OrderLayout.OrderItem<PaperStudentScoreProfileBean> otherOrderItem;

	/**
	 * observer is stored before initComponent because the adapter passes it to the empty-state
	 * view.
	 */
	public ItemViewClassScore(Context context, IObserver observer)
	{
		super(context);

		this.observer = observer;
		initComponent();
		initListener();
	}

	/**
	 * Builds a fresh tree on each call. refreshLayout is created before topView because the
	 * RecyclerTopView constructor attaches the refresh listener to it.
	 */
	private void initComponent()
	{
		refreshLayout = new SwipeRefreshLayout(getContext());
		refreshLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		recyclerView = new RecyclerView(getContext());
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		topView = new RecyclerTopView(getContext());
		topView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		refreshLayout.addView(recyclerView);
		addView(refreshLayout);

		adapter = new ClassScoreAdapter();
		recyclerView.setAdapter(adapter);
	}

	/**
	 * Built on first use and reused afterwards; its selection handler is attached when it is
	 * created.
	 */
	public SelectPopupWindow getSortSelectPopupWindow()
	{
		if (sortSelectPopupWindow == null)
		{
			sortSelectPopupWindow = new SelectPopupWindow(getContext());
			sortSelectPopupWindow.setOnItemSelectListener(new ItemViewClassScore$2(this));

		}

		return sortSelectPopupWindow;
	}

	/**
	 * Sets sortMode and the third column's title: 0 is time spent, 1 redo score, 2 city rank. Any
	 * other value changes the mode but leaves the title.
	 */
	private void setOtherSort(int sortBy)
	{
		sortMode = sortBy;
		if (sortBy == 2)
		{
			topView.setOtherSortTitle("全市排名");
		}
		else if (sortBy == 1)
		{
			topView.setOtherSortTitle("重做成绩");
		}
		else if (sortBy == 0)
		{
			topView.setOtherSortTitle("练习耗时");
		}
	}



	/**
	 * Called by the OrderLayout with the list in its new order; the adapter replaces its rows with
	 * it.
	 */
	@Override
	public void onOrderChanged(List<PaperStudentScoreProfileBean> orderedData)
	{
		if (adapter != null)
		{
			adapter.update(orderedData);
		}
	}

	@Override
	public void onReturnTop()
	{
		ReturnTopUtil.returnTop(recyclerView);
	}

	/**
	 * Jumps straight to the header, without animation.
	 */
	public void scrollToTop()
	{
		recyclerView.scrollToPosition(0);
	}

	private void initListener()
	{
		refreshLayout.setOnRefreshListener(new ItemViewClassScore$1(this));
	}

	public void setIsPager(boolean pager)
	{
		isPager = pager;
	}

	public void setIsTeam(boolean team)
	{
		isTeam = team;
	}

	/**
	 * Ids are handed out in order, so the same option has a different id depending on hasCityRank:
	 * spend less-to-more is 2 with city rank and 0 without.
	 */
	public void setSortSelectPopupWindowData(boolean hasCityRank)
	{
		List<SelectPopupWindow.LabelModel> labelModels = new ArrayList<>();
		int id = 0;

		if (hasCityRank)
		{
			labelModels.add(new SelectPopupWindow.LabelModel(id++, SORT_CITY_RANK_HIGH_TO_LOW));
			labelModels.add(new SelectPopupWindow.LabelModel(id++, SORT_CITY_RANK_LOW_TO_HIGH));
		}

		labelModels.add(new SelectPopupWindow.LabelModel(id++, SORT_SPEND_LESS_TO_MORE));
		labelModels.add(new SelectPopupWindow.LabelModel(id++, SORT_SPEND_MORE_TO_LESS));
		labelModels.add(new SelectPopupWindow.LabelModel(id++, SORT_REDO_SCORE_HIGH_TO_LOW));
		labelModels.add(new SelectPopupWindow.LabelModel(id++, SORT_REDO_SCORE_LOW_TO_HIGH));

		getSortSelectPopupWindow().setSelectLabels(labelModels);
	}

	/**
	 * Returns to redo-score mode, clears the report and the type-9 flag, and empties the list and
	 * header.
	 */
	@Override
	public void sszReset()
	{
		setOtherSort(1);
		reportData = null;
		isType9Paper = false;
		topView.sszReset();
		adapter.clear();
		refreshLayout.setRefreshing(false);
	}

	/**
	 * Order matters here. isChapterTestVolume is set before initComponent so the rebuilt columns
	 * get the right titles. initComponent runs before the outer fields are used because it
	 * replaces them with the new header's views.
	 */
	public void updateData(GetPaperGroupReportResultBean.DataBean paperReportBean)
	{
		refreshLayout.setRefreshing(false);
		reportData = paperReportBean;
		if (reportData != null)
		{
			isChapterTestVolume = PaperTypeManager.getInstance().isChapterTestVolume(reportData.getPaper());
			removeAllViews();
			initComponent();
			firstDoInstructionText.setText(isChapterTestVolume ? "成绩" : "初次结果");
			finalInstructionText.setVisibility(isChapterTestVolume ? GONE : VISIBLE);
			if (isChapterTestVolume)
			{
				studentsTitleView.setScoreDetailVisibility(View.VISIBLE);
				studentsTitleView.setScoreDetailText("成绩详情");
				studentsTitleView.setScoreDetailEnable(true);
			}
			else
			{
				studentsTitleView.setScoreDetailVisibility(INVISIBLE);
				studentsTitleView.setScoreDetailText("");
				studentsTitleView.setScoreDetailEnable(false);
			}
			// For chapter tests the third column is time spent, and its title is overwritten right
			// after by setOtherSortTitle. That column loses its primary click handler; other
			// papers get a new one.
			if (isChapterTestVolume)
			{
				setOtherSort(0);
				topView.setOtherSortTitle("练习时长");
				otherOrderItem.primaryClickListener = null;
			}
			else
			{
				otherOrderItem.primaryClickListener = new ItemViewClassScore$3(this);
			}
			GetPaperGroupReportResultBean.DataBean.PaperBean paper = reportData.getPaper();
			if (paper != null)
			{
				isType9Paper = PaperTypeUtil.isType9(paper.getType());
			}
			// Type-9 papers switch to city rank, which overrides mode 0 if it was just set above.
			if (isType9Paper)
			{
				setOtherSort(2);
			}
			PaperGroupStudentScoreRankBean studentScoreRank = reportData.getStudentScoreRank();
			adapter.updatePaperReportBean(this.reportData);

			PaperGroupStudentScoreRankBean.RedoBean redoBean = null;

			if (studentScoreRank != null)
			{
				redoBean = studentScoreRank.getRedoBean();
			}
			this.timeInfo = this.reportData.getTimeInfo();
			topView.updateSummaryInfo(isType9Paper, paper, reportData.getExamCityInfo(), redoBean, timeInfo);
		}
		// Runs even when the report is null, using the current isType9Paper, so city-rank sort
		// options appear only for type-9 papers.
		setSortSelectPopupWindowData(isType9Paper);
	}

	/**
	 * Shows the popup at the bottom of the window this view belongs to.
	 */
	final void showSortPopupWindow()
	{
		getSortSelectPopupWindow().showAtLocation(this, Gravity.BOTTOM, 0, 0);
	}

}
