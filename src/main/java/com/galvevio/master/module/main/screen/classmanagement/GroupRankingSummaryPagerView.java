/*
 * Pull-to-refresh page that shows group ranking summaries as a vertical list of sections inside a
 * ScrollView. The constructor builds a ScrollView holding one vertical content column, which
 * starts with an empty-state view. updateData clears the column, then either re-adds the empty
 * view or appends up to five ranking sections, one for each non-null list in the result bean. Each
 * section is a RankingView subclass showing a header and the top three entries; its clicks and the
 * page's refreshes go to the shared IObserver as messages. Several methods run their bodies as
 * static methods called from closures under the SafeAspectJ around advice.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.bean.GetGroupRankingSummaryResultBean;
import com.galvevio.master.service.net.bean.group.RankingBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GroupRankingSummaryPagerView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Join point descriptions for the three advised methods, built once by the static initializer
     * below.
     */
    private static JoinPoint.StaticPart initComponentStaticPart = null;
    private static JoinPoint.StaticPart onReturnTopStaticPart = null;
    private static JoinPoint.StaticPart onRefreshStaticPart = null;

    /**
     * Receives refresh and title-click messages; the nested ranking views reach it through the
     * enclosing instance.
     */
    private IObserver observer;
    /**
     * Vertical column inside scrollView that holds either the empty view or the ranking sections;
     * it is null until initComponent has run.
     */
    private LinearLayout contentLayout;
    /**
     * Package-visible so the empty view can read its height while measuring.
     */
    ScrollView scrollView;

    static {
        initStaticParts();
    }

    public GroupRankingSummaryPagerView(Context context, IObserver observer) {
        super(context);

        this.observer = observer;

        // initComponent must run first. It creates scrollView and contentLayout, which the empty
        // view and later calls to updateData use.
        initComponent();
        initTheme();
        initLanguage();
        // Registers this page as its own refresh listener, so a pull gesture calls onRefresh.
        initListener();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("GroupRankingSummaryPagerView.java", GroupRankingSummaryPagerView.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.classmanagement.GroupRankingSummaryPagerView", "", "", "", "void"),
                56);
        onReturnTopStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReturnTop",
                "com.galvevio.master.module.main.screen.classmanagement.GroupRankingSummaryPagerView", "", "", "", "void"),
                197);
        onRefreshStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRefresh",
                "com.galvevio.master.module.main.screen.classmanagement.GroupRankingSummaryPagerView", "", "", "", "void"),
                201);
    }

    // The method bodies run through the SafeAspectJ around advice
    @Override
    public void onRefresh() {
        try {
            // A pull ends in sendRefreshMessage. SwipeRefreshLayout keeps showing its indicator
            // until reset calls setRefreshing(false).
            JoinPoint point = Factory.makeJP(onRefreshStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new GroupRankingSummaryPagerView$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, even a checked one, without declaring it.
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike the other wrappers, this one declares Throwable and lets failures from the advice
     * propagate directly instead of catching and rethrowing them.
     */
    public void onReturnTop() throws Throwable {
        JoinPoint point = Factory.makeJP(onReturnTopStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        aspect.aroundJoinPoint(new GroupRankingSummaryPagerView$AjcClosure3(state).linkClosureAndJoinPoint(69648));
    }

    static final void onReturnTopBody(GroupRankingSummaryPagerView view, JoinPoint point) {

    }

    private void initLanguage() {

    }

    private void initTheme() {

    }

    /**
     * Body of initComponent. It builds the ScrollView and its vertical content column, then shows
     * the empty view. As the only child of this SwipeRefreshLayout, the ScrollView is the view the
     * pull gesture is checked against.
     */
    static final void buildContentLayout(GroupRankingSummaryPagerView view, JoinPoint point) {
        FrameLayout.LayoutParams scrollViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.scrollView = new ScrollView(view.getContext());
        view.scrollView.setLayoutParams(scrollViewLayoutParams);

        view.contentLayout = new LinearLayout(view.getContext());
        view.contentLayout.setOrientation(LinearLayout.VERTICAL);
        // This MATCH_PARENT height does not fill the scroll view, because ScrollView measures its
        // child with an unspecified height. The empty view sizes itself to the scroll view
        // instead.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.contentLayout.setLayoutParams(layoutParams);
        view.scrollView.addView(view.contentLayout);

        view.addView(view.scrollView);

        // The page starts in the empty state until updateData supplies rankings.
        view.addEmptyView();
    }

    private void initComponent() {
        try {
            JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new GroupRankingSummaryPagerView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void initListener() {
        setOnRefreshListener(this);
    }

    public void reset() {
        // Hides the refresh indicator that stays visible after onRefresh.
        setRefreshing(false);
    }

    /**
     * Rebuilds the column from scratch on each call, so repeated calls do not stack sections. A
     * null bean, or one flagged as having no rank, shows only the empty view.
     */
    public void updateData(GetGroupRankingSummaryResultBean.DataBean bean) {
        contentLayout.removeAllViews();
        if (bean == null || bean.isNoRank()) {
            addEmptyView();
            return;
        }

        if (bean.getAbility_ranking() != null) {
            addAbilityRanking(bean.getAbility_ranking());
        }

        if (bean.getProgress_ranking() != null) {
            addProgressRanking(bean.getProgress_ranking());
        }

        if (bean.getDiligent_ranking() != null) {
            addDiligentRanking(bean.getDiligent_ranking());
        }

        if (bean.getProgress_ranking_lastweek() != null) {
            addLastWeekProgressRanking(bean.getProgress_ranking_lastweek());
        }

        if (bean.getDiligent_ranking_lastweek() != null) {
            addLastWeekDiligentRanking(bean.getDiligent_ranking_lastweek());
        }
    }

    private void addEmptyView() {
        // The MATCH_PARENT height is overridden during measuring by the empty view's own exact
        // height spec.
        LinearLayout.LayoutParams emptyLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A new empty view is built each time, so the one removed by removeAllViews is not reused.
        GroupRankingSummaryPagerView$1 emptyView = new GroupRankingSummaryPagerView$1(this, getContext(), observer);
        contentLayout.addView(emptyView, emptyLayoutParams);
    }

    /**
     * Appends an ability section 10 dp below the previous child. The four add methods that follow
     * use the same steps with a different RankingView subclass.
     */
    private void addAbilityRanking(List<RankingBean> rankingList) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(10f);
        AbilityRankingView rankingView = new AbilityRankingView(getContext());
        rankingView.setLayoutParams(layoutParams);
        // The list is bound after construction; the header was already built in the RankingView
        // constructor.
        rankingView.setRankingList(rankingList);
        contentLayout.addView(rankingView);
    }

    private void addProgressRanking(List<RankingBean> rankingList) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(10f);
        ProgressRankingView rankingView = new ProgressRankingView(getContext());
        rankingView.setLayoutParams(layoutParams);
        rankingView.setRankingList(rankingList);
        contentLayout.addView(rankingView);
    }

    private void addDiligentRanking(List<RankingBean> rankingList) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(10f);
        DiligentRankingView rankingView = new DiligentRankingView(getContext());
        rankingView.setLayoutParams(layoutParams);
        rankingView.setRankingList(rankingList);
        contentLayout.addView(rankingView);
    }

    private void addLastWeekProgressRanking(List<RankingBean> rankingList) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(10f);
        LastWeekProgressRankingView rankingView = new LastWeekProgressRankingView(getContext());
        rankingView.setLayoutParams(layoutParams);
        rankingView.setRankingList(rankingList);
        contentLayout.addView(rankingView);
    }

    private void addLastWeekDiligentRanking(List<RankingBean> rankingList) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(10f);
        // Only the last-week diligent section gets a 40 dp bottom margin, which leaves space at
        // the end of the scrolled content when that section is present.
        layoutParams.bottomMargin = ResourcesManager.instance().dipToPx(40f);
        LastWeekDiligentRankingView rankingView = new LastWeekDiligentRankingView(getContext());
        rankingView.setLayoutParams(layoutParams);
        rankingView.setRankingList(rankingList);
        contentLayout.addView(rankingView);
    }

    /**
     * Appends a centred title row with the given text, using the title view created by
     * RankTitleView's initComponent.
     */
    private void addRankTitle(String titleLabel) throws Throwable {
        RankTitleView titleView = new RankTitleView(getContext());
        titleView.getTitle().setText(titleLabel);
        contentLayout.addView(titleView);
    }

    /**
     * Body of onRefresh. It notifies the observer with message code 336 and an empty cargo, then
     * releases the cargo once handleMessage returns.
     */
    static final void sendRefreshMessage(GroupRankingSummaryPagerView view, JoinPoint point) {
        Cargo cargo = Cargo.obtain();
        view.observer.handleMessage(336, cargo, null);
        cargo.release();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Row 48 dp tall with a centred single-line title flanked by thin divider lines. initComponent
     * must create titleView before applyStyle styles it.
     */
    class RankTitleView extends FrameLayout {
        /**
         * Join point description for this class's initComponent, built once when the class loads.
         */
        private static JoinPoint.StaticPart initComponentStaticPart = null;
        private TextView titleView;

        static {
            initStaticParts();
        }

        public RankTitleView(Context context) throws Throwable {
            super(context);

            initComponent();
            applyStyle();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("GroupRankingSummaryPagerView.java", RankTitleView.class);
            initComponentStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.classmanagement.GroupRankingSummaryPagerView$RankTitleView",
                    "", "", "", "void"), 564);
        }

        /**
         * Body of initComponent. The title size is first converted from sp to pixels and then set
         * with COMPLEX_UNIT_PX, so the scaling is applied only once.
         */
        static final void buildLayoutBody(RankTitleView view, JoinPoint point) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(48f));
            view.setLayoutParams(layoutParams);

            view.titleView = new TextView(view.getContext());
            FrameLayout.LayoutParams titleLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleLayoutParams.gravity = Gravity.CENTER;
            view.titleView.setLayoutParams(titleLayoutParams);
            view.titleView.setGravity(Gravity.CENTER);
            // Long titles stay on one line and are cut with an ellipsis at the end.
            view.titleView.setSingleLine();
            view.titleView.setEllipsize(TextUtils.TruncateAt.END);
            view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14f));
            view.addView(view.titleView);
        }

        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new GroupRankingSummaryPagerView$RankTitleView$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * The same 80 dp by 1 px GradientDrawable is used on both sides of the text.
         */
        private void applyStyle() {
            titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            GradientDrawable decoration = new GradientDrawable();
            decoration.setColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
            decoration.setSize(ResourcesManager.instance().dipToPx(80f), 1);
            // setCompoundDrawables draws drawables with their existing bounds, so the bounds are
            // set from the minimum size first; with empty bounds the lines would not show.
            decoration.setBounds(0, 0, decoration.getMinimumWidth(), decoration.getMinimumHeight());
            titleView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(15f));
            titleView.setCompoundDrawables(decoration, null, decoration, null);
        }

        public TextView getTitle() {
            return titleView;
        }
    }

    /**
     * Base class for the five sections. Each has a header with an icon on the left and a blue
     * label with an arrow on the right, followed by three rank rows. Subclasses supply the icon,
     * the label text, the click action and how the value column shows a RankingBean.
     */
    abstract class RankingView extends LinearLayout {
        private static JoinPoint.StaticPart initComponentStaticPart = null;
        private TextView titleLabelView;
        private ImageView iconView;

        private List<RankingBean> rankingList;

        static {
            initStaticParts();
        }

        /**
         * Order matters: initComponent creates iconView and titleLabelView, which applyTheme and
         * bindTitleLabel then use. Those two call the abstract getters from this constructor,
         * before any subclass constructor body runs, so overrides must not rely on the subclass's
         * own instance fields.
         */
        public RankingView(Context context) {
            super(context);

            setOrientation(LinearLayout.VERTICAL);
            initComponent();
            applyTheme();
            bindTitleLabel();
            initLanguage2();
        }

        @DrawableRes
        abstract protected int obtainTitleIconResId();

        /**
         * Called with a null bean for each of the three rows that has no entry, so implementations
         * must handle null.
         */
        protected abstract void bindRankingBean(TextView valueView, RankingBean rankingBean);

        protected abstract String getTitleLabel();

        /**
         * Called from the click listener set on the whole section.
         */
        protected abstract void onTitleLabelClicked();

        private static void initStaticParts() {
            Factory factory = new Factory("GroupRankingSummaryPagerView.java", RankingView.class);
            initComponentStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.classmanagement.GroupRankingSummaryPagerView$RankingView", "",
                    "", "", "void"), 222);
        }

        /**
         * Body of initComponent. The click listener is set on the whole section, so a tap anywhere
         * in it, not only on the label, calls onTitleLabelClicked.
         */
        static final void buildItemLayout(RankingView view, JoinPoint point) {
            view.setPadding(0, 0, ResourcesManager.instance().dipToPx(16f), ResourcesManager.instance().dipToPx(15f));

            RelativeLayout rankingHeadLayout = new RelativeLayout(view.getContext());
            LayoutParams headLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rankingHeadLayout.setLayoutParams(headLayoutParams);

            RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            iconLayoutParams.topMargin = ResourcesManager.instance().dipToPx(5f);
            iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            view.iconView = new ImageView(view.getContext());
            view.iconView.setLayoutParams(iconLayoutParams);

            RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            titleLayoutParams.topMargin = ResourcesManager.instance().dipToPx(16.5f);
            view.titleLabelView = new TextView(view.getContext());
            view.titleLabelView.setLayoutParams(titleLayoutParams);
            // This is the same blue that applyTheme uses to tint the arrow, so the label and the
            // arrow match.
            view.titleLabelView.setTextColor(0xFF3A9AFF);
            view.titleLabelView.setTextSize(12);
            view.titleLabelView.setIncludeFontPadding(false);
            view.setOnClickListener(new GroupRankingSummaryPagerView$RankingView$1(view));

            rankingHeadLayout.addView(view.iconView);
            rankingHeadLayout.addView(view.titleLabelView);
            view.addView(rankingHeadLayout);
        }

        private void initComponent() {
            try {
                JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new GroupRankingSummaryPagerView$RankingView$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private void bindTitleLabel() {
            titleLabelView.setText(getTitleLabel());
        }

        private void applyTheme() {
            setBackgroundColor(0xFFFFFFFF);
            // Resolves the subclass's icon through the advised obtainTitleIconResId.
            int iconResId = obtainTitleIconResId();
            Drawable iconDrawable = ResourcesManager.instance().getDrawable(iconResId);
            iconView.setImageDrawable(iconDrawable);

            Drawable rightDrawable = ResourcesManager.instance().getDrawable(R.drawable.arrow_right_highlight);
            // mutate() gives this arrow its own drawable state, so the SRC_IN colour filter does
            // not recolour other uses of the same resource.
            Drawable rightDrawableWithTint = rightDrawable.mutate();
            rightDrawableWithTint.setColorFilter(0xFF3A9AFF, PorterDuff.Mode.SRC_IN);
            titleLabelView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawableWithTint, null);
            titleLabelView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(6f));
        }

        /**
         * Always appends exactly three rows, numbered 1. to 3., and never removes rows added by
         * earlier calls. Entries past the list's size are passed on as null, as are all three when
         * the list is null or empty. Example: a list of two beans fills rows 1 and 2 and shows
         * "--" as the name in row 3. A list of five shows only its first three.
         */
        public void setRankingList(List<RankingBean> rankingList) {
            this.rankingList = rankingList;

            boolean hasData = rankingList != null && rankingList.size() > 0;
            for (int i = 0; i < 3; i++) {
                RankingBean rankingBean = null;
                if (hasData && i < rankingList.size()) {
                    rankingBean = rankingList.get(i);
                }

                // Each row splits its width equally into order, name and value columns, using
                // weight 1 with zero width.
                LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemLayoutParams.topMargin = ResourcesManager.instance().dipToPx(10.5f);
                LinearLayout rankingItemLayout = new LinearLayout(getContext());
                rankingItemLayout.setOrientation(LinearLayout.HORIZONTAL);
                rankingItemLayout.setLayoutParams(itemLayoutParams);

                // order text
                LinearLayout.LayoutParams orderLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                orderLayoutParams.weight = 1;
                TextView orderView = new TextView(getContext());
                orderView.setLayoutParams(orderLayoutParams);
                orderView.setSingleLine(true);
                orderView.setEllipsize(TextUtils.TruncateAt.END);
                orderView.setTextSize(16);
                orderView.setTextColor(0xFF333333);
                orderView.setGravity(Gravity.CENTER);
                // A negative skew slants the rank number the way italic text is slanted.
                orderView.getPaint().setTextSkewX(-0.25f);

                // name
                LinearLayout.LayoutParams nameLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                nameLayoutParams.weight = 1;
                TextView nameView = new TextView(getContext());
                nameView.setLayoutParams(nameLayoutParams);
                nameView.setSingleLine(true);
                nameView.setEllipsize(TextUtils.TruncateAt.END);
                nameView.setTextSize(14);
                nameView.setTextColor(0xFF878787);
                nameView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

                // value
                LinearLayout.LayoutParams abilityLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                abilityLayoutParams.weight = 1;
                abilityLayoutParams.gravity = Gravity.CENTER;
                // The value text is wrapped in a frame so it can be centred in its column while
                // keeping a wrap-content width, which leaves room for a compound arrow.
                FrameLayout abilityValueLayout = new FrameLayout(getContext());
                abilityValueLayout.setLayoutParams(abilityLayoutParams);

                FrameLayout.LayoutParams abilityValueLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                abilityValueLayoutParams.gravity = Gravity.CENTER;
                TextView abilityValueView = new TextView(getContext());
                abilityValueView.setLayoutParams(abilityValueLayoutParams);
                abilityValueView.setSingleLine(true);
                abilityValueView.setEllipsize(TextUtils.TruncateAt.END);
                abilityValueView.setTextSize(14);
                abilityValueView.setTextColor(0xFF333333);
                abilityValueView.setGravity(Gravity.CENTER);
                abilityValueView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(8f));
                abilityValueLayout.addView(abilityValueView);

                rankingItemLayout.addView(orderView);
                rankingItemLayout.addView(nameView);
                rankingItemLayout.addView(abilityValueLayout);

                addView(rankingItemLayout);

                orderView.setText((i + 1) + ".");
                nameView.setText(rankingBean == null ? "--" : rankingBean.getDisplayName());
                // The subclass fills the value column; the bean may be null here.
                bindRankingBean(abilityValueView, rankingBean);
            }
        }

        private void initLanguage2() {

        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Section whose value column shows each bean's score through the rank_percent_label format.
     * Its click sends section id 1.
     */
    class AbilityRankingView extends RankingView {
        /**
         * Join point descriptions for the two advised overrides, built once when the class loads.
         */
        private static JoinPoint.StaticPart onTitleLabelClickedStaticPart = null;
        private static JoinPoint.StaticPart obtainTitleIconResIdStaticPart = null;

        static {
            initStaticParts();
        }

        public AbilityRankingView(Context context) {
            super(context);
        }

        private static void initStaticParts() {
            Factory factory = new Factory("GroupRankingSummaryPagerView.java", AbilityRankingView.class);
            onTitleLabelClickedStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onTitleLabelClicked",
                    "com.galvevio.master.module.main.screen.classmanagement.GroupRankingSummaryPagerView$AbilityRankingView",
                    "", "", "", "void"), 362);
            obtainTitleIconResIdStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "obtainTitleIconResId",
                    "com.galvevio.master.module.main.screen.classmanagement.GroupRankingSummaryPagerView$AbilityRankingView",
                    "", "", "", "int"), 370);
        }

        @Override
        protected int obtainTitleIconResId() {
            try {
                JoinPoint point = Factory.makeJP(obtainTitleIconResIdStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                // The advice returns Object: the closure boxes the int body result and
                // Conversions.intValue unboxes it here.
                return Conversions.intValue(aspect.aroundJoinPoint(new GroupRankingSummaryPagerView$AbilityRankingView$AjcClosure3(state)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final int obtainTitleIconResIdBody(AbilityRankingView view, JoinPoint point) {
            return R.drawable.ic_ability_ranking_title;
        }

        @Override
        protected void onTitleLabelClicked() {
            try {
                JoinPoint point = Factory.makeJP(onTitleLabelClickedStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new GroupRankingSummaryPagerView$AbilityRankingView$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected void bindRankingBean(TextView valueView, RankingBean rankingBean) {
            if (rankingBean == null) {
                valueView.setText("--");
                return;
            }

            double score = rankingBean.getScore();
            // The score is passed as a double format argument to the rank_percent_label string
            // resource.
            valueView.setText(ResourcesManager.instance().getString(R.string.rank_percent_label, score));
        }

        @Override
        protected String getTitleLabel() {
            return "查看学生掌握度";
        }

        /**
         * Body of onTitleLabelClicked. It sends message 140 with key 56 set to 1. The other
         * sections put 2 to 5 in the same key (progress 2, diligent 3, last-week progress 4,
         * last-week diligent 5), so the observer can tell which section was tapped.
         */
        static final void sendTitleClickMessage(AbilityRankingView view, JoinPoint point) {
            Cargo cargo = Cargo.obtain();
            cargo.put(56, 1);
            view.getOuterView().observer.handleMessage(140, cargo, null);
            cargo.release();
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * The static body methods have no enclosing instance of their own, so they reach the
         * pager's observer through this accessor.
         */
        private GroupRankingSummaryPagerView getOuterView() {
            return GroupRankingSummaryPagerView.this;
        }
    }

    /**
     * Section whose value column shows the magnitude of each bean's score with an up or down
     * arrow. Its click sends section id 2.
     */
    class ProgressRankingView extends RankingView {
        private static JoinPoint.StaticPart onTitleLabelClickedStaticPart = null;
        private static JoinPoint.StaticPart obtainTitleIconResIdStaticPart = null;

        static {
            initStaticParts();
        }

        public ProgressRankingView(Context context) {
            super(context);
        }

        private static void initStaticParts() {
            Factory factory = new Factory("GroupRankingSummaryPagerView.java", ProgressRankingView.class);
            onTitleLabelClickedStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onTitleLabelClicked",
                    "com.galvevio.master.module.main.screen.classmanagement.GroupRankingSummaryPagerView$ProgressRankingView",
                    "", "", "", "void"), 399);
            obtainTitleIconResIdStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "obtainTitleIconResId",
                    "com.galvevio.master.module.main.screen.classmanagement.GroupRankingSummaryPagerView$ProgressRankingView",
                    "", "", "", "int"), 407);
        }

        @Override
        protected int obtainTitleIconResId() {
            try {
                JoinPoint point = Factory.makeJP(obtainTitleIconResIdStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                // Unboxes the icon id that the closure boxed for the advice.
                return Conversions.intValue(aspect.aroundJoinPoint(new GroupRankingSummaryPagerView$ProgressRankingView$AjcClosure3(state)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final int obtainTitleIconResIdBody(ProgressRankingView view, JoinPoint point) {
            return R.drawable.ic_progress_ranking_title;
        }

        @Override
        protected void onTitleLabelClicked() {
            try {
                JoinPoint point = Factory.makeJP(onTitleLabelClickedStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new GroupRankingSummaryPagerView$ProgressRankingView$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * A positive score gets the up arrow and a negative one the down arrow; both show
         * Math.abs(score), and zero shows no arrow. Example: -3.5 shows the down arrow beside the
         * format applied to 3.5. The final call always runs, so a null bean also clears the arrow.
         */
        @Override
        protected void bindRankingBean(TextView valueView, RankingBean rankingBean) {
            Drawable arrowDrawable = null;
            if (rankingBean == null) {
                valueView.setText("--");
            } else {
                double score = rankingBean.getScore();
                if (score != 0) {
                    arrowDrawable = ResourcesManager.instance().getDrawable(score > 0 ? R.drawable.ic_rank_up : R.drawable.ic_rank_down);
                }

                valueView.setText(ResourcesManager.instance().getString(R.string.rank_percent_label, Math.abs(score)));
            }

            valueView.setCompoundDrawablesWithIntrinsicBounds(arrowDrawable, null, null, null);
        }

        @Override
        protected String getTitleLabel() {
            return "查看掌握度变化";
        }

        static final void sendTitleClickMessage(ProgressRankingView view, JoinPoint point) {
            Cargo cargo = Cargo.obtain();
            cargo.put(56, 2);
            view.getOuterView().observer.handleMessage(140, cargo, null);
            cargo.release();
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private GroupRankingSummaryPagerView getOuterView() {
            return GroupRankingSummaryPagerView.this;
        }
    }

    /**
     * Section whose value column is the bean's total followed by 题. Its click sends section id 3.
     */
    class DiligentRankingView extends RankingView {
        private static JoinPoint.StaticPart onTitleLabelClickedStaticPart = null;
        private static JoinPoint.StaticPart obtainTitleIconResIdStaticPart = null;

        static {
            initStaticParts();
        }

        public DiligentRankingView(Context context) {
            super(context);
        }

        private static void initStaticParts() {
            Factory factory = new Factory("GroupRankingSummaryPagerView.java", DiligentRankingView.class);
            onTitleLabelClickedStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onTitleLabelClicked",
                    "com.galvevio.master.module.main.screen.classmanagement.GroupRankingSummaryPagerView$DiligentRankingView",
                    "", "", "", "void"), 485);
            obtainTitleIconResIdStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "obtainTitleIconResId",
                    "com.galvevio.master.module.main.screen.classmanagement.GroupRankingSummaryPagerView$DiligentRankingView",
                    "", "", "", "int"), 493);
        }

        @Override
        protected int obtainTitleIconResId() {
            try {
                JoinPoint point = Factory.makeJP(obtainTitleIconResIdStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                // Unboxes the icon id that the closure boxed for the advice.
                return Conversions.intValue(aspect.aroundJoinPoint(new GroupRankingSummaryPagerView$DiligentRankingView$AjcClosure3(state)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final int obtainTitleIconResIdBody(DiligentRankingView view, JoinPoint point) {
            return R.drawable.ic_diligent_ranking_title;
        }

        @Override
        protected void onTitleLabelClicked() {
            try {
                JoinPoint point = Factory.makeJP(onTitleLabelClickedStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new GroupRankingSummaryPagerView$DiligentRankingView$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected void bindRankingBean(TextView valueView, RankingBean rankingBean) {
            if (rankingBean == null) {
                valueView.setText("-- 题");
                return;
            }

            // getTotal is concatenated as it is; for example, 42 gives "42 题".
            valueView.setText(rankingBean.getTotal() + " 题");
        }

        @Override
        protected String getTitleLabel() {
            return "查看学生做题数";
        }

        static final void sendTitleClickMessage(DiligentRankingView view, JoinPoint point) {
            Cargo cargo = Cargo.obtain();
            cargo.put(56, 3);
            view.getOuterView().observer.handleMessage(140, cargo, null);
            cargo.release();
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private GroupRankingSummaryPagerView getOuterView() {
            return GroupRankingSummaryPagerView.this;
        }
    }

    /**
     * Same label and arrow-based value display as ProgressRankingView, but with its own icon. Its
     * click sends section id 4.
     */
    class LastWeekProgressRankingView extends RankingView {
        private static JoinPoint.StaticPart onTitleLabelClickedStaticPart = null;
        private static JoinPoint.StaticPart obtainTitleIconResIdStaticPart = null;

        static {
            initStaticParts();
        }

        public LastWeekProgressRankingView(Context context) {
            super(context);
        }

        private static void initStaticParts() {
            Factory factory = new Factory("GroupRankingSummaryPagerView.java", LastWeekProgressRankingView.class);
            onTitleLabelClickedStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onTitleLabelClicked",
                    "com.galvevio.master.module.main.screen.classmanagement.GroupRankingSummaryPagerView$LastWeekProgressRankingView",
                    "", "", "", "void"), 442);
            obtainTitleIconResIdStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "obtainTitleIconResId",
                    "com.galvevio.master.module.main.screen.classmanagement.GroupRankingSummaryPagerView$LastWeekProgressRankingView",
                    "", "", "", "int"), 450);
        }

        @Override
        protected int obtainTitleIconResId() {
            try {
                JoinPoint point = Factory.makeJP(obtainTitleIconResIdStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                // Unboxes the icon id that the closure boxed for the advice.
                return Conversions.intValue(aspect.aroundJoinPoint(new GroupRankingSummaryPagerView$LastWeekProgressRankingView$AjcClosure3(state)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final int obtainTitleIconResIdBody(LastWeekProgressRankingView view, JoinPoint point) {
            return R.drawable.ic_last_week_progress_ranking_title;
        }

        @Override
        protected void onTitleLabelClicked() {
            try {
                JoinPoint point = Factory.makeJP(onTitleLabelClickedStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new GroupRankingSummaryPagerView$LastWeekProgressRankingView$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Same rule as ProgressRankingView: the sign of the score picks the arrow, the text shows
         * the absolute value, and zero or null sets no arrow.
         */
        @Override
        protected void bindRankingBean(TextView valueView, RankingBean rankingBean) {
            Drawable arrowDrawable = null;
            if (rankingBean == null) {
                valueView.setText("--");
            } else {
                double score = rankingBean.getScore();
                if (score != 0) {
                    arrowDrawable = ResourcesManager.instance().getDrawable(score > 0 ? R.drawable.ic_rank_up : R.drawable.ic_rank_down);
                }

                valueView.setText(ResourcesManager.instance().getString(R.string.rank_percent_label, Math.abs(score)));
            }

            valueView.setCompoundDrawablesWithIntrinsicBounds(arrowDrawable, null, null, null);
        }

        @Override
        protected String getTitleLabel() {
            return "查看掌握度变化";
        }

        static final void sendTitleClickMessage(LastWeekProgressRankingView view, JoinPoint point) {
            Cargo cargo = Cargo.obtain();
            cargo.put(56, 4);
            view.getOuterView().observer.handleMessage(140, cargo, null);
            cargo.release();
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private GroupRankingSummaryPagerView getOuterView() {
            return GroupRankingSummaryPagerView.this;
        }
    }

    /**
     * Same label and total-based value display as DiligentRankingView, but with its own icon. Its
     * click sends section id 5.
     */
    class LastWeekDiligentRankingView extends RankingView {
        private static JoinPoint.StaticPart onTitleLabelClickedStaticPart = null;
        private static JoinPoint.StaticPart obtainTitleIconResIdStaticPart = null;

        static {
            initStaticParts();
        }

        public LastWeekDiligentRankingView(Context context) {
            super(context);
        }

        private static void initStaticParts() {
            Factory factory = new Factory("GroupRankingSummaryPagerView.java", LastWeekDiligentRankingView.class);
            onTitleLabelClickedStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onTitleLabelClicked",
                    "com.galvevio.master.module.main.screen.classmanagement.GroupRankingSummaryPagerView$LastWeekDiligentRankingView",
                    "", "", "", "void"), 523);
            obtainTitleIconResIdStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "obtainTitleIconResId",
                    "com.galvevio.master.module.main.screen.classmanagement.GroupRankingSummaryPagerView$LastWeekDiligentRankingView",
                    "", "", "", "int"), 531);
        }

        @Override
        protected int obtainTitleIconResId() {
            try {
                JoinPoint point = Factory.makeJP(obtainTitleIconResIdStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                // Unboxes the icon id that the closure boxed for the advice.
                return Conversions.intValue(aspect.aroundJoinPoint(new GroupRankingSummaryPagerView$LastWeekDiligentRankingView$AjcClosure3(state)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final int obtainTitleIconResIdBody(LastWeekDiligentRankingView view, JoinPoint point) {
            return R.drawable.ic_last_week_diligent_ranking_title;
        }

        @Override
        protected void onTitleLabelClicked() {
            try {
                JoinPoint point = Factory.makeJP(onTitleLabelClickedStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new GroupRankingSummaryPagerView$LastWeekDiligentRankingView$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        protected void bindRankingBean(TextView valueView, RankingBean rankingBean) {
            if (rankingBean == null) {
                valueView.setText("-- 题");
                return;
            }

            // For example, a total of 7 shows "7 题".
            valueView.setText(rankingBean.getTotal() + " 题");
        }

        @Override
        protected String getTitleLabel() {
            return "查看学生做题数";
        }

        static final void sendTitleClickMessage(LastWeekDiligentRankingView view, JoinPoint point) {
            Cargo cargo = Cargo.obtain();
            cargo.put(56, 5);
            view.getOuterView().observer.handleMessage(140, cargo, null);
            cargo.release();
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private GroupRankingSummaryPagerView getOuterView() {
            return GroupRankingSummaryPagerView.this;
        }
    }
}
