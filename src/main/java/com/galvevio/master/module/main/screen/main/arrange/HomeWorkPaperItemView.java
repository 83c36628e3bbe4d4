/*
 * Builds one paper row entirely in code. The row has a title header with an optional answer-sheet
 * shortcut, followed by either an ArrangedStateView or a lazily created
 * ClassCorrectRateProfileView showing three CircleTextCenterView rings of per-level correct rates.
 * Each of these three view classes creates its children in initComponentBody, which its
 * constructor reaches through the SafeAspectJ aspect and a closure, and only then applies default
 * content (and, for the outer two, click listeners). update stores the paper bean that the click
 * listener classes later forward to the ArrangePapersClickListener, reading the package-private
 * paperBean, listener and groupBean fields.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.graphics.Color;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.module.main.component.SimpleRingView;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperInfoBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 布置试卷Item类.
 * 根据状态 不同页面可见不同
 * 布置试卷Item类
 */
public class HomeWorkPaperItemView extends LinearLayout {

    /**
     * Set in the constructor and used as the Context for every child view, including those the
     * inner classes build through outerView(); ClassCorrectRateProfileView's constructor also
     * writes to it.
     */
    private Context           context;
    private LinearLayout      rowLayout;
    private LinearLayout      titleLayout;
    private ImageView         dividerIcon;
    private TextView          titleText;
    private ImageView         arrowIcon;
    private LinearLayout      answerSheetLayout;
    private ImageView         answerSheetIcon;
    private TextView          answerSheetText;
    private ArrangedStateView arrangedStateView;
    /**
     * Null until update first needs a rate panel, which is why update checks it before hiding it.
     */
    private ClassCorrectRateProfileView
                              classProfileView;
    /**
     * Package-private so the click listener classes can read it; update stores it even when null,
     * so a later click forwards null.
     */
    GetPaperBean              paperBean;
    /**
     * Null until setArrangePapersClickListener runs; each click listener checks it and drops the
     * tap while it is null.
     */
    ArrangePapersClickListener
                              listener;

    /**
     * Sizes in dp or sp are converted to pixels with ScreenUtil while the views are built.
     * TITLE_TEXT_SIZE_SP sizes the answer-sheet text and the teacher suffix, while the title text
     * itself is set at 16 sp.
     */
    private static final float ROW_HEIGHT_DP                     = 49f;
    private static final float TITLE_LEFT_MARGIN_DP              = 15f;
    private static final float TITLE_ICON_GAP_DP                 = 6f;
    private static final float TITLE_TEXT_SIZE_SP                = 14f;
    private static final int PROFILE_TOP_MARGIN_DP              = 2;
    private static final float ANSWER_SHEET_GAP_DP               = 6f;

    /**
     * Describes the initComponent join point; the static block builds it once, so it exists before
     * any constructor asks Factory.makeJP for it.
     */
    private static JoinPoint.StaticPart initComponentStaticPart;

    static {
        initStaticParts();
    }

    /**
     * The click handlers read this field at click time, so it can be set before or after update,
     * and the newest listener wins.
     */
    public void setArrangePapersClickListener(ArrangePapersClickListener listener) {
        this.listener = listener;
    }

    /**
     * The order matters: initComponent creates every child view, and bindDefaultContent and
     * bindClickListeners dereference those children, so running either of them first would throw a
     * NullPointerException.
     */
    public HomeWorkPaperItemView(Context context) {
        super(context);
        this.context = context;
        initComponent();
        bindDefaultContent();
        bindClickListeners();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("HomeWorkPaperItemView.java", HomeWorkPaperItemView.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.main.arrange.HomeWorkPaperItemView", "", "", "", "void"), 75);
    }

    /**
     * For example, a shared paper titled X from teacher Y shows X, two spaces, then the teacher
     * suffix. With arrange_type 1 and a group bean, the state view is hidden and the profile view
     * is filled from the bean's info, group and paper list. An arrange_type other than 0 or 1
     * leaves both views' visibility as the previous call set it.
     */
    public void update(GetPaperBean getPaperBean) {
        paperBean = getPaperBean;
        // Returning here leaves the title and panels showing the previous bean, even though
        // paperBean is already null.
        if (getPaperBean == null) return;
        // The suffix is added only when both the share bean and its teacher exist. Its spans cover
        // the suffix alone, so the title part keeps the TextView's 16 sp size and
        // textColorPrimaryDark color.
        if (getPaperBean.getSharePaperBean() != null && getPaperBean.getSharePaperBean().getTeacher() != null) {
            SpannableString from = new SpannableString("来自" + getPaperBean.getSharePaperBean().getTeacher().getUsername() + "老师");
            from.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(TITLE_TEXT_SIZE_SP)), 0, from.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from.setSpan(new ForegroundColorSpan(ResourcesManager.instance().getColor(R.color.textColorPrimary)), 0, from.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(getPaperBean.getTitle() + "  ");
            spannableStringBuilder.append(from);
            titleText.setText(spannableStringBuilder);
        } else {
            titleText.setText(getPaperBean.getTitle());
        }
        switch (getPaperBean.getArrange_type()) {
            case 0:
                arrangedStateView.setVisibility(VISIBLE);
                if (classProfileView != null) {
                    classProfileView.setVisibility(GONE);
                }
                break;
            case 1:
                // With no group data the rate panel has nothing to show, so arrange_type 1 falls
                // back to the same layout as 0.
                if (getPaperBean.getGetPaperGroupBean() == null) {
                    arrangedStateView.setVisibility(VISIBLE);
                    if (classProfileView != null) {
                        classProfileView.setVisibility(GONE);
                    }
                } else {
                    arrangedStateView.setVisibility(GONE);
                    // The panel is created on first need and then reused. addView puts it after
                    // the row and the state view, so it sits at the bottom with a 2 dp top margin.
                    if (classProfileView == null) {
                        classProfileView = new ClassCorrectRateProfileView(context);
                        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, ScreenUtil.dp2px(context, PROFILE_TOP_MARGIN_DP), 0, 0);
                        classProfileView.setLayoutParams(layoutParams);
                        addView(classProfileView);
                    }
                    classProfileView.setVisibility(VISIBLE);
                    // The whole paper list is passed; the panel picks out levels 1 to 3 from it.
                    classProfileView.update(getPaperBean.getPaperInfoBean(), getPaperBean.getGetPaperGroupBean(), getPaperBean.getPaperBeanList());
                }
                break;
        }

    }

    // Runs initComponentBody through the SafeAspectJ aspect.
    private void initComponent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            // initComponentBody runs only when the aspect proceeds with this closure; the
            // constructor's later steps rely on the children it creates.
            aspect.aroundJoinPoint(new HomeWorkPaperItemView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Passes any Throwable, checked or not, out of a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Static so the closure can call it with the instance. It builds the tree: this vertical
     * layout holds a 49 dp row and then the hidden ArrangedStateView, and the row holds the title
     * group on the left and the answer-sheet group on the right.
     */
    static final void initComponentBody(HomeWorkPaperItemView view, JoinPoint joinPoint) throws Throwable {
        view.setOrientation(VERTICAL);
        view.rowLayout = new LinearLayout(view.context);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ScreenUtil.dp2px(view.context, ROW_HEIGHT_DP));
        view.rowLayout.setLayoutParams(rowParams);

        view.titleLayout = new LinearLayout(view.context);
        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        titleLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        // Weight 1 lets the title group take the width the answer-sheet group (weight 0) leaves
        // over; a long title then shrinks to fit.
        titleLayoutParams.weight = 1;
        titleLayoutParams.setMargins(ScreenUtil.dp2px(view.context, TITLE_LEFT_MARGIN_DP), 0, 0, 0);
        view.titleLayout.setLayoutParams(titleLayoutParams);


        view.dividerIcon = new ImageView(view.context);
        LinearLayout.LayoutParams dividerIconParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        dividerIconParams.gravity = Gravity.CENTER_VERTICAL;
        view.dividerIcon.setLayoutParams(dividerIconParams);


        view.titleText = new TextView(view.context);
        LinearLayout.LayoutParams titleTextLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        titleTextLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        titleTextLayoutParams.setMargins(ScreenUtil.dp2px(view.context, TITLE_ICON_GAP_DP), 0, 0, 0);
        view.titleText.setLayoutParams(titleTextLayoutParams);
        view.titleText.setIncludeFontPadding(false);
        view.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.context, 16));
        view.titleText.setSingleLine();
        // A single line with middle ellipsis keeps the start and end of a long title and drops the
        // middle.
        view.titleText.setEllipsize(TextUtils.TruncateAt.MIDDLE);

        view.arrowIcon = new ImageView(view.context);
        LinearLayout.LayoutParams arrowIconParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        arrowIconParams.gravity = Gravity.CENTER_VERTICAL;
        arrowIconParams.setMargins(ScreenUtil.dp2px(view.context, TITLE_ICON_GAP_DP), 0, 0, 0);
        view.arrowIcon.setLayoutParams(arrowIconParams);


        view.answerSheetLayout = new LinearLayout(view.context);
        LinearLayout.LayoutParams answerSheetLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        answerSheetLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        answerSheetLayoutParams.weight = 0;
        // The 15 dp right margin mirrors the title group's 15 dp left margin, so both edges of the
        // row get the same inset.
        answerSheetLayoutParams.setMargins(0, 0, ScreenUtil.dp2px(view.context, TITLE_LEFT_MARGIN_DP), 0);
        view.answerSheetLayout.setLayoutParams(answerSheetLayoutParams);
        int padding = ScreenUtil.dp2px(view.context, ANSWER_SHEET_GAP_DP);
        // Padding of 6 dp on all four sides surrounds the icon and text inside the group.
        view.answerSheetLayout.setPadding(padding, padding, padding, padding);

        view.answerSheetIcon = new ImageView(view.context);
        LinearLayout.LayoutParams answerSheetIconParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        answerSheetIconParams.gravity = Gravity.CENTER_VERTICAL;
        view.answerSheetIcon.setLayoutParams(answerSheetIconParams);

        view.answerSheetText = new TextView(view.context);
        LinearLayout.LayoutParams answerSheetTextParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        answerSheetTextParams.gravity = Gravity.CENTER_VERTICAL;
        answerSheetTextParams.setMargins(ScreenUtil.dp2px(view.context, ANSWER_SHEET_GAP_DP), 0, 0, 0);
        view.answerSheetText.setLayoutParams(answerSheetTextParams);
        view.answerSheetText.setIncludeFontPadding(false);
        view.answerSheetText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.context, TITLE_TEXT_SIZE_SP));


        // Starts hidden; update shows it for arrange_type 0, or for 1 when there is no group data.
        view.arrangedStateView = new ArrangedStateView(view.getContext());
        view.arrangedStateView.setVisibility(GONE);

        // Children are attached in display order: divider, title and arrow from left to right,
        // then the row above the state view.
        view.titleLayout.addView(view.dividerIcon);
        view.titleLayout.addView(view.titleText);
        view.titleLayout.addView(view.arrowIcon);
        view.answerSheetLayout.addView(view.answerSheetIcon);
        view.answerSheetLayout.addView(view.answerSheetText);
        view.rowLayout.addView(view.titleLayout);
        view.rowLayout.addView(view.answerSheetLayout);
        view.addView(view.rowLayout);
        view.addView(view.arrangedStateView);

    }

    /**
     * Three separate listeners are used. The button inside ArrangedStateView gets its own, so taps
     * on it reach that listener rather than the one on the whole state view.
     */
    private void bindClickListeners() {
        rowLayout.setOnClickListener(new HomeWorkPaperItemView$1(this));
        arrangedStateView.setOnClickListener(new HomeWorkPaperItemView$2(this));
        arrangedStateView.getArrangeBtn().setOnClickListener(new HomeWorkPaperItemView$3(this));
    }

    /**
     * Fills the children created in initComponentBody with icons, colors and the answer-sheet
     * label; the answer-sheet group starts hidden and nothing in this class shows it again.
     */
    private void bindDefaultContent() {
        dividerIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_blue_divide_line));
        titleText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        arrowIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_paper_name_right));
        arrangedStateView.setState(1);
        answerSheetLayout.setVisibility(GONE);
        answerSheetIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_answer_sheet_scan));
        answerSheetText.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
        answerSheetText.setText("扫答题卡");
    }

    /**
     * Rate panel for one class group: a header with the group title and submitted count, a row of
     * three rings for paper levels 1, 2 and 3, and a footer that labels them. As an inner class,
     * it reads the item's context, paperBean and listener through outerView().
     */
    class ClassCorrectRateProfileView extends LinearLayout {

        private LinearLayout     headerLayout;
        private TextView         titleText;
        private TextView         submittedText;
        private LinearLayout     chartRow;
        private FrameLayout      level1Container;
        private CircleTextCenterView
                                 level1Ring;
        private FrameLayout      level2Container;
        private CircleTextCenterView
                                 level2Ring;
        private FrameLayout      level3Container;
        private CircleTextCenterView
                                 level3Ring;
        private LinearLayout     footerLayout;
        private TextView         easyText;
        private TextView         mediumText;
        private TextView         hardText;
        /**
         * Set by every update, null or not, and read by the panel's click listener when it
         * forwards a tap.
         */
        GetPaperGroupBean
                         groupBean;


        private static final float HEADER_HEIGHT_DP      = 34f;
        private static final float HEADER_MARGIN_DP      = 15f;
        private static final float HEADER_TEXT_SIZE_SP   = 14f;
        private static final float CHART_TOP_MARGIN_DP   = 11f;
        /**
         * Each ring is square at this size; the footer's middle label uses the same width, so it
         * lines up under the middle ring.
         */
        private static final float RING_SIZE_DP          = 72f;
        private static final float FOOTER_MARGIN_DP      = 16f;
        /**
         * The large size is used for a real rate and the small size for the no-data placeholder
         * text.
         */
        private static final float RATE_TEXT_SIZE_LARGE_SP = 18f;
        private static final float RATE_TEXT_SIZE_SMALL_SP = 14f;

        private static JoinPoint.StaticPart initComponentStaticPart;

        static {
            initStaticParts();
        }

        /**
         * Follows the same order rule as the outer constructor: the children must exist before
         * defaults and listeners touch them.
         */
        public ClassCorrectRateProfileView(Context context) {
            super(context);
            HomeWorkPaperItemView.this.context = context;
            initComponent();
            bindDefaultContent();

            bindClickListeners();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("HomeWorkPaperItemView.java", ClassCorrectRateProfileView.class);
            initComponentStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.main.arrange.HomeWorkPaperItemView$ClassCorrectRateProfileView",
                            "", "", "", "void"), 399);
        }

        // Runs initComponentBody through the SafeAspectJ aspect.
        private void initComponent() {
            try {
                JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.aroundJoinPoint(new HomeWorkPaperItemView$ClassCorrectRateProfileView$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private void bindClickListeners() {
            setOnClickListener(new HomeWorkPaperItemView$ClassCorrectRateProfileView$1(this));
        }

        /**
         * Placeholder header and count shown until update replaces them; update never changes the
         * footer labels set here.
         */
        private void bindDefaultContent() {
            setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorWhite));
            titleText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            titleText.setText("初二一班");
            submittedText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            submittedText.setText("0人交卷");
            easyText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            easyText.setText("简单");
            mediumText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            mediumText.setText("中等");
            hardText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            hardText.setText("困难");
        }

        /**
         * Builds a vertical stack: a 34 dp header (title with weight 1 and end ellipsis, count on
         * the right), a chart row of three FrameLayouts each centering a 72 dp ring, and a footer
         * of three centered labels.
         */
        static final void initComponentBody(ClassCorrectRateProfileView view, JoinPoint joinPoint) throws Throwable {
            view.setOrientation(VERTICAL);
            view.headerLayout = new LinearLayout(view.outerView().context);
            LinearLayout.LayoutParams headerLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    ScreenUtil.dp2px(view.outerView().context, HEADER_HEIGHT_DP)
            );
            view.headerLayout.setLayoutParams(headerLayoutParams);

            view.titleText = new TextView(view.outerView().context);
            LinearLayout.LayoutParams titleTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            titleTextParams.gravity = Gravity.CENTER_VERTICAL;
            titleTextParams.weight = 1;
            titleTextParams.setMargins(ScreenUtil.dp2px(view.outerView().context, HEADER_MARGIN_DP), 0, 0, 0);
            view.titleText.setLayoutParams(titleTextParams);
            view.titleText.setIncludeFontPadding(false);
            view.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.outerView().context, HEADER_TEXT_SIZE_SP));
            view.titleText.setSingleLine();
            // End ellipsis keeps the start of the group name when the badge added by update makes
            // the title too long.
            view.titleText.setEllipsize(TextUtils.TruncateAt.END);

            view.submittedText = new TextView(view.outerView().context);
            LinearLayout.LayoutParams submittedTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            submittedTextParams.gravity = Gravity.CENTER_VERTICAL;
            submittedTextParams.weight = 0;
            submittedTextParams.setMargins(0, 0, ScreenUtil.dp2px(view.outerView().context, HEADER_MARGIN_DP), 0);
            view.submittedText.setLayoutParams(submittedTextParams);
            view.submittedText.setIncludeFontPadding(false);
            view.submittedText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.outerView().context, HEADER_TEXT_SIZE_SP));

            view.chartRow = new LinearLayout(view.outerView().context);
            LinearLayout.LayoutParams chartRowParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            chartRowParams.setMargins(0, ScreenUtil.dp2px(view.outerView().context, CHART_TOP_MARGIN_DP), 0, 0);
            view.chartRow.setLayoutParams(chartRowParams);

            view.level1Container = new FrameLayout(view.outerView().context);
            LinearLayout.LayoutParams level1Params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            // The two outer containers share the leftover width equally while the middle one keeps
            // its ring width. On a 360 dp panel each container first measures 72 dp, and the
            // remaining 144 dp splits 72 and 72, giving widths of 144, 72 and 144 dp, so the
            // middle ring sits in the center.
            level1Params.weight = 1;
            view.level1Container.setLayoutParams(level1Params);
            view.level1Ring = view.outerView().new CircleTextCenterView(view.outerView().context);
            int level1Wide = ScreenUtil.dp2px(view.outerView().context, RING_SIZE_DP);
            FrameLayout.LayoutParams level1RingParams = new FrameLayout.LayoutParams(
                    level1Wide, level1Wide
            );
            level1RingParams.gravity = Gravity.CENTER;
            view.level1Ring.setLayoutParams(level1RingParams);


            view.level2Container = new FrameLayout(view.outerView().context);
            LinearLayout.LayoutParams level2Params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            level2Params.weight = 0;
            view.level2Container.setLayoutParams(level2Params);
            view.level2Ring = view.outerView().new CircleTextCenterView(view.outerView().context);
            int level2Wide = ScreenUtil.dp2px(view.outerView().context, RING_SIZE_DP);
            FrameLayout.LayoutParams level2RingParams = new FrameLayout.LayoutParams(
                    level2Wide, level2Wide
            );
            level2RingParams.gravity = Gravity.CENTER;
            view.level2Ring.setLayoutParams(level2RingParams);

            view.level3Container = new FrameLayout(view.outerView().context);
            LinearLayout.LayoutParams level3Params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            level3Params.weight = 1;
            view.level3Container.setLayoutParams(level3Params);
            view.level3Ring = view.outerView().new CircleTextCenterView(view.outerView().context);
            // Uses level1Wide, which equals level2Wide because both come from RING_SIZE_DP.
            FrameLayout.LayoutParams level3RingParams = new FrameLayout.LayoutParams(
                    level1Wide, level1Wide
            );
            level3RingParams.gravity = Gravity.CENTER;
            view.level3Ring.setLayoutParams(level3RingParams);


            view.footerLayout = new LinearLayout(view.outerView().context);
            LinearLayout.LayoutParams footerLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // The same 16 dp margin is applied above and below the footer.
            footerLayoutParams.setMargins(0, ScreenUtil.dp2px(view.outerView().context, FOOTER_MARGIN_DP), 0, ScreenUtil.dp2px(view.outerView().context, FOOTER_MARGIN_DP));
            view.footerLayout.setLayoutParams(footerLayoutParams);

            view.easyText = new TextView(view.outerView().context);
            LinearLayout.LayoutParams easyTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // The footer mirrors the chart row, with weight-1 outer labels around a ring-wide
            // middle label. When the two outer labels measure the same width, each ends up as wide
            // as the container above it, so every label centers under its ring.
            easyTextParams.weight = 1;
            view.easyText.setLayoutParams(easyTextParams);
            view.easyText.setIncludeFontPadding(false);
            view.easyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.outerView().context, HEADER_TEXT_SIZE_SP));
            view.easyText.setGravity(Gravity.CENTER);

            view.mediumText = new TextView(view.outerView().context);
            LinearLayout.LayoutParams mediumTextParams = new LinearLayout.LayoutParams(level2Wide,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            mediumTextParams.weight = 0;
            view.mediumText.setLayoutParams(mediumTextParams);
            view.mediumText.setIncludeFontPadding(false);
            view.mediumText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.outerView().context, HEADER_TEXT_SIZE_SP));
            view.mediumText.setGravity(Gravity.CENTER);

            view.hardText = new TextView(view.outerView().context);
            LinearLayout.LayoutParams hardTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            hardTextParams.weight = 1;
            view.hardText.setLayoutParams(hardTextParams);
            view.hardText.setIncludeFontPadding(false);
            view.hardText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.outerView().context, HEADER_TEXT_SIZE_SP));
            view.hardText.setGravity(Gravity.CENTER);


            // Containers are added in level order, so level 1 is on the left and level 3 on the
            // right.
            view.chartRow.addView(view.level1Container);
            view.chartRow.addView(view.level2Container);
            view.chartRow.addView(view.level3Container);
            view.level1Container.addView(view.level1Ring);
            view.level2Container.addView(view.level2Ring);
            view.level3Container.addView(view.level3Ring);
            view.headerLayout.addView(view.titleText);
            view.headerLayout.addView(view.submittedText);
            view.footerLayout.addView(view.easyText);
            view.footerLayout.addView(view.mediumText);
            view.footerLayout.addView(view.hardText);


            view.addView(view.headerLayout);
            view.addView(view.chartRow);
            view.addView(view.footerLayout);
        }

        /**
         * Starts the animation on all three rings; each ring animates whatever percent it was last
         * given.
         */
        public void startAnim() {
            level1Ring.startAnim();
            level2Ring.startAnim();
            level3Ring.startAnim();
        }

        /**
         * For example, a group named G with answers waiting to be marked shows G and the rate
         * word, two spaces, then a badge with white text on a pink background. A finish count of
         * 25 shows 25 followed by the submitted word.
         */
        public void update(GetPaperInfoBean bean, GetPaperGroupBean groupBean, List<GetPaperBean> paperBeanList) {
            // Stored before the null check, so a later click forwards exactly what was last
            // passed, even null.
            this.groupBean = groupBean;
            // Returning here leaves the header and rings from the previous call.
            if (groupBean == null || paperBeanList == null) return;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(groupBean.getFull_name() + "正确率");
            // bean may be null, in which case no badge appears and the count falls back to zero.
            if (bean != null && bean.isHasCorrectingAnswer()) {
                spannableStringBuilder.append("  ");
                SpannableString spannableString = new SpannableString(" 有解答题待批改 ");
                spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#FF8999")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannableString);
            }
            titleText.setText(spannableStringBuilder);

            if (bean != null) {
                submittedText.setText(bean.getFinish_count() + "人交卷");
            } else {
                submittedText.setText("0人交卷");
            }
            // Each paper goes to the ring for its level. Levels other than 1 to 3 are skipped, a
            // repeated level overwrites the earlier one, and a ring whose level is absent keeps
            // its previous content.
            for (GetPaperBean paperBean : paperBeanList) {
                if (paperBean.getLevel() == 1) {
                    // A missing info bean or a negative rate means the ring shows its placeholder,
                    // so the smaller size is chosen. The ring's own update returns early on a null
                    // bean, so in that case only the size changes.
                    if (paperBean.getPaperInfoBean() == null || paperBean.getPaperInfoBean().getCorrect_percentage() < 0) {
                        level1Ring.setCorrectRateTextSize(ScreenUtil.sp2px(context, RATE_TEXT_SIZE_SMALL_SP));
                    }else {
                        level1Ring.setCorrectRateTextSize(ScreenUtil.sp2px(context, RATE_TEXT_SIZE_LARGE_SP));
                    }
                    level1Ring.update(paperBean.getPaperInfoBean());
                } else if (paperBean.getLevel() == 2) {
                    if (paperBean.getPaperInfoBean() == null || paperBean.getPaperInfoBean().getCorrect_percentage() < 0) {
                        level2Ring.setCorrectRateTextSize(ScreenUtil.sp2px(context, RATE_TEXT_SIZE_SMALL_SP));
                    }else {
                        level2Ring.setCorrectRateTextSize(ScreenUtil.sp2px(context, RATE_TEXT_SIZE_LARGE_SP));
                    }
                    level2Ring.update(paperBean.getPaperInfoBean());
                } else if (paperBean.getLevel() == 3) {
                    if (paperBean.getPaperInfoBean() == null || paperBean.getPaperInfoBean().getCorrect_percentage() < 0) {
                        level3Ring.setCorrectRateTextSize(ScreenUtil.sp2px(context, RATE_TEXT_SIZE_SMALL_SP));
                    }else {
                        level3Ring.setCorrectRateTextSize(ScreenUtil.sp2px(context, RATE_TEXT_SIZE_LARGE_SP));
                    }
                    level3Ring.update(paperBean.getPaperInfoBean());
                }
            }
        }

        /**
         * Gives the static initComponentBody and the click listener access to the enclosing item
         * view.
         */
        HomeWorkPaperItemView outerView() {
            return HomeWorkPaperItemView.this;
        }
    }

    /**
     * Ring with centered text: a SimpleRingView fills the frame, and a vertical column in the
     * middle shows the percentage above a people icon with a finished/total count.
     */
    class CircleTextCenterView extends FrameLayout {

        private SimpleRingView ringView;
        private LinearLayout   textContainer;
        private TextView percentText;
        private TextView countText;


        private static final float SUBTEXT_SIZE_SP        = 10f;
        private static final float SUBTEXT_TOP_MARGIN_DP  = 5f;
        private static final float RING_WIDTH_DP          = 4f;
        private static final float DRAWABLE_PADDING_DP = 4f;

        private static JoinPoint.StaticPart initComponentStaticPart;

        static {
            initStaticParts();
        }

        /**
         * Builds the children and then applies defaults; it sets no click listener of its own.
         */
        public CircleTextCenterView(Context context) {
            super(context);
            initComponent();
            bindDefaultContent();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("HomeWorkPaperItemView.java", CircleTextCenterView.class);
            initComponentStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.main.arrange.HomeWorkPaperItemView$CircleTextCenterView", "",
                            "", "", "void"), 271);
        }

        // Runs initComponentBody through the SafeAspectJ aspect.
        private void initComponent() {
            try {
                JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.aroundJoinPoint(new HomeWorkPaperItemView$CircleTextCenterView$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Default no-data look: both ring colors are the same no-score color, progress is empty,
         * and the placeholder percent text and a 0/0 count are shown.
         */
        private void bindDefaultContent() {
            ringView.setmCircleBackgroundColor(ResourcesManager.instance().getColor(R.color.score_no_color));
            ringView.setmCircleProgressColor(ResourcesManager.instance().getColor(R.color.score_no_color));
            // context here is the enclosing item's field, not this view's getContext().
            ringView.setmCircleWide(ScreenUtil.dp2px(context, RING_WIDTH_DP));
            ringView.setmPercent(0);

            //暂无数据
            percentText.setTextColor(ResourcesManager.instance().getColor(R.color.no_result_color));
            percentText.setText("暂无");
            Drawable drawable1 = ResourcesManager.instance().getDrawable(R.drawable.ic_peopel);
            // 这一步必须要做,否则不会显示.
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            countText.setCompoundDrawables(drawable1, null, null, null);
            countText.setCompoundDrawablePadding(ScreenUtil.dp2px(context, DRAWABLE_PADDING_DP));
            countText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            countText.setText("0/0");
        }

        /**
         * The value is applied as pixels; callers pass the result of ScreenUtil.sp2px.
         */
        public void setCorrectRateTextSize(int ptSize){
            percentText.setTextSize(TypedValue.COMPLEX_UNIT_PX , ptSize);

        }

        /**
         * The ring stretches to the frame's full size, which the profile view fixes at 72 dp
         * square, while the text column wraps its content and is centered on top.
         */
        static final void initComponentBody(CircleTextCenterView view, JoinPoint joinPoint) {
            view.ringView = new SimpleRingView(view.outerView().context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            view.ringView.setLayoutParams(params);

            view.textContainer = new LinearLayout(view.outerView().context);
            FrameLayout.LayoutParams textContainerParams = new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );
            textContainerParams.gravity = Gravity.CENTER;
            view.textContainer.setLayoutParams(textContainerParams);
            view.textContainer.setOrientation(LinearLayout.VERTICAL);

            view.percentText = new TextView(view.outerView().context);
            LinearLayout.LayoutParams percentTextParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            percentTextParams.gravity = Gravity.CENTER_HORIZONTAL;
            view.percentText.setLayoutParams(percentTextParams);
            view.percentText.setIncludeFontPadding(false);

            view.countText = new TextView(view.outerView().context);

            LinearLayout.LayoutParams countTextParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            countTextParams.gravity = Gravity.CENTER_HORIZONTAL;
            countTextParams.setMargins(0, ScreenUtil.dp2px(view.outerView().context, SUBTEXT_TOP_MARGIN_DP), 0, 0);
            view.countText.setLayoutParams(countTextParams);
            view.countText.setIncludeFontPadding(false);
            // Only the count text gets a size here; the percent text size comes from
            // setCorrectRateTextSize.
            view.countText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.outerView().context, SUBTEXT_SIZE_SP));

            view.textContainer.addView(view.percentText);
            view.textContainer.addView(view.countText);

            view.addView(view.ringView);
            view.addView(view.textContainer);
        }

        /**
         * Delegates to SimpleRingView.startAnimator.
         */
        public void startAnim() {
            ringView.startAnimator();
        }

        /**
         * For example, 20 finished of 30 with a rate of 82 gives 20/30, a ring percent of 0.82,
         * and the text 82% in the dark color with the good-score progress color. A rate of 95
         * picks the excellent color and 40 the fail color.
         */
        public void update(GetPaperInfoBean paperInfoBean) {
            // A null bean changes nothing and leaves the previous or default content.
            if (paperInfoBean == null) return;
            countText.setText(paperInfoBean.getFinish_count() + "/" + paperInfoBean.getTotal_count());
            // The ring takes a fraction from 0 to 1, hence the division by 100.
            ringView.setmPercent(((float) paperInfoBean.getCorrect_percentage()) / 100);
            // The cast drops any fraction, so if the stored rate has one, 59.9 shows 59% and picks
            // the fail color.
            int correct_percentage = (int) paperInfoBean.getCorrect_percentage();
            // The text and color set here are the real-rate defaults; the negative branch below
            // overwrites both.
            percentText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            percentText.setText(correct_percentage + "%");
            // A negative rate means no data: the ring is emptied and the placeholder text and
            // color replace what was set just above, while the progress color stays as before.
            if (correct_percentage < 0) {
                ringView.setmPercent(0);
                //暂无数据
                percentText.setTextColor(ResourcesManager.instance().getColor(R.color.no_result_color));
                percentText.setText("暂无");
            } else if (0 <= correct_percentage && correct_percentage < 60) {
                ringView.setmCircleProgressColor(ResourcesManager.instance().getColor(R.color.score_fail_color));
            } else if (60 <= correct_percentage && correct_percentage < 75) {
                ringView.setmCircleProgressColor(ResourcesManager.instance().getColor(R.color.score_pass_color));
            } else if (75 <= correct_percentage && correct_percentage < 90) {
                ringView.setmCircleProgressColor(ResourcesManager.instance().getColor(R.color.score_good_color));
            } else if (90 <= correct_percentage && correct_percentage <= 100) {
                ringView.setmCircleProgressColor(ResourcesManager.instance().getColor(R.color.score_excellent_color));
            }
        }

        /**
         * Gives the static initComponentBody access to the enclosing item's context.
         */
        HomeWorkPaperItemView outerView() {
            return HomeWorkPaperItemView.this;
        }
    }

    private static final String TAG                        = HomeWorkPaperItemView.class.getSimpleName();

    /**
     * T is inferred as an unchecked type at each call, so any Throwable leaves without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(x), so the catch
     * block is seen to end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
