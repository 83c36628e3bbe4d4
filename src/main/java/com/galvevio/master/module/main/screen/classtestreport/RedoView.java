/*
 * Shows a student's redo status in a vertical layout: a 12dp spacer followed by a TitleView. The
 * TitleView's title text holds the status or redo score, and its score text holds how many wrong
 * questions are not yet redone. RedoView and TitleView both build their children through
 * SafeAspectJ around advice, whose closures call back into setupViews and setupScoreView. Both run
 * from the constructors, so update can write into titleView and its scoreView. update picks its
 * text by redo status, and for a redone paper it shows either a point score or a correct/total
 * question count.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RedoView extends LinearLayout {
	/**
	 * Static part for the initComponent execution join point, set once by the static initializer.
	 */
	private static JoinPoint.StaticPart initComponentStaticPart = null;

	private TitleView                                                       titleView;
	private GetStudentPaperTestReportResultBean.PaperReportBean.RedoQuestionBean redoQuestion;

	static {
		initStaticParts();
	}

	public RedoView(Context context) {
		super(context);
		// Children are created here, so titleView exists before any update.
		initComponent();
	}

	// 切面连接点的静态信息
	private static void initStaticParts() {
		Factory factory = new Factory("RedoView.java", RedoView.class);
		initComponentStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "initComponent",
						"com.galvevio.master.module.main.screen.classtestreport.RedoView", "", "", "", "void"), 33);
	}

	private void initComponent() {
		// Runs setupViews inside the around advice; any throwable from the advice or from
		// setupViews is rethrown unchanged through sneakyThrow.
		try {
			// 经由切面创建子视图
			JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			aspect.aroundJoinPoint(new RedoView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * The spacer is added before the title so it sits above it. TitleView is an inner class, so it
	 * is created through this view to bind its outer instance.
	 */
	static final void setupViews(RedoView view, JoinPoint point) throws Throwable {
		view.setOrientation(LinearLayout.VERTICAL);
		view.titleView = view.new TitleView(view.getContext());
		view.addView(view.getTopDivide());
		view.addView(view.titleView);
	}

	/**
	 * Builds a blank full-width view 12dp tall, converted to pixels by ResourcesManager, used only
	 * as top spacing.
	 */
	private View getTopDivide() {
		View view = new View(getContext());
		LinearLayout.LayoutParams layoutParams = new LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ResourcesManager.instance().dipToPx(12)
		);
		view.setLayoutParams(layoutParams);
		return view;
	}

	/**
	 * Expects a non-null redo_question. A status other than 0, 1 or 2 leaves the previous text
	 * untouched. Status 0 shows a not-redone label and clears the score text, status 1 shows the
	 * redo score, and status 2 shows a grading label; statuses 1 and 2 also show the remaining
	 * count.
	 */
	public void update(GetStudentPaperTestReportResultBean.PaperReportBean paperReportBean) {
		redoQuestion = paperReportBean.getRedo_question();

		switch (redoQuestion.getStatus()) {
			case 0: {//尚未重做
                SpannableString temp = new SpannableString("未重做");
                temp.setSpan(new ForegroundColorSpan(
                                ResourcesManager.instance().getColor(R.color.textColorPrimary)
                        ), 0, temp.length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("重做情况: ");
                builder.append(temp);

                titleView.titleName.setText(builder);
                titleView.scoreView.setText("");
                titleView.scoreView.setTextColor(
                        ResourcesManager.instance().getColor(R.color.colorPrimary)
                );
                break;
			}
			case 1: {//已重做
				SpannableStringBuilder scoreBuilder = new SpannableStringBuilder();
				// When the paper shows scores, the redo score appears in points, so 85 becomes
				// "85分". Otherwise it shows correct answers over all fill and select questions, so
				// 7 of 10 gives "7/10题".
				if (paperReportBean.getPaper().isN_isShowScore()) {
					scoreBuilder.append(redoQuestion.getScore() + "分");
				} else {
					int totalQuestion = this.countQuestions(paperReportBean);
					int correctQuestion = this.countCorrectAnswers(paperReportBean);
					scoreBuilder.append(correctQuestion + "/" + totalQuestion + "题");
				}
				// The colour span covers the whole score text, so it is applied after the text is
				// appended.
				scoreBuilder.setSpan(new ForegroundColorSpan(
								ResourcesManager.instance().getColor(R.color.colorPrimary)
						), 0, scoreBuilder.length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("重做得分: ");
                builder.append(scoreBuilder);

                titleView.titleName.setText(builder);
                // A not-redone count of 0 reads as all redone; otherwise a count of 3, for
                // example, gives "3道错题未重做".
                if (redoQuestion.getNot_redo_count() == 0) {
                    titleView.scoreView.setText("已全部重做");
                } else {
                    int cnt = redoQuestion.getNot_redo_count();
                    titleView.scoreView.setText(cnt + "道错题未重做");
                }
                titleView.scoreView.setTextColor(
						ResourcesManager.instance().getColor(R.color.textColorPrimary)
				);
                break;
            }
            case 2: {//尚未判卷
                // Colours are swapped relative to status 0: the grading label uses the primary
                // colour and the score text uses the primary text colour.
                SpannableString temp = new SpannableString("判卷中");
                temp.setSpan(new ForegroundColorSpan(
                                ResourcesManager.instance().getColor(R.color.colorPrimary)
                        ), 0, temp.length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("重做情况: ");
                builder.append(temp);

                titleView.titleName.setText(builder);
                if (redoQuestion.getNot_redo_count() == 0) {
                    titleView.scoreView.setText("已全部重做");
                } else {
                    int cnt = redoQuestion.getNot_redo_count();
                    titleView.scoreView.setText(cnt + "道错题未重做");
                }
                titleView.scoreView.setTextColor(
                        ResourcesManager.instance().getColor(R.color.textColorPrimary)
                );
                break;
            }
        }
    }

	// 不声明地重新抛出受检异常
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The erased cast rethrows the throwable untouched, without a throws clause on
		// initComponent.
		throw (T) thrown;
	}

	/**
	 * Adds a score text to the CommonTitle row and sets the divider icon; the outer update writes
	 * into scoreView directly.
	 */
	class TitleView extends CommonTitle {
		private static JoinPoint.StaticPart initComponentStaticPart = null;
		private TextView scoreView;

		static {
			initStaticParts();
		}

		/**
		 * initComponent must run before anything touches scoreView; the icon is applied
		 * afterwards.
		 */
		public TitleView(Context context) throws Throwable {
			super(context);
			initComponent();
			applyDefaultStyle();
		}

		// 切面连接点的静态信息
		private static void initStaticParts() {
			Factory factory = new Factory("RedoView.java", TitleView.class);
			initComponentStaticPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "initComponent",
							"com.galvevio.master.module.main.screen.classtestreport.RedoView$TitleView", "", "", "", "void"), 135);
		}

		/**
		 * Unlike the outer class, this method declares the throwables instead of rethrowing them
		 * through sneakyThrow, so the constructor must declare throws Throwable.
		 */
		private void initComponent() throws Throwable {
			JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			aspect.aroundJoinPoint(new RedoView$TitleView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		}

		/**
		 * Wrap-content and vertically centred, with a 15dp right margin and a 14sp size passed as
		 * pixels; it is appended after whatever children CommonTitle already holds.
		 */
		static final void setupScoreView(TitleView view, JoinPoint point) {
			view.scoreView = new TextView(view.getContext());
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.CENTER_VERTICAL;
			layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
			view.scoreView.setLayoutParams(layoutParams);
			view.scoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
			view.scoreView.setGravity(Gravity.CENTER_VERTICAL);

			view.addView(view.scoreView);
		}

		private void applyDefaultStyle() {
			setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_blue_divide_line));
		}
	}

	/**
	 * Counts fill plus select questions, and needs both lists to be non-null; for example, 6 fill
	 * and 4 select give 10.
	 */
	private int countQuestions(GetStudentPaperTestReportResultBean.PaperReportBean paperReportBean) {
		int result = 0;
		result = paperReportBean.getQuestion().getQuestion_fill().size()
				+ paperReportBean.getQuestion().getQuestion_select().size();
		return result;
	}

	/**
	 * A question counts as correct if it is marked correct (N_isCorrect equals 1) or flagged to
	 * show the redo-right icon. Each question adds at most 1, so the result never exceeds
	 * countQuestions.
	 */
	private int countCorrectAnswers(GetStudentPaperTestReportResultBean.PaperReportBean paperReportBean) {
		int result = 0;
		for (GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean bean : paperReportBean.getQuestion().getQuestion_select()) {
			if (bean.isN_isShowRedoRightIcon() || bean.getN_isCorrect() == 1) {
				result++;
			}
		}
		for (GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean bean : paperReportBean.getQuestion().getQuestion_fill()) {
			if (bean.isN_isShowRedoRightIcon() || bean.getN_isCorrect() == 1) {
				result++;
			}
		}
		return result;
	}
}
