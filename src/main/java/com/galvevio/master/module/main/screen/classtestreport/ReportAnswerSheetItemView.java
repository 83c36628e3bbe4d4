/*
 * Renders an answer-sheet card for one student's test report: a spacer band, a header with a
 * question count and a color legend, then up to three sections of numbered circles, each below its
 * own divider line. The constructor builds every child once, and update then shows, hides and
 * refills the sections from a report bean, or shows fixed placeholder numbers when given null.
 * Each view class builds its children in a static buildLayout that its initComponent reaches
 * through an AspectJ JoinPoint and a matching closure class, so each class's static JoinPoint
 * parts must exist before its first instance is built. Tapping a circle hands that circle's
 * question result to the outer view's listener, but only when the report, the result and the
 * listener are all set.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean;
import com.galvevio.master.utils.PaperStateUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ReportAnswerSheetItemView extends LinearLayout {
    /**
     * Filled in by the static initializer before any constructor can run; initComponent reads it
     * to build the JoinPoint, so a null here would break the first construction.
     */
    private static JoinPoint.StaticPart initComponentPart = null;
    private TitleLayout titleLayout;
    private View firstDivideLine;
    private QuestionTypeItemView selectQuestionView;
    private View secondDivideLine;
    private QuestionTypeItemView fillQuestionView;
    private View thirdDivideLine;
    private QuestionTypeItemView openQuestionView;
    /**
     * Last report given to update, null before the first update or after update(null); the click
     * handler reads it to decide whether a tap is forwarded.
     */
    GetStudentPaperTestReportResultBean.PaperReportBean paperReport;
    /**
     * Receives question taps; while it is null the click handler drops every tap.
     */
    StudentPaperTestReportContentView.ItemClickListener itemClickListener;
    /**
     * Read by the nested views when they style themselves; the value 31 selects the three-entry
     * legend, solid legend dots and the light blank look for unanswered circles, and any other
     * value selects the four-entry legend and dashed gray outlines.
     */
    public int paperType;

    static {
        initStaticParts();
    }

    public ReportAnswerSheetItemView(Context context, int i) {
        super(context);
        // Assigned before initComponent because building the TitleLayout runs applyStyles, which
        // reads paperType to choose the legend.
        this.paperType = i;
        initComponent();
        initBackground();
        // Needs the section views that buildLayout creates, so it must follow initComponent or it
        // would dereference null.
        initTitles();
    }

    // Join point metadata used by the SafeAspectJ around advice.
    private static void initStaticParts() {
        Factory factory = new Factory("ReportAnswerSheetItemView.java", ReportAnswerSheetItemView.class);
        // Only the execution of initComponent is described here, so it is the one method of this
        // class whose body goes through the advice.
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.classtestreport.ReportAnswerSheetItemView", "", "", "", "void"),
                53);
    }

    private void initTitles() {
        // Plain section names shown until update replaces them with titles that carry counts and
        // scores; the open section gets no title until a report with open questions arrives.
        this.selectQuestionView.setTitle("选择题");
        this.fillQuestionView.setTitle("填空题");
    }

    private void initBackground() {
        // -1 is the ARGB int 0xFFFFFFFF, opaque white, which lies under every section.
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Makes a new line on each call because a view can have only one parent; three are made, one
     * above each section, and each is 1 pixel tall rather than 1dp.
     */
    private View getDivideLine() {
        View view = new View(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        view.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
        return view;
    }

    private View getTopDivide() {
        View view = new View(getContext());
        // The 12dp band is the first child, setting this card apart from whatever lies above it,
        // in the lighter theme background color.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(12.0f)));
        view.setBackgroundColor(ResourcesManager.instance().getColor(R.color.lighter_theme_bg_color));
        return view;
    }

    public void setItemClickListener(StudentPaperTestReportContentView.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * With a report, getPaper() and getQuestion() must be non-null, since both are dereferenced
     * without checks; every section and the header count are rewritten on each call.
     */
    public void update(GetStudentPaperTestReportResultBean.PaperReportBean paperReportBean) {
        this.paperReport = paperReportBean;
        // The null path shows select circles 1 to 10 and fill circles 11 to 15 and hides the open
        // section; it restores the plain section titles and sets the header count to the 15
        // placeholder circles.
        if (paperReportBean == null) {
            initTitles();
            this.titleLayout.setQuestionNum(15);
            this.firstDivideLine.setVisibility(View.VISIBLE);
            this.selectQuestionView.setVisibility(View.VISIBLE);
            this.selectQuestionView.setDefault(1, 10);
            this.secondDivideLine.setVisibility(View.VISIBLE);
            this.fillQuestionView.setVisibility(View.VISIBLE);
            this.fillQuestionView.setDefault(11, 15);
            this.thirdDivideLine.setVisibility(View.GONE);
            this.openQuestionView.setVisibility(View.GONE);
            return;
        }
        int questionSize = 0;
        // Sorting happens only while PaperStateUtil reports the grading as not finished; once it
        // is finished, the lists are shown in the order they were received. Collections.sort
        // reorders the lists the getters return in place.
        if (!PaperStateUtil.isGradeFinish(paperReportBean.getPaper().getStatus())) {
            sortByQuestionNo(paperReportBean.getQuestion().getQuestion_select());
            sortByQuestionNo(paperReportBean.getQuestion().getQuestion_fill());
            sortByQuestionNo(paperReportBean.getQuestion().getQuestion_open());
        }
        // A section is shown only when its list is non-null and non-empty, and its divider is
        // toggled with it, so a hidden section leaves no stray line.
        if (paperReportBean.getQuestion().getQuestion_select() == null || paperReportBean.getQuestion().getQuestion_select().isEmpty()) {
            this.firstDivideLine.setVisibility(View.GONE);
            this.selectQuestionView.setVisibility(View.GONE);
        } else {
            this.firstDivideLine.setVisibility(View.VISIBLE);
            this.selectQuestionView.setVisibility(View.VISIBLE);
            this.selectQuestionView.update(paperReportBean.getQuestion().getQuestion_select());
            int size = paperReportBean.getQuestion().getQuestion_select().size();
            // Example: 8 select questions with a select score of 24 give a title with 8 questions
            // and 24 points, and questionSize becomes 8.
            this.selectQuestionView.setTitle(String.format("选择题 (%d小题，共%d分）", size, Integer.valueOf(this.paperReport.getPaper().getQuestion_select_score())));
            questionSize = 0 + size;
        }
        if (paperReportBean.getQuestion().getQuestion_fill() == null || paperReportBean.getQuestion().getQuestion_fill().isEmpty()) {
            this.secondDivideLine.setVisibility(View.GONE);
            this.fillQuestionView.setVisibility(View.GONE);
        } else {
            this.secondDivideLine.setVisibility(View.VISIBLE);
            this.fillQuestionView.setVisibility(View.VISIBLE);
            this.fillQuestionView.update(paperReportBean.getQuestion().getQuestion_fill());
            int size2 = paperReportBean.getQuestion().getQuestion_fill().size();
            this.fillQuestionView.setTitle(String.format("填空题 (%d小题，共%d分）", size2, Integer.valueOf(this.paperReport.getPaper().getQuestion_fill_score())));
            questionSize += size2;
        }
        if (paperReportBean.getQuestion().getQuestion_open() == null || paperReportBean.getQuestion().getQuestion_open().isEmpty()) {
            this.thirdDivideLine.setVisibility(View.GONE);
            this.openQuestionView.setVisibility(View.GONE);
        } else {
            this.thirdDivideLine.setVisibility(View.VISIBLE);
            this.openQuestionView.setVisibility(View.VISIBLE);
            // The circles come from getContainSubQuestionOpen(), while the title and the header
            // count use getQuestion_open().size(), so the number of circles and the stated count
            // come from different lists.
            this.openQuestionView.update(paperReportBean.getQuestion().getContainSubQuestionOpen());
            int size3 = paperReportBean.getQuestion().getQuestion_open().size();
            this.openQuestionView.setTitle(String.format("解答题 (%d小题，共%d分）", size3, Integer.valueOf(this.paperReport.getPaper().getQuestion_open_score())));
            questionSize += size3;
        }
        // The header shows the sum of the visible sections, e.g. 8 select plus 5 fill plus 2 open
        // gives 15; a hidden section adds 0.
        this.titleLayout.setQuestionNum(questionSize);
    }

    // Runs buildLayout through the SafeAspectJ around advice.
    private void initComponent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            // The order view then JoinPoint is the order the closure's run reads as state[0] and
            // state[1], so a change on one side needs the same change on the other.
            Object[] args = {this, joinPoint};
            safeAspectJ.aroundJoinPoint(new ReportAnswerSheetItemView$BuildLayoutClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is thrown on unchanged and unchecked, so the
            // constructor needs no throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Static because the closure calls it with the instance passed as an argument. It creates
     * every child and adds them in the order they appear: spacer, header, then a divider and a
     * section for select, fill and open. Orientation 1 is vertical, and the inner views are
     * created through this instance so they can read paperType and the click fields.
     */
    static final void buildLayout(ReportAnswerSheetItemView reportAnswerSheetItemView, JoinPoint joinPoint) throws Throwable {
        reportAnswerSheetItemView.setOrientation(LinearLayout.VERTICAL);
        reportAnswerSheetItemView.titleLayout = reportAnswerSheetItemView.new TitleLayout(reportAnswerSheetItemView.getContext());
        reportAnswerSheetItemView.titleLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        reportAnswerSheetItemView.firstDivideLine = reportAnswerSheetItemView.getDivideLine();
        reportAnswerSheetItemView.selectQuestionView = reportAnswerSheetItemView.new QuestionTypeItemView(reportAnswerSheetItemView.getContext());
        reportAnswerSheetItemView.selectQuestionView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        reportAnswerSheetItemView.secondDivideLine = reportAnswerSheetItemView.getDivideLine();
        reportAnswerSheetItemView.fillQuestionView = reportAnswerSheetItemView.new QuestionTypeItemView(reportAnswerSheetItemView.getContext());
        reportAnswerSheetItemView.fillQuestionView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        reportAnswerSheetItemView.thirdDivideLine = reportAnswerSheetItemView.getDivideLine();
        // No params are set here, unlike the two sections above; QuestionTypeItemView.buildLayout
        // already gives itself match-parent width and wrap-content height.
        reportAnswerSheetItemView.openQuestionView = reportAnswerSheetItemView.new QuestionTypeItemView(reportAnswerSheetItemView.getContext());
        reportAnswerSheetItemView.addView(reportAnswerSheetItemView.getTopDivide());
        reportAnswerSheetItemView.addView(reportAnswerSheetItemView.titleLayout);
        reportAnswerSheetItemView.addView(reportAnswerSheetItemView.firstDivideLine);
        reportAnswerSheetItemView.addView(reportAnswerSheetItemView.selectQuestionView);
        reportAnswerSheetItemView.addView(reportAnswerSheetItemView.secondDivideLine);
        reportAnswerSheetItemView.addView(reportAnswerSheetItemView.fillQuestionView);
        reportAnswerSheetItemView.addView(reportAnswerSheetItemView.thirdDivideLine);
        reportAnswerSheetItemView.addView(reportAnswerSheetItemView.openQuestionView);
    }

    /**
     * Orders the list by getQuestion_no ascending, e.g. 3, 1, 2 becomes 1, 2, 3. Null or empty
     * lists are returned untouched, so Collections.sort is never called on null; the sort is
     * stable, so equal numbers keep their relative order.
     */
    private void sortByQuestionNo(List<GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Collections.sort(list, new Comparator<GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean>() {
            @Override
            public int compare(GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean questionResultBean, GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean questionResultBean2) {
                return questionResultBean.getQuestion_no() - questionResultBean2.getQuestion_no();
            }
        });
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is. Callers write throw rethrow(...) so that the statement ends their method.
        throw (T) thrown;
    }

    /**
     * Header row, horizontal by the LinearLayout default, with an icon, a title that takes the
     * leftover width, and the color legend on the right. It is an inner class so it can read the
     * outer paperType.
     */
    class TitleLayout extends LinearLayout {
        private static final float sideMarginDp = 12.0f;
        private static final float titleMarginDp = 17.0f;
        private static JoinPoint.StaticPart initComponentPart = null;
        /**
         * Join point for setQuestionNum, so each change of the header count also goes through the
         * advice.
         */
        private static JoinPoint.StaticPart setQuestionNumPart = null;
        private ImageView iconView;
        private TextView titleView;
        private LabelLayout labelLayout;

        static {
            initStaticParts();
        }

        /**
         * initComponent must come first, because applyStyles and initTitleText dereference the
         * icon, the title and the legend that buildLayout creates.
         */
        public TitleLayout(Context context) throws Throwable {
            super(context);
            initComponent();
            applyStyles();
            initTitleText();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("ReportAnswerSheetItemView.java", TitleLayout.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.classtestreport.ReportAnswerSheetItemView$TitleLayout", "",
                    "", "", "void"), 196);
            setQuestionNumPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setQuestionNum",
                    "com.galvevio.master.module.main.screen.classtestreport.ReportAnswerSheetItemView$TitleLayout", "int",
                    "num", "", "void"), 238);
        }

        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            safeAspectJ.aroundJoinPoint(new ReportAnswerSheetItemView$TitleLayout$BuildLayoutClosure(args).linkClosureAndJoinPoint(69648));
        }

        private void initTitleText() {
            // The starting count of 15 equals the placeholder circles that update(null) shows, 1
            // to 10 plus 11 to 15; an update with a report replaces it through setQuestionNum.
            this.titleView.setText("答题卡(15题)");
        }

        /**
         * Sets the title color again after buildLayout gave it textColorPrimary, so the header
         * ends up in textColorPrimaryDark.
         */
        private void applyStyles() {
            this.iconView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_blue_divide_line));
            this.titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            if (ReportAnswerSheetItemView.this.paperType == 31) {
                // The first three colors are the same values as the fills of correct, wrong and
                // partial circles in AnswerItemView, so the legend and the circles have to change
                // together.
                this.labelLayout.addLabels(new int[]{Color.parseColor("#78C7FA"), Color.parseColor("#FF8999"), Color.parseColor("#FFC37D")}, new String[]{"正确", "错误", "半对"});
            } else {
                // The fourth, gray entry gets a dashed dot in addLabels, drawn as an outline like
                // the unanswered circles for this paper type.
                this.labelLayout.addLabels(new int[]{Color.parseColor("#78C7FA"), Color.parseColor("#FF8999"), Color.parseColor("#FFC37D"), Color.parseColor("#B6B6B6")}, new String[]{"正确", "错误", "半对", "未做"});
            }
        }

        public void setQuestionNum(int i) {
            try {
                // The count is boxed with Conversions.intObject because both the JoinPoint and the
                // closure state hold Objects; ApplyQuestionNumClosure unboxes it again from index
                // 1.
                JoinPoint joinPoint = Factory.makeJP(setQuestionNumPart, this, this, Conversions.intObject(i));
                SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
                Object[] args = {this, Conversions.intObject(i), joinPoint};
                safeAspectJ.aroundJoinPoint(new ReportAnswerSheetItemView$TitleLayout$ApplyQuestionNumClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Gravity 16 centers each child vertically in the row. The title's weight of 1 takes up
         * the leftover width, which pushes the legend against the right edge, and its 17dp top and
         * bottom margins set the height of the row.
         */
        static final void buildLayout(TitleLayout titleLayout, JoinPoint joinPoint) {
            titleLayout.iconView = new ImageView(titleLayout.getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layoutParams.leftMargin = layoutParams.rightMargin = ScreenUtil.dp2px(titleLayout.getContext(), 12.0f);
            titleLayout.iconView.setLayoutParams(layoutParams);
            titleLayout.titleView = new TextView(titleLayout.getContext());
            LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams2.gravity = Gravity.CENTER_VERTICAL;
            layoutParams2.weight = 1.0f;
            layoutParams2.topMargin = layoutParams2.bottomMargin = ScreenUtil.dp2px(titleLayout.getContext(), titleMarginDp);
            titleLayout.titleView.setLayoutParams(layoutParams2);
            titleLayout.titleView.setIncludeFontPadding(false);
            titleLayout.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
            titleLayout.titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            // LabelLayout is an inner class of TitleLayout, so it is created through this
            // instance; addLabels later calls back into this instance's createLabelView.
            titleLayout.labelLayout = titleLayout.new LabelLayout(titleLayout.getContext());
            LayoutParams layoutParams3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams3.gravity = Gravity.CENTER_VERTICAL;
            layoutParams3.rightMargin = ScreenUtil.dp2px(titleLayout.getContext(), 12.0f);
            titleLayout.labelLayout.setLayoutParams(layoutParams3);
            titleLayout.addView(titleLayout.iconView);
            titleLayout.addView(titleLayout.titleView);
            titleLayout.addView(titleLayout.labelLayout);
        }

        static final void applyQuestionNum(TitleLayout titleLayout, int i, JoinPoint joinPoint) {
            // Writes any int as it is; for example, a report with every section empty gives a
            // count of 0.
            titleLayout.titleView.setText("答题卡(" + i + "题)");
        }

        /**
         * Builds one legend entry: an 8dp dot to the left of the text, 10dp from the entry before
         * it, with 4dp between dot and text. dashed chooses a dashed outline dot instead of a filled
         * one.
         */
        private TextView createLabelView(int color, boolean dashed) {
            TextView textView = new TextView(getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = ScreenUtil.dp2px(getContext(), 10.0f);
            textView.setLayoutParams(layoutParams);
            textView.setIncludeFontPadding(false);
            // Unit 1 is dp, so the legend text keeps a fixed size and does not follow the user's
            // font scale; the same unit is used for every text size in this file.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
            textView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setCompoundDrawablePadding(ScreenUtil.dp2px(getContext(), 4.0f));
            if (dashed) {
                // setCompoundDrawables uses the drawable's own bounds, which is why both dot
                // builders call setBounds; without bounds the dot would have no size.
                textView.setCompoundDrawables(createStrokedDot(color), null, null, null);
            } else {
                textView.setCompoundDrawables(createColorDot(color), null, null, null);
            }
            return textView;
        }

        /**
         * Shape 0 is a rectangle, so the dot is a filled 8dp square in the given color.
         */
        private Drawable createColorDot(int color) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(color);
            int dipToPx = ResourcesManager.instance().dipToPx(8.0f);
            gradientDrawable.setBounds(0, 0, dipToPx, dipToPx);
            return gradientDrawable;
        }

        /**
         * White 8dp square with a 1-pixel dashed border in the given color, 2dp dashes with 1dp
         * gaps.
         */
        private Drawable createStrokedDot(int color) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.WHITE);
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setStroke(1, color, ResourcesManager.instance().dipToPx(2.0f), ResourcesManager.instance().dipToPx(1.0f));
            int dipToPx = ResourcesManager.instance().dipToPx(8.0f);
            gradientDrawable.setBounds(0, 0, dipToPx, dipToPx);
            return gradientDrawable;
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * A horizontal row of legend entries. It is nested in TitleLayout so it can use
         * createLabelView and the outer paperType.
         */
        class LabelLayout extends LinearLayout {
            public LabelLayout(Context context) {
                super(context);
            }

            /**
             * Clears the old entries first, so calling it again replaces the legend instead of
             * adding to it. strArr must be at least as long as iArr, or the loop throws. Only the
             * last entry can get a dashed dot, and only when paperType is not 31: with four
             * colors, index 3 gets createLabelView(gray, true) and indices 0 to 2 get filled dots.
             */
            private void addLabels(int[] iArr, String[] strArr) {
                TextView textView;
                removeAllViews();
                for (int i = 0; i < iArr.length; i++) {
                    if (i == iArr.length - 1) {
                        textView = TitleLayout.this.createLabelView(iArr[i], ReportAnswerSheetItemView.this.paperType != 31);
                    } else {
                        textView = TitleLayout.this.createLabelView(iArr[i], false);
                    }
                    textView.setText(strArr[i]);
                    addView(textView);
                }
            }
        }
    }

    /**
     * One section of the sheet: a title above a five-column grid of circles. The outer view holds
     * three of them, for select, fill and open questions.
     */
    class QuestionTypeItemView extends LinearLayout {
        private static final float paddingDp = 15.0f;
        private static final float titleTextSize = 16.0f;
        private static JoinPoint.StaticPart initComponentPart = null;
        private TextView titleView;
        private ReportAnswerGridLayout answerGrid;

        static {
            initStaticParts();
        }

        /**
         * titleView exists only after initComponent, so applyTitleStyle has to run second.
         */
        public QuestionTypeItemView(Context context) throws Throwable {
            super(context);
            initComponent();
            applyTitleStyle();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("ReportAnswerSheetItemView.java", QuestionTypeItemView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.classtestreport.ReportAnswerSheetItemView$QuestionTypeItemView",
                    "", "", "", "void"), 321);
        }

        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            safeAspectJ.aroundJoinPoint(new ReportAnswerSheetItemView$QuestionTypeItemView$BuildLayoutClosure(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Gives itself match-parent width and wrap-content height, which is why the outer
         * buildLayout can add the open section without params. The title has 15dp margins on every
         * side and a text size of 16dp.
         */
        static final void buildLayout(QuestionTypeItemView questionTypeItemView, JoinPoint joinPoint) throws Throwable {
            questionTypeItemView.setOrientation(LinearLayout.VERTICAL);
            questionTypeItemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            questionTypeItemView.titleView = new TextView(questionTypeItemView.getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            int dp2px = ScreenUtil.dp2px(questionTypeItemView.getContext(), 15.0f);
            layoutParams.setMargins(dp2px, dp2px, dp2px, dp2px);
            questionTypeItemView.titleView.setLayoutParams(layoutParams);
            questionTypeItemView.titleView.setIncludeFontPadding(false);
            questionTypeItemView.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
            questionTypeItemView.answerGrid = questionTypeItemView.new ReportAnswerGridLayout(questionTypeItemView.getContext());
            LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // These params are applied after the grid's own buildLayout set equal ones, so they
            // are the ones that take effect; a change to the grid's size has to be made here.
            questionTypeItemView.answerGrid.setLayoutParams(layoutParams2);
            questionTypeItemView.addView(questionTypeItemView.titleView);
            questionTypeItemView.addView(questionTypeItemView.answerGrid);
        }

        private void applyTitleStyle() {
            this.titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        }

        /**
         * The numbering range includes both ends, e.g. (11, 15) makes five circles.
         */
        public void setDefault(int i, int i2) {
            this.answerGrid.setDefault(i, i2);
        }

        public void setTitle(String str) {
            this.titleView.setText(str);
        }

        /**
         * The grid calls size() on the list without a null check; the outer update only calls this
         * for non-empty lists.
         */
        public void update(List<GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean> list) {
            this.answerGrid.update(list);
        }

        /**
         * Grid of answer circles, five to a row; each fill removes all earlier children first.
         */
        public class ReportAnswerGridLayout extends GridLayout {
            private static final int columnCount = 5;
            private static JoinPoint.StaticPart initComponentPart = null;

            static {
                initStaticParts();
            }

            public ReportAnswerGridLayout(Context context) throws Throwable {
                super(context);
                initComponent();
            }

            private static void initStaticParts() {
                Factory factory = new Factory("ReportAnswerSheetItemView.java", ReportAnswerGridLayout.class);
                initComponentPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.classtestreport.ReportAnswerSheetItemView$QuestionTypeItemView$ReportAnswerGridLayout",
                        "", "", "", "void"), 369);
            }

            private void initComponent() throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
                SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
                Object[] args = {this, joinPoint};
                safeAspectJ.aroundJoinPoint(new ReportAnswerSheetItemView$QuestionTypeItemView$ReportAnswerGridLayout$BuildLayoutClosure(args).linkClosureAndJoinPoint(69648));
            }

            static final void buildLayout(ReportAnswerGridLayout reportAnswerGridLayout, JoinPoint joinPoint) {
                // Children placed without a column fill cells left to right and wrap to a new row
                // after every fifth.
                reportAnswerGridLayout.setColumnCount(5);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                reportAnswerGridLayout.setLayoutParams(layoutParams);
            }

            /**
             * One numbered 44dp circle with optional top-right labels and a bottom-right icon. Its
             * look comes from bindQuestion for a real result, or from setText for a placeholder.
             */
            class AnswerItemView extends FrameLayout {
                public static final float answerSizeDp = 44.0f;
                private static final float answerTextSize = 16.0f;
                private static final float borderWidthDp = 1.0f;
                private static JoinPoint.StaticPart initComponentPart = null;
                private static JoinPoint.StaticPart setWrongPart = null;
                private FrameLayout contentFrame;
                private TextView answerText;
                private ImageView markedIcon;
                private TextView uncheckLabel;
                private ImageView redoIcon;
                private TextView commentLabel;
                GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean questionResult;
                /**
                 * Each start and end pair holds the same color twice, so the 1dp stroke blends
                 * into a fill of the same color and the circle looks solid.
                 */
                private int correctStartColor = Color.parseColor("#78C7FA");
                private int correctEndColor = Color.parseColor("#78C7FA");
                private int partialStartColor = Color.parseColor("#FFC37D");
                private int partialEndColor = Color.parseColor("#FFC37D");
                private int wrongStartColor = Color.parseColor("#FF8999");
                private int wrongEndColor = Color.parseColor("#FF8999");
                private int unansweredStartColor = Color.parseColor("#979797");
                private int unansweredEndColor = Color.parseColor("#979797");
                /**
                 * The blank pair is the light fill for ungraded open answers, and for unanswered
                 * ones when paperType is 31; those circles use dark text instead of white.
                 */
                private int blankStartColor = Color.parseColor("#F0F0F0");
                private int blankEndColor = Color.parseColor("#F0F0F0");

                static {
                    initStaticParts();
                }

                /**
                 * Children exist only after initComponent. applyDefaultStyle then gives the light
                 * gray placeholder look and the label backgrounds, and the click listener is
                 * attached to the whole item.
                 */
                public AnswerItemView(Context context) {
                    super(context);
                    initComponent();
                    applyDefaultStyle();
                    initClickListener();
                }

                private static void initStaticParts() {
                    Factory factory = new Factory("ReportAnswerSheetItemView.java", AnswerItemView.class);
                    initComponentPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.classtestreport.ReportAnswerSheetItemView$QuestionTypeItemView$ReportAnswerGridLayout$AnswerItemView",
                            "", "", "", "void"), 449);
                    setWrongPart = factory.makeSJP("method-execution",
                            factory.makeMethodSig("2", "setWrong",
                            "com.galvevio.master.module.main.screen.classtestreport.ReportAnswerSheetItemView$QuestionTypeItemView$ReportAnswerGridLayout$AnswerItemView",
                            "java.lang.String", "positionNum", "", "void"), 626);
                }

                private void initComponent() {
                    try {
                        JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
                        SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
                        Object[] args = {this, joinPoint};
                        safeAspectJ.aroundJoinPoint(new ReportAnswerSheetItemView$QuestionTypeItemView$ReportAnswerGridLayout$AnswerItemView$BuildLayoutClosure(args).linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                /**
                 * In a FrameLayout, gravity 17 centers, 53 is top-right and 85 bottom-right.
                 * Children added later are drawn on top, so when both top-right labels are visible
                 * the comment label covers the ungraded label, and either label covers the marked
                 * icon.
                 */
                static final void buildLayout(AnswerItemView answerItemView, JoinPoint joinPoint) {
                    answerItemView.contentFrame = new FrameLayout(answerItemView.getContext());
                    LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    answerItemView.contentFrame.setLayoutParams(layoutParams);
                    answerItemView.answerText = new TextView(answerItemView.getContext());
                    // The answer text is a fixed 44dp square (the same value as answerSizeDp); its
                    // oval background turns it into a circle, and contentFrame wraps it and sits
                    // centered in the grid cell.
                    int dipToPx = ResourcesManager.instance().dipToPx(44.0f);
                    LayoutParams layoutParams2 = new LayoutParams(dipToPx, dipToPx);
                    layoutParams2.gravity = Gravity.CENTER;
                    answerItemView.answerText.setLayoutParams(layoutParams2);
                    answerItemView.answerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
                    answerItemView.answerText.setGravity(Gravity.CENTER);
                    answerItemView.markedIcon = new ImageView(answerItemView.getContext());
                    LayoutParams layoutParams3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layoutParams3.gravity = Gravity.TOP | Gravity.RIGHT;
                    answerItemView.markedIcon.setLayoutParams(layoutParams3);
                    answerItemView.markedIcon.setVisibility(View.GONE);
                    answerItemView.uncheckLabel = new TextView(answerItemView.getContext());
                    LayoutParams layoutParams4 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layoutParams4.gravity = Gravity.TOP | Gravity.RIGHT;
                    answerItemView.uncheckLabel.setLayoutParams(layoutParams4);
                    answerItemView.uncheckLabel.setTextColor(Color.WHITE);
                    answerItemView.uncheckLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8.0f);
                    // Pill padding of 4dp at the sides and 1dp at top and bottom keeps the 8dp
                    // label small over the corner of the circle.
                    int dipToPx2 = ResourcesManager.instance().dipToPx(4.0f);
                    int dipToPx3 = ResourcesManager.instance().dipToPx(1.0f);
                    answerItemView.uncheckLabel.setPadding(dipToPx2, dipToPx3, dipToPx2, dipToPx3);
                    answerItemView.uncheckLabel.setText("待批改");
                    answerItemView.uncheckLabel.setVisibility(View.GONE);
                    answerItemView.commentLabel = new TextView(answerItemView.getContext());
                    LayoutParams layoutParams5 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layoutParams5.gravity = Gravity.TOP | Gravity.RIGHT;
                    answerItemView.commentLabel.setLayoutParams(layoutParams5);
                    answerItemView.commentLabel.setTextColor(Color.WHITE);
                    answerItemView.commentLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f);
                    int dipToPx4 = ResourcesManager.instance().dipToPx(4.0f);
                    int dipToPx5 = ResourcesManager.instance().dipToPx(1.0f);
                    answerItemView.commentLabel.setPadding(dipToPx4, dipToPx5, dipToPx4, dipToPx5);
                    answerItemView.commentLabel.setText("有批注");
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(Color.parseColor("#7FC496"));
                    // A radius of 23dp is more than half the label's height at these sizes, so
                    // both ends are fully round.
                    gradientDrawable.setCornerRadius(ResourcesManager.instance().dipToPx(23.0f));
                    answerItemView.commentLabel.setBackgroundDrawable(gradientDrawable);
                    answerItemView.commentLabel.setVisibility(View.GONE);
                    answerItemView.redoIcon = new ImageView(answerItemView.getContext());
                    LayoutParams layoutParams6 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layoutParams6.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    answerItemView.redoIcon.setLayoutParams(layoutParams6);
                    answerItemView.redoIcon.setVisibility(View.GONE);
                    answerItemView.contentFrame.addView(answerItemView.answerText);
                    answerItemView.contentFrame.addView(answerItemView.markedIcon);
                    answerItemView.contentFrame.addView(answerItemView.uncheckLabel);
                    answerItemView.contentFrame.addView(answerItemView.redoIcon);
                    answerItemView.contentFrame.addView(answerItemView.commentLabel);
                    answerItemView.addView(answerItemView.contentFrame);
                }

                /**
                 * Stores the result for the click handler, then sets each label from its own flag,
                 * each independent of the others. The circle style follows a fixed order: not
                 * answered first, then an ungraded open answer, then getN_isCorrect, where 0 is
                 * wrong, 1 is correct and any other value, e.g. 2 or -1, is partial.
                 */
                private void bindQuestion(GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean questionResultBean) {
                    this.questionResult = questionResultBean;
                    if (questionResultBean.isUncheck()) {
                        this.uncheckLabel.setVisibility(View.VISIBLE);
                    } else {
                        this.uncheckLabel.setVisibility(View.GONE);
                    }
                    if (questionResultBean.isN_isMark()) {
                        this.markedIcon.setVisibility(View.VISIBLE);
                    } else {
                        this.markedIcon.setVisibility(View.GONE);
                    }
                    if (questionResultBean.isHas_teacher_mark()) {
                        this.commentLabel.setVisibility(View.VISIBLE);
                    } else {
                        this.commentLabel.setVisibility(View.GONE);
                    }
                    if (questionResultBean.isN_isShowRedoRightIcon()) {
                        this.redoIcon.setVisibility(View.VISIBLE);
                    } else {
                        this.redoIcon.setVisibility(View.GONE);
                    }
                    // Returns early, so an unanswered question never gets a correctness color,
                    // whatever getN_isCorrect holds.
                    if (!questionResultBean.isN_isAnswered()) {
                        setUnansweredStyle(questionResultBean.getQuestionTitle(), ReportAnswerSheetItemView.this.paperType);
                        return;
                    }
                    if (questionResultBean.isOpen_question_uncheck()) {
                        setBlankStyle(questionResultBean.getQuestionTitle());
                        return;
                    }
                    int n_isCorrect = questionResultBean.getN_isCorrect();
                    if (n_isCorrect == 0) {
                        setWrong(questionResultBean.getQuestionTitle());
                    } else if (n_isCorrect == 1) {
                        setCorrectStyle(questionResultBean.getQuestionTitle());
                    } else {
                        setPartialStyle(questionResultBean.getQuestionTitle());
                    }
                }

                /**
                 * When i is 31 the circle gets the same look as setBlankStyle: light fill and dark
                 * text. Otherwise it is a white circle with gray text and a dashed gray outline 1
                 * pixel wide, with 2dp dashes and 1dp gaps.
                 */
                private void setUnansweredStyle(String str, int i) {
                    if (i == 31) {
                        this.answerText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                        this.answerText.setBackgroundDrawable(createBorderDrawable(ScreenUtil.dp2px(getContext(), 1.0f), this.blankStartColor, this.blankEndColor));
                    } else {
                        this.answerText.setTextColor(this.unansweredStartColor);
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setColor(Color.WHITE);
                        gradientDrawable.setShape(GradientDrawable.OVAL);
                        gradientDrawable.setStroke(1, this.unansweredStartColor, ResourcesManager.instance().dipToPx(2.0f), ResourcesManager.instance().dipToPx(1.0f));
                        this.answerText.setBackgroundDrawable(gradientDrawable);
                    }
                    // "" + str turns a null title into the text "null" instead of passing null to
                    // setText; the other style setters do the same.
                    this.answerText.setText("" + str);
                }

                /**
                 * Unlike the other styles, this one goes through the advice; the title sits at
                 * index 1 of the state that ApplyWrongClosure unpacks for applyWrong.
                 */
                private void setWrong(String str) {
                    try {
                        JoinPoint joinPoint = Factory.makeJP(setWrongPart, this, this, str);
                        SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
                        Object[] args = {this, str, joinPoint};
                        safeAspectJ.aroundJoinPoint(new ReportAnswerSheetItemView$QuestionTypeItemView$ReportAnswerGridLayout$AnswerItemView$ApplyWrongClosure(args).linkClosureAndJoinPoint(69648));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                private void setCorrectStyle(String str) {
                    this.answerText.setTextColor(Color.WHITE);
                    this.answerText.setBackgroundDrawable(createBorderDrawable(ScreenUtil.dp2px(getContext(), 1.0f), this.correctStartColor, this.correctEndColor));
                    this.answerText.setText("" + str);
                }

                private void setPartialStyle(String str) {
                    this.answerText.setTextColor(Color.WHITE);
                    this.answerText.setBackgroundDrawable(createBorderDrawable(ScreenUtil.dp2px(getContext(), 1.0f), this.partialStartColor, this.partialEndColor));
                    this.answerText.setText("" + str);
                }

                private void setBlankStyle(String str) {
                    this.answerText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                    this.answerText.setBackgroundDrawable(createBorderDrawable(ScreenUtil.dp2px(getContext(), 1.0f), this.blankStartColor, this.blankEndColor));
                    this.answerText.setText("" + str);
                }

                /**
                 * White text on a circle stroked and filled in the wrong color, built the same way
                 * as the correct and partial styles.
                 */
                static final void applyWrong(AnswerItemView answerItemView, String str, JoinPoint joinPoint) {
                    answerItemView.answerText.setTextColor(Color.WHITE);
                    answerItemView.answerText.setBackgroundDrawable(answerItemView.createBorderDrawable(ScreenUtil.dp2px(answerItemView.getContext(), 1.0f), answerItemView.wrongStartColor, answerItemView.wrongEndColor));
                    answerItemView.answerText.setText("" + str);
                }

                private void initClickListener() {
                    // Placeholder circles from setDefault also get this listener, but handleClick
                    // drops their taps because their questionResult stays null.
                    setOnClickListener(new QuestionClickListener());
                }

                /**
                 * An inner class, so the static handleClick can reach the item and the outer sheet
                 * through the two getters.
                 */
                class QuestionClickListener implements View.OnClickListener {
                    private static JoinPoint.StaticPart onClickPart = null;

                    static {
                        initStaticParts();
                    }

                    private static void initStaticParts() {
                        Factory factory = new Factory("ReportAnswerSheetItemView.java", QuestionClickListener.class);
                        onClickPart = factory.makeSJP("method-execution",
                                factory.makeMethodSig("1", "onClick",
                                "com.galvevio.master.module.main.screen.classtestreport.ReportAnswerSheetItemView$QuestionTypeItemView$ReportAnswerGridLayout$AnswerItemView$1",
                                "android.view.View", "v", "", "void"), 526);
                    }

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        try {
                            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, view);
                            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
                            Object[] args = {this, view, joinPoint};
                            safeAspectJ.aroundJoinPoint(new ReportAnswerSheetItemView$QuestionTypeItemView$ReportAnswerGridLayout$AnswerItemView$QuestionClickListener$HandleClickClosure(args).linkClosureAndJoinPoint(69648));
                            // Tracking runs only after the handler returns; if the handler throws,
                            // the catch rethrows and the tracking call is skipped.
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }

                    // Questions are only clickable once the paper status is at least 3.
                    static final void handleClick(QuestionClickListener listener, View view, JoinPoint joinPoint) {
                        ReportAnswerSheetItemView sheetView = listener.getSheetView();
                        AnswerItemView itemView = listener.getItemView();
                        // The conditions are checked left to right, so paperReport is tested for
                        // null before getPaper() is called, and getPaper() itself must then be
                        // non-null.
                        if (sheetView.paperReport != null && sheetView.paperReport.getPaper().getStatus() >= 3 && itemView.questionResult != null && sheetView.itemClickListener != null) {
                            sheetView.itemClickListener.onQuestionClick(itemView.questionResult);
                        }
                    }

                    /**
                     * Gives the static handleClick the outer instance that holds paperReport and
                     * itemClickListener.
                     */
                    private ReportAnswerSheetItemView getSheetView() {
                        return ReportAnswerSheetItemView.this;
                    }

                    private AnswerItemView getItemView() {
                        return AnswerItemView.this;
                    }
                }

                private void applyDefaultStyle() {
                    // A stroke width of 0 leaves a plain light gray circle with white text. The
                    // ungraded label's pink pill and the redo and marked icons' images are set
                    // only here, once, because bindQuestion only toggles their visibility.
                    this.answerText.setBackgroundDrawable(createBorderDrawable(ScreenUtil.dp2px(getContext(), 0.0f), Color.parseColor("#f1f1f1"), Color.parseColor("#f1f1f1")));
                    this.answerText.setTextColor(Color.WHITE);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(Color.parseColor("#FF8999"));
                    gradientDrawable.setCornerRadius(ResourcesManager.instance().dipToPx(23.0f));
                    this.uncheckLabel.setBackgroundDrawable(gradientDrawable);
                    this.redoIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_circle_right));
                    this.markedIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_answer_marked));
                }

                /**
                 * The placeholder look used by setDefault; it resets to the same light gray circle
                 * as applyDefaultStyle, so it also overwrites any result color set earlier.
                 */
                public void setText(String str) {
                    this.answerText.setText(str);
                    this.answerText.setBackgroundDrawable(createBorderDrawable(ScreenUtil.dp2px(getContext(), 0.0f), Color.parseColor("#f1f1f1"), Color.parseColor("#f1f1f1")));
                    this.answerText.setTextColor(Color.WHITE);
                }

                // Circle filled with the last color and stroked with the second.
                private Drawable createBorderDrawable(int strokeWidth, int strokeColor, int fillColor) {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(fillColor);
                    gradientDrawable.setShape(GradientDrawable.OVAL);
                    gradientDrawable.setStroke(strokeWidth, strokeColor);
                    return gradientDrawable;
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }

            // Pads a short row with invisible items so the columns keep their width.
            protected void addEmptyPlaceholders(int i) {
                // Example: 3 questions add 2 invisible items, an empty list adds 5, and 5 or more
                // add none. Visibility 4 (INVISIBLE) keeps each item's space, which GONE would
                // not.
                if (i >= 5) {
                    return;
                }
                int i2 = 5 - i;
                for (int i3 = 0; i3 < i2; i3++) {
                    AnswerItemView answerItemView = new AnswerItemView(getContext());
                    answerItemView.setVisibility(View.INVISIBLE);
                    answerItemView.setLayoutParams(createAnswerParams());
                    addView(answerItemView);
                }
            }

            protected GridLayout.LayoutParams createAnswerParams() {
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                // Integer.MIN_VALUE is GridLayout.UNDEFINED, so the grid picks the next free cell;
                // a column weight of 1 makes the five columns share the width evenly, and the 15dp
                // bottom margin spaces the rows.
                layoutParams.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1.0f);
                layoutParams.bottomMargin = ResourcesManager.instance().dipToPx(15.0f);
                return layoutParams;
            }

            /**
             * Clears the grid, then adds one placeholder circle for each number from i to i2, both
             * included; nothing is added when i is greater than i2. Unlike update, it adds no
             * invisible padding.
             */
            public void setDefault(int i, int i2) {
                removeAllViews();
                for (int i3 = i; i3 <= i2; i3++) {
                    AnswerItemView answerItemView = new AnswerItemView(getContext());
                    answerItemView.setText("" + i3);
                    answerItemView.setLayoutParams(createAnswerParams());
                    addView(answerItemView);
                }
            }

            /**
             * Each result gets a new circle in list order, so the circle order is the list order
             * that the outer update may have sorted; short rows are then padded.
             */
            public void update(List<GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean> list) {
                removeAllViews();
                for (int i = 0; i < list.size(); i++) {
                    GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean questionResultBean = list.get(i);
                    AnswerItemView answerItemView = new AnswerItemView(getContext());
                    answerItemView.setLayoutParams(createAnswerParams());
                    addView(answerItemView);
                    answerItemView.bindQuestion(questionResultBean);
                }
                addEmptyPlaceholders(list.size());
            }
        }
    }
}
