/*
 * Builds a vertical panel that explains why students got test questions wrong. It holds a top
 * spacer, a titled header and a divider, then either one row per wrong-answer type or a single
 * notice line. Several methods hand their bodies to SafeAspectJ's around advice as closures, and
 * each closure's run calls back into a static method here with the instance and a JoinPoint.
 * Callers construct the view, then call update with a WrongQuestionBean; update picks which
 * section is visible and rebuilds the rows when it shows the list.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.AlignTextView;
import com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.Collections;
import java.util.Comparator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class WrongQuesAnalysisView extends LinearLayout {

    /**
     * Static parts built once by the static initializer; each call turns one into a JoinPoint for
     * the advice.
     */
    private static JoinPoint.StaticPart initComponentPart;
    private static JoinPoint.StaticPart addWrongQuesViewsPart;

    /**
     * Created in initViews, not in the constructor body, so null until initComponent's closure has
     * run.
     */
    private CommonTitle title;
    private LinearLayout wrongTypeContainer;
    private NoFlagWrongQuesView noFlagView;

    private GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean wrongQuestion;
    /**
     * Row dot colors chosen by a row's position after sorting; the last entry is kept for a wrong
     * type of -1.
     */
    private int[] wrongColors = new int[]{Color.parseColor("#FF716D"), Color.parseColor("#FF846A"),
            Color.parseColor("#FF9468"), Color.parseColor("#FFA869"), Color.parseColor("#FFBA67"),
            Color.parseColor("#FFD166"), Color.parseColor("#FFDC8C"), Color.parseColor("#E1E2E2")};

    static {
        // Runs at class load, so both static parts exist before any constructor reaches
        // initComponent.
        initStaticParts();
    }

    public WrongQuesAnalysisView(Context context) {
        super(context);
        // initComponent has to come first: initTheme styles title and wrongTypeContainer, which
        // only exist once initViews has created them.
        initComponent();
        initTheme();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("WrongQuesAnalysisView.java", WrongQuesAnalysisView.class);
        // makeMethodSig takes modifiers, name, declaring type, parameter types, parameter names,
        // exception types and return type as strings; "1" and "2" are the
        // java.lang.reflect.Modifier values for public and private.
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initComponent",
                "com.galvevio.master.module.main.screen.classtestreport.WrongQuesAnalysisView", "", "", "", "void"), 44);
        addWrongQuesViewsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addWrongQuesViews",
                "com.galvevio.master.module.main.screen.classtestreport.WrongQuesAnalysisView",
                "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean",
                "wrongQuestionBean", "", "void"), 101);
    }

    public void initComponent() {
        try {
            // The state order (view, join point) is the order InitViewsClosure.run reads it in.
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new WrongQuesAnalysisView$InitViewsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // aroundJoinPoint declares Throwable, which this public method does not; sneakyThrow
            // rethrows it unchanged rather than wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of initComponent, made static so the closure can call it; it sets the instance's fields
     * through the view parameter. Children are added in display order: spacer, title, full-width
     * divider, reason list, notice.
     */
    static final void initViews(WrongQuesAnalysisView view, JoinPoint point) throws Throwable {
        view.setOrientation(LinearLayout.VERTICAL);

        view.title = new CommonTitle(view.getContext());

        view.wrongTypeContainer = new LinearLayout(view.getContext());
        view.wrongTypeContainer.setOrientation(LinearLayout.VERTICAL);

        view.noFlagView = new NoFlagWrongQuesView(view.getContext());

        view.addView(view.getTopDivide());
        view.addView(view.title);
        view.addView(view.getDivideLine());
        view.addView(view.wrongTypeContainer);
        view.addView(view.noFlagView);
    }

    /**
     * Reads title and wrongTypeContainer, so it throws a NullPointerException if called before
     * initViews has run.
     */
    public void initTheme() {
        this.wrongTypeContainer.setBackgroundColor(Color.WHITE);
        this.title.setIcon(ResourcesManager.instance().getDrawable(R.drawable.ic_blue_divide_line));
        this.title.getTitleName().setText("错题原因分析");
    }

    /**
     * Shows the notice when the unmarked count equals the wrong count, and otherwise shows the
     * list. Example: 4 unmarked of 4 wrong gives the notice with 4; 1 unmarked of 4 rebuilds the
     * list. Equal counts of 0 also give the notice, with 0.
     */
    public void update(final GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean wrongQuestionBean) {
        this.wrongQuestion = wrongQuestionBean;
        if (wrongQuestionBean.getNot_mark_count() == wrongQuestionBean.getWrong_question_count()) {
            wrongTypeContainer.setVisibility(GONE);
            noFlagView.setVisibility(VISIBLE);
            noFlagView.getText().setText("学生尚未标记所有错题，共" + wrongQuestionBean.getNot_mark_count() + "道");
        } else {
            noFlagView.setVisibility(GONE);
            wrongTypeContainer.setVisibility(VISIBLE);
            addWrongQuesViews(wrongQuestionBean);
        }
    }

    /**
     * Wraps bindWrongTypes in the around advice the same way initComponent wraps initViews;
     * BindWrongTypesClosure reads the state as view, bean, join point.
     */
    private void addWrongQuesViews(final GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean wrongQuestionBean) {
        try {
            JoinPoint point = Factory.makeJP(addWrongQuesViewsPart, this, this, wrongQuestionBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, wrongQuestionBean, point};
            aspect.aroundJoinPoint(new WrongQuesAnalysisView$BindWrongTypesClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of addWrongQuesViews. It clears the old rows, sorts the wrong types, then adds one row
     * per type with inset dividers between rows.
     */
    static final void bindWrongTypes(WrongQuesAnalysisView view,
            GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean wrongQuestionBean, JoinPoint point)
            throws Throwable {
        // Clearing first keeps repeated update calls from stacking rows.
        view.wrongTypeContainer.removeAllViews();

        // Sorts the list in place by ascending count, so the type with the fewest questions comes
        // first and takes the first color.
        Collections.sort(wrongQuestionBean.getWrong_types(), new Comparator<GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean.WrongTypesBean>() {
            @Override
            public int compare(GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean.WrongTypesBean o1, GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean.WrongTypesBean o2) {
                return o1.getCount() - o2.getCount();
            }
        });

        // typesCount is read once; an empty list adds no rows and no dividers.
        for (int i = 0, typesCount = wrongQuestionBean.getWrong_types().size(); i < typesCount; i++) {
            GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean.WrongTypesBean wrongTypeItem =
                    wrongQuestionBean.getWrong_types().get(i);
            StringBuilder indexBuilder = new StringBuilder();
            // Joins the question numbers into one label. The first number gets the leading prefix,
            // the last gets the trailing suffix, and a slash follows each number except the last.
            // Example: [3, 5, 7] gives 第3/5/7题, and [4] gives 第4题 because the single number is
            // both first and last. An empty list leaves the label empty.
            for (int j = 0, quesIndexSize = wrongTypeItem.getQuestion_no().size(); j < quesIndexSize; j++) {
                int quesIndex = wrongTypeItem.getQuestion_no().get(j);
                if (j == 0) {
                    if (j == quesIndexSize - 1) {
                        indexBuilder.append("第" + quesIndex + "题");
                    } else {
                        indexBuilder.append("第" + quesIndex).append("/");
                    }
                } else {
                    if (j == quesIndexSize - 1) {
                        indexBuilder.append(quesIndex + "题");
                    } else {
                        indexBuilder.append(quesIndex).append("/");
                    }
                }
            }

            WrongReasonItemView itemView = new WrongReasonItemView(view.getContext());
            // Type -1 takes the last color whatever its position; every other type takes the color
            // at its sorted position i.
            if (wrongTypeItem.getType() == -1) {
                itemView.setIconColor(view.wrongColors[view.wrongColors.length - 1]);
            } else {
                itemView.setIconColor(view.wrongColors[i]);
            }
            // getReasonText goes through the around advice and hands back this row's reasonText.
            itemView.getReasonText().setText(wrongTypeItem.getType_name() + ": ");
            itemView.getQuesNum().setText(indexBuilder);
            view.wrongTypeContainer.addView(itemView);

            // 添加分割线
            if (i < typesCount - 1) {
                // Dividers go only between rows: n types give n-1 dividers, none after the last.
                view.wrongTypeContainer.addView(view.getMarginDivideLine());
            }
        }
    }

    /**
     * Full-width rule one raw pixel tall (not dp), placed under the title.
     */
    private View getDivideLine() {
        View view = new View(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        view.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
        return view;
    }

    /**
     * Same one-pixel rule as getDivideLine but inset 15dp on each side; it uses
     * LinearLayout.LayoutParams because plain ViewGroup.LayoutParams carries no margins.
     */
    private View getMarginDivideLine() {
        View view = new View(getContext());
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        layoutParams.leftMargin = layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
        return view;
    }

    /**
     * Empty 12dp-tall spacer with no background, giving a gap above the title.
     */
    private View getTopDivide() {
        View view = new View(getContext());
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(12)));
        return view;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the original throwable leaves as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Notice shown in place of the reason list; it holds one ellipsized line of text that update
     * fills in.
     */
    static class NoFlagWrongQuesView extends LinearLayout {
        private static JoinPoint.StaticPart initComponentPart;
        private TextView noFlagText;

        static {
            initStaticParts();
        }

        public NoFlagWrongQuesView(Context context) throws Throwable {
            super(context);

            // Must run before applyTextColors, which colors noFlagText, and noFlagText is created
            // in layoutViews.
            initComponent();
            applyTextColors();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("WrongQuesAnalysisView.java", NoFlagWrongQuesView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.classtestreport.WrongQuesAnalysisView$NoFlagWrongQuesView",
                    "", "", "", "void"), 185);
        }

        /**
         * Unlike the outer initComponent, this lets a Throwable from aroundJoinPoint pass out
         * through its own throws clause and the constructor's.
         */
        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new WrongQuesAnalysisView$NoFlagWrongQuesView$LayoutViewsClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        private void applyTextColors() {
            this.setBackgroundColor(Color.WHITE);
            noFlagText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        }

        /**
         * update writes the notice text through this; the result is only non-null once layoutViews
         * has run.
         */
        public TextView getText() {
            return noFlagText;
        }

        /**
         * Fixes the notice at full width and 50dp tall. The text takes the free width (weight 1),
         * is centered vertically with 15dp side margins, and is cut with an end ellipsis when it
         * does not fit on one line.
         */
        static final void layoutViews(NoFlagWrongQuesView view, JoinPoint point) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(50)));

            view.noFlagText = new TextView(view.getContext());
            LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layoutParams.leftMargin = layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
            view.noFlagText.setLayoutParams(layoutParams);
            view.noFlagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            view.noFlagText.setSingleLine();
            view.noFlagText.setEllipsize(TextUtils.TruncateAt.END);

            view.addView(view.noFlagText);
        }
    }

    /**
     * One reason row: reasonText with a colored dot, then quesNumText beside it. No orientation is
     * set, so LinearLayout's default horizontal orientation places them side by side.
     */
    static class WrongReasonItemView extends LinearLayout {
        private static JoinPoint.StaticPart initComponentPart;
        private static JoinPoint.StaticPart getReasonTextPart;
        private static JoinPoint.StaticPart setIconColorPart;
        private TextView reasonText;
        private AlignTextView quesNumText;

        static {
            initStaticParts();
        }

        public WrongReasonItemView(Context context) throws Throwable {
            super(context);

            initComponent();
            applyTextColors();
        }

        /**
         * Three static parts, one for each wrapped method; the setIconColor signature lists a
         * single int parameter named color, matching the boxed argument passed to makeJP.
         */
        private static void initStaticParts() {
            Factory factory = new Factory("WrongQuesAnalysisView.java", WrongReasonItemView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.classtestreport.WrongQuesAnalysisView$WrongReasonItemView",
                    "", "", "", "void"), 235);
            getReasonTextPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getReasonText",
                    "com.galvevio.master.module.main.screen.classtestreport.WrongQuesAnalysisView$WrongReasonItemView",
                    "", "", "", "android.widget.TextView"), 260);
            setIconColorPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setIconColor",
                    "com.galvevio.master.module.main.screen.classtestreport.WrongQuesAnalysisView$WrongReasonItemView",
                    "int", "color", "", "void"), 268);
        }

        /**
         * Same pattern as NoFlagWrongQuesView.initComponent, routed to createChildViews through
         * CreateChildViewsClosure.
         */
        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new WrongQuesAnalysisView$WrongReasonItemView$CreateChildViewsClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * Both texts get 15dp top and bottom margins, which set the row's height; reasonText is
         * indented 15dp from the left and quesNumText 15dp from the right.
         */
        static final void createChildViews(WrongReasonItemView view, JoinPoint point) {
            view.reasonText = new TextView(view.getContext());
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = layoutParams.bottomMargin = ResourcesManager.instance().dipToPx(15);
            layoutParams.leftMargin = ResourcesManager.instance().dipToPx(15);
            view.reasonText.setLayoutParams(layoutParams);
            view.reasonText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            view.reasonText.setGravity(Gravity.CENTER_VERTICAL);

            view.quesNumText = new AlignTextView(view.getContext());
            LayoutParams layoutParams2 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.topMargin = layoutParams2.bottomMargin = ResourcesManager.instance().dipToPx(15);
            layoutParams2.rightMargin = ResourcesManager.instance().dipToPx(15);
            view.quesNumText.setLayoutParams(layoutParams2);
            view.quesNumText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

            view.addView(view.reasonText);
            view.addView(view.quesNumText);
        }

        /**
         * Needs both texts from createChildViews, which is why the constructor calls it after
         * initComponent.
         */
        private void applyTextColors() {
            reasonText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            quesNumText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        }

        /**
         * The int is boxed with Conversions.intObject for both the JoinPoint arguments and the
         * state array; ApplyIconDrawableClosure unboxes it again.
         */
        public void setIconColor(int color) throws Throwable {
            JoinPoint point = Factory.makeJP(setIconColorPart, this, this, Conversions.intObject(color));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(color), point};
            aspect.aroundJoinPoint(new WrongQuesAnalysisView$WrongReasonItemView$ApplyIconDrawableClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * Draws an oval of the given color, 7 units on each side, as reasonText's left compound
         * drawable, with 6dp padding before the text.
         */
        static final void applyIconDrawable(WrongReasonItemView view, int color, JoinPoint point) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(color);
            drawable.setShape(GradientDrawable.OVAL);
            int size = ResourcesManager.instance().spToPx(7);
            drawable.setSize(size, size);
            // setCompoundDrawables uses the drawable's current bounds, so they are set here from
            // the size just given; with empty bounds the dot would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.reasonText.setCompoundDrawables(drawable, null, null, null);
            view.reasonText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(6));
        }

        public TextView getQuesNum() {
            return quesNumText;
        }

        /**
         * The cast relies on ReturnReasonTextClosure passing back reasonText through
         * aroundJoinPoint.
         */
        public TextView getReasonText() throws Throwable {
            JoinPoint point = Factory.makeJP(getReasonTextPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (TextView) aspect.aroundJoinPoint(new WrongQuesAnalysisView$WrongReasonItemView$ReturnReasonTextClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        static final TextView returnReasonText(WrongReasonItemView view, JoinPoint point) {
            return view.reasonText;
        }
    }
}
