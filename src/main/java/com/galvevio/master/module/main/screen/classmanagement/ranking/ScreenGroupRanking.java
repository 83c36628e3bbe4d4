/*
 * Shows a two-tab ranking of students, with page 0 for the real-time list and page 1 for the
 * last-week list, each a pull-to-refresh list with an encourage button. Selecting a page or
 * swiping to refresh calls refreshCurrentPage, which sends message 6400 through the observer with
 * the ranking type and page index. Results arrive through receiveCommand as command 6102, and
 * ContentView.update stores them per page index and fills that page's adapter. Command 6100 sets
 * the ranking type, which picks the header rows, the row layout and the tip dialog. Popping the
 * screen clears both lists and returns to page 0.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.common.component.CustomButton;
import com.galvevio.master.module.main.controller.MainToastFactory;
import com.galvevio.master.module.main.dialog.ConfirmDialog;
import com.galvevio.master.module.main.dialog.ShowCaseDialog;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.net.bean.group.GetGroupRankingResultBean;
import com.galvevio.master.service.net.bean.group.RankingBean;
import com.galvevio.master.service.statistics.Page;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.master.utils.GroupRankingUtil;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class ScreenGroupRanking extends DefaultScreen {

    /**
     * Set only by createContent; receiveCommand and onAfterPop dereference it, so they rely on
     * createContent having run first.
     */
    private ContentView contentView;

    public ScreenGroupRanking(Context context, IObserver observer) {
        super(context, observer);
    }

    /**
     * The title is left empty because ContentView shows its own title view, which setRankingType
     * fills.
     */
    @Override
    protected MainActionBar createMainActionBar() {
        MainActionBar mainActionBar = new MainActionBar(getContext(), this);
        mainActionBar.setTitle("");
        return mainActionBar;
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    @Override
    protected ViewGroup createContent() {
        return contentView = new ContentView(getContext());
    }

    /**
     * No statistic bean is returned here; setRankingType sends its own statistics event through
     * Page.statisticMessage instead.
     */
    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return null;
    }

    /**
     * Routes the two handled command IDs to the content view and returns false for every other ID.
     * Both branches unbox a cast from args, so args must hold a non-null Integer under each key
     * read, or the cast throws.
     */
    @Override
    public boolean receiveCommand(int commandID, IContainer args, IContainer result) {
        boolean isCommandValid;
        switch (commandID) {
            case 6102:
                // The state read alongside the data decides which page the data belongs to;
                // refreshCurrentPage writes currentPageIndex under this same key 294.
                GetGroupRankingResultBean.Data data = (GetGroupRankingResultBean.Data) args.get(50);
                int state = (int) args.get(294);
                contentView.update(data, state);
                isCommandValid = true;
                break;
            // Changes the ranking type, which switches headers, row layouts and tip dialogs for
            // both pages at once.
            case 6100:
                int type = (int) args.get(295);
                contentView.setRankingType(type);
                isCommandValid = true;
                break;
            default:
                isCommandValid = false;
        }
        return isCommandValid;
    }

    /**
     * Resets the view after the screen is popped so a later push starts from page 0 with empty
     * lists rather than stale rows.
     */
    @Override
    protected void onAfterPop() {
        super.onAfterPop();
        contentView.sszReset();
    }

    /**
     * Leaves a one-pixel gap below every row, which both ranking lists use as their separator.
     */
    public static class ItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = 1;
        }
    }

    /**
     * Owns all views of the screen and the per-page ranking data. The constructor builds views,
     * then attaches listeners, and the command handlers feed it data afterwards.
     */
    class ContentView extends FrameLayout implements SszViewContract, SszResetContract {
        /**
         * Indexed by pager position: each slot holds the last data received for that page, and
         * slots with no data yet hold null.
         */
        private List<GetGroupRankingResultBean.Data> groupRankingBeans = new ArrayList<>();

        private TextView titleView;
        private ImageView tipIcon;
        private TextView tipText;
        private ImageView flagView;
        private TabLayout tabLayout;
        private ViewPager viewPager;

        private SwipeRefreshLayout progressRefreshLayout;
        private LinearLayout progressTitleLayout;
        private ImageView progressMasteryTipIcon;
        private LinearLayout diligentTitleLayout;
        private ImageView diligentCorrectRateTipIcon;
        private RecyclerView progressRecyclerView;
        private RankingAdapter progressAdapter;
        private CustomButton progressEncourageButton;
        private SwipeRefreshLayout lastWeekRefreshLayout;
        private LinearLayout lastWeekTitleLayout;
        private ImageView lastWeekMasteryTipIcon;
        private LinearLayout lastWeekDiligentTitleLayout;
        private ImageView lastWeekCorrectRateTipIcon;
        private RecyclerView lastWeekRecyclerView;
        private RankingAdapter lastWeekAdapter;
        private CustomButton lastWeekEncourageButton;

        private RankingPagerAdapter pagerAdapter;

        /**
         * Each tip dialog is created on first use and reused afterwards, so its text is set only
         * once.
         */
        private ShowCaseDialog processRankingTipDialog;
        private ShowCaseDialog diligentRankingTipDialog;
        private ShowCaseDialog masteryTipDialog;
        private ShowCaseDialog accuracyTipDialog;

        /**
         * Created lazily by showEncourageDialog; its title is reset on every show.
         */
        ConfirmDialog encourageDialog;

        /**
         * Drives the header rows, the tip dialog chosen on tipIcon clicks, and getItemViewType in
         * both adapters.
         */
        int rankingType;
        /**
         * Mirrors the pager's selected page; refreshCurrentPage reads it to pick the spinner and
         * the page index it sends.
         */
        int currentPageIndex;
        // The screen, as the encourage listener (ContentView$11) reads it.
        final ScreenGroupRanking screen = ScreenGroupRanking.this;

        /**
         * Null data is ignored, leaving the lists and spinners as they were. Otherwise the data is
         * stored first, so the encourage buttons can look it up, and then the matching page's
         * list, spinner and button are updated.
         */
        public void update(@Nullable GetGroupRankingResultBean.Data groupRankingBean, int state) {
            if (groupRankingBean != null) {
                updateGroupRankingBean(state, groupRankingBean);
                // A state that matches neither helper is still stored by updateGroupRankingBean
                // but updates no page.
                if (GroupRankingUtil.isRankingStateRealTime(state)) {
                    progressRefreshLayout.setRefreshing(false);
                    progressAdapter.update(groupRankingBean.getRanking());
                    // The button label follows the server's flag; onEncourageClicked reads the
                    // same flag to choose between the dialog and a toast.
                    if (groupRankingBean.isCanEncourage())
                        progressEncourageButton.setText("一键鼓励");
                    else
                        progressEncourageButton.setText("已鼓励");
                } else if (GroupRankingUtil.isRankingStateLastWeek(state)) {
                    lastWeekRefreshLayout.setRefreshing(false);
                    lastWeekAdapter.update(groupRankingBean.getRanking());
                    // Rewrites the second tab's title to include the last-week period; because the
                    // TabLayout is bound through setupWithViewPager, notifyDataSetChanged
                    // refreshes the tab text.
                    pagerAdapter.updateTitleList(1, String.format("上周排行(%s)", groupRankingBean.getLastWeekTime()));
                    if (groupRankingBean.isCanEncourage())
                        lastWeekEncourageButton.setText("一键鼓励");
                    else
                        lastWeekEncourageButton.setText("已鼓励");
                }
            }
        }

        /**
         * Pads the list with nulls until it reaches index state, then replaces or appends. For
         * example, with an empty list and state 1, one null is added, the size is 1, and the data
         * is appended at index 1, giving [null, data].
         */
        public void updateGroupRankingBean(int state, @Nullable GetGroupRankingResultBean.Data
                groupRankingBean) {
            if (groupRankingBean != null) {
                // keep one entry per page index so lookups by the current page stay aligned
                while (this.groupRankingBeans.size() < state) {
                    this.groupRankingBeans.add(null);
                }
                // After padding, the size is at least state, so the index is either an existing
                // slot to overwrite or exactly the next slot to append.
                if (state < this.groupRankingBeans.size()) {
                    this.groupRankingBeans.set(state, groupRankingBean);
                } else {
                    this.groupRankingBeans.add(state, groupRankingBean);
                }
            }
        }

        /**
         * Returns null when the selected page has no slot yet or its slot still holds null, for
         * example before any data for it has arrived.
         */
        public GetGroupRankingResultBean.Data getCurrentGroupRankingBean() {
            int currentItem = viewPager.getCurrentItem();
            if (currentItem < groupRankingBeans.size()) {
                return groupRankingBeans.get(currentItem);
            }
            return null;
        }

        /**
         * initComponent must run before initListener, because the listeners attach to the views it
         * looks up.
         */
        public ContentView(Context context) {
            super(context);
            initComponent();
            initTheme();
            initListener();
            initLanguage();
        }

        @Override
        public void initComponent() {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            // Inflated with a null parent, so the layout is attached only by addView at the end of
            // initComponent.
            LinearLayout rankingLayout = (LinearLayout) layoutInflater.inflate(R.layout.screen_group_ranking, null);

            titleView = rankingLayout.findViewById(R.id.ranking_name_tv);
            tipIcon = rankingLayout.findViewById(R.id.ranking_tip_iv);
            tipText = rankingLayout.findViewById(R.id.ranking_tip_tv);
            flagView = rankingLayout.findViewById(R.id.ranking_flag_iv);
            tabLayout = rankingLayout.findViewById(R.id.tab_layout);
            viewPager = rankingLayout.findViewById(R.id.raning_view_paper);

            // The same page layout is inflated twice, once per tab, and each copy's children are
            // looked up from its own root, so the matching IDs in the two copies never clash.
            progressRefreshLayout = (SwipeRefreshLayout) layoutInflater.inflate(R.layout.ranking_page, null);
            progressTitleLayout = progressRefreshLayout.findViewById(R.id.progress_ranking_title_layout);
            progressMasteryTipIcon = progressRefreshLayout.findViewById(R.id.mastery_improve_tip_iv);
            diligentTitleLayout = progressRefreshLayout.findViewById(R.id.diligent_ranking_title_layout);
            diligentCorrectRateTipIcon = progressRefreshLayout.findViewById(R.id.correct_rate_tip_iv);
            progressRecyclerView = progressRefreshLayout.findViewById(R.id.recycler_view);
            progressEncourageButton = progressRefreshLayout.findViewById(R.id.courage_btn);
            progressRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            progressRecyclerView.addItemDecoration(new ItemDecoration());
            progressAdapter = new RankingAdapter();
            progressRecyclerView.setAdapter(progressAdapter);

            lastWeekRefreshLayout = (SwipeRefreshLayout) layoutInflater.inflate(R.layout.ranking_page, null);
            lastWeekTitleLayout = lastWeekRefreshLayout.findViewById(R.id.progress_ranking_title_layout);
            lastWeekMasteryTipIcon = lastWeekRefreshLayout.findViewById(R.id.mastery_improve_tip_iv);
            lastWeekDiligentTitleLayout = lastWeekRefreshLayout.findViewById(R.id.diligent_ranking_title_layout);
            lastWeekCorrectRateTipIcon = lastWeekRefreshLayout.findViewById(R.id.correct_rate_tip_iv);
            lastWeekRecyclerView = lastWeekRefreshLayout.findViewById(R.id.recycler_view);
            lastWeekEncourageButton = lastWeekRefreshLayout.findViewById(R.id.courage_btn);
            lastWeekRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            lastWeekRecyclerView.addItemDecoration(new ItemDecoration());
            lastWeekAdapter = new RankingAdapter();
            lastWeekRecyclerView.setAdapter(lastWeekAdapter);

            // Views and titles are added in the same order, so page 0 is real-time and page 1 is
            // last week; getPageTitle and updateTitleList(1, ...) depend on that pairing.
            List<View> views = new ArrayList<>();
            views.add(progressRefreshLayout);
            views.add(lastWeekRefreshLayout);
            List<String> titles = new ArrayList<>();
            titles.add("实时排行");
            titles.add("上周排行");

            pagerAdapter = new RankingPagerAdapter(views, titles);
            viewPager.setAdapter(pagerAdapter);
            // Binding the tabs to the pager makes the tabs take their labels from getPageTitle and
            // stay in sync with page selection.
            tabLayout.setupWithViewPager(viewPager);

            addView(rankingLayout);
        }

        @Override
        public void initTheme() {

        }

        /**
         * Both refresh listeners and the page-change listener go through refreshCurrentPage, which
         * uses currentPageIndex rather than the layout that fired, so a swipe always reloads the
         * selected page.
         */
        @Override
        public void initListener() {
            progressRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshCurrentPage();
                }
            });

            lastWeekRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshCurrentPage();
                }
            });

            // With a ranking type that matches neither helper, a click on the tip icon does
            // nothing.
            tipIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (GroupRankingUtil.isRaningTypeProgress(rankingType))
                        showProcessRankingTipDialog();
                    else if (GroupRankingUtil.isRankingTypeDialigent(rankingType))
                        showDiligentTip();
                }
            });

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                // The index is stored before the refresh so the request and spinner target the
                // newly selected page.
                @Override
                public void onPageSelected(int position) {
                    currentPageIndex = position;
                    refreshCurrentPage();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Both encourage buttons share one handler, which acts on whichever page the pager
            // currently shows.
            progressEncourageButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEncourageClicked();
                }
            });

            lastWeekEncourageButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEncourageClicked();
                }
            });

            // Mastery tips belong to the progress header and accuracy tips to the diligent header;
            // each pair of icons opens the same shared dialog.
            progressMasteryTipIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMasteryTip();
                }
            });

            lastWeekMasteryTipIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMasteryTip();
                }
            });

            diligentCorrectRateTipIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAccuracyTip();
                }
            });

            lastWeekCorrectRateTipIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAccuracyTip();
                }
            });
        }

        @Override
        public void initLanguage() {

        }

        /**
         * Clears both lists and restores the second tab's plain title, which update had extended
         * with the last-week period. The stored per-page data is not touched.
         */
        @Override
        public void sszReset() {
            progressAdapter.clear();
            lastWeekAdapter.clear();
            // If the pager was on page 1, setCurrentItem(0) fires onPageSelected, which calls
            // refreshCurrentPage and sends a new request for page 0.
            resetPage();
            pagerAdapter.updateTitleList(1, "上周排行");
        }

        /**
         * A type matching neither helper is still stored, so it still drives getItemViewType, but
         * the title, flag, headers and statistics stay unchanged.
         */
        public void setRankingType(int type) {
            this.rankingType = type;
            if (GroupRankingUtil.isRaningTypeProgress(rankingType)) {
                titleView.setText("进步榜");
                flagView.setImageResource(R.drawable.ic_progress_ranking_flag);
                showProcessLayout();
                Page.statisticMessage(observer, "class_student_advance");
            } else if (GroupRankingUtil.isRankingTypeDialigent(rankingType)) {
                titleView.setText("勤奋榜");
                flagView.setImageResource(R.drawable.ic_diligent_ranking_flag);
                showDiligentLayout();
                Page.statisticMessage(observer, "class_student_hardworking");
            }
        }

        /**
         * Both pages' header rows are switched together, so the two tabs always show the same
         * column style.
         */
        private void showProcessLayout() {
            progressTitleLayout.setVisibility(VISIBLE);
            lastWeekTitleLayout.setVisibility(VISIBLE);

            diligentTitleLayout.setVisibility(GONE);
            lastWeekDiligentTitleLayout.setVisibility(GONE);
        }

        private void showDiligentLayout() {
            progressTitleLayout.setVisibility(GONE);
            lastWeekTitleLayout.setVisibility(GONE);

            diligentTitleLayout.setVisibility(VISIBLE);
            lastWeekDiligentTitleLayout.setVisibility(VISIBLE);
        }

        /**
         * One instance backs each page's list. Every row uses the current rankingType as its view
         * type, which selects the progress or diligent row layout.
         */
        public class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            private List<RankingBean> rankingBeans;

            public RankingAdapter() {
                rankingBeans = new ArrayList<>();
            }

            /**
             * Type 1 builds a progress row and type 2 a diligent row. Item views are inflated
             * without a parent, so each holder sets its own layout params.
             */
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                RecyclerView.ViewHolder viewHolder = null;
                View view;
                switch (viewType) {
                    case 1:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.process_ranking_item_view, null);
                        viewHolder = new ProcessRankingViewHolder(view);
                        break;
                    case 2:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.diligent_ranking_item_view, null);
                        viewHolder = new DiligentRankingViewHolder(view);
                        break;
                }
                return viewHolder;
            }

            /**
             * The displayed rank is the position plus one, so the first row shows 1.
             */
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof ProcessRankingViewHolder) {
                    ((ProcessRankingViewHolder) holder).update(position + 1, rankingBeans.get(position));
                } else if (holder instanceof DiligentRankingViewHolder) {
                    ((DiligentRankingViewHolder) holder).update(position + 1, rankingBeans.get(position));
                }
            }

            @Override
            public int getItemCount() {
                return rankingBeans.size();
            }

            /**
             * Reads the enclosing view's rankingType, so every row in both lists takes the same
             * layout.
             */
            @Override
            public int getItemViewType(int position) {
                return rankingType;
            }

            public void clear() {
                rankingBeans.clear();
                notifyDataSetChanged();
            }

            /**
             * A null list is ignored and keeps the current rows. Otherwise the entries are copied
             * into this adapter's own list before the redraw.
             */
            public void update(List<RankingBean> rankingBeans) {
                if (rankingBeans != null) {
                    this.rankingBeans.clear();
                    this.rankingBeans.addAll(rankingBeans);
                    notifyDataSetChanged();
                }
            }

            /**
             * Keeps the bound entry in a field because the click listener is created once in the
             * constructor and must see whichever entry the recycled holder currently shows.
             */
            class ProcessRankingViewHolder extends RecyclerView.ViewHolder {

                RankingBean rankingBean;
                private ImageView rankIcon;
                private TextView rankText;
                private SimpleDraweeView avatarView;
                private TextView nameView;
                private TextView masteryView;

                public ProcessRankingViewHolder(View itemView) {
                    super(itemView);
                    // Needed because the item view was inflated with a null parent, which leaves
                    // it without params from its layout's root; this makes rows span the list's
                    // width.
                    itemView.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT));

                    rankIcon = itemView.findViewById(R.id.ranking_iv);
                    rankText = itemView.findViewById(R.id.ranking_tv);
                    avatarView = itemView.findViewById(R.id.simple_drawee_view);
                    // Draws the avatar as a circle with a light grey border 4 pixels wide. The
                    // placeholder is scaled to fit inside the view and the loaded image is cropped
                    // around its focus point.
                    RoundingParams roundingParams = new RoundingParams();
                    roundingParams.setRoundAsCircle(true);
                    roundingParams.setBorderColor(Color.parseColor("#F4F4F4"));
                    roundingParams.setBorderWidth(4);
                    GenericDraweeHierarchyBuilder builder =
                            new GenericDraweeHierarchyBuilder(itemView.getResources());
                    GenericDraweeHierarchy hierarchy;
                    hierarchy = builder
                            .setPlaceholderImage(R.drawable.ic_default_ranking_portrait)
                            .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                            .setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                            .setRoundingParams(roundingParams)
                            .build();
                    avatarView.setHierarchy(hierarchy);

                    nameView = itemView.findViewById(R.id.user_name_tv);
                    masteryView = itemView.findViewById(R.id.mastery_tv);
                    itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRankingItemClick(rankingBean);
                        }
                    });
                }

                /**
                 * A null entry leaves the row's views showing what they held before, and clicks on
                 * the row then do nothing because onRankingItemClick ignores null.
                 */
                public void update(int rankNumber, @Nullable RankingBean rankingBean) {
                    this.rankingBean = rankingBean;
                    if (rankingBean != null) {
                        // The rank badge shows the row's position as text.
                        rankIcon.setVisibility(View.GONE);
                        rankText.setVisibility(View.VISIBLE);
                        rankText.setText(String.valueOf(rankNumber));
                        avatarView.setImageURI(this.rankingBean.getAvatar());
                        nameView.setText(this.rankingBean.getDisplayName());
                        // The sign of the score picks the icon and the text shows only its size.
                        // For example, -3.456 gives the down icon and "3.46%", 0 gives the same
                        // icon and "0.00%".
                        double score = this.rankingBean.getScore();
                        Drawable scoreDrawable;
                        if (score == 0)
                            scoreDrawable = ResourcesManager.instance().getDrawable(R.drawable.ic_rank_same);
                        else
                            scoreDrawable = ResourcesManager.instance().getDrawable(score > 0 ? R.drawable.ic_rank_up : R.drawable.ic_rank_down);
                        masteryView.setCompoundDrawablesWithIntrinsicBounds(scoreDrawable, null, null, null);
                        masteryView.setText(String.format("%.2f%%", Math.abs(score)));
                    }
                }
            }

            /**
             * Same holder pattern as the progress row, but it shows two counts and a correct rate
             * instead of a score.
             */
            class DiligentRankingViewHolder extends RecyclerView.ViewHolder {

                RankingBean rankingBean;
                private ImageView rankIcon;
                private TextView rankText;
                private SimpleDraweeView avatarView;
                private TextView nameView;
                private TextView compareView;
                private TextView correctRateView;

                public DiligentRankingViewHolder(View itemView) {
                    super(itemView);
                    itemView.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT));

                    rankIcon = itemView.findViewById(R.id.ranking_iv);
                    rankText = itemView.findViewById(R.id.ranking_tv);
                    avatarView = itemView.findViewById(R.id.simple_drawee_view);
                    RoundingParams roundingParams = new RoundingParams();
                    roundingParams.setRoundAsCircle(true);
                    roundingParams.setBorderColor(Color.parseColor("#F4F4F4"));
                    roundingParams.setBorderWidth(4);
                    GenericDraweeHierarchyBuilder builder =
                            new GenericDraweeHierarchyBuilder(itemView.getResources());
                    GenericDraweeHierarchy hierarchy;
                    hierarchy = builder
                            .setPlaceholderImage(R.drawable.ic_default_ranking_portrait)
                            .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                            .setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                            .setRoundingParams(roundingParams)
                            .build();
                    avatarView.setHierarchy(hierarchy);

                    nameView = itemView.findViewById(R.id.user_name_tv);
                    compareView = itemView.findViewById(R.id.do_ques_compare_tv);
                    correctRateView = itemView.findViewById(R.id.correct_rate_tv);
                    itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRankingItemClick(rankingBean);
                        }
                    });
                }

                public void update(int rankNumber, @Nullable RankingBean rankingBean) {
                    this.rankingBean = rankingBean;
                    if (rankingBean != null) {
                        rankIcon.setVisibility(View.GONE);
                        rankText.setVisibility(View.VISIBLE);
                        rankText.setText(String.valueOf(rankNumber));
                        avatarView.setImageURI(this.rankingBean.getAvatar());
                        nameView.setText(this.rankingBean.getDisplayName());
                        long totalCount = this.rankingBean.getTotal();
                        long selfCount = this.rankingBean.getSelf();
                        // Prints the total count, then the self count, for example 30 and 12 as
                        // "30 - 12".
                        compareView.setText(String.format("%d - %d", totalCount, selfCount));
                        // Formats the value with two decimals and a percent sign appended, for
                        // example 87.5 as "87.50%".
                        correctRateView.setText(String.format("%.2f%%", this.rankingBean.getCorrect_rate()));
                    }
                }
            }

            /**
             * Sends message 6402 with the student ID as a string under key 53. The cargo is
             * released only after handleMessage returns, so the receiver must read it during the
             * call.
             */
            final void onRankingItemClick(@Nullable RankingBean rankingBean) {
                if (rankingBean != null) {
                    Long studentID = rankingBean.getStudent_id();
                    Cargo cargo = Cargo.obtain();
                    cargo.put(53, studentID.toString());
                    observer.handleMessage(6402, cargo, null);
                    cargo.release();
                }
            }

        }

        /**
         * Serves the two page views built in initComponent. The same view objects are reused each
         * time a page is instantiated, so each page keeps its list, adapter and scroll state.
         */
        public class RankingPagerAdapter extends PagerAdapter {

            private List<View> pages;
            private List<String> titles;
            public static final int DEFAULT_PAGE_INDEX = 1;

            /**
             * The lists are copied into the adapter's own lists; if either argument is null, the
             * adapter stays empty with no pages.
             */
            public RankingPagerAdapter(List<View> pages, List<String> titles) {
                this.pages = new ArrayList<>();
                this.titles = new ArrayList<>();

                if (pages != null && titles != null) {
                    this.pages.clear();
                    this.pages.addAll(pages);
                    this.titles.clear();
                    this.titles.addAll(titles);
                    notifyDataSetChanged();
                }
            }

            /**
             * Detaches the page view only; the view stays in pages so instantiateItem can add it
             * back later.
             */
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(pages.get(position));
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

            /**
             * Returns the page view itself as the key object, which lets isViewFromObject match by
             * identity.
             */
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            /**
             * The position must already exist in the title list, since set does not grow it; only
             * 0 and 1 exist here.
             */
            public void updateTitleList(int position, String title) {
                titles.set(position, title);
                notifyDataSetChanged();
            }
        }

        /**
         * The text is built with Html.fromHtml so the br tags become line breaks and the b tags
         * become bold.
         */
        public void showProcessRankingTipDialog() {
            if (processRankingTipDialog == null) {
                processRankingTipDialog = new ShowCaseDialog(getContext());
                processRankingTipDialog.setTitle("进步榜说明");
                processRankingTipDialog.setMessage(Html.fromHtml("本榜单显示本周/上周学生的知识点掌握度提升情况。<br /><br />" +
                        "<b>排序规则</b>：按照掌握度提升幅度从高到低排名；上升幅度相同时，按学生总体掌握度排名。"));
            }
            processRankingTipDialog.show();
        }

        private void showMasteryTip() {
            if (masteryTipDialog == null) {
                masteryTipDialog = new ShowCaseDialog(getContext());
                masteryTipDialog.setTitle("掌握度说明");
                masteryTipDialog.setMessage(Html.fromHtml("<b>同步</b>：当前学期的总掌握度 = ∑（各章掌握度 x 各章权重）<br /><br />" +
                        "<b>中考</b>：中考总掌握 = ∑（各知识点掌握度 x 各知识点权重）"));
            }
            masteryTipDialog.show();
        }

        private void showAccuracyTip() {
            if (accuracyTipDialog == null) {
                accuracyTipDialog = new ShowCaseDialog(getContext());
                accuracyTipDialog.setTitle("正确率说明");
                accuracyTipDialog.setMessage(Html.fromHtml("正确率 = 本周或上周学生的做对题目总数 / 本周或上周学生的做题总数"));
            }
            accuracyTipDialog.show();
        }

        private void showDiligentTip() {
            if (diligentRankingTipDialog == null) {
                diligentRankingTipDialog = new ShowCaseDialog(getContext());
                diligentRankingTipDialog.setTitle("勤奋榜说明");
                diligentRankingTipDialog.setMessage(Html.fromHtml("本榜单显示本周或上周的学生做题情况。<br /><br />" +
                        "<b>排序规则</b>：依次按总做题数、自主做题数、正确率从高到低排名。"));
            }
            diligentRankingTipDialog.show();
        }

        /**
         * Setting the field before moving the pager means any refresh triggered by the page change
         * targets page 0.
         */
        private void resetPage() {
            currentPageIndex = 0;
            viewPager.setCurrentItem(0);
        }

        /**
         * Shows the spinner on the selected page, then asks the observer for its data with the
         * current ranking type and page index. An index other than 0 or 1 shows no spinner but
         * still sends the request.
         */
        private void refreshCurrentPage() {
            if (currentPageIndex == 0)
                progressRefreshLayout.setRefreshing(true);
            else if (currentPageIndex == 1)
                lastWeekRefreshLayout.setRefreshing(true);
            // The cargo is released right after handleMessage returns, so the receiver must copy
            // anything it needs during the call.
            Cargo cargo = Cargo.obtain();
            cargo.put(295, rankingType);
            cargo.put(294, currentPageIndex);
            observer.handleMessage(6400, cargo, null);
            cargo.release();
        }

        /**
         * Does nothing until data for the selected page has arrived, because
         * getCurrentGroupRankingBean returns null before then.
         */
        final void onEncourageClicked() {
            GetGroupRankingResultBean.Data groupRankingBean = getCurrentGroupRankingBean();
            if (groupRankingBean != null) {
                // When encouraging is still allowed, a confirm dialog titled with the server's tip
                // is shown; otherwise a toast shows the server's already-encouraged text.
                if (groupRankingBean.isCanEncourage()) {
                    showEncourageDialog(groupRankingBean.getEncourageTip());
                } else {
                    MainToastFactory.getsInstance().getCommonToast().setToastText(groupRankingBean.getHasEncourageTip()).show();
                }
            }
        }

        /**
         * The dialog and both button listeners are set up only on first use. The title is set on
         * every call so the dialog shows the tip for the page it was opened from.
         */
        private void showEncourageDialog(String tip) {
            if (encourageDialog == null) {
                encourageDialog = new ConfirmDialog(getContext());
                encourageDialog.setNoButtonText("取消");
                encourageDialog.setYesButtonText("发送");
                encourageDialog.setYesOnClickListener(new ScreenGroupRanking$ContentView$11(this));
                // The cancel button only dismisses the dialog and sends nothing.
                encourageDialog.setNoOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        encourageDialog.dismiss();
                    }
                });
            }
            encourageDialog.setTitle(tip);
            encourageDialog.show();
        }

    }
}
