/*
 * Builds the paper-history screen in code: a two-part filter bar (class and time) above a
 * swipe-to-refresh, paged list of published papers, with a dropdown overlay for picking filter
 * options. Outgoing requests (filter, refresh, load more, open a paper or a class report) are
 * packed into a pooled Cargo and posted to the IObserver passed to the constructor, each with its
 * own message code. Results come back through update() for a first page and more() for later
 * pages; update() also adds the "all classes", "unpublished" and "all time" options to the filter
 * lists before handing them to the overlay. Nested view classes are inner classes, so they share
 * this view's observer, selectView, recyclerView and divider helpers. Each list row picks its card
 * layout from the paper type and its contents from the arrange type, then builds child views fresh
 * on every bind.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.component.recyclerview.DividerItemDecoration;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.service.net.bean.arrange.GetHistoryPapersResultBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperInfoBean;
import com.galvevio.master.service.net.bean.arrange.TeamBean;
import com.galvevio.master.utils.ReturnTopUtil;
import com.galvevio.master.utils.TimeUtil;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Root vertical layout of the screen; it listens to the list's load-more trigger, the
 * swipe-refresh gesture and the return-to-top command. All children are created in code, so the
 * observer must be non-null before any user interaction, since every request is sent through it.
 */
public class ArrangeHistoryScreenContentView extends LinearLayout implements PowerRecyclerView.LoadingListener, ReturnTopComponent, SwipeRefreshLayout.OnRefreshListener {
    SelectTitleView selectTitleView;
    private FrameLayout contentFrame;
    private SwipeRefreshLayout refreshLayout;
    private PowerRecyclerView recyclerView;
    private ArrangeAdapter arrangeAdapter;
    private SelectView selectView;
    private final static String TAG = ArrangeHistoryScreenContentView.class.getSimpleName();
    /**
     * Receiver of every request this screen makes, called as handleMessage(code, cargo, null); the
     * codes and Cargo keys used here are opaque to this view and must match what the observer
     * expects.
     */
    IObserver observer;

    /**
     * initComponent must run before bindListeners, because the listener binding reaches into
     * selectView, which only exists once the component tree has been built.
     */
    public ArrangeHistoryScreenContentView(Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        initComponent();
        bindListeners();
    }

    /**
     * Returns a new 1 px full-width line on every call, because one View instance can only have
     * one parent. Plain ViewGroup.LayoutParams are used so the line can go into any container,
     * such as the title bar or a card's content layout.
     */
    private View getDivideLine() {
        View divideLine = new View(getContext());
        ViewGroup.LayoutParams divideLineLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        divideLine.setLayoutParams(divideLineLayoutParams);
        divideLine.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
        return divideLine;
    }

    /**
     * Same 1 px line but inset 15 dp from the left; it uses LinearLayout.LayoutParams, so the
     * inset only takes effect inside a LinearLayout such as a card's contentLayout.
     */
    private View getMarginDivideLine() {
        View divideLine = new View(getContext());
        LinearLayout.LayoutParams divideLineLayoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        divideLineLayoutParams.leftMargin = ResourcesManager.instance().dipToPx(15);
        divideLine.setLayoutParams(divideLineLayoutParams);
        divideLine.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
        return divideLine;
    }

    /**
     * Only restores the filter bar labels and arrows; lists and selections are left to reset().
     */
    public void init() {
        selectTitleView.init();
    }

    /**
     * Appends a further page. onLoadMoreComplete runs first so the loading footer is cleared even
     * when the result is null. A page of fewer than 10 papers marks the end: for example 7 papers
     * stops further loading, while exactly 10 lets the list ask again, and a null paper list also
     * stops it.
     */
    public void more(GetHistoryPapersResultBean getHistoryPapersResultBean) {
        recyclerView.onLoadMoreComplete();
        if (getHistoryPapersResultBean == null) {
            return;
        }
        arrangeAdapter.add(getHistoryPapersResultBean.getPapers());
        if (getHistoryPapersResultBean.getPapers() == null || getHistoryPapersResultBean.getPapers().size() < 10) {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void onLoadMore() {
        // Each request obtains a Cargo from its pool, fills only the keys it has values for, posts
        // it, and releases it as soon as handleMessage returns.
        Cargo cargo = Cargo.obtain();
        // The create time of the last shown paper goes under key 120 as the paging cursor; with an
        // empty list no cursor is sent.
        GetPaperBean getPaperBean = arrangeAdapter.getLastPaper();
        if (getPaperBean != null) {
            cargo.put(120, getPaperBean.getCreate_time());
        }
        // Only the lower bound of the selected date range is sent here (key 121); key 120 is
        // already taken by the cursor, unlike in onRefresh and requestFilteredPapers where it
        // carries the range's upper bound.
        GetHistoryPapersResultBean.DatesBean datesBean = selectView.getSelectedDate();
        if (datesBean != null) {
            cargo.put(121, String.valueOf(datesBean.getMin_time()));
        }
        GetHistoryPapersResultBean.GroupsBean groupsBean = selectView.getSelectedClass();
        if (groupsBean != null) {
            cargo.put(30, groupsBean.getId());
        }
        // Code 320 is the load-more request; the result is expected back through more(), or
        // recoverLoadMore() if no page arrives.
        observer.handleMessage(320, cargo, null);
        cargo.release();
    }

    /**
     * Called by the swipe gesture, which already shows the spinner, so unlike
     * requestFilteredPapers it does not call setRefreshing. It re-sends the current filters under
     * code 321 and the answer is expected through update().
     */
    @Override
    public void onRefresh() {
        GetHistoryPapersResultBean.GroupsBean groupsBean = selectView.getSelectedClass();
        GetHistoryPapersResultBean.DatesBean selectDate = selectView.getSelectedDate();
        Cargo b = Cargo.obtain();
        if (groupsBean != null) {
            b.put(30, groupsBean.getId());
        }
        if (selectDate != null) {
            // Both range bounds are sent as strings; for the synthetic "all time" option both are
            // 0, so "0" and "0" are sent.
            b.put(120, String.valueOf(selectDate.getMax_time()));
            b.put(121, String.valueOf(selectDate.getMin_time()));
        }
        observer.handleMessage(321, b, null);
        b.release();
    }

    @Override
    public void onReturnTop() {
        ReturnTopUtil.returnTop(recyclerView);
    }

    /**
     * Clears the loading footer without adding rows, so load-more can fire again after a request
     * that produced no page.
     */
    public void recoverLoadMore() {
        recyclerView.onLoadMoreComplete();
    }

    /**
     * Returns the screen to its initial state: spinner off, paging re-enabled, labels restored,
     * overlay hidden, both selections cleared and the list scrolled to top and emptied. With the
     * selections cleared, the next update() selects the first option of each list again.
     */
    public void reset() {
        refreshLayout.setRefreshing(false);
        recyclerView.setNoMore(false);
        selectTitleView.reset();
        selectView.reset();
        arrangeAdapter.reset();
    }

    /**
     * Replaces the list with a first page. The group and date lists in the result are changed in
     * place: "全部班级" (id -2) is put first, "未发布" (id 0) appended last, and "所有时间" (min and max 0)
     * put first. Insertion must come before selectView.update, because each option adapter selects
     * the item at index 0 when it has no selection, which makes the synthetic "all" options the
     * defaults. Passing the same bean twice would add the options twice.
     */
    public void update(GetHistoryPapersResultBean getHistoryPapersResultBean) {
        refreshLayout.setRefreshing(false);
        // Paging is re-enabled before the null check so a new result set can load more even after
        // the previous one hit its end.
        recyclerView.setNoMore(false);
        if (getHistoryPapersResultBean == null) {
            return;
        }
        insertAllClassOption(getHistoryPapersResultBean.getGroups());
        addUnpublishedOption(getHistoryPapersResultBean.getGroups());
        insertAllTimeOption(getHistoryPapersResultBean.getDates());
        selectView.update(getHistoryPapersResultBean.getGroups(), getHistoryPapersResultBean.getDates());
        List<GetPaperBean> papers = getHistoryPapersResultBean.getPapers();
        arrangeAdapter.update(papers);
        // Same 10-item page rule as more(): a short or null first page means there is nothing
        // further to load.
        if (papers == null || papers.size() < 10) {
            recyclerView.setNoMore(true);
        }
    }

    /**
     * Builds this (vertical) → filter bar, then a FrameLayout holding the SwipeRefreshLayout with
     * the list, and the selection overlay on top. The overlay is added after the refresh layout so
     * it draws above it, and it starts hidden.
     */
    private void initComponent() {
        setOrientation(LinearLayout.VERTICAL);
        selectTitleView = new SelectTitleView(getContext());
        contentFrame = new FrameLayout(getContext());
        LinearLayout.LayoutParams contentFrameLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        contentFrame.setLayoutParams(contentFrameLayoutParams);
        recyclerView = new PowerRecyclerView(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The list's own pull-to-refresh is turned off because the surrounding SwipeRefreshLayout
        // handles refreshing; load-more stays on so scrolling to the end calls onLoadMore.
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(true);
        TextView loadingView = new TextView(getContext());
        // The footer is sized in raw pixels (80 px tall, 36 px text), not in dp or sp, so it does
        // not scale with screen density.
        loadingView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 80));
        loadingView.setTextColor(Color.parseColor("#000000"));
        loadingView.setBackgroundColor(Color.parseColor("#ffffff"));
        loadingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36);
        loadingView.setGravity(Gravity.CENTER);
        loadingView.setText("正在加载...");
        recyclerView.setFooterView(loadingView);
        recyclerView.setLoadingListener(this);
        refreshLayout = new SwipeRefreshLayout(getContext());
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.addView(recyclerView);
        arrangeAdapter = new ArrangeAdapter();
        recyclerView.setAdapter(arrangeAdapter);
        selectView = new SelectView(getContext());
        selectView.setVisibility(View.GONE);
        contentFrame.addView(refreshLayout);
        contentFrame.addView(selectView);
        addView(selectTitleView);
        addView(contentFrame);
    }

    /**
     * Taps on the overlay's translucent area that no option row consumes close the dropdown and
     * reset both arrows to the closed look.
     */
    private void bindListeners() {
        selectView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTitleView.setAllNoSelect();
            }
        });
    }

    /**
     * Called by an option click after the adapter has stored the new selection. It closes the
     * overlay, copies the chosen labels into the filter bar, shows the spinner by hand
     * (setRefreshing(true) does not call onRefresh) and sends the filters under code 319; update()
     * later hides the spinner. Example: picking "所有时间" sends "0" for both key 120 and key 121.
     */
    final void requestFilteredPapers() {
        selectTitleView.setAllNoSelect();
        GetHistoryPapersResultBean.GroupsBean group = selectView.getSelectedClass();
        if (group != null) {
            selectTitleView.getClassSelect().setText(group.getFull_name());
        }
        GetHistoryPapersResultBean.DatesBean datesBean = selectView.getSelectedDate();
        if (datesBean != null) {
            selectTitleView.getTimeSelect().setText(datesBean.getTitle());
        }
        Cargo c = Cargo.obtain();
        if (group != null) {
            c.put(30, group.getId());
        }
        if (datesBean != null) {
            c.put(120, String.valueOf(datesBean.getMax_time()));
            c.put(121, String.valueOf(datesBean.getMin_time()));
        }
        refreshLayout.setRefreshing(true);
        observer.handleMessage(319, c, null);
        c.release();
    }

    /**
     * A null list stays null, so the class dropdown then has no options at all rather than just
     * the synthetic one.
     */
    private void insertAllClassOption(List<GetHistoryPapersResultBean.GroupsBean> list) {
        if (list != null) {
            GetHistoryPapersResultBean.GroupsBean allClassOption = new GetHistoryPapersResultBean.GroupsBean();
            allClassOption.setId(-2L);
            allClassOption.setFull_name("全部班级");
            list.add(0, allClassOption);
        }
    }

    /**
     * Appended after the server's groups, so it appears as the last class option.
     */
    private void addUnpublishedOption(List<GetHistoryPapersResultBean.GroupsBean> list) {
        if (list != null) {
            GetHistoryPapersResultBean.GroupsBean unpublishedOption = new GetHistoryPapersResultBean.GroupsBean();
            unpublishedOption.setId(0L);
            unpublishedOption.setFull_name("未发布");
            list.add(unpublishedOption);
        }
    }

    /**
     * Both bounds are 0, which onRefresh and requestFilteredPapers send as "0" under keys 120 and
     * 121.
     */
    private void insertAllTimeOption(List<GetHistoryPapersResultBean.DatesBean> list) {
        if (list != null) {
            GetHistoryPapersResultBean.DatesBean allTimeOption = new GetHistoryPapersResultBean.DatesBean();
            allTimeOption.setTitle("所有时间");
            allTimeOption.setMin_time(0L);
            allTimeOption.setMax_time(0L);
            list.add(0, allTimeOption);
        }
    }

    /**
     * Full-size overlay holding two stacked option lists; setType shows one of them, or hides the
     * whole overlay with TYPE_NONE. It starts in TYPE_NONE.
     */
    class SelectView extends FrameLayout {
        public final static int TYPE_CLASS_SELECT = 1;
        public final static int TYPE_TIME_SELECT = 2;
        public final static int TYPE_NONE = 3;
        private ClassSelectListView classSelectListView;
        private TimeSelectListView timeSelectListView;

        public SelectView(Context context) {
            super(context);
            initComponent();
        }

        private void initComponent() {
            classSelectListView = new ClassSelectListView(getContext());
            timeSelectListView = new TimeSelectListView(getContext());
            addView(classSelectListView);
            addView(timeSelectListView);
            setType(TYPE_NONE);
        }

        public GetHistoryPapersResultBean.GroupsBean getSelectedClass() {
            // Null before the first update() with a non-empty list, and again after reset().
            return classSelectListView.getSeletedData();
        }

        public GetHistoryPapersResultBean.DatesBean getSelectedDate() {
            return timeSelectListView.getSelectData();
        }

        /**
         * View.isShown also checks every ancestor, so this is false whenever the overlay itself is
         * GONE, even if the inner list is still marked visible.
         */
        public boolean isClassSelectShown() {
            return classSelectListView.isShown();
        }

        /**
         * True when the overlay, or any ancestor of it, is not visible; the filter bar uses this
         * to decide whether a tap opens or switches a dropdown.
         */
        public boolean isNoSelectShown() {
            return !isShown();
        }

        public boolean isTimeSelectShown() {
            return timeSelectListView.isShown();
        }

        /**
         * Empties both lists, clears both selections and hides the overlay.
         */
        public void reset() {
            classSelectListView.reset();
            timeSelectListView.reset();
            setType(TYPE_NONE);
        }

        /**
         * The inner list's visibility is set before the overlay's own. Any value other than the
         * three constants leaves every visibility unchanged.
         */
        public void setType(int type) {
            switch (type) {
                case TYPE_CLASS_SELECT:
                    timeSelectListView.setVisibility(View.GONE);
                    classSelectListView.setVisibility(View.VISIBLE);
                    setVisibility(View.VISIBLE);
                    break;
                case TYPE_TIME_SELECT:
                    classSelectListView.setVisibility(View.GONE);
                    timeSelectListView.setVisibility(View.VISIBLE);
                    setVisibility(View.VISIBLE);
                    break;
                case TYPE_NONE:
                    classSelectListView.setVisibility(View.GONE);
                    timeSelectListView.setVisibility(View.GONE);
                    setVisibility(View.GONE);
                    break;
            }
        }

        public void update(List<GetHistoryPapersResultBean.GroupsBean> groups, List<GetHistoryPapersResultBean.DatesBean> dates) {
            classSelectListView.update(groups);
            timeSelectListView.update(dates);
        }

        /**
         * Date option dropdown: a translucent black backdrop filling the overlay, with a white
         * list sized to its content at the top, separated by 1 px screen-wide lines.
         */
        class TimeSelectListView extends FrameLayout {
            private RecyclerView selectList;
            private SelectAdapter selectAdapter;

            public TimeSelectListView(Context context) {
                super(context);
                initComponent();
                applyBackground();
            }

            private void initComponent() {
                setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                selectList = new RecyclerView(getContext());
                selectList.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                selectList.setHasFixedSize(true);
                selectList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), 1);
                GradientDrawable dividerDrawable = new GradientDrawable();
                dividerDrawable.setColor(ResourcesManager.instance().getColor(R.color.list_divide_line_color));
                dividerDrawable.setSize(ScreenUtil.getScreenW(getContext()), 1);
                dividerItemDecoration.setDividerDrawable(dividerDrawable);
                selectList.addItemDecoration(dividerItemDecoration);
                selectAdapter = new SelectAdapter();
                selectList.setAdapter(selectAdapter);
                addView(selectList);
            }

            private void applyBackground() {
                setBackgroundColor(Color.parseColor("#4D000000"));
            }

            public GetHistoryPapersResultBean.DatesBean getSelectData() {
                return selectAdapter.getSelectData();
            }

            public void reset() {
                selectAdapter.reset();
            }

            /**
             * Each show or hide also rebinds every row, so the tick and highlight follow the
             * current selection when the dropdown opens.
             */
            @Override
            public void setVisibility(int visibility) {
                super.setVisibility(visibility);
                selectAdapter.notifyDataSetChanged();
            }

            public void update(List<GetHistoryPapersResultBean.DatesBean> dates) {
                selectAdapter.update(dates);
            }

            /**
             * A 49 dp option row: the title takes the free width through weight 1, and a tick icon
             * sits at the end with 15 dp on both sides.
             */
            class ItemView extends LinearLayout {
                private TextView titleText;
                private ImageView tickIcon;
                private GetHistoryPapersResultBean.DatesBean data;

                public ItemView(Context context) {
                    super(context);
                    initComponent();
                    applyDefaultStyle();
                }

                private void initComponent() {
                    setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(49)));
                    titleText = new TextView(getContext());
                    LinearLayout.LayoutParams titleTextLp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    titleTextLp.gravity = Gravity.CENTER_VERTICAL;
                    titleTextLp.weight = 1;
                    titleTextLp.setMargins(ResourcesManager.instance().dipToPx(15), 0, 0, 0);
                    titleText.setLayoutParams(titleTextLp);
                    titleText.setIncludeFontPadding(false);
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
                    tickIcon = new ImageView(getContext());
                    LinearLayout.LayoutParams tickIconLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    tickIconLp.gravity = Gravity.CENTER_VERTICAL;
                    tickIconLp.leftMargin = tickIconLp.rightMargin = ResourcesManager.instance().dipToPx(15);
                    tickIcon.setLayoutParams(tickIconLp);
                    addView(titleText);
                    addView(tickIcon);
                }

                private void applyDefaultStyle() {
                    setBackgroundColor(Color.WHITE);
                    titleText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
                    tickIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_tick));
                }

                public GetHistoryPapersResultBean.DatesBean getData() {
                    return data;
                }

                public ImageView getIcon() {
                    return tickIcon;
                }

                public TextView getText() {
                    return titleText;
                }

                /**
                 * A row is marked when its title equals the selected option's title, so options
                 * are matched by label, not by identity; with no selection no row is marked. The
                 * bound data is stored so the holder's click listener can read it later.
                 */
                public void update(GetHistoryPapersResultBean.DatesBean data, GetHistoryPapersResultBean.DatesBean selected) {
                    if (selected != null && data.getTitle().equals(selected.getTitle())) {
                        titleText.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                        tickIcon.setVisibility(View.VISIBLE);
                    } else {
                        titleText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
                        tickIcon.setVisibility(View.GONE);
                    }
                    this.data = data;
                    titleText.setText(data.getTitle());
                }
            }

            /**
             * Holds the date options and the current choice. The choice survives update(), so
             * after a refresh the row with the same title is still ticked even though the list
             * holds new objects.
             */
            class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
                GetHistoryPapersResultBean.DatesBean selectedData;
                private List<GetHistoryPapersResultBean.DatesBean> dates = new ArrayList<>();

                @Override
                public int getItemCount() {
                    return dates == null ? 0 : dates.size();
                }

                public GetHistoryPapersResultBean.DatesBean getSelectData() {
                    return selectedData;
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ((ItemViewHolder) holder).item.update(dates.get(position), selectedData);
                }

                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    ItemView item = new ItemView(getContext());
                    return new ItemViewHolder(item);
                }

                /**
                 * Drops options and selection together, so the next update() picks index 0 as the
                 * default again.
                 */
                public void reset() {
                    dates.clear();
                    selectedData = null;
                    notifyDataSetChanged();
                }

                /**
                 * Picks the first item only when nothing is chosen yet; for example, with [所有时间,
                 * A, B] and no prior choice, "所有时间" becomes the selection. An empty or null list
                 * keeps the previous choice.
                 */
                public void update(List<GetHistoryPapersResultBean.DatesBean> list) {
                    dates.clear();
                    if (list != null) {
                        if (!list.isEmpty() && selectedData == null) {
                            selectedData = list.get(0);
                        }
                        dates.addAll(list);
                    }
                    notifyDataSetChanged();
                }

                /**
                 * One holder per created row; its listener is bound once and reads item.getData()
                 * at click time, so a recycled row reports whatever option it shows now.
                 */
                class ItemViewHolder extends RecyclerView.ViewHolder {
                    ItemView item;

                    public ItemViewHolder(final ItemView item) {
                        super(item);
                        this.item = item;
                        item.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The selection is stored before requestFilteredPapers runs,
                                // because that method reads it back through
                                // selectView.getSelectedDate().
                                selectedData = item.getData();
                                notifyDataSetChanged();
                                requestFilteredPapers();
                            }
                        });
                    }
                }
            }
        }

        /**
         * Class option dropdown, built the same way as the date one but holding groups, which are
         * matched by id instead of by title.
         */
        class ClassSelectListView extends FrameLayout {
            private RecyclerView selectList;
            private SelectAdapter selectAdapter;

            public ClassSelectListView(Context context) {
                super(context);
                initComponent();
                applyBackground();
            }

            private void initComponent() {
                setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                selectList = new RecyclerView(getContext());
                selectList.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                selectList.setHasFixedSize(true);
                selectList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), 1);
                GradientDrawable dividerDrawable = new GradientDrawable();
                dividerDrawable.setColor(ResourcesManager.instance().getColor(R.color.list_divide_line_color));
                dividerDrawable.setSize(ScreenUtil.getScreenW(getContext()), 1);
                dividerItemDecoration.setDividerDrawable(dividerDrawable);
                selectList.addItemDecoration(dividerItemDecoration);
                selectAdapter = new SelectAdapter();
                selectList.setAdapter(selectAdapter);
                addView(selectList);
            }

            private void applyBackground() {
                setBackgroundColor(Color.parseColor("#4D000000"));
            }

            /**
             * Null until a non-empty group list arrives, and again after reset().
             */
            public GetHistoryPapersResultBean.GroupsBean getSeletedData() {
                return selectAdapter.getSeletedData();
            }

            public void reset() {
                selectAdapter.reset();
            }

            /**
             * Rebinds the rows on every show or hide so the ticked class matches the stored
             * selection.
             */
            @Override
            public void setVisibility(int visibility) {
                super.setVisibility(visibility);
                selectAdapter.notifyDataSetChanged();
            }

            public void update(List<GetHistoryPapersResultBean.GroupsBean> groups) {
                selectAdapter.update(groups);
            }

            class ItemView extends LinearLayout {
                private TextView titleText;
                private ImageView tickIcon;
                private GetHistoryPapersResultBean.GroupsBean data;

                public ItemView(Context context) {
                    super(context);
                    initComponent();
                    applyDefaultStyle();
                }

                private void initComponent() {
                    setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(49)));
                    titleText = new TextView(getContext());
                    LinearLayout.LayoutParams titleTextLp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    titleTextLp.gravity = Gravity.CENTER_VERTICAL;
                    titleTextLp.weight = 1;
                    titleTextLp.setMargins(ResourcesManager.instance().dipToPx(15), 0, 0, 0);
                    titleText.setLayoutParams(titleTextLp);
                    titleText.setIncludeFontPadding(false);
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
                    tickIcon = new ImageView(getContext());
                    LinearLayout.LayoutParams tickIconLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    tickIconLp.gravity = Gravity.CENTER_VERTICAL;
                    tickIconLp.leftMargin = tickIconLp.rightMargin = ResourcesManager.instance().dipToPx(15);
                    tickIcon.setLayoutParams(tickIconLp);
                    addView(titleText);
                    addView(tickIcon);
                }

                private void applyDefaultStyle() {
                    setBackgroundColor(Color.WHITE);
                    titleText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
                    tickIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_tick));
                }

                public GetHistoryPapersResultBean.GroupsBean getData() {
                    return data;
                }

                public ImageView getIcon() {
                    return tickIcon;
                }

                public TextView getText() {
                    return titleText;
                }

                /**
                 * Rows are matched by id, so the synthetic options (id -2 and 0) are ticked
                 * through their ids like server groups; the stored data feeds the click handler.
                 */
                public void update(GetHistoryPapersResultBean.GroupsBean data, GetHistoryPapersResultBean.GroupsBean selected) {
                    if (selected != null && data.getId() == selected.getId()) {
                        titleText.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                        tickIcon.setVisibility(View.VISIBLE);
                    } else {
                        titleText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
                        tickIcon.setVisibility(View.GONE);
                    }
                    this.data = data;
                    titleText.setText(data.getFull_name());
                }
            }

            /**
             * Keeps the class selection across updates; as with dates, index 0 (the "全部班级" option
             * after update() inserts it) is selected only when nothing was chosen before.
             */
            class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
                GetHistoryPapersResultBean.GroupsBean selectedData;
                private List<GetHistoryPapersResultBean.GroupsBean> groups = new ArrayList<>();

                @Override
                public int getItemCount() {
                    return groups == null ? 0 : groups.size();
                }

                public GetHistoryPapersResultBean.GroupsBean getSeletedData() {
                    return selectedData;
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ((ItemViewHolder) holder).item.update(groups.get(position), selectedData);
                }

                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    ItemView item = new ItemView(getContext());
                    return new ItemViewHolder(item);
                }

                public void reset() {
                    groups.clear();
                    selectedData = null;
                    notifyDataSetChanged();
                }

                /**
                 * Replaces the options but keeps an existing selection; an empty or null list
                 * leaves the old choice in place.
                 */
                public void update(List<GetHistoryPapersResultBean.GroupsBean> list) {
                    groups.clear();
                    if (list != null) {
                        if (!list.isEmpty() && selectedData == null) {
                            selectedData = list.get(0);
                        }
                        groups.addAll(list);
                    }
                    notifyDataSetChanged();
                }

                class ItemViewHolder extends RecyclerView.ViewHolder {
                    ItemView item;

                    public ItemViewHolder(final ItemView item) {
                        super(item);
                        this.item = item;
                        item.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Store the class, refresh the ticks, then request;
                                // requestFilteredPapers reads this selection through
                                // getSelectedClass().
                                selectedData = item.getData();
                                notifyDataSetChanged();
                                requestFilteredPapers();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Filter bar: a 44 dp row split into two equal halves by weight, separated by a 1 px divider
     * inset 15 dp top and bottom, followed by a full-width bottom line. Each half centres a label
     * with an arrow.
     */
    class SelectTitleView extends LinearLayout {
        private LinearLayout titleBar;
        private FrameLayout classSelectLayout;
        private SelectItemView classSelect;
        private View middleDivider;
        private FrameLayout timeSelectLayout;
        private SelectItemView timeSelect;

        public SelectTitleView(Context context) {
            super(context);
            initComponent();
            applyDefaultStyle();
            bindListeners();
        }

        private void initComponent() {
            setOrientation(LinearLayout.VERTICAL);
            titleBar = new LinearLayout(getContext());
            titleBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44)));
            classSelectLayout = new FrameLayout(getContext());
            LinearLayout.LayoutParams classSelectLayoutLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            classSelectLayoutLp.weight = 1;
            classSelectLayout.setLayoutParams(classSelectLayoutLp);
            classSelect = new SelectItemView(getContext());
            FrameLayout.LayoutParams classSelectLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            classSelectLp.gravity = Gravity.CENTER;
            classSelect.setLayoutParams(classSelectLp);
            middleDivider = new View(getContext());
            LinearLayout.LayoutParams middleDividerLp = new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
            middleDividerLp.topMargin = middleDividerLp.bottomMargin = ResourcesManager.instance().dipToPx(15);
            middleDivider.setLayoutParams(middleDividerLp);
            timeSelectLayout = new FrameLayout(getContext());
            LinearLayout.LayoutParams timeSelectLayoutLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            timeSelectLayoutLp.weight = 1;
            timeSelectLayout.setLayoutParams(timeSelectLayoutLp);
            timeSelect = new SelectItemView(getContext());
            FrameLayout.LayoutParams timeSelectLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            timeSelectLp.gravity = Gravity.CENTER;
            timeSelect.setLayoutParams(timeSelectLp);
            classSelectLayout.addView(classSelect);
            timeSelectLayout.addView(timeSelect);
            titleBar.addView(classSelectLayout);
            titleBar.addView(middleDivider);
            titleBar.addView(timeSelectLayout);
            addView(titleBar);
            addView(getDivideLine());
        }

        /**
         * The whole half, not just the label, is the tap target for opening or closing its
         * dropdown.
         */
        private void bindListeners() {
            classSelectLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleClassSelect();
                }
            });
            timeSelectLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleTimeSelect();
                }
            });
        }

        private void applyDefaultStyle() {
            setBackgroundColor(Color.WHITE);
            middleDivider.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
            classSelect.setText("选择班级");
            timeSelect.setText("选择时间");
        }

        /**
         * Three cases: overlay closed, so open the time list; time list open, so close it; class
         * list open, so switch to the time list, flipping both arrows. The checks use isShown,
         * which reflects the overlay's actual visibility.
         */
        final void toggleTimeSelect() {
            if (selectView.isNoSelectShown()) {
                timeSelect.select(true);
                selectView.setType(SelectView.TYPE_TIME_SELECT);
            } else if (selectView.isTimeSelectShown()) {
                timeSelect.select(false);
                selectView.setType(SelectView.TYPE_NONE);
            } else {
                classSelect.select(false);
                timeSelect.select(true);
                selectView.setType(SelectView.TYPE_TIME_SELECT);
            }
        }

        public SelectItemView getClassSelect() {
            return classSelect;
        }

        public SelectItemView getTimeSelect() {
            return timeSelect;
        }

        public void init() {
            reset();
        }

        /**
         * Restores the placeholder labels and closed arrows but leaves the overlay's visibility to
         * the caller.
         */
        public void reset() {
            classSelect.setText("选择班级");
            timeSelect.setText("选择时间");
            classSelect.select(false);
            timeSelect.select(false);
        }

        /**
         * Closes the overlay as well as resetting both arrows, unlike reset(), which only changes
         * the labels and arrows.
         */
        public void setAllNoSelect() {
            classSelect.select(false);
            timeSelect.select(false);
            selectView.setType(SelectView.TYPE_NONE);
        }

        /**
         * Mirror of toggleTimeSelect for the class list: open when closed, close when the class
         * list is open, or switch over from the time list.
         */
        final void toggleClassSelect() {
            if (selectView.isNoSelectShown()) {
                classSelect.select(true);
                selectView.setType(SelectView.TYPE_CLASS_SELECT);
            } else if (selectView.isClassSelectShown()) {
                classSelect.select(false);
                selectView.setType(SelectView.TYPE_NONE);
            } else {
                timeSelect.select(false);
                classSelect.select(true);
                selectView.setType(SelectView.TYPE_CLASS_SELECT);
            }
        }

        /**
         * A label with a trailing arrow whose direction and colour show whether its dropdown is
         * open.
         */
        @SuppressLint("AppCompatCustomView")
        class SelectItemView extends TextView {

            public SelectItemView(Context context) {
                super(context);
                initComponent();
            }

            private void initComponent() {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
                setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(6));
                select(false);
            }

            /**
             * Selected shows an up arrow tinted in the primary colour with primary text; otherwise
             * a down arrow and normal text. setBounds is needed because setCompoundDrawables uses
             * the drawable's current bounds, unlike the intrinsic-bounds variant.
             */
            public void select(boolean selected) {
                if (selected) {
                    Drawable arrowDrawable = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_up);
                    arrowDrawable.setColorFilter(ResourcesManager.instance().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                    arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                    setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(6));
                    setCompoundDrawables(null, null, arrowDrawable, null);
                    setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                } else {
                    Drawable arrowDrawable = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_down);
                    arrowDrawable.setColorFilter(ResourcesManager.instance().getColor(R.color.textColorPrimary), PorterDuff.Mode.SRC_IN);
                    arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                    setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(6));
                    setCompoundDrawables(null, null, arrowDrawable, null);
                    setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
                }
            }
        }
    }

    /**
     * Paper list adapter: with no papers it reports one placeholder row, otherwise one row per
     * paper, all of the same view type.
     */
    class ArrangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<GetPaperBean> papers = new ArrayList<>();
        private final static int TYPE_ARRANGE_ITEM = 0x1;
        private final static int TYPE_EMPTY = 0x2;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            switch (viewType) {
                case TYPE_ARRANGE_ITEM:
                    ArrangeItemView arrangeItemView = new ArrangeItemView(getContext());
                    viewHolder = new ArrangeItemViewHolder(arrangeItemView);
                    break;
                case TYPE_EMPTY:
                    EmptyView arrangeEmptyPlaceHolderView = new EmptyView(getContext());
                    // The placeholder takes the list's current height, so the empty message is
                    // centred in the visible area; if the list has not been laid out yet that
                    // height is 0.
                    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, parent.getHeight());
                    arrangeEmptyPlaceHolderView.setLayoutParams(layoutParams);
                    viewHolder = new EmptyItemViewHolder(arrangeEmptyPlaceHolderView);
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Each paper row gets the paper before it so it can decide whether to show a date
            // header; position 0 gets null and compares against an empty string.
            if (holder instanceof ArrangeItemViewHolder) {
                if (position == 0) {
                    ((ArrangeItemViewHolder) holder).arrangeItemView.update(papers.get(position), null);
                } else {
                    ((ArrangeItemViewHolder) holder).arrangeItemView.update(papers.get(position), papers.get(position - 1));
                }
            }
        }

        @Override
        public int getItemCount() {
            // Returns 1 for an empty list so the placeholder row exists; getItemViewType uses the
            // same emptiness test so count and type agree.
            return papers.isEmpty() ? 1 : papers.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (papers.isEmpty()) {
                return TYPE_EMPTY;
            } else {
                return TYPE_ARRANGE_ITEM;
            }
        }

        /**
         * Supplies the paging cursor for onLoadMore; null when nothing is shown.
         */
        public GetPaperBean getLastPaper() {
            if (papers.isEmpty()) {
                return null;
            }
            return papers.get(papers.size() - 1);
        }

        /**
         * Null or empty pages are ignored without a redraw; otherwise the whole list is rebound.
         */
        public void add(List<GetPaperBean> paperBeanList) {
            if (paperBeanList != null && !paperBeanList.isEmpty()) {
                papers.addAll(paperBeanList);
                notifyDataSetChanged();
            }
        }

        /**
         * Scrolls to the top before clearing, so the next content starts at the first row.
         */
        public void reset() {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            papers.clear();
            notifyDataSetChanged();
        }

        public void update(List<GetPaperBean> paperBeanList) {
            papers.clear();
            if (paperBeanList != null) {
                papers.addAll(paperBeanList);
            }
            notifyDataSetChanged();
        }

        class ArrangeItemViewHolder extends RecyclerView.ViewHolder {
            ArrangeItemView arrangeItemView;

            public ArrangeItemViewHolder(ArrangeItemView itemView) {
                super(itemView);
                arrangeItemView = itemView;
            }
        }

        class EmptyItemViewHolder extends RecyclerView.ViewHolder {
            EmptyView emptyView;

            public EmptyItemViewHolder(EmptyView itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Placeholder shown when there are no papers: an icon with "暂无发布历史" below it at a 32 dp gap,
     * centred in its parent.
     */
    class EmptyView extends FrameLayout {
        private LinearLayout container;
        private ImageView emptyIcon;
        private TextView emptyText;

        public EmptyView(Context context) {
            super(context);
            initComponent();
            applyDefaultStyle();
        }

        private void initComponent() {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container = new LinearLayout(getContext());
            FrameLayout.LayoutParams containerLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            containerLp.gravity = Gravity.CENTER;
            container.setLayoutParams(containerLp);
            container.setOrientation(LinearLayout.VERTICAL);
            emptyIcon = new ImageView(getContext());
            LinearLayout.LayoutParams emptyIconLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            emptyIconLp.gravity = Gravity.CENTER_HORIZONTAL;
            emptyIcon.setLayoutParams(emptyIconLp);
            emptyText = new TextView(getContext());
            LinearLayout.LayoutParams emptyTextLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            emptyTextLp.topMargin = ResourcesManager.instance().dipToPx(32);
            emptyTextLp.gravity = Gravity.CENTER_HORIZONTAL;
            emptyText.setLayoutParams(emptyTextLp);
            emptyText.setSingleLine();
            emptyText.setEllipsize(TextUtils.TruncateAt.END);
            emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
            container.addView(emptyIcon);
            container.addView(emptyText);
            addView(container);
        }

        private void applyDefaultStyle() {
            emptyIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_arrange_history_empty));
            emptyText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            emptyText.setText("暂无发布历史");
        }
    }

    /**
     * One list row: a date header or connector line above a card whose content is rebuilt on each
     * bind. The 15 dp side margins are set as RecyclerView.LayoutParams because the row is the
     * list's direct child.
     */
    class ArrangeItemView extends LinearLayout {
        private TitleView titleView;
        private FrameLayout contentLayout;
        private GetPaperBean paper;

        public ArrangeItemView(Context context) {
            super(context);
            initComponent();
            setupDefaults();
        }

        private void initComponent() {
            setOrientation(LinearLayout.VERTICAL);
            ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
            setLayoutParams(layoutParams);
            titleView = new TitleView(getContext());
            contentLayout = new FrameLayout(getContext());
            contentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            addView(titleView);
            addView(contentLayout);
        }

        private void setupDefaults() {
        }

        /**
         * Dates are compared as formatted day strings, so two papers created on the same day share
         * one header and the later row shows only the short connector line.
         */
        public void update(GetPaperBean paper, GetPaperBean prevPaper) {
            this.paper = paper;
            String dateStr = TimeUtil.getYYYY_MM_DD_CHINA(paper.getCreate_time());
            String prevDateStr = "";
            if (prevPaper != null) {
                prevDateStr = TimeUtil.getYYYY_MM_DD_CHINA(prevPaper.getCreate_time());
            }
            if (dateStr.equals(prevDateStr)) {
                titleView.setType(TitleView.TYPE_DIVIDER);
            } else {
                titleView.setType(TitleView.TYPE_TIME_TITLE);
                titleView.setTitle(dateStr);
            }
            // Types 1 and 2 share the comprehensive card, 3 uses the homework card and 4 the
            // vacation card. Each case clears the frame and builds a new card; for any other type
            // the switch does nothing and the frame keeps its earlier content.
            switch (paper.getType()) {
                case 1:
                case 2:
                    contentLayout.removeAllViews();
                    ComprehensiveAndModulePaperItemView comprehensiveAndModuleTestItemView = new ComprehensiveAndModulePaperItemView(getContext());
                    contentLayout.addView(comprehensiveAndModuleTestItemView);
                    comprehensiveAndModuleTestItemView.update(paper);
                    break;
                case 3:
                    contentLayout.removeAllViews();
                    HomeWorkPaperItemView homeWorkPaperItemView = new HomeWorkPaperItemView(getContext());
                    contentLayout.addView(homeWorkPaperItemView);
                    homeWorkPaperItemView.update(paper);
                    break;
                case 4:
                    contentLayout.removeAllViews();
                    VacationPaperItemView vacationPaperItemView = new VacationPaperItemView(getContext());
                    contentLayout.addView(vacationPaperItemView);
                    vacationPaperItemView.update(paper);
                    break;
            }

        }

        /**
         * Row header with two modes: the date title, or a short vertical line that continues the
         * timeline between rows of the same day.
         */
        class TitleView extends FrameLayout {
            private final static int TYPE_TIME_TITLE = 0x1;
            private final static int TYPE_DIVIDER = 0x2;

            private TimeTitleView timeTitle;
            private View divider;

            public TitleView(Context context) {
                super(context);
                initComponent();
                applyDefaultStyle();
            }

            private void initComponent() {
                setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                timeTitle = new TimeTitleView(getContext());
                divider = new View(getContext());
                // A 1 px wide, 10 dp tall line at 10 dp from the left, the same offset as the line
                // inside TimeTitleView, so rows line up into one vertical timeline.
                FrameLayout.LayoutParams dividerLayoutParams = new FrameLayout.LayoutParams(1, ResourcesManager.instance().dipToPx(10));
                dividerLayoutParams.leftMargin = ResourcesManager.instance().dipToPx(10);
                divider.setLayoutParams(dividerLayoutParams);
                divider.setVisibility(View.GONE);
                addView(timeTitle);
                addView(divider);
            }

            private void applyDefaultStyle() {
                divider.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
            }

            public void setTitle(String title) {
                timeTitle.getTitle().setText(title);
            }

            /**
             * Exactly one of the two children is visible after a known type; other values change
             * nothing.
             */
            public void setType(int type) {
                switch (type) {
                    case TYPE_TIME_TITLE:
                        divider.setVisibility(View.GONE);
                        timeTitle.setVisibility(View.VISIBLE);
                        break;
                    case TYPE_DIVIDER:
                        timeTitle.setVisibility(View.GONE);
                        divider.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

        /**
         * 44 dp date header: the lower 22 dp carry the timeline line at 10 dp from the left, and
         * the date text has a 6 dp primary-coloured dot before it.
         */
        class TimeTitleView extends FrameLayout {
            private View divider;
            private TextView titleText;

            public TimeTitleView(Context context) {
                super(context);
                initComponent();
                applyDefaultStyle();
            }

            private void initComponent() {
                setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ResourcesManager.instance().dipToPx(44)));
                divider = new View(getContext());
                FrameLayout.LayoutParams dividerLayoutParams = new FrameLayout.LayoutParams(1, ResourcesManager.instance().dipToPx(22));
                dividerLayoutParams.gravity = Gravity.BOTTOM;
                dividerLayoutParams.leftMargin = ResourcesManager.instance().dipToPx(10);
                divider.setLayoutParams(dividerLayoutParams);
                titleText = new TextView(getContext());
                FrameLayout.LayoutParams textViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // The 7 dp text margin plus half of the 6 dp dot puts the dot's centre at 10 dp,
                // the same x offset as the timeline line.
                textViewLayoutParams.leftMargin = ResourcesManager.instance().dipToPx(7);
                textViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                titleText.setLayoutParams(textViewLayoutParams);
                titleText.setSingleLine();
                titleText.setEllipsize(TextUtils.TruncateAt.END);
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                gradientDrawable.setShape(GradientDrawable.OVAL);
                int dimen = ResourcesManager.instance().dipToPx(6);
                gradientDrawable.setSize(dimen, dimen);
                // setCompoundDrawables needs explicit bounds; without them the dot would have
                // empty bounds and not be drawn.
                gradientDrawable.setBounds(0, 0, gradientDrawable.getMinimumWidth(), gradientDrawable.getMinimumHeight());
                titleText.setCompoundDrawables(gradientDrawable, null, null, null);
                titleText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(7));
                addView(divider);
                addView(titleText);
            }

            private void applyDefaultStyle() {
                divider.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
                titleText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            }

            public TextView getTitle() {
                return titleText;
            }
        }
    }

    /**
     * Base card: a rounded white box with a 1 px border, holding a title row and a vertical
     * contentLayout that subclasses fill with state or class rows.
     */
    class PaperItemView extends LinearLayout {
        protected PaperTitleView titleView;
        protected LinearLayout contentLayout;
        protected GetPaperBean paperBean;

        public PaperItemView(Context context) {
            super(context);
            initComponent();
            applyBackground();
        }

        private void initComponent() {
            setOrientation(LinearLayout.VERTICAL);
            titleView = new PaperTitleView(getContext());
            contentLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            contentLayout.setLayoutParams(layoutParams);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            addView(titleView);
            addView(contentLayout);
        }

        private void applyBackground() {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(ResourcesManager.instance().dipToPx(4));
            gradientDrawable.setColor(Color.WHITE);
            gradientDrawable.setStroke(1, ResourcesManager.instance().getColor(R.color.edge_line_color));
            setBackgroundDrawable(gradientDrawable);
        }

        /**
         * Keeps the bean for later click handlers; subclasses call this first, so the stored bean
         * is set even when they return early on null.
         */
        protected void update(GetPaperBean paperBean) {
            this.paperBean = paperBean;
        }

        /**
         * 49 dp card header. On the left are the paper name (cut in the middle when too long), an
         * optional book flag and an arrow; on the right is a "扫答题卡" action, hidden by default.
         */
        class PaperTitleView extends LinearLayout {
            private LinearLayout leftLayout;
            private TextView paperNameText;
            private ImageView testBookFlagIcon;
            private ImageView rightArrowIcon;
            private LinearLayout topRightLayout;
            private ImageView answerSheetIcon;
            private TextView answerSheetText;

            public PaperTitleView(Context context) {
                super(context);
                initComponent();
                applyDefaultStyle();
            }

            private void initComponent() {
                setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(getContext(), 49)));
                leftLayout = new LinearLayout(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                // Weight 1 gives the left group all width the right group does not need, so the
                // right action keeps its wrapped size.
                layoutParams.weight = 1;
                layoutParams.setMargins(ScreenUtil.dp2px(getContext(), 15), 0, 0, 0);
                leftLayout.setLayoutParams(layoutParams);
                paperNameText = new TextView(getContext());
                LinearLayout.LayoutParams paperNameTextLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                paperNameTextLp.gravity = Gravity.CENTER_VERTICAL;
                paperNameText.setLayoutParams(paperNameTextLp);
                paperNameText.setIncludeFontPadding(false);
                paperNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(getContext(), 16));
                paperNameText.setSingleLine();
                paperNameText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                testBookFlagIcon = new ImageView(getContext());
                LinearLayout.LayoutParams testBookFlagIconLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                testBookFlagIconLp.gravity = Gravity.CENTER_VERTICAL;
                testBookFlagIconLp.leftMargin = ResourcesManager.instance().dipToPx(6);
                testBookFlagIcon.setLayoutParams(testBookFlagIconLp);
                testBookFlagIcon.setVisibility(View.GONE);
                rightArrowIcon = new ImageView(getContext());
                LinearLayout.LayoutParams rightArrowLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                rightArrowLp.gravity = Gravity.CENTER_VERTICAL;
                rightArrowLp.setMargins(ScreenUtil.dp2px(getContext(), 6), 0, 0, 0);
                rightArrowIcon.setLayoutParams(rightArrowLp);
                topRightLayout = new LinearLayout(getContext());
                LinearLayout.LayoutParams topRightLayoutLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                topRightLayoutLp.gravity = Gravity.CENTER_VERTICAL;
                topRightLayoutLp.weight = 0;
                topRightLayoutLp.setMargins(0, 0, ScreenUtil.dp2px(getContext(), 15), 0);
                topRightLayout.setLayoutParams(topRightLayoutLp);
                int padding = ScreenUtil.dp2px(getContext(), 6);
                // Padding on the left, top and bottom enlarges the right action's tap area; the
                // right side instead uses the 15 dp margin.
                topRightLayout.setPadding(padding, padding, 0, padding);
                answerSheetIcon = new ImageView(getContext());
                LinearLayout.LayoutParams rawScanImageLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                rawScanImageLp.gravity = Gravity.CENTER_VERTICAL;
                answerSheetIcon.setLayoutParams(rawScanImageLp);
                answerSheetText = new TextView(getContext());
                LinearLayout.LayoutParams rawScanTextLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                rawScanTextLp.gravity = Gravity.CENTER_VERTICAL;
                rawScanTextLp.setMargins(ScreenUtil.dp2px(getContext(), 6), 0, 0, 0);
                answerSheetText.setLayoutParams(rawScanTextLp);
                answerSheetText.setIncludeFontPadding(false);
                answerSheetText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(getContext(), 14));
                leftLayout.addView(paperNameText);
                leftLayout.addView(testBookFlagIcon);
                leftLayout.addView(rightArrowIcon);
                topRightLayout.addView(answerSheetIcon);
                topRightLayout.addView(answerSheetText);
                addView(leftLayout);
                addView(topRightLayout);
            }

            private void applyDefaultStyle() {
                paperNameText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                testBookFlagIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_test_book_flag));
                rightArrowIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_paper_name_right));
                topRightLayout.setVisibility(View.GONE);
                answerSheetIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_answer_sheet_scan));
                answerSheetText.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                answerSheetText.setText("扫答题卡");
            }

            public TextView getPaperNameTextView() {
                return paperNameText;
            }

            public LinearLayout getTopPaperNameLeftLayout() {
                return leftLayout;
            }

            public LinearLayout getTopPaperNameRightLayout() {
                return topRightLayout;
            }

            /**
             * Toggles between VISIBLE and GONE, so a hidden flag takes no space and the arrow
             * moves next to the name.
             */
            public void showTestBookFlagIcon(boolean isShow) {
                if (isShow) {
                    testBookFlagIcon.setVisibility(View.VISIBLE);
                } else {
                    testBookFlagIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Card for paper type 4: the title also shows how many papers it holds, the right action is
     * hidden, and tapping the name asks the observer to arrange the paper.
     */
    class VacationPaperItemView extends PaperItemView {

        public VacationPaperItemView(Context context) {
            super(context);
            hideRightLayout();
            bindTitleClick();
        }

        private void clearContainer() {
            contentLayout.removeAllViews();
        }

        /**
         * Sends code 327 with the paper id (key 22) and the two arrange flags (keys 185 and 186);
         * it reads the bean stored by update(), so it must not run before a bind.
         */
        final void sendArrangeMessage() {
            Cargo c = Cargo.obtain();
            c.put(22, paperBean.getPaper_id());
            c.put(185, paperBean.isCanArrange());
            c.put(186, paperBean.isCanArrangeTeams());
            observer.handleMessage(327, c, null);
            c.release();
        }

        private void bindTitleClick() {
            titleView.getTopPaperNameLeftLayout().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendArrangeMessage();
                }
            });
        }

        private void hideRightLayout() {
            titleView.getTopPaperNameRightLayout().setVisibility(View.GONE);
        }

        /**
         * Adds a line plus an unpublished-state row; both the row and its button post the same
         * arrange request.
         */
        private void addArrangeState() {
            contentLayout.addView(getDivideLine());
            ArrangedStateView arrangedStateView = new ArrangedStateView(getContext());
            arrangedStateView.setState(ArrangedStateView.STATE_UNPUBLISHED);
            contentLayout.addView(arrangedStateView);
            arrangedStateView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendArrangeMessage();
                }
            });
            arrangedStateView.getArrangeBtn().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendArrangeMessage();
                }
            });
        }

        @Override
        public void update(GetPaperBean paperBean) {
            super.update(paperBean);
            if (paperBean == null) {
                return;
            }
            // The title is built as name, two spaces, then "N张试卷" at 14 sp; the "来自…老师" suffix, in
            // smaller, lighter text, is added only when both the share info and its teacher are
            // present.
            SpannableStringBuilder titleStringBuilder = new SpannableStringBuilder();
            titleStringBuilder.append(paperBean.getTitle() + "  ");
            SpannableString countString = new SpannableString(paperBean.getPaper_count() + "张试卷");
            countString.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(14)), 0, countString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleStringBuilder.append(countString);
            if (paperBean.getSharePaperBean() != null) {
                if (paperBean.getSharePaperBean().getTeacher() != null) {
                    SpannableString fromTeacherString = new SpannableString("  来自" + paperBean.getSharePaperBean().getTeacher().getUsername() + "老师");
                    fromTeacherString.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(14)), 0, fromTeacherString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    fromTeacherString.setSpan(new ForegroundColorSpan(ResourcesManager.instance().getColor(R.color.textColorPrimary)), 0, fromTeacherString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleStringBuilder.append(fromTeacherString);
                }
            }
            titleView.getPaperNameTextView().setText(titleStringBuilder);
            // The content is cleared before the arrange type is read, so arrange types without a
            // case leave the card with just its title.
            clearContainer();
            // Arrange type 0 shows the unpublished row; type 1 shows one class row when a group
            // bean is present, otherwise the unpublished row.
            switch (paperBean.getArrange_type()) {
                case 0:
                    addArrangeState();
                    break;
                case 1:
                    if (paperBean.getGetPaperGroupBean() == null) {
                        addArrangeState();
                    } else {
                        addGroupItem(paperBean, paperBean.getGetPaperGroupBean());
                    }
                    break;
            }
        }

        /**
         * Vacation cards show one class row for the single group bean, with a line above it.
         */
        private void addGroupItem(GetPaperBean paperBean, GetPaperGroupBean getPaperGroupBean) {
            contentLayout.addView(getDivideLine());
            VacationClassTestConditionItemView classTestConditionItemView = new VacationClassTestConditionItemView(getContext());
            contentLayout.addView(classTestConditionItemView);
            classTestConditionItemView.update(paperBean, getPaperGroupBean);
        }
    }

    /**
     * Card for paper type 3; it is the same as the vacation card except that the title has no
     * paper count and the class row also gets the paper info.
     */
    class HomeWorkPaperItemView extends PaperItemView {

        public HomeWorkPaperItemView(Context context) {
            super(context);
            hideRightLayout();
            bindTitleClick();
        }

        private void clearContainer() {
            contentLayout.removeAllViews();
        }

        /**
         * Same arrange request as the other cards: code 327 with the paper id and both arrange
         * flags.
         */
        final void sendArrangeMessage() {
            Cargo c = Cargo.obtain();
            c.put(22, paperBean.getPaper_id());
            c.put(185, paperBean.isCanArrange());
            c.put(186, paperBean.isCanArrangeTeams());
            observer.handleMessage(327, c, null);
            c.release();
        }

        private void bindTitleClick() {
            titleView.getTopPaperNameLeftLayout().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendArrangeMessage();
                }
            });
        }

        private void hideRightLayout() {
            titleView.getTopPaperNameRightLayout().setVisibility(View.GONE);
        }

        private void addArrangeState() {
            contentLayout.addView(getDivideLine());
            ArrangedStateView arrangedStateView = new ArrangedStateView(getContext());
            arrangedStateView.setState(ArrangedStateView.STATE_UNPUBLISHED);
            contentLayout.addView(arrangedStateView);
            arrangedStateView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendArrangeMessage();
                }
            });
            arrangedStateView.getArrangeBtn().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendArrangeMessage();
                }
            });
        }

        @Override
        public void update(GetPaperBean paperBean) {
            super.update(paperBean);
            if (paperBean == null) {
                return;
            }
            SpannableStringBuilder titleStringBuilder = new SpannableStringBuilder();
            titleStringBuilder.append(paperBean.getTitle());
            if (paperBean.getSharePaperBean() != null) {
                if (paperBean.getSharePaperBean().getTeacher() != null) {
                    SpannableString fromTeacherString = new SpannableString("  来自" + paperBean.getSharePaperBean().getTeacher().getUsername() + "老师");
                    fromTeacherString.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(14)), 0, fromTeacherString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    fromTeacherString.setSpan(new ForegroundColorSpan(ResourcesManager.instance().getColor(R.color.textColorPrimary)), 0, fromTeacherString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleStringBuilder.append(fromTeacherString);
                }
            }
            titleView.getPaperNameTextView().setText(titleStringBuilder);
            clearContainer();
            switch (paperBean.getArrange_type()) {
                case 0:
                    addArrangeState();
                    break;
                case 1:
                    if (paperBean.getGetPaperGroupBean() == null) {
                        addArrangeState();
                    } else {
                        addClassItem(paperBean);
                    }
                    break;
            }
        }

        /**
         * Passes the paper info separately so the class row can show the finish count and the
         * marking badge.
         */
        private void addClassItem(GetPaperBean paperBean) {
            contentLayout.addView(getDivideLine());
            HomeWorkClassTestConditionItemView classTestConditionItemView = new HomeWorkClassTestConditionItemView(getContext());
            contentLayout.addView(classTestConditionItemView);
            classTestConditionItemView.update(paperBean, paperBean.getPaperInfoBean(), paperBean.getGetPaperGroupBean());
        }
    }

    /**
     * Card for paper types 1 and 2; it can show the book flag and the scan action, and both the
     * name area and the scan action post the arrange request.
     */
    class ComprehensiveAndModulePaperItemView extends PaperItemView {

        public ComprehensiveAndModulePaperItemView(Context context) {
            super(context);
            bindTitleClicks();
        }

        private void clearContainer() {
            contentLayout.removeAllViews();
        }

        final void sendArrangeMessage() {
            Cargo c = Cargo.obtain();
            c.put(22, paperBean.getPaper_id());
            c.put(185, paperBean.isCanArrange());
            c.put(186, paperBean.isCanArrangeTeams());
            observer.handleMessage(327, c, null);
            c.release();
        }

        private void bindTitleClicks() {
            titleView.getTopPaperNameLeftLayout().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendArrangeMessage();
                }
            });
            titleView.getTopPaperNameRightLayout().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendArrangeMessage();
                }
            });
        }

        /**
         * Unpublished row whose row and button both send the arrange request.
         */
        private void addUnpublishedState() {
            contentLayout.addView(getDivideLine());
            ArrangedStateView arrangedStateView = new ArrangedStateView(getContext());
            arrangedStateView.setState(ArrangedStateView.STATE_UNPUBLISHED);
            contentLayout.addView(arrangedStateView);
            arrangedStateView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendArrangeMessage();
                }
            });
            arrangedStateView.getArrangeBtn().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendArrangeMessage();
                }
            });
        }

        /**
         * Offline-state row: it has no button and no click listener, so tapping it does nothing.
         */
        private void addOfflineState() {
            contentLayout.addView(getDivideLine());
            ArrangedStateView arrangedStateView = new ArrangedStateView(getContext());
            arrangedStateView.setState(ArrangedStateView.STATE_PUBLISHED_OFFLINE);
            contentLayout.addView(arrangedStateView);
        }

        @Override
        public void update(GetPaperBean paperBean) {
            super.update(paperBean);
            if (paperBean == null) {
                return;
            }
            SpannableStringBuilder titleStringBuilder = new SpannableStringBuilder();
            titleStringBuilder.append(paperBean.getTitle());
            if (paperBean.getSharePaperBean() != null) {
                if (paperBean.getSharePaperBean().getTeacher() != null) {
                    SpannableString fromTeacherString = new SpannableString("  来自" + paperBean.getSharePaperBean().getTeacher().getUsername() + "老师");
                    fromTeacherString.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(14)), 0, fromTeacherString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    fromTeacherString.setSpan(new ForegroundColorSpan(ResourcesManager.instance().getColor(R.color.textColorPrimary)), 0, fromTeacherString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleStringBuilder.append(fromTeacherString);
                }
            }
            titleView.getPaperNameTextView().setText(titleStringBuilder);
            titleView.showTestBookFlagIcon(paperBean.isPublisBook());
            // The scan action is shown only when can_scan is exactly 1.
            if (paperBean.getCan_scan() == 1) {
                titleView.getTopPaperNameRightLayout().setVisibility(View.VISIBLE);
            } else {
                titleView.getTopPaperNameRightLayout().setVisibility(View.GONE);
            }
            clearContainer();
            // Arrange type 0 shows the unpublished row. Type 1 shows class rows, or the
            // unpublished row when there are no groups; types 2 and 3 show class rows, or the
            // offline row when there are no groups. The group list is expected to be non-null,
            // since isEmpty is called on it directly.
            switch (paperBean.getArrange_type()) {
                case 0:
                    addUnpublishedState();
                    break;
                case 1:
                    if (paperBean.getPaperGroupBeanList().isEmpty()) {
                        addUnpublishedState();
                    } else {
                        addGroupItems(paperBean, paperBean.getPaperGroupBeanList());
                    }
                    break;
                case 2:
                    if (paperBean.getPaperGroupBeanList().isEmpty()) {
                        addOfflineState();
                    } else {
                        addGroupItems(paperBean, paperBean.getPaperGroupBeanList());
                    }
                    break;
                case 3:
                    if (paperBean.getPaperGroupBeanList().isEmpty()) {
                        addOfflineState();
                    } else {
                        addGroupItems(paperBean, paperBean.getPaperGroupBeanList());
                    }
                    break;
            }
        }

        /**
         * A group with teams yields one row per team plus an optional "other team" row; a group
         * without teams yields one row. Every row is preceded by a line chosen by addDivider.
         */
        private void addGroupItems(GetPaperBean paperBean, List<GetPaperGroupBean> getPaperGroupBeanList) {
            int size = getPaperGroupBeanList.size();
            boolean hasAddDivider = false;
            for (int i = 0; i < size; i++) {
                GetPaperGroupBean groupBean = getPaperGroupBeanList.get(i);
                if (groupBean.isShowTeams()) {
                    // 班级有分组
                    if (groupBean.getTeam_infos() != null) {
                        for (int j = 0; j < groupBean.getTeam_infos().size(); j++) {
                            hasAddDivider = addDivider(j, hasAddDivider);
                            addComprehensiveAndModuleClassTestConditionItemView(paperBean, groupBean, groupBean.getTeam_infos().get(j));
                        }
                    }
                    if (groupBean.getOther_team_info() != null) {
                        // 其他组条目
                        hasAddDivider = addDivider(i, hasAddDivider);
                        addComprehensiveAndModuleClassTestConditionItemView(paperBean, groupBean, groupBean.getOther_team_info());
                    }
                } else {
                    // 班级没有分组，添加班级对应条目
                    hasAddDivider = addDivider(i, hasAddDivider);
                    addComprehensiveAndModuleClassTestConditionItemView(paperBean, groupBean, null);
                }
            }
        }

        /**
         * Full-width line when the index is 0 and the flag is false, which sets the flag;
         * otherwise a 15 dp inset line, which clears it. Trace for three groups without teams: i=0
         * gives a full line, i=1 and i=2 give inset lines. Because an inset line clears the flag,
         * a later index-0 call draws another full line.
         */
        private boolean addDivider(int i, boolean hasAddDivider) {
            if (i == 0 && !hasAddDivider) {
                contentLayout.addView(getDivideLine());
                return true;
            } else {
                contentLayout.addView(getMarginDivideLine());
                return false;
            }
        }

        /**
         * Adds the row to the card before binding it; teamBean is null for a group shown as a
         * whole.
         */
        private void addComprehensiveAndModuleClassTestConditionItemView(GetPaperBean paperBean, GetPaperGroupBean paperGroupBean, TeamBean teamBean) {
            ComprehensiveAndModuleClassTestConditionItemView classTestConditionItemView = new ComprehensiveAndModuleClassTestConditionItemView(getContext());
            contentLayout.addView(classTestConditionItemView);
            classTestConditionItemView.update(paperBean, paperGroupBean, teamBean);
        }
    }

    /**
     * 80 dp status row: one-line text with a 15 dp margin each side, and a "发布测试" button that is
     * shown only in the unpublished state.
     */
    class ArrangedStateView extends FrameLayout {
        public final static int STATE_UNPUBLISHED = 0x1;
        public final static int STATE_PUBLISHED_OFFLINE = 0x2;
        private LinearLayout container;
        private TextView titleView;
        private Button arrangeBtn;

        public ArrangedStateView(Context context) {
            super(context);
            initComponent();
            setDefaultState();
        }

        private void initComponent() {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            container = new LinearLayout(getContext());
            FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(80));
            container.setLayoutParams(containerLayoutParams);
            titleView = new TextView(getContext());
            LinearLayout.LayoutParams titleViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            titleViewLayoutParams.weight = 1;
            titleViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            titleViewLayoutParams.leftMargin = titleViewLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
            titleView.setLayoutParams(titleViewLayoutParams);
            titleView.setSingleLine();
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
            arrangeBtn = new CutoutButton(getContext());
            container.addView(titleView);
            container.addView(arrangeBtn);
            addView(container);
        }

        private void setDefaultState() {
            setBackgroundColor(Color.WHITE);
            titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            arrangeBtn.setText("发布测试");
            setState(STATE_UNPUBLISHED);
        }

        public Button getArrangeBtn() {
            return arrangeBtn;
        }

        /**
         * Unpublished shows "暂未发布测试" with the button; offline shows "已发布线下测试，可扫描答题卡" and hides the
         * button. Other values change nothing.
         */
        public void setState(int state) {
            switch (state) {
                case STATE_UNPUBLISHED:
                    titleView.setText("暂未发布测试");
                    arrangeBtn.setVisibility(View.VISIBLE);
                    break;
                case STATE_PUBLISHED_OFFLINE:
                    titleView.setText("已发布线下测试，可扫描答题卡");
                    arrangeBtn.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Outlined 80×30 dp pill button; a 15 dp corner radius is half its height, which gives fully
     * rounded ends. setStateListAnimator(null) removes the default pressed elevation animation on
     * API 21 and later.
     */
    @SuppressLint("AppCompatCustomView")
    class CutoutButton extends Button {

        public CutoutButton(Context context) {
            super(context);
            initComponent();
        }

        private void initComponent() {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(80), ResourcesManager.instance().dipToPx(30));
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
            setLayoutParams(layoutParams);
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
            setPadding(0, 0, 0, 0);
            setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setStateListAnimator(null);
            }
            setClickable(true);
        }

        /**
         * Overridden to switch between two outline styles: true draws a 2 px primary-colour border
         * with primary text, false draws the normal text colour for both.
         */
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
     * Base class row: 80 dp with a title and a subtitle on the left and an outlined "查看报告" button
     * on the right; subclasses fill the texts and wire the clicks.
     */
    class ClassTestConditionItemView extends FrameLayout {
        private LinearLayout contentLayout;
        private LinearLayout textLayout;
        protected TextView titleText;
        protected TextView subtitleText;
        protected Button actionButton;

        public ClassTestConditionItemView(Context context) {
            super(context);
            initComponent();
            applyDefaultStyle();
        }

        private void initComponent() {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            contentLayout = new LinearLayout(getContext());
            FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(80));
            contentLayout.setLayoutParams(containerLayoutParams);
            textLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            titleLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            titleLayoutParams.weight = 1;
            titleLayoutParams.leftMargin = titleLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
            textLayout.setLayoutParams(titleLayoutParams);
            textLayout.setOrientation(LinearLayout.VERTICAL);
            titleText = new TextView(getContext());
            LinearLayout.LayoutParams titleTextLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            titleText.setLayoutParams(titleTextLayoutParams);
            titleText.setSingleLine();
            titleText.setEllipsize(TextUtils.TruncateAt.END);
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
            subtitleText = new TextView(getContext());
            LinearLayout.LayoutParams contentTextLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            contentTextLayoutParams.topMargin = ResourcesManager.instance().dipToPx(8);
            subtitleText.setLayoutParams(contentTextLayoutParams);
            subtitleText.setSingleLine();
            subtitleText.setEllipsize(TextUtils.TruncateAt.END);
            subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12));
            actionButton = new CutoutButton(getContext());
            textLayout.addView(titleText);
            textLayout.addView(subtitleText);
            contentLayout.addView(textLayout);
            contentLayout.addView(actionButton);
            addView(contentLayout);
        }

        private void applyDefaultStyle() {
            titleText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            subtitleText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            actionButton.setText("查看报告");
        }

        public Button getButton() {
            return actionButton;
        }
    }

    /**
     * Vacation class row: the button reads "查看", and the row and the button both open the class
     * view.
     */
    class VacationClassTestConditionItemView extends ClassTestConditionItemView {
        protected GetPaperBean paperBean;
        protected GetPaperGroupBean paperGroupBean;

        public VacationClassTestConditionItemView(Context context) {
            super(context);
            applyButtonText();
            bindClickListeners();
        }

        private void bindClickListeners() {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendClickMessage();
                }
            });
            actionButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendClickMessage();
                }
            });
        }

        private void applyButtonText() {
            actionButton.setText("查看");
        }

        /**
         * Both fields are stored before the null check, so a click can still read paperBean. The
         * subtitle "N人交卷" is set only when the paper info and its finish data are both present;
         * otherwise it keeps its previous text.
         */
        public void update(GetPaperBean paperBean, GetPaperGroupBean getPaperGroupBean) {
            this.paperBean = paperBean;
            this.paperGroupBean = getPaperGroupBean;
            if (getPaperGroupBean == null) {
                return;
            }
            titleText.setText(getPaperGroupBean.getFull_name());
            if (this.paperBean != null) {
                if (this.paperBean.getPaperInfoBean() != null) {
                    if (this.paperBean.getPaperInfoBean().getFinish() != null) {
                        subtitleText.setText(this.paperBean.getPaperInfoBean().getFinish().getFinish() + "人交卷");
                    }
                }
            }
        }

        /**
         * Sends code 330 with the title (key 42), the paper id (22), the group id as a string
         * (30), the group name (48) and the paper list (28).
         */
        final void sendClickMessage() {
            Cargo c = Cargo.obtain();
            c.put(42, paperBean.getTitle());
            c.put(22, paperBean.getPaper_id());
            c.put(30, String.valueOf(paperGroupBean.getId()));
            c.put(48, paperGroupBean.getFull_name());
            c.put(28, paperBean.getPaperBeanList());
            observer.handleMessage(330, c, null);
            c.release();
        }
    }

    /**
     * Homework class row: it shows a pink "有解答题待批改" badge when marking is pending, and styles the
     * button by finish count.
     */
    class HomeWorkClassTestConditionItemView extends ClassTestConditionItemView {
        protected GetPaperBean paperBean;
        protected GetPaperGroupBean paperGroupBean;

        public HomeWorkClassTestConditionItemView(Context context) {
            super(context);
            bindClickListeners();
        }

        private void bindClickListeners() {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendClickMessage();
                }
            });
            actionButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendClickMessage();
                }
            });
        }

        /**
         * The group name is read from the field just assigned, so getPaperGroupBean must be
         * non-null. A finish_count above 0 gives the primary button style and "N人交卷"; zero or
         * missing info gives the plain style and "0人交卷".
         */
        public void update(GetPaperBean paperBean, GetPaperInfoBean getPaperInfoBean, GetPaperGroupBean getPaperGroupBean) {
            this.paperBean = paperBean;
            this.paperGroupBean = getPaperGroupBean;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(paperGroupBean.getFull_name());
            if (getPaperInfoBean != null) {
                if (getPaperInfoBean.isHasCorrectingAnswer()) {
                    spannableStringBuilder.append("  ");
                    SpannableString spannableString = new SpannableString(" 有解答题待批改 ");
                    spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#FF8999")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.append(spannableString);
                }
            }
            titleText.setText(spannableStringBuilder);
            if (getPaperInfoBean != null) {
                if (getPaperInfoBean.getFinish_count() > 0) {
                    actionButton.setClickable(true);
                    subtitleText.setText(getPaperInfoBean.getFinish_count() + "人交卷");
                } else {
                    actionButton.setClickable(false);
                    subtitleText.setText("0人交卷");
                }
            } else {
                actionButton.setClickable(false);
                subtitleText.setText("0人交卷");
            }
        }

        /**
         * Sends code 329 with the paper id, a three-item list of the ids found for levels 1, 2 and
         * 3 in that order (key 34), the group id as a string, the title and the creation day
         * formatted by TimeUtil.
         */
        final void sendClickMessage() {
            Cargo c = Cargo.obtain();
            List paperIds = new ArrayList<>(3);
            paperIds.add(GetPaperBean.findGetPaperIdByLevel(paperBean.getPaperBeanList(), 1));
            paperIds.add(GetPaperBean.findGetPaperIdByLevel(paperBean.getPaperBeanList(), 2));
            paperIds.add(GetPaperBean.findGetPaperIdByLevel(paperBean.getPaperBeanList(), 3));
            c.put(22, paperBean.getPaper_id());
            c.put(34, paperIds);
            c.put(30, String.valueOf(paperGroupBean.getId()));
            c.put(42, paperBean.getTitle());
            c.put(38, TimeUtil.getYYYY_MM_DD(paperBean.getCreate_time()));
            observer.handleMessage(329, c, null);
            c.release();
        }
    }

    /**
     * Class row for comprehensive and module papers; it shows either a whole class or one team of
     * it, depending on whether a team was given.
     */
    class ComprehensiveAndModuleClassTestConditionItemView extends ClassTestConditionItemView {
        protected GetPaperBean paperBean;
        protected GetPaperGroupBean paperGroupBean;
        private TeamBean team;

        public ComprehensiveAndModuleClassTestConditionItemView(Context context) {
            super(context);
            bindClickListeners();
        }

        /**
         * Sends code 328. With a team it adds the team id (key 157) and uses the class name
         * followed by the team name (key 48); without a team only the class name is sent. Unlike
         * the other rows it uses getGroup_id, not getId, for key 30, and it adds the code under
         * key 52.
         */
        final void sendClickMessage() {
            Cargo c = Cargo.obtain();
            if (team != null) {
                c.put(157, String.valueOf(team.getTeamId()));
                c.put(48, paperGroupBean.getFull_name() + team.getTeamName());
            } else {
                c.put(48, paperGroupBean.getFull_name());
            }
            c.put(22, paperBean.getPaper_id());
            c.put(30, String.valueOf(paperGroupBean.getGroup_id()));
            c.put(38, TimeUtil.getYYYY_MM_DD(paperBean.getCreate_time()));
            c.put(52, paperGroupBean.getShensuan_code());
            observer.handleMessage(328, c, null);
            c.release();
        }

        private void bindClickListeners() {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendClickMessage();
                }
            });
            actionButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendClickMessage();
                }
            });
        }

        /**
         * Submitted plus still-being-checked counts make the shown total: for example finish 12
         * and checking 3 show "15人交卷". Team rows use the team's numbers and the name "class+team";
         * class rows use the group's numbers.
         */
        public void update(GetPaperBean paperBean, GetPaperGroupBean getPaperGroupBean, TeamBean team) {
            this.paperBean = paperBean;
            this.paperGroupBean = getPaperGroupBean;
            this.team = team;
            if (getPaperGroupBean == null) {
                return;
            }
            if (team != null) {
                String fullName = paperGroupBean.getFull_name() + team.getTeamName();
                int finish = team.getFinish() + team.getChecking();
                float avg = team.getAvg();
                boolean hasCorrectingAnswer = team.isHasCorrectingAnswer();
                setContent(fullName, finish, avg, hasCorrectingAnswer);
            } else {
                int finish = paperGroupBean.getFinish() + paperGroupBean.getChecking();
                float avg = (float) paperGroupBean.getAvg();
                boolean hasCorrectingAnswer = paperGroupBean.isHasCorrectingAnswer();
                setContent(getPaperGroupBean.getFull_name(), finish, avg, hasCorrectingAnswer);
            }
        }

        /**
         * The badge is added only when marking is pending. A total of 0 or less gives the plain
         * button and "0人交卷"; otherwise the average is appended when it is 0 or more, for example
         * 15 and 87.5 give "15人交卷 · 平均分：87.5", and a negative average is left out.
         */
        private void setContent(String name, int finish, float avg, boolean isHasCorrectAnswer) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(name);
            if (isHasCorrectAnswer) {
                spannableStringBuilder.append("  ");
                SpannableString spannableString = new SpannableString(" 有解答题待批改 ");
                spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#FF8999")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannableString);
            }
            titleText.setText(spannableStringBuilder);
            if (finish <= 0) {
                actionButton.setClickable(false);
                subtitleText.setText("0人交卷");
            } else {
                actionButton.setClickable(true);
                StringBuilder sb = new StringBuilder();
                sb.append(finish + "人交卷");
                if (avg >= 0) {
                    sb.append(" · 平均分：" + avg);
                }
                subtitleText.setText(sb);
            }
        }
    }

}
