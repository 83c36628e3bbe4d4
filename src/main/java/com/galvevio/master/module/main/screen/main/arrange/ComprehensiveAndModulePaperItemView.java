/*
 * Builds one list item for a comprehensive or module paper. The item has a header row (title,
 * official-paper flag, arrow and scan action), a state view for papers without result rows, and a
 * column of score rows, one for each class or team. The constructor builds the view tree through
 * the SafeAspectJ around advice, applies the default resources, then binds four click listeners,
 * which read clickListener and paperBean when clicked. update(GetPaperBean) rewrites the header
 * from the bean. It then shows either the state view or fresh score rows, depending on arrange
 * type and whether the group list is empty. Each score row shows the minimum, average and maximum
 * score as rings coloured by score band.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.module.main.component.SimpleRingView;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupBean;
import com.galvevio.master.service.net.bean.arrange.TeamBean;
import com.galvevio.master.utils.DecimalUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ComprehensiveAndModulePaperItemView extends LinearLayout {
    /**
     * Header row height in dp. buildComponents converts it with ScreenUtil.dp2px.
     */
    private static final float ROW_HEIGHT = 49.0f;
    private static final float TITLE_LEFT_MARGIN = 15.0f;
    private static final float ICON_MARGIN = 6.0f;
    /**
     * Used in sp, both for the sharer suffix in update and for the scan text size.
     */
    private static final float TITLE_TEXT_SIZE = 14.0f;
    /**
     * Applied as raw pixels in the row margins, with no dp conversion, so every row sits 2px below
     * the one before it.
     */
    private static final int ITEM_TOP_MARGIN = 2;
    private static final float TEXT_MARGIN = 6.0f;

    private static final float BUTTON_HEIGHT = 44.0f;
    private static final float BUTTON_SIDE_MARGIN = 62.0f;
    private static final float BUTTON_TOP_MARGIN = 36.0f;

    /**
     * Filled once by the static initializer and used by every initComponent call to build a join
     * point.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint = null;

    /**
     * Set through setArrangePapersClickListener. While it is null, every click listener of this
     * item, and of its rows, does nothing.
     */
    ArrangePapersClickListener clickListener;
    /**
     * Holds the bean from the last update, including null. The click listeners send this value,
     * not a copy taken at bind time.
     */
    GetPaperBean paperBean;
    private LinearLayout headerLayout;
    private LinearLayout titleRow;
    private ImageView dividerImage;
    private TextView titleView;
    private ImageView publishedBookFlag;
    private ImageView arrowImage;
    private LinearLayout scanLayout;
    private ImageView scanIcon;
    private TextView scanText;
    private ArrangedStateView stateView;
    private LinearLayout teamListLayout;
    private CommonButton moreButton;
    /**
     * buildComponents and the row factories read this. Each ScoreProfileView constructor also
     * assigns it, with the context that row was given.
     */
    private Context context;

    /**
     * The order matters. setDefaultContent and bindListeners dereference fields that only
     * buildComponents assigns, so running either one first would throw a NullPointerException.
     */
    public ComprehensiveAndModulePaperItemView(Context context) {
        super(context);
        this.context = context;
        initComponent();
        setDefaultContent();
        bindListeners();
    }

    private void setDefaultContent() {
        dividerImage.setImageDrawable(
                ResourcesManager.instance().getDrawable(R.drawable.ic_blue_divide_line));
        titleView.setTextColor(
                ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));

        publishedBookFlag.setImageDrawable(
                ResourcesManager.instance().getDrawable(R.drawable.ic_test_book_flag));

        arrowImage.setImageDrawable(
                ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_paper_name_right));

        // The scan area stays hidden until an update sees can_scan equal to 1.
        scanLayout.setVisibility(View.GONE);
        scanIcon.setImageDrawable(
                ResourcesManager.instance().getDrawable(R.drawable.ic_answer_sheet_scan));
        scanText.setTextColor(
                ResourcesManager.instance().getColor(R.color.colorPrimary));
        scanText.setText("扫答题卡");

        // The button is created hidden, so this text shows only if the button is made visible.
        moreButton.setText("查看更多精选试题");
    }

    private void clearTeamViews() {
        teamListLayout.removeAllViews();
    }

    /**
     * Used for arrange type 0, and for type 1 when the group list is empty.
     */
    private void showUnpublishedState() {
        stateView.setVisibility(View.VISIBLE);
        stateView.setState(1);
    }

    /**
     * Used for arrange types 2 and 3 when the group list is empty.
     */
    private void showPublishedOfflineState() {
        stateView.setVisibility(View.VISIBLE);
        stateView.setState(2);
    }

    public void setArrangePapersClickListener(ArrangePapersClickListener l) {
        clickListener = l;
    }

    /**
     * A null bean is stored and the method returns at once. Title, flag, scan area, state view and
     * rows then keep the content of the previous update, and clicks report null.
     */
    public void update(GetPaperBean bean) {
        paperBean = bean;
        if (bean == null) {
            return;
        }
        //标题
        if (bean.getSharePaperBean() != null && bean.getSharePaperBean().getTeacher() != null) {
            SpannableString span = new SpannableString("来自" + bean.getSharePaperBean().getTeacher().getUsername() + "老师");
            span.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(TITLE_TEXT_SIZE)),
                    0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(ResourcesManager.instance().getColor(R.color.textColorPrimary)),
                    0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder spb = new SpannableStringBuilder();
            spb.append(bean.getTitle() + "  ");
            spb.append(span);
            titleView.setText(spb);
        } else {
            titleView.setText(bean.getTitle());
        }

        //官方试卷标志
        if (bean.isPublisBook()) {
            publishedBookFlag.setVisibility(View.VISIBLE);
        } else {
            publishedBookFlag.setVisibility(View.GONE);
        }

        // Old rows are removed before any new ones are added, so repeated updates don't stack
        // rows. For type 0, and for empty group lists, the column stays empty.
        clearTeamViews();

        // Only exactly 1 shows the scan area. Any other value, 0 or 2 included, hides it.
        if (bean.getCan_scan() == 1) {
            scanLayout.setVisibility(View.VISIBLE);
        } else {
            scanLayout.setVisibility(View.GONE);
        }

        // A type outside 0 to 3 matches no case. No rows are added, and stateView keeps whatever
        // visibility the previous update left.
        switch (bean.getArrange_type()) {
            case 0: {
                showUnpublishedState();
                break;
            }
            case 1: {
                // For example, type 1 with one group shows that group's rows and hides stateView,
                // while type 1 with no groups shows state 1.
                if (bean.getPaperGroupBeanList().isEmpty()) {
                    showUnpublishedState();
                } else {
                    stateView.setVisibility(View.GONE);
                    addGroupViews(bean.getPaperGroupBeanList());
                }
                break;
            }
            case 2: {
                if (bean.getPaperGroupBeanList().isEmpty()) {
                    showPublishedOfflineState();
                } else {
                    stateView.setVisibility(View.GONE);
                    addGroupViews(bean.getPaperGroupBeanList());
                }
                break;
            }
            case 3: {
                if (bean.getPaperGroupBeanList().isEmpty()) {
                    showPublishedOfflineState();
                } else {
                    stateView.setVisibility(View.GONE);
                    addGroupViews(bean.getPaperGroupBeanList());
                }
                break;
            }
        }
    }

    /**
     * Static, so it receives the item view explicitly. It is reached only through the closure's
     * run method, and assigns every view field that setDefaultContent, bindListeners and update
     * later use. The header is a horizontal row with weight sum 1. The title row, at weight 1,
     * takes the width left over after the weight-0 scan area on the right.
     */
    static final void buildComponents(ComprehensiveAndModulePaperItemView view, JoinPoint point) throws Throwable {
        view.setOrientation(VERTICAL);

        view.headerLayout = new LinearLayout(view.context);
        LayoutParams headerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(view.context, ROW_HEIGHT));
        view.headerLayout.setLayoutParams(headerLayoutParams);
        view.headerLayout.setWeightSum(1);

        view.titleRow = new LinearLayout(view.context);
        LayoutParams titleRowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleRowParams.gravity = Gravity.CENTER_VERTICAL;
        titleRowParams.weight = 1;
        titleRowParams.setMargins(ScreenUtil.dp2px(view.context, TITLE_LEFT_MARGIN), 0, 0, 0);
        view.titleRow.setLayoutParams(titleRowParams);

        view.dividerImage = new ImageView(view.context);
        LayoutParams dividerImageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dividerImageParams.gravity = Gravity.CENTER_VERTICAL;
        view.dividerImage.setLayoutParams(dividerImageParams);

        view.titleView = new TextView(view.context);
        LayoutParams titleViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleViewParams.gravity = Gravity.CENTER_VERTICAL;
        titleViewParams.setMargins(ScreenUtil.dp2px(view.context, ICON_MARGIN), 0, 0, 0);
        view.titleView.setLayoutParams(titleViewParams);
        view.titleView.setIncludeFontPadding(false);
        // The 16sp size is converted to pixels first and set in COMPLEX_UNIT_PX, so the text is
        // not scaled twice.
        view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.context, 16.0F));
        view.titleView.setSingleLine();
        // A single line ellipsized in the middle keeps both the start of a long title and the
        // sharer suffix at its end partly visible.
        view.titleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);

        view.publishedBookFlag = new ImageView(view.getContext());
        LayoutParams offcialFlagParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        offcialFlagParams.gravity = Gravity.CENTER_VERTICAL;
        offcialFlagParams.leftMargin = ResourcesManager.instance().dipToPx(TEXT_MARGIN);
        view.publishedBookFlag.setLayoutParams(offcialFlagParams);
        view.publishedBookFlag.setVisibility(GONE);

        view.arrowImage = new ImageView(view.context);
        LayoutParams arrowImageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowImageParams.gravity = Gravity.CENTER_VERTICAL;
        arrowImageParams.setMargins(ScreenUtil.dp2px(view.context, TEXT_MARGIN), 0, 0, 0);
        view.arrowImage.setLayoutParams(arrowImageParams);

        view.scanLayout = new LinearLayout(view.context);
        LayoutParams scanLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        scanLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        scanLayoutParams.weight = 0;
        scanLayoutParams.setMargins(0, 0, ScreenUtil.dp2px(view.context, TITLE_LEFT_MARGIN), 0);
        view.scanLayout.setLayoutParams(scanLayoutParams);
        // The 6dp padding on all four sides enlarges the scan area's clickable bounds around the
        // icon and text.
        int margin = ScreenUtil.dp2px(view.context, TEXT_MARGIN);
        view.scanLayout.setPadding(margin, margin, margin, margin);

        view.scanIcon = new ImageView(view.context);
        LayoutParams scanIconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        scanIconParams.gravity = Gravity.CENTER_VERTICAL;
        view.scanIcon.setLayoutParams(scanIconParams);

        view.scanText = new TextView(view.context);
        LayoutParams scanTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        scanTextParams.gravity = Gravity.CENTER_VERTICAL;
        scanTextParams.setMargins(ScreenUtil.dp2px(view.context, TEXT_MARGIN), 0, 0, 0);
        view.scanText.setLayoutParams(scanTextParams);
        view.scanText.setIncludeFontPadding(false);
        view.scanText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.context, TITLE_TEXT_SIZE));

        // Hidden until update picks a state through showUnpublishedState or
        // showPublishedOfflineState.
        view.stateView = new ArrangedStateView(view.getContext());
        view.stateView.setVisibility(GONE);

        view.teamListLayout = new LinearLayout(view.context);
        LayoutParams teamListLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        view.teamListLayout.setLayoutParams(teamListLayoutParams);
        view.teamListLayout.setOrientation(VERTICAL);

        view.moreButton = new CommonButton(view.context);
        LayoutParams moreButtonParams = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(view.context, BUTTON_HEIGHT));
        int sideMargin = ScreenUtil.dp2px(view.context, BUTTON_SIDE_MARGIN);
        int topMargin = ScreenUtil.dp2px(view.context, BUTTON_TOP_MARGIN);
        moreButtonParams.setMargins(sideMargin, topMargin, sideMargin, topMargin);
        view.moreButton.setLayoutParams(moreButtonParams);
        view.moreButton.setVisibility(GONE);

        // The order of these calls sets the left-to-right order: divider, title, flag, arrow.
        view.titleRow.addView(view.dividerImage);
        view.titleRow.addView(view.titleView);
        view.titleRow.addView(view.publishedBookFlag);
        view.titleRow.addView(view.arrowImage);

        view.scanLayout.addView(view.scanIcon);
        view.scanLayout.addView(view.scanText);

        view.headerLayout.addView(view.titleRow);
        view.headerLayout.addView(view.scanLayout);

        // The vertical order of the item: header, state view, score rows, then the button.
        view.addView(view.headerLayout);
        view.addView(view.stateView);
        view.addView(view.teamListLayout);
        view.addView(view.moreButton);
    }

    /**
     * buildComponents runs only if the advice proceeds through the closure. Any Throwable it
     * raises comes back here and is rethrown unchanged, without being wrapped.
     */
    private void initComponent() {
        try {
            ComprehensiveAndModulePaperItemView$AjcClosure1 closure = new ComprehensiveAndModulePaperItemView$AjcClosure1(
                    new Object[]{this, Factory.makeJP(initComponentJoinPoint, this, this)});
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Both the state view and its arrange button report onArrangeTestClick, so a tap on either one
     * reaches the same callback.
     */
    private void bindListeners() {
        headerLayout.setOnClickListener(new ComprehensiveAndModulePaperItemView$1(this));

        scanLayout.setOnClickListener(new ComprehensiveAndModulePaperItemView$2(this));

        stateView.setOnClickListener(new ComprehensiveAndModulePaperItemView$3(this));

        stateView.getArrangeBtn().setOnClickListener(new ComprehensiveAndModulePaperItemView$4(this));
    }

    /**
     * Each group adds rows in list order. Example: a group showing teams, with two team_infos and
     * an other_team_info, adds three team rows, while a group not showing teams adds one class
     * row. A team group whose team_infos is null adds no rows, and its other_team_info is then
     * skipped as well.
     */
    private void addGroupViews(List<GetPaperGroupBean> groupBeanList) {
        for (GetPaperGroupBean groupBean : groupBeanList) {
            if (groupBean.isShowTeams()) {
                if (groupBean.getTeam_infos() != null) {
                    for (TeamBean bean : groupBean.getTeam_infos()) {
                        addTeamProfileView(groupBean, bean);
                    }
                    if (groupBean.getOther_team_info() != null) {
                        addTeamProfileView(groupBean, groupBean.getOther_team_info());
                    }
                }
            } else {
                addClassProfileView(groupBean);
            }
        }
    }

    /**
     * The row is built with the context field, attached with a 2px top margin, and filled only
     * after it is in the layout. update stores both beans on the row, for its click listener.
     */
    private void addTeamProfileView(GetPaperGroupBean groupBean, TeamBean teamBean) {
        ComprehensiveAndModulePaperItemView.TeamScoreProfileView teamScoreProfileView = new ComprehensiveAndModulePaperItemView.TeamScoreProfileView(context);
        LayoutParams teamScoreProfileViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        teamScoreProfileViewParams.setMargins(0, ITEM_TOP_MARGIN, 0, 0);
        teamScoreProfileView.setLayoutParams(teamScoreProfileViewParams);
        teamListLayout.addView(teamScoreProfileView);
        teamScoreProfileView.update(groupBean, teamBean);
    }

    /**
     * Same steps as addTeamProfileView, but the row takes the group itself as its class bean.
     */
    private void addClassProfileView(GetPaperGroupBean groupBean) {
        ComprehensiveAndModulePaperItemView.ClassScoreProfileView classScoreProfileView = new ComprehensiveAndModulePaperItemView.ClassScoreProfileView(context);
        LayoutParams classScoreProfileViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        classScoreProfileViewParams.setMargins(0, ITEM_TOP_MARGIN, 0, 0);
        classScoreProfileView.setLayoutParams(classScoreProfileViewParams);
        teamListLayout.addView(classScoreProfileView);
        classScoreProfileView.update(groupBean);
    }

    /**
     * Score row for a whole class. Its click reports the item's paper bean with this row's class
     * bean.
     */
    class ClassScoreProfileView extends ScoreProfileView {
        /**
         * Stored by update, including null, and read by the row's click listener.
         */
        GetPaperGroupBean classBean;
        public ClassScoreProfileView(Context context) {
            super(context);
            setClickListener();
        }

        /**
         * A null bean is stored, and the row keeps its default title, count and empty rings.
         */
        public void update(GetPaperGroupBean classBean) {
            this.classBean = classBean;
            if (classBean == null) {
                return;
            }
            SpannableStringBuilder spb = new SpannableStringBuilder();
            spb.append(classBean.getFull_name());
            // Rows that have answers awaiting marking get two spaces, then a badge in white on a
            // fixed pink background.
            if(classBean.isHasCorrectingAnswer()){
                spb.append("  ");
                SpannableString underline = new SpannableString(" 有解答题待批改 ");
                underline.setSpan(new BackgroundColorSpan(Color.parseColor("#FF8999"))
                        ,0,underline.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                underline.setSpan(new ForegroundColorSpan(Color.WHITE),0,underline.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spb.append(underline);
            }
            titleView.setText(spb);

            // The submitted count adds finished and checking. For example, finish 20 and checking
            // 3 give "23人交卷".
            countView.setText((classBean.getFinish() + classBean.getChecking()) + "人交卷");

            // A negative value means no result. The ring then shows the shorter "暂无" text, at 12sp
            // for the side rings and 18sp for the average ring instead of 16sp and 27sp.
            if (classBean.getMin() < 0) {
                minRing.setCenterTextSize(ScreenUtil.sp2px(context, NO_RESULT_TEXT_SIZE));
            } else {
                minRing.setCenterTextSize(ScreenUtil.sp2px(context, RING_TEXT_SIZE));
            }
            if (classBean.getAvg() < 0) {
                avgRing.setCenterTextSize(ScreenUtil.sp2px(context, AVG_NO_RESULT_TEXT_SIZE));
            } else {
                avgRing.setCenterTextSize(ScreenUtil.sp2px(context, AVG_TEXT_SIZE));
            }
            if (classBean.getMax() < 0) {
                maxRing.setCenterTextSize(ScreenUtil.sp2px(context, NO_RESULT_TEXT_SIZE));
            } else {
                maxRing.setCenterTextSize(ScreenUtil.sp2px(context, RING_TEXT_SIZE));
            }

            // The ring sizes are set before these calls, so the ring text gets its final size
            // before update decides what to show.
            minRing.update(classBean.getMin());
            avgRing.update(classBean.getAvg());
            maxRing.update(classBean.getMax());
        }

        private void setClickListener() {
            setOnClickListener(new ComprehensiveAndModulePaperItemView$ClassScoreProfileView$1(this));
        }
    }

    /**
     * Score row for one team within a group. Its click reports the item's paper bean with this
     * row's group and team beans.
     */
    class TeamScoreProfileView extends ScoreProfileView {
        TeamBean teamBean;
        GetPaperGroupBean groupBean;
        public TeamScoreProfileView(Context context) {
            super(context);
            setClickListener();
        }

        /**
         * Both beans are stored before the null check, so a click on a row with a null team still
         * reports the group. With a null team, the row keeps its defaults.
         */
        public void update(GetPaperGroupBean groupBean, TeamBean teamBean) {
            this.groupBean = groupBean;
            this.teamBean = teamBean;
            if (teamBean == null) {
                return;
            }
            SpannableStringBuilder spb = new SpannableStringBuilder();
            // The group's full name and the team name are joined with no separator between them.
            spb.append(groupBean.getFull_name()+teamBean.getTeamName());
            if(teamBean.isHasCorrectingAnswer()){
                spb.append("  ");
                SpannableString underline = new SpannableString(" 有解答题待批改 ");
                underline.setSpan(new BackgroundColorSpan(Color.parseColor("#FF8999"))
                ,0,underline.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                underline.setSpan(new ForegroundColorSpan(Color.WHITE),0,underline.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spb.append(underline);
            }
            titleView.setText(spb);

            // Same count rule as class rows: finished plus checking.
            countView.setText((teamBean.getFinish() + teamBean.getChecking()) + "人交卷");

            // Negative team scores use the smaller no-result text sizes, as in the class rows.
            if (teamBean.getMin() < 0) {
                minRing.setCenterTextSize(ScreenUtil.sp2px(context, NO_RESULT_TEXT_SIZE));
            } else {
                minRing.setCenterTextSize(ScreenUtil.sp2px(context, RING_TEXT_SIZE));
            }
            if (teamBean.getAvg() < 0) {
                avgRing.setCenterTextSize(ScreenUtil.sp2px(context, AVG_NO_RESULT_TEXT_SIZE));
            } else {
                avgRing.setCenterTextSize(ScreenUtil.sp2px(context, AVG_TEXT_SIZE));
            }
            if (teamBean.getMax() < 0) {
                maxRing.setCenterTextSize(ScreenUtil.sp2px(context, NO_RESULT_TEXT_SIZE));
            } else {
                maxRing.setCenterTextSize(ScreenUtil.sp2px(context, RING_TEXT_SIZE));
            }

            minRing.update(teamBean.getMin());
            avgRing.update(teamBean.getAvg());
            maxRing.update(teamBean.getMax());
        }

        private void setClickListener() {
            setOnClickListener(new ComprehensiveAndModulePaperItemView$TeamScoreProfileView$1(this));
        }
    }

    /**
     * Base score row, with three vertical rows: a title and submitted count, three score rings,
     * and labels under the rings. Subclasses fill it by writing the protected title, count and
     * ring fields. Each ring is created with view.new, so it is tied to this row, which is how it
     * reaches the item's context.
     */
    class ScoreProfileView extends LinearLayout {
        private static final float TITLE_ROW_HEIGHT = 34.0f;
        private static final float SIDE_MARGIN = 15.0f;
        private static final float TEXT_SIZE = 14.0f;
        /**
         * The subclasses' update methods read these four text sizes. buildComponents uses its own
         * literal values, which equal them.
         */
        protected static final float RING_TEXT_SIZE = 16.0f;
        protected static final float AVG_TEXT_SIZE = 27.0f;
        protected static final float NO_RESULT_TEXT_SIZE = 12.0f;
        protected static final float AVG_NO_RESULT_TEXT_SIZE = 18.0f;
        private static final float RING_ROW_TOP_MARGIN = 11.0f;
        private static final float RING_SIZE = 46.0f;
        private static final float RING_WIDTH = 3.0f;
        private static final float AVG_RING_SIZE = 72.0f;
        private static final float AVG_RING_WIDTH = 4.0f;
        private static final float STATS_ROW_MARGIN = 16.0f;

        private static JoinPoint.StaticPart initComponentJoinPoint = null;

        private LinearLayout titleRow;
        protected TextView titleView;
        protected TextView countView;
        private LinearLayout ringRow;
        private FrameLayout minFrame;
        protected ComprehensiveAndModulePaperItemView.ScoreProfileView.CircleTextCenterView minRing;
        private FrameLayout avgFrame;
        protected ComprehensiveAndModulePaperItemView.ScoreProfileView.CircleTextCenterView avgRing;
        private FrameLayout maxFrame;
        protected ComprehensiveAndModulePaperItemView.ScoreProfileView.CircleTextCenterView maxRing;
        private LinearLayout statsRow;
        private TextView minText;
        private TextView avgText;
        private TextView maxText;

        /**
         * The context is stored before initComponent, because buildComponents creates every child
         * from outer().context.
         */
        public ScoreProfileView(Context context) {
            super(context);

            // This writes the enclosing item's field, so it also changes the context the item uses
            // for rows created later.
            ComprehensiveAndModulePaperItemView.this.context = context;

            initComponent();
            setDefaultState();
        }

        /**
         * Before the first update, the row shows this title, "0人交卷", and the lowest, average and
         * highest labels.
         */
        private void setDefaultState() {
            setBackgroundColor(
                    ResourcesManager.instance().getColor(R.color.colorWhite));

            titleView.setTextColor(
                    ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            titleView.setText("初二一班");

            countView.setTextColor(
                    ResourcesManager.instance().getColor(R.color.textColorPrimary));
            countView.setText("0人交卷");

            minText.setTextColor(
                    ResourcesManager.instance().getColor(R.color.textColorPrimary));
            minText.setText("最低");

            avgText.setTextColor(
                    ResourcesManager.instance().getColor(R.color.textColorPrimary));
            avgText.setText("平均分");

            maxText.setTextColor(
                    ResourcesManager.instance().getColor(R.color.textColorPrimary));
            maxText.setText("最高");
        }

        /**
         * Static, so the row is passed in, and the item is reached through outer(). In the ring
         * row, the min and max frames have weight 1 and the average frame weight 0. The average
         * ring keeps its 72dp width in the centre, and the two 46dp rings are centred in equal
         * shares of the rest.
         */
        static final void buildComponents(ComprehensiveAndModulePaperItemView.ScoreProfileView view, JoinPoint point) throws Throwable {
            view.setOrientation(VERTICAL);

            view.titleRow = new LinearLayout(view.outer().context);
            LayoutParams titleRowParams = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(view.outer().context, 34.0F));
            view.titleRow.setLayoutParams(titleRowParams);

            view.titleView = new TextView(view.outer().context);
            LayoutParams titleViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleViewParams.gravity = Gravity.CENTER_VERTICAL;
            titleViewParams.weight = 1;
            titleViewParams.setMargins(ScreenUtil.dp2px(view.outer().context, 15.0F), 0, 0, 0);
            view.titleView.setLayoutParams(titleViewParams);
            view.titleView.setIncludeFontPadding(false);
            view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.outer().context, 14.0F));
            view.titleView.setSingleLine();
            // The title ends in an ellipsis when it runs long, so the weight-0 count on the right
            // stays fully visible.
            view.titleView.setEllipsize(TextUtils.TruncateAt.END);

            view.countView = new TextView(view.outer().context);
            LayoutParams countViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            countViewParams.gravity = Gravity.CENTER_VERTICAL;
            countViewParams.weight = 0;
            countViewParams.setMargins(0, 0, ScreenUtil.dp2px(view.outer().context, 15.0F), 0);
            view.countView.setLayoutParams(countViewParams);
            view.countView.setIncludeFontPadding(false);
            view.countView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.outer().context, 14.0F));

            view.ringRow = new LinearLayout(view.outer().context);
            LayoutParams ringRowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            ringRowParams.setMargins(0, ScreenUtil.dp2px(view.outer().context, 11.0F), 0, 0);
            view.ringRow.setLayoutParams(ringRowParams);

            view.minFrame = new FrameLayout(view.outer().context);
            LayoutParams minFrameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            minFrameParams.weight = 1;
            view.minFrame.setLayoutParams(minFrameParams);
            // Qualified creation through view.new binds the ring to this row, which the ring's
            // scoreProfile() returns.
            view.minRing = view.new CircleTextCenterView(view.outer().context);
            int ringViewWidth = ScreenUtil.dp2px(view.outer().context, 46.0F);
            FrameLayout.LayoutParams minRingParams = new FrameLayout.LayoutParams(ringViewWidth, ringViewWidth);
            minRingParams.gravity = Gravity.CENTER;
            view.minRing.setLayoutParams(minRingParams);
            // Starting sizes only. The subclass update methods overwrite every ring's text size,
            // according to whether its score is negative.
            view.minRing.setCenterTextSize(ScreenUtil.sp2px(view.outer().context, 16.0F));
            view.minRing.setCircleWide(ScreenUtil.dp2px(view.outer().context, 3.0F));

            view.avgFrame = new FrameLayout(view.outer().context);
            LayoutParams avgFrameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            avgFrameParams.weight = 0;
            view.avgFrame.setLayoutParams(avgFrameParams);
            view.avgRing = view.new CircleTextCenterView(view.outer().context);
            int avgRingViewWidth = ScreenUtil.dp2px(view.outer().context, 72.0F);
            FrameLayout.LayoutParams avgRingParams = new FrameLayout.LayoutParams(avgRingViewWidth, avgRingViewWidth);
            avgRingParams.gravity = Gravity.CENTER;
            view.avgRing.setLayoutParams(avgRingParams);
            view.avgRing.setCenterTextSize(ScreenUtil.sp2px(view.outer().context, 27.0F));
            view.avgRing.setCircleWide(ScreenUtil.dp2px(view.outer().context, 4.0F));

            view.maxFrame = new FrameLayout(view.outer().context);
            LayoutParams maxFrameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            maxFrameParams.weight = 1;
            view.maxFrame.setLayoutParams(maxFrameParams);
            view.maxRing = view.new CircleTextCenterView(view.outer().context);
            FrameLayout.LayoutParams maxRingParams = new FrameLayout.LayoutParams(ringViewWidth, ringViewWidth);
            maxRingParams.gravity = Gravity.CENTER;
            view.maxRing.setLayoutParams(maxRingParams);
            view.maxRing.setCenterTextSize(ScreenUtil.sp2px(view.outer().context, 16.0F));
            view.maxRing.setCircleWide(ScreenUtil.dp2px(view.outer().context, 3.0F));

            view.statsRow = new LinearLayout(view.outer().context);
            LayoutParams statsRowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            statsRowParams.setMargins(0, ScreenUtil.dp2px(view.outer().context, 16.0F), 0, ScreenUtil.dp2px(view.outer().context, 16.0F));
            view.statsRow.setLayoutParams(statsRowParams);

            view.minText = new TextView(view.outer().context);
            LayoutParams minTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            minTextParams.weight = 1;
            view.minText.setLayoutParams(minTextParams);
            view.minText.setIncludeFontPadding(false);
            view.minText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.outer().context, 14.0F));
            view.minText.setGravity(Gravity.CENTER);

            view.avgText = new TextView(view.outer().context);
            // The average label is given the same width as the average ring, so each label lines
            // up under its ring.
            LayoutParams avgTextParams = new LayoutParams(avgRingViewWidth, LayoutParams.WRAP_CONTENT);
            avgTextParams.weight = 0;
            view.avgText.setLayoutParams(avgTextParams);
            view.avgText.setIncludeFontPadding(false);
            view.avgText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.outer().context, 14.0F));
            view.avgText.setGravity(Gravity.CENTER);

            view.maxText = new TextView(view.outer().context);
            LayoutParams maxTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            maxTextParams.weight = 1;
            view.maxText.setLayoutParams(maxTextParams);
            view.maxText.setIncludeFontPadding(false);
            view.maxText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.outer().context, 14.0F));
            view.maxText.setGravity(Gravity.CENTER);

            // Frames are added left to right as min, average, max, and each ring sits centred in
            // its frame.
            view.ringRow.addView(view.minFrame);
            view.ringRow.addView(view.avgFrame);
            view.ringRow.addView(view.maxFrame);

            view.minFrame.addView(view.minRing);
            view.avgFrame.addView(view.avgRing);
            view.maxFrame.addView(view.maxRing);

            view.titleRow.addView(view.titleView);
            view.titleRow.addView(view.countView);

            view.statsRow.addView(view.minText);
            view.statsRow.addView(view.avgText);
            view.statsRow.addView(view.maxText);

            view.addView(view.titleRow);
            view.addView(view.ringRow);
            view.addView(view.statsRow);
        }

        /**
         * buildComponents runs only if the advice proceeds through the closure. A Throwable from
         * it is rethrown here unchanged.
         */
        private void initComponent() {
            try {
                ComprehensiveAndModulePaperItemView$ScoreProfileView$AjcClosure1 closure = new ComprehensiveAndModulePaperItemView$ScoreProfileView$AjcClosure1(
                        new Object[]{this, Factory.makeJP(initComponentJoinPoint, this, this)});
                SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Lets the static buildComponents and the click listener reach the enclosing item's
         * context, listener and paper bean.
         */
        protected final ComprehensiveAndModulePaperItemView outer() {
            return ComprehensiveAndModulePaperItemView.this;
        }

        /**
         * A ring with a text label centred on top of it. The ring fills the frame, and the text is
         * added after it, so it draws above.
         */
        class CircleTextCenterView extends FrameLayout {
            private static JoinPoint.StaticPart initComponentJoinPoint = null;

            private SimpleRingView ringView;
            private TextView centerText;

            public CircleTextCenterView(Context context) {
                super(context);

                initComponent();
                setDefaultState();
            }

            private void initComponent() {
                try {
                    ComprehensiveAndModulePaperItemView$ScoreProfileView$CircleTextCenterView$AjcClosure1 closure = new ComprehensiveAndModulePaperItemView$ScoreProfileView$CircleTextCenterView$AjcClosure1(
                            new Object[]{this, Factory.makeJP(initComponentJoinPoint, this, this)});
                    SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Before any update, the ring shows 0% in the no-score colour, with "暂无" in the
             * no-result colour.
             */
            private void setDefaultState() {
                ringView.setmCircleBackgroundColor(
                        ResourcesManager.instance().getColor(R.color.score_no_color));
                ringView.setmCircleProgressColor(
                        ResourcesManager.instance().getColor(R.color.score_no_color));
                ringView.setmPercent(0.0f);

                centerText.setTextColor(
                        ResourcesManager.instance().getColor(R.color.no_result_color));
                centerText.setText("暂无");
            }

            /**
             * The size is taken as pixels, so callers convert from sp first, as the rows do with
             * ScreenUtil.sp2px.
             */
            public void setCenterTextSize(int textSize) {
                centerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            public void setCircleWide(int px) {
                ringView.setmCircleWide(px);
            }

            public void startAnim() {
                ringView.startAnimator();
            }

            /**
             * The percent is the score divided by 100, and the colour band is then chosen on the
             * score. Example: 72.5 gives 0.725 and lies in [60, 75), so it gets the pass colour.
             * -1 resets the percent to 0 and shows "暂无". A score above 100 matches no band, so its
             * percent is still set but both colours stay as the last update left them.
             */
            public void update(double score) {
                ringView.setmPercent((float) (score / 100));
                centerText.setText(DecimalUtil.getDecimal1IfHave_Str(score));
                // The percent and text set above are overwritten here for negative scores.
                if (score < 0) {
                    ringView.setmPercent(0F);
                    centerText.setTextColor(
                            ResourcesManager.instance().getColor(R.color.no_result_color));
                    centerText.setText("暂无");
                } else if (0 <= score && score < 60) {
                    ringView.setmCircleProgressColor(
                            ResourcesManager.instance().getColor(R.color.score_fail_color));
                    centerText.setTextColor(ResourcesManager.instance().getColor(R.color.score_fail_color));
                } else if (60 <= score && score < 75) {
                    ringView.setmCircleProgressColor(
                            ResourcesManager.instance().getColor(R.color.score_pass_color));
                    centerText.setTextColor(ResourcesManager.instance().getColor(R.color.score_pass_color));
                } else if (75 <= score && score < 90) {
                    ringView.setmCircleProgressColor(
                            ResourcesManager.instance().getColor(R.color.score_good_color));
                    centerText.setTextColor(ResourcesManager.instance().getColor(R.color.score_good_color));
                } else if (90 <= score && score <= 100) {
                    ringView.setmCircleProgressColor(
                            ResourcesManager.instance().getColor(R.color.score_excellent_color));
                    centerText.setTextColor(ResourcesManager.instance().getColor(R.color.score_excellent_color));
                }
            }

            /**
             * The ring is created from the enclosing item's context, reached through
             * scoreProfile().outer().
             */
            static final void buildComponents(ComprehensiveAndModulePaperItemView.ScoreProfileView.CircleTextCenterView view, JoinPoint point) {
                view.ringView = new SimpleRingView(view.scoreProfile().outer().context);
                FrameLayout.LayoutParams ringViewParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                view.ringView.setLayoutParams(ringViewParams);

                view.centerText = new TextView(view.scoreProfile().outer().context);
                FrameLayout.LayoutParams centerTextParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                centerTextParams.gravity = Gravity.CENTER;
                view.centerText.setLayoutParams(centerTextParams);
                view.centerText.setIncludeFontPadding(false);

                view.addView(view.ringView);
                view.addView(view.centerText);
            }

            /**
             * Returns the score row this ring was created within, through view.new.
             */
            private ComprehensiveAndModulePaperItemView.ScoreProfileView scoreProfile() {
                return ComprehensiveAndModulePaperItemView.ScoreProfileView.this;
            }

            private static void initStaticPart() {
                Factory factory = new Factory("ComprehensiveAndModulePaperItemView.java", ComprehensiveAndModulePaperItemView.ScoreProfileView.CircleTextCenterView.class);
                // The modifier string "2" matches private, as initComponent is declared.
                initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.main.arrange.ComprehensiveAndModulePaperItemView$ScoreProfileView$CircleTextCenterView", "", "", "", "void"), 690);
            }

            static {
                initStaticPart();
            }
        }

        /**
         * Builds the join-point description for the row's private initComponent. The static block
         * below runs it once, when the class loads.
         */
        private static final void initStaticPart() {
            Factory factory = new Factory("ComprehensiveAndModulePaperItemView.java", ScoreProfileView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.main.arrange.ComprehensiveAndModulePaperItemView$ScoreProfileView", "", "", "", "void"), 540);
        }

        static {
            initStaticPart();
        }
    }

    /**
     * Builds the join-point description for the item's private initComponent. It runs once, from
     * the static block that follows, before any constructor can run.
     */
    private static final void initStaticPart() {
        Factory factory = new Factory("ComprehensiveAndModulePaperItemView.java", ComprehensiveAndModulePaperItemView.class);
        initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.main.arrange.ComprehensiveAndModulePaperItemView", "", "", "", "void"), 80);
    }

    static {
        initStaticPart();
    }

    /**
     * At each call site, T is inferred as RuntimeException, so the cast is unchecked and the
     * original throwable propagates unchanged. The return type lets callers write throw
     * rethrow(...), which keeps the compiler's flow analysis satisfied.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
