/*
 * Shows a class's history of assessment papers as a paged, pull-to-refresh list with a
 * grade/semester picker in the action bar. Data comes in through receiveCommand: command 117
 * replaces the list, 458 appends a page and 383 stores the class name and ClassBean. Requests go
 * out through observer.handleMessage: 384 for a refresh or a new selection and 385 for the next
 * page, each carrying a time window under keys 120 and 121. ContentView owns the recycler, its
 * adapter and a lazily built MultitermSelector. The adapter shows either one empty-state row or
 * one ItemView per paper, and each ItemView stacks one CommonItemView per team. switchTimeButton
 * is shared between the screen and ContentView, so any ContentView method that touches it needs
 * createMainActionBar to have run first.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.common.component.popupwindow.MultitermSelector;
import com.galvevio.master.module.main.component.StaticViewHolder;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.module.main.screen.main.arrange.PowerRecyclerView;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.arrange.SharePaperBean;
import com.galvevio.master.service.net.bean.group.GetGroupPapersResultBean;
import com.galvevio.master.service.net.bean.semesters.GradesBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.master.utils.DataTransformUtil;
import com.galvevio.master.utils.PaperTypeUtil;
import com.galvevio.master.utils.TimeUtil;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bridges DefaultScreen's command and message flow to the nested ContentView. Apart from the class
 * context that the empty-state rows read, it keeps no list data of its own.
 */
public class ClassTestLogScreen extends DefaultScreen {
    private ContentView contentView;
    private ActionButton switchTimeButton;
    /**
     * Filled from key 30 of command 383.
     */
    String className;
    /**
     * Filled from key 19 of command 383 and read by the adapter to pick and fill the empty-state
     * row. While it is null an empty list shows the empty-report view, never the empty-student
     * view.
     */
    ClassBean classBean;
    public ClassTestLogScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("class_report_history", "class_report_history");
    }

    @Override
    public boolean receiveCommand(int i, IContainer iContainer, IContainer iContainer1) {
        boolean handled = false;
        switch(i) {
            case 117:
                // The payload sits under key 46. A null payload still reaches update, which then
                // only stops the refresh spinner and returns.
                GetGroupPapersResultBean.Data groupPapersAndSemesterRefreshData = (GetGroupPapersResultBean.Data) iContainer.get(46);
                contentView.update(groupPapersAndSemesterRefreshData);
                handled = true;
                break;
            case 458:
                // more() ends the recycler's load-more state before checking for null, so an empty
                // answer still clears the loading footer.
                GetGroupPapersResultBean.Data groupPapersAndSemesterLoadMoreData = (GetGroupPapersResultBean.Data) iContainer.get(46);
                contentView.more(groupPapersAndSemesterLoadMoreData);
                handled = true;
                break;
            case 383:
                // Storing these triggers no rebind, so a change to classBean shows up only the
                // next time the adapter binds or picks view types.
                className = (String) iContainer.get(30);
                classBean= (ClassBean) iContainer.get(19);
                handled = true;
                break;
            default:
                break;
        }
        return handled||super.receiveCommand(i,iContainer,iContainer1);
    }

    @Override
    public boolean handleMessage(int i, IContainer iContainer, IContainer iContainer1) {
        // Pure pass-through, kept only as an override point.
        return super.handleMessage(i,iContainer,iContainer1);
    }

    @Override
    protected MainActionBar createMainActionBar() {
        // The bar uses a fixed title and carries a single action button used as the semester
        // switcher.
        MainActionBar actionBar = new MainActionBar(getContext(), this);
        actionBar.setTitle("全部测评");

        Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_down);
        // SRC_IN replaces the icon's own colour with white while keeping its shape; the same tint
        // is reapplied wherever the arrow is swapped.
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        switchTimeButton = new ActionButton(getContext());
        switchTimeButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Action id 12 is the value onMainActionButtonClick matches to open or close the selector.
        switchTimeButton.setActionId(12);
        switchTimeButton.getActionTextView().setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(4));
        switchTimeButton.getActionTextView().setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        // The button starts with no label. setSwitchTimeActionButton fills it from the selector
        // once a refresh or selection supplies a grade or semester title.
        switchTimeButton.setText("");
        switchTimeButton.getActionTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12));
        actionBar.setActionButton(switchTimeButton);


        // The button stays hidden until a grade or semester title is available, so the bar never
        // shows an empty switcher.
        setSwitchTimeActionButtonVisibility(View.GONE);
        return actionBar;
    }

    /**
     * Needs switchTimeButton to exist, which is only true after createMainActionBar.
     */
    private void setSwitchTimeActionButtonVisibility(int visibility) {
        switchTimeButton.setVisibility(visibility);
    }

    @Override
    protected ViewGroup createContent() {
        // Kept in a field because receiveCommand, the click handler and both lifecycle hooks all
        // reach the list through it.
        contentView = new ContentView(getContext());
        return contentView;
    }

    @Override
    public void onMainActionButtonClick(int actionId, View button) {
        switch (actionId) {
            case 12:
                // Only action id 12 does anything here; any other id is ignored.
                contentView.toggleSelector();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onAfterPop() {
        super.onAfterPop();
        // Clears the label, the list and the selector after a pop, so no stale papers or selection
        // carry over.
        contentView.sszReset();
    }

    @Override
    protected void onAfterPush() {
        super.onAfterPush();
        // Reapplies the down arrow on every push, because toggleSelector can leave the up arrow
        // showing when the popup was last opened.
        contentView.init();
    }

    /**
     * A swipe-refresh container around a PowerRecyclerView. The SwipeRefreshLayout gesture drives
     * refreshes, while the recycler itself only handles load-more paging.
     */
    class ContentView extends SwipeRefreshLayout implements PowerRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener, SszResetContract {
        final ClassTestLogScreen screen = ClassTestLogScreen.this;
        private PowerRecyclerView recyclerView;
        private PapersReportAdapter adapter;
        /**
         * Built lazily by getSelector and null until the first refresh, toggle or semester lookup;
         * resetSelector depends on that null check.
         */
        private MultitermSelector selector;

        public ContentView(Context context) {
            super(context);
            initComponent();
        }

        /**
         * Reset point called from onAfterPush. It restores the down-arrow icon without touching
         * the label or the list.
         */
        public void init() {
            Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_down);
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            switchTimeButton.getActionTextView().setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }


        @Override
        public void sszReset() {
            switchTimeButton.setText("");
            setSwitchTimeActionButtonVisibility(View.GONE);
            adapter.clear();
            // Skipped when the selector was never created, so a screen popped before any data
            // arrived does not build one just to reset it.
            resetSelector();
        }

        private void resetSelector() {
            if (selector != null) {
                selector.sszReset();
            }
        }

        private void initComponent() {

            recyclerView = new PowerRecyclerView(getContext());
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // The recycler's own pull-to-refresh is switched off so that only the outer
            // SwipeRefreshLayout triggers onRefresh and two refresh gestures never compete.
            recyclerView.setRefreshEnabled(false);
            recyclerView.setLoadingMoreEnabled(true);

            TextView loadingView = new TextView(getContext());
            // The height (80) and text size (36) below are raw pixels, unlike the dp/sp-converted
            // sizes used everywhere else in this file.
            loadingView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80));
            loadingView.setTextColor(Color.parseColor("#000000"));
            loadingView.setBackgroundColor(Color.parseColor("#ffffff"));
            loadingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36);
            loadingView.setGravity(Gravity.CENTER);
            loadingView.setText("正在加载...");

            // This text view becomes the recycler's footer and is paired with the loading listener
            // set on the next line.
            recyclerView.setFooterView(loadingView);
            // Routes the recycler's load-more events to onLoadMore, which asks the observer for
            // the next page with command 385.
            recyclerView.setLoadingListener(this);

            // Routes the swipe gesture to onRefresh, which sends command 384.
            setOnRefreshListener(this);
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            addView(recyclerView);
            adapter = new PapersReportAdapter();
            recyclerView.setAdapter(adapter);
        }

        /**
         * Appends one page. The load-more state is ended first so it is released even when data is
         * null.
         */
        public void more(GetGroupPapersResultBean.Data data) {
            recyclerView.onLoadMoreComplete();
            if(data==null){
                return;
            }
            adapter.add(data.getPapers());
            // Pages are treated as 10 items: a page with fewer, or a null page, marks the list
            // exhausted. For example, a page of 7 papers calls setNoMore(true), while a page of
            // exactly 10 leaves paging open.
            if (data.getPapers() == null || data.getPapers().size() < 10) {
                recyclerView.setNoMore(true);
            }
        }

        /**
         * Replaces the list after a refresh. The no-more flag is cleared first, so a list that was
         * exhausted before can page again.
         */
        public void update(GetGroupPapersResultBean.Data data) {
            setRefreshing(false);
            recyclerView.setNoMore(false);
            if (data == null) {
                return;
            }
            // The selector's options are rebuilt from the grades in every refresh response, so
            // they follow the server's current grade list.
            getSelector().updateSelectors(DataTransformUtil.getMultitermSelectorDataFromGradesList(data.getGrades()));
            // The label is taken from the selector's current selection only while the button is
            // not shown (hidden by GONE or by a hidden ancestor). Once it is visible, later
            // refreshes leave the text to onMultitermSelect.
            if (!switchTimeButton.isShown()) setSwitchTimeActionButton(getSelector().getCurrentSelected());
            // A null papers list leaves the old rows in place (adapter.update ignores null), yet
            // the check below still marks the list exhausted.
            adapter.update(data.getPapers());
            if (data.getPapers() == null || data.getPapers().size() < 10) {
                recyclerView.setNoMore(true);
            }
        }

        @Nullable
        private GradesBean.SemestersBean getCurrentSemester() {
            return findSemester(getSelector().getCurrentSelected());
        }


        @Nullable
        private GradesBean.SemestersBean findSemester(List<MultitermSelector.SelectItemBean> list) {
            for (MultitermSelector.SelectItemBean itemBean : list) {
                if (itemBean instanceof GradesBean.SemestersBean) {
                    return (GradesBean.SemestersBean) itemBean;
                }
            }
            return null;
        }

        /**
         * Scans the selection: if several grades or semesters appear, the last of each wins. Grade
         * titles "A" and semester "B" give "A年B", a grade alone gives "A年", and two empty titles
         * hide the button. A null list changes nothing.
         */
        private void setSwitchTimeActionButton(List<MultitermSelector.SelectItemBean> selectItemBeanList) {
            if (selectItemBeanList != null) {
                GradesBean grade = null;
                GradesBean.SemestersBean semester = null;
                for (MultitermSelector.SelectItemBean itemBean : selectItemBeanList) {
                    if (itemBean instanceof GradesBean) {
                        grade = (GradesBean) itemBean;
                    } else if (itemBean instanceof GradesBean.SemestersBean) {
                        semester = (GradesBean.SemestersBean) itemBean;
                    }
                }
                String gradeTitle = grade == null ? "" : grade.getTitle();
                String semesterTitle = semester == null ? "" : semester.getTitle();
                if (TextUtils.isEmpty(gradeTitle) && TextUtils.isEmpty(semesterTitle)) {
                    setSwitchTimeActionButtonVisibility(View.GONE);
                } else {
                    switchTimeButton.setText(String.format("%s年%s", gradeTitle, semesterTitle));
                    setSwitchTimeActionButtonVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Creates the popup once and reuses it, so updateSelectors, toggleSelector and the
         * current-selection lookups all share one instance and one selection state.
         */
        private MultitermSelector getSelector() {
            if (selector == null) {
                selector = new MultitermSelector(getContext());
                selector.setOnOperaListener(new ClassTestLogScreen$ContentView$1(this));
            }
            return selector;
        }

        /**
         * Updates the button label first, then requests a refresh with command 384 for the chosen
         * window. Key 120 gets the semester's max time and key 121 its min time.
         */
        final void onMultitermSelect(List<MultitermSelector.SelectItemBean> selectItemBeanList) {
            setSwitchTimeActionButton(selectItemBeanList);
            GradesBean.SemestersBean semester = findSemester(selectItemBeanList);

            Cargo cargo = Cargo.obtain();
            // Without a semester, the upper bound falls back to the current time in milliseconds
            // and the lower bound below falls back to "0". Both are passed as strings.
            cargo.put(120, String.valueOf(semester == null ? System.currentTimeMillis() : semester.getMaxTime()));
            cargo.put(121, semester == null ? "0" : String.valueOf(semester.getMinTime()));
            getScreen().observer.handleMessage(384, cargo, null);
            // The cargo is released only after handleMessage has returned.
            cargo.release();
        }

        @Override
        public void onRefresh() {
            Cargo cargo = Cargo.obtain();
            GradesBean.SemestersBean currentSemester = getCurrentSemester();
            cargo.put(120, currentSemester == null ? "0" : String.valueOf(currentSemester.getMaxTime()));
            cargo.put(121, currentSemester == null ? "0" : String.valueOf(currentSemester.getMinTime()));
            getScreen().observer.handleMessage(384, cargo, null);
            cargo.release();
        }

        @Override
        public void onLoadMore() {
            Cargo cargo = Cargo.obtain();
            GetGroupPapersResultBean.Data.Papers.Paper lastPaper = adapter.getLastPaper();
            GradesBean.SemestersBean currentSemester = getCurrentSemester();
            // Fallback order for the upper bound: last paper timestamp, then the semester's max
            // time, then "0" when there is neither.
            cargo.put(120, lastPaper != null ? String.valueOf(lastPaper.getCreateTimestamp()) : currentSemester == null ? "0" : String.valueOf(currentSemester.getMaxTime()));
            cargo.put(121, currentSemester == null ? "0" : String.valueOf(currentSemester.getMinTime()));
            getScreen().observer.handleMessage(385, cargo, null);
            cargo.release();
        }

        /**
         * When the popup is already showing, this branch only swaps the icon back to the down
         * arrow. Otherwise it opens the popup under the button and switches to an up arrow.
         */
        private void toggleSelector() {
            if (getSelector().isShowing()) {
                setArrowDownIcon();
            } else {
                getSelector().showAsDropDown(switchTimeButton);
                Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_up);
                drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                switchTimeButton.getActionTextView().setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
        }

        /**
         * Package-level and final so code outside ContentView's private methods can restore the
         * closed-state icon. It is the same tinted drawable used in init.
         */
        final void setArrowDownIcon() {
            Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_down);
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            switchTimeButton.getActionTextView().setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }

        private ClassTestLogScreen getScreen() {
            return ClassTestLogScreen.this;
        }

        /**
         * Holds the loaded papers. An empty list still reports one row, whose view type depends on
         * classBean, so the list always shows something.
         */
        class PapersReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            final ContentView contentView = ContentView.this;
            private static final int TYPE_EMPTY_REPORT = 1;

            private static final int TYPE_EMPTY_STUDENT = 2;

            private static final int TYPE_ITEM = 3;

            /**
             * Never null. It is only cleared, replaced or appended in place, so the row objects
             * keep the order the server sent.
             */
            private List<GetGroupPapersResultBean.Data.Papers> papers = new ArrayList<>();

            class EmptyReportViewHolder extends RecyclerView.ViewHolder {
                private ClassEmptyTestView emptyView;

                /**
                 * Keeps the typed view so updateShensuanCode can push classBean data into it on
                 * every bind.
                 */
                public EmptyReportViewHolder(ClassEmptyTestView itemView) {
                    super(itemView);
                    emptyView = itemView;
                }

                /**
                 * Does nothing until command 383 has supplied classBean. It runs on each bind, so
                 * a later classBean appears only after the next rebind.
                 */
                public void updateShensuanCode(){
                    if (classBean==null){
                        return;
                    }
                    emptyView.setShensuanCode(classBean.getShenSuanCode());
                }
            }

            class ItemViewHolder extends RecyclerView.ViewHolder {
                ItemView itemView;

                public ItemViewHolder(ItemView itemView) {
                    super(itemView);
                    this.itemView = itemView;
                }
            }

            /**
             * Appends without deduplicating, and a null page is ignored. The full
             * notifyDataSetChanged is needed because going from the placeholder to real rows
             * changes both the count and the view types.
             */
            public void add(List<GetGroupPapersResultBean.Data.Papers> papers) {
                if (papers != null) {
                    this.papers.addAll(papers);
                    notifyDataSetChanged();
                }
            }

            @Override
            public int getItemViewType(int position) {
                if (papers.isEmpty()) {
                    if (classBean!=null&&classBean.getStudentCount() <= 0) {
                        return TYPE_EMPTY_STUDENT;
                    } else {
                        return TYPE_EMPTY_REPORT;
                    }
                } else return TYPE_ITEM;
            }

            /**
             * After clearing, getItemCount still returns 1, so the placeholder row takes over.
             */
            public void clear() {
                papers.clear();
                notifyDataSetChanged();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                RecyclerView.ViewHolder viewHolder = null;
                switch (viewType) {
                    case TYPE_EMPTY_REPORT:
                        viewHolder = new EmptyReportViewHolder(new ClassEmptyTestView(ContentView.this.getContext()));
                        break;
                    case TYPE_EMPTY_STUDENT:
                        // The empty-student view uses the parent's context and the screen's
                        // observer, and its invite button is hidden on this screen.
                        ClassEmptyStudentView classEmptyStudentView = new ClassEmptyStudentView(parent.getContext(), ContentView.this.getScreen().observer);
                        classEmptyStudentView.setInviteButtonVisible(false);
                        viewHolder = new StaticViewHolder(classEmptyStudentView);
                        break;
                    case TYPE_ITEM:
                        viewHolder = new ItemViewHolder(new ItemView(ContentView.this.getContext()));
                        break;
                    default:
                        break;
                }
                return viewHolder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof ItemViewHolder) {
                    GetGroupPapersResultBean.Data.Papers front = null;
                    if (position > 0) {
                        front = papers.get(position - 1);
                    }
                    ((ItemViewHolder) holder).itemView.update(papers.get(position), front);
                } else if (holder instanceof EmptyReportViewHolder) {
                    ((EmptyReportViewHolder) holder).updateShensuanCode();
                }
            }

            @Override
            public int getItemCount() {
                // Never returns 0: an empty list yields 1 so the empty-state row is drawn.
                return papers.isEmpty() ? 1 : papers.size();
            }

            /**
             * Gives onLoadMore its paging cursor. It returns null for an empty list, and
             * onLoadMore then falls back to the semester window.
             */
            public GetGroupPapersResultBean.Data.Papers.Paper getLastPaper() {
                GetGroupPapersResultBean.Data.Papers.Paper result = null;
                if (!papers.isEmpty()) {
                    result = papers.get(papers.size() - 1).getPaper();
                }
                return result;
            }

            /**
             * Replaces the contents in place, keeping the same list object. A null argument leaves
             * the current rows untouched rather than clearing them.
             */
            public void update(List<GetGroupPapersResultBean.Data.Papers> papers) {
                if (papers != null) {
                    this.papers.clear();
                    this.papers.addAll(papers);
                    notifyDataSetChanged();
                }
            }

            /**
             * A vertical stack of CommonItemViews, one per team row of a paper. The stack is
             * rebuilt on every bind.
             */
            class ItemView extends LinearLayout {
                public ItemView(Context context) {
                    super(context);
                    setOrientation(LinearLayout.VERTICAL);
                    setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                }

                public void update(GetGroupPapersResultBean.Data.Papers currentPaperBean, GetGroupPapersResultBean.Data.Papers frontPaperBean) {
                    // A recycled ItemView would otherwise keep the previous paper's team rows, so
                    // every bind starts from an empty stack.
                    removeAllViews();
                    GetGroupPapersResultBean.Data.Papers.Paper.PaperInfo paperInfo = currentPaperBean.getPaper().getPaperInfo();
                    // With showTeams set, each listed team plus the optional "other" team gets its
                    // own row, and the item stays empty if both are null. Without it, a single row
                    // with a null team summarises the whole paper.
                    if (paperInfo.isShowTeams()) {
                        if (paperInfo.getTeamInfos() != null) {
                            for (GetGroupPapersResultBean.Data.Papers.Paper.PaperInfo.TeamInfoBean teamInfoBean : paperInfo.getTeamInfos()) {
                                addCommonItemView(currentPaperBean, frontPaperBean, teamInfoBean);
                            }
                        }
                        if (paperInfo.getOtherTeamInfo() != null) {
                            addCommonItemView(currentPaperBean, frontPaperBean, paperInfo.getOtherTeamInfo());
                        }
                    } else {
                        addCommonItemView(currentPaperBean, frontPaperBean, null);
                    }
                }

                /**
                 * Every team row of one paper gets the same front paper, so they all reach the
                 * same header decision. Two team rows on a new day therefore both show the date.
                 */
                private void addCommonItemView(GetGroupPapersResultBean.Data.Papers currentPaperBean, GetGroupPapersResultBean.Data.Papers frontPaperBean, GetGroupPapersResultBean.Data.Papers.Paper.PaperInfo.TeamInfoBean teamInfoBean) {
                    CommonItemView commonItemView = new CommonItemView(getContext());
                    addView(commonItemView);
                    commonItemView.update(currentPaperBean, frontPaperBean, teamInfoBean);
                }
            }

            /**
             * One card row: a date or divider header above a paper/team summary, inset 15dp on
             * both sides.
             */
            class CommonItemView extends LinearLayout {
                final PapersReportAdapter adapter = PapersReportAdapter.this;
                private TitleView titleView;
                private ClassTestConditionItemView conditionItemView;

                public CommonItemView(Context context) {
                    super(context);
                    initComponent();
                }

                private void initComponent() {
                    setOrientation(LinearLayout.VERTICAL);
                    LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
                    setLayoutParams(layoutParams);

                    titleView = new TitleView(getContext());
                    conditionItemView = new ClassTestConditionItemView(getContext());
                    conditionItemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    addView(titleView);
                    addView(conditionItemView);
                }

                /**
                 * Compares the day strings of this paper and the one above. If they match, the
                 * header becomes a short divider; if not, it shows this paper's date. With no
                 * paper above, frontTime is "".
                 */
                public void update(GetGroupPapersResultBean.Data.Papers currentPaperBean, GetGroupPapersResultBean.Data.Papers frontPaperBean, GetGroupPapersResultBean.Data.Papers.Paper.PaperInfo.TeamInfoBean teamInfoBean) {
                    String currentTime = TimeUtil.getYYYY_MM_DD_CHINA(currentPaperBean.getPaper().getCreateTime());
                    String frontTime = frontPaperBean == null ? "" : TimeUtil.getYYYY_MM_DD_CHINA(frontPaperBean.getPaper().getCreateTime());
                    if (currentTime.equals(frontTime)) {
                        titleView.setType(TitleView.TYPE_NONE);
                    } else {
                        titleView.setType(TitleView.TYPE_TIME);
                        titleView.setTitle(currentTime);
                    }
                    conditionItemView.bindPaper(currentPaperBean.getPaper(), teamInfoBean);
                }

                /**
                 * Switches between the date header and a small spacer line. Only one of the two is
                 * visible after setType.
                 */
                class TitleView extends FrameLayout {
                    private static final int TYPE_TIME = 1;
                    private static final int TYPE_NONE = 2;

                    private TimeTitleView timeTitleView;
                    private View divider;


                    public TitleView(Context context) {
                        super(context);
                        initComponent();
                        applyColors();
                    }

                    private void applyColors() {
                        divider.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
                    }

                    private void initComponent() {
                        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        timeTitleView = new TimeTitleView(getContext());
                        divider = new View(getContext());
                        // A 1px-wide, 10dp-tall line placed 10dp from the left, the same inset as
                        // the line inside TimeTitleView, so both header kinds draw their line at
                        // the same x position.
                        FrameLayout.LayoutParams dividerLayoutParams = new FrameLayout.LayoutParams(
                                1,
                                ResourcesManager.instance().dipToPx(10));
                        dividerLayoutParams.leftMargin = ResourcesManager.instance().dipToPx(10);
                        divider.setLayoutParams(dividerLayoutParams);
                        divider.setVisibility(GONE);
                        addView(timeTitleView);
                        addView(divider);
                    }

                    public void setTitle(String title) {
                        timeTitleView.getTitle().setText(title);
                    }

                    /**
                     * Any value other than TYPE_TIME or TYPE_NONE is ignored and leaves the
                     * current visibility as it was.
                     */
                    public void setType(int type) {
                        switch (type) {
                            case TYPE_TIME:
                                divider.setVisibility(GONE);
                                timeTitleView.setVisibility(VISIBLE);
                                break;
                            case TYPE_NONE:
                                timeTitleView.setVisibility(GONE);
                                divider.setVisibility(VISIBLE);
                                break;
                            default:
                                break;
                        }
                    }
                }

                /**
                 * A 44dp date header with a coloured dot before the text and a 22dp line at the
                 * bottom, on the same 10dp inset as TitleView's divider.
                 */
                class TimeTitleView extends FrameLayout {
                    private TextView titleText;
                    private View divider;

                    public TimeTitleView(Context context) {
                        super(context);
                        initComponent();
                        applyColors();
                    }

                    private void applyColors() {
                        divider.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
                        titleText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
                    }

                    private void initComponent() {
                        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ResourcesManager.instance().dipToPx(44)));

                        divider = new View(getContext());
                        LayoutParams dividerLayoutParams = new LayoutParams(1,
                                ResourcesManager.instance().dipToPx(22));
                        dividerLayoutParams.gravity = Gravity.BOTTOM;
                        dividerLayoutParams.leftMargin = ResourcesManager.instance().dipToPx(10);
                        divider.setLayoutParams(dividerLayoutParams);

                        titleText = new TextView(getContext());
                        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.leftMargin = ResourcesManager.instance().dipToPx(7);
                        layoutParams.gravity = Gravity.CENTER_VERTICAL;
                        titleText.setLayoutParams(layoutParams);
                        titleText.setSingleLine();
                        titleText.setEllipsize(TextUtils.TruncateAt.END);
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                ResourcesManager.instance().spToPx(14));

                        // A 6dp oval in the primary colour drawn to the left of the date text.
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                        drawable.setShape(GradientDrawable.OVAL);
                        int radius = ResourcesManager.instance().dipToPx(6);
                        drawable.setSize(radius, radius);
                        // Bounds are set explicitly because setCompoundDrawables, unlike the
                        // WithIntrinsicBounds variant, draws the drawable at its existing bounds.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        titleText.setCompoundDrawables(drawable, null, null, null);

                        titleText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(7));
                        addView(divider);
                        addView(titleText);
                    }

                    public TextView getTitle() {
                        return titleText;
                    }
                }

                /**
                 * A bordered card with a title line, an info line and a report button. bindPaper
                 * stores the paper and team so the click listeners can read them later.
                 */
                class ClassTestConditionItemView extends FrameLayout {
                    final CommonItemView commonItemView = CommonItemView.this;
                    protected TextView titleText;
                    protected TextView infoText;
                    protected Button actionButton;

                    private LinearLayout contentLayout;
                    private LinearLayout textLayout;


                    /**
                     * Set by bindPaper; null until the first bind. teamInfo stays null for rows
                     * that summarise the whole paper.
                     */
                    GetGroupPapersResultBean.Data.Papers.Paper paper;
                    GetGroupPapersResultBean.Data.Papers.Paper.PaperInfo.TeamInfoBean teamInfo;

                    /**
                     * Order matters: initStyle and bindListeners use titleText, infoText and
                     * actionButton, which exist only after initComponent.
                     */
                    public ClassTestConditionItemView(Context context) {
                        super(context);
                        initComponent();
                        initStyle();
                        bindListeners();
                    }

                    private void bindListeners() {
                        // The whole card and the button get separate listeners, each built with
                        // this view.
                        setOnClickListener(new ClassTestLogScreen$ContentView$PapersReportAdapter$CommonItemView$ClassTestConditionItemView$1(this));
                        actionButton.setOnClickListener(new PaperClickListener(this));
                    }

                    private void initStyle() {
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setCornerRadius(ResourcesManager.instance().dipToPx(4));
                        gradientDrawable.setColor(Color.WHITE);
                        gradientDrawable.setStroke(1, ResourcesManager.instance().getColor(R.color.edge_line_color));
                        setBackgroundDrawable(gradientDrawable);

                        titleText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                        infoText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
                        actionButton.setText("查看报告");
                    }

                    private void initComponent() {
                        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                        contentLayout = new LinearLayout(getContext());
                        // Every card row has a fixed height of 80dp, whatever the length of its
                        // text.
                        FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(80));
                        contentLayout.setLayoutParams(contentLayoutParams);


                        textLayout = new LinearLayout(getContext());
                        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        textLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                        // Weight 1 lets the text column take the row width left over by the fixed
                        // 80dp button.
                        textLayoutParams.weight = 1;
                        textLayoutParams.leftMargin = textLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
                        textLayout.setLayoutParams(textLayoutParams);
                        textLayout.setOrientation(LinearLayout.VERTICAL);


                        titleText = new TextView(getContext());
                        LinearLayout.LayoutParams titleTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        titleText.setLayoutParams(titleTextParams);
                        titleText.setSingleLine();
                        titleText.setEllipsize(TextUtils.TruncateAt.END);
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

                        infoText = new TextView(getContext());
                        LinearLayout.LayoutParams infoTextParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        infoTextParams.topMargin = ResourcesManager.instance().dipToPx(8);
                        infoText.setLayoutParams(infoTextParams);
                        infoText.setSingleLine();
                        infoText.setEllipsize(TextUtils.TruncateAt.END);
                        infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12));

                        actionButton = new CutoutButton(getContext());

                        textLayout.addView(titleText);
                        textLayout.addView(infoText);

                        contentLayout.addView(textLayout);
                        contentLayout.addView(actionButton);

                        addView(contentLayout);
                    }

                    @SuppressLint("AppCompatCustomView")
                    class CutoutButton extends Button {
                        public CutoutButton(Context context) {
                            super(context);
                            initComponent();
                        }

                        private void initComponent() {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(80),
                                    ResourcesManager.instance().dipToPx(30));
                            layoutParams.gravity = Gravity.CENTER_VERTICAL;
                            layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
                            setLayoutParams(layoutParams);
                            setGravity(Gravity.CENTER);
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
                            setPadding(0, 0, 0, 0);
                            setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                            // Removing the state-list animator (API 21+) drops the default raised
                            // press effect of a Button.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                                setStateListAnimator(null);
                            }

                            // Starts in the colorPrimary look; setContent switches it per bind
                            // based on the finish count.
                            setClickable(true);
                        }

                        @Override
                        public void setClickable(boolean clickable) {
                            if (clickable) {
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                gradientDrawable.setCornerRadius(ResourcesManager.instance().dipToPx(15));
                                gradientDrawable.setSize(ResourcesManager.instance().dipToPx(80), ResourcesManager.instance().dipToPx(30));
                                gradientDrawable.setStroke(2, ResourcesManager.instance().getColor(R.color.colorPrimary));
                                setBackgroundDrawable(gradientDrawable);
                                setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                            } else {
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                gradientDrawable.setCornerRadius(ResourcesManager.instance().dipToPx(15));
                                gradientDrawable.setSize(ResourcesManager.instance().dipToPx(80), ResourcesManager.instance().dipToPx(30));
                                gradientDrawable.setStroke(2, ResourcesManager.instance().getColor(R.color.textColorPrimary));
                                setBackgroundDrawable(gradientDrawable);
                                setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
                            }
                        }
                    }

                    /**
                     * Works out the finish count and the average, then hands them to setContent.
                     * Type 4 papers take the finish count from paperInfo's finish object (0 if it
                     * is missing). Team rows otherwise add the team's finish and checking counts,
                     * for example 12 + 3 gives "15人交卷".
                     */
                    protected void bindPaper(GetGroupPapersResultBean.Data.Papers.Paper paper, GetGroupPapersResultBean.Data.Papers.Paper.PaperInfo.TeamInfoBean teamInfo) {
                        this.paper = paper;
                        this.teamInfo = teamInfo;
                        if (teamInfo != null) {
                            int finish=0;
                            if(paper.getType()==4){
                                if(this.paper.getPaperInfo()!=null&&this.paper.getPaperInfo().getFinish()!=null){
                                    finish=this.paper.getPaperInfo().getFinish().getFinish();
                                }
                            }else{
                                finish=this.teamInfo.getFinish() + this.teamInfo.getChecking();
                            }
                            setContent(this.paper.getTitle() + "(" + this.teamInfo.getTeamName() + ")",
                                    finish,
                                    this.teamInfo.getAvg(),this.paper.getShare_paper(),this.paper.getType(),this.paper.getPapers().size());
                        } else {
                            int finish=0;
                            if(paper.getType()==4){
                                if(this.paper.getPaperInfo()!=null&&this.paper.getPaperInfo().getFinish()!=null){
                                    finish=this.paper.getPaperInfo().getFinish().getFinish();
                                }
                            }else{
                                // A row without a team adds the whole paper's finish and checking
                                // counts and uses the paper's average score.
                                finish=this.paper.getPaperInfo().getFinishCount()+this.paper.getPaperInfo().getCheckingCount();
                            }

                            setContent(this.paper.getTitle(),
                                    finish,
                                    this.paper.getPaperInfo().getAvgScore(),this.paper.getShare_paper(),this.paper.getType(),this.paper.getPapers().size());
                        }
                    }

                    /**
                     * Builds the rich title and the plain info line. A finish count of zero or
                     * less gives the button its greyed look.
                     */
                    private void setContent(String title, int finish, float avg, SharePaperBean sharePaperBean,int paperType,int paperSize) {
                        if (finish <= 0) {
                            actionButton.setClickable(false);
                        } else {
                            actionButton.setClickable(true);
                        }
                        SpannableStringBuilder sb=new SpannableStringBuilder();
                        // Type-9 papers get a badge in front of the title: white 12sp text on a
                        // green background, followed by a space.
                        if (PaperTypeUtil.isType9(paperType)){
                            SpannableString ss = new SpannableString(" 模拟考 ");
                            ss.setSpan(new BackgroundColorSpan(Color.parseColor("#63D49C")), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 背景色
                            // 字体颜色
                            ss.setSpan(new ForegroundColorSpan(Color.WHITE), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(12)), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 字体大小
                            sb.append(ss);
                            sb.append(" ");
                        }
                        sb.append(title+"  ");
                        StringBuilder infoTextStringBuilder = new StringBuilder();
                        infoTextStringBuilder.append(finish + "人交卷");
                        // The text is reset on every bind because type 4 changes it to "查看" and
                        // card views are recycled between papers.
                        actionButton.setText("查看报告");
                        switch (paperType){
                            case 1:
                            case 2:
                                // Types 1 and 2 show the average only when it is non-negative. An
                                // average of 85.5 gives "12人交卷 · 平均分：85.5", while -1 leaves just
                                // "12人交卷".
                                if(avg>=0){
                                    infoTextStringBuilder.append(" · 平均分：" + avg);
                                }
                                break;
                            case 4:
                                // Type 4 appends the number of papers after the title at 14sp, for
                                // example 3 gives "3张试卷".
                                SpannableString ss=new SpannableString(paperSize+"张试卷");
                                ss.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(14)), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 字体大小
                                sb.append(ss);
                                actionButton.setText("查看");
                                break;
                        }
                        // The teacher suffix is added only when both the share bean and its
                        // teacher are present, in 14sp secondary colour.
                        if (sharePaperBean != null&&sharePaperBean.getTeacher()!=null) {
                            SpannableString shareText = new SpannableString("  来自" + sharePaperBean.getTeacher().getUsername() + "老师");
                            shareText.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(14)), 0, shareText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 字体大小
                            shareText.setSpan(new ForegroundColorSpan(ResourcesManager.instance().getColor(R.color.textColorPrimary)), 0, shareText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            sb.append(shareText);
                        }
                        titleText.setText(sb);
                        infoText.setText(infoTextStringBuilder);
                    }

                    /**
                     * Exposes the report button so code holding this view can reach it.
                     */
                    public Button getButton() {
                        return actionButton;
                    }
                }
            }
        }
    }
}
