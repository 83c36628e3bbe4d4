/*
 * Shows a paged list of condition records with pull-to-refresh and exchanges observer messages
 * with its controller. createContentContainer builds a ContentView, a SwipeRefreshLayout holding a
 * PowerRecyclerView, and keeps it in contentView. A swipe sends message 406, and reaching the list
 * footer sends 407 with the last record's id. receiveCommand takes 494 to replace the list and 495
 * to append to it. The adapter puts a fixed header at position 0 and one ItemView per record after
 * it; each ItemView lists ClassItemView rows, and a tap on a row sends 377. Each overridden or
 * intercepted method hands its work to a static ...Body method through an AspectJ join point and
 * the SafeAspectJ around advice.
 */
package com.galvevio.master.module.main.screen.testbook;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.screen.main.arrange.PowerRecyclerView;
import com.galvevio.master.service.net.bean.testbook.GetExerciseHistoryBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.master.utils.ViewUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TestBookCorrectRecordConditionScreen extends Screen {
    /**
     * Static join point parts for the two overridden factory methods, filled once by
     * initJoinPoints when the class initializes.
     */
    private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
    private static JoinPoint.StaticPart createContentJoinPoint = null;
    /**
     * Null until createContentContainer runs. receiveCommand dereferences it, so commands 494 and
     * 495 must not arrive before the content is built.
     */
    private ContentView contentView;

    static {
        // Must run before any intercepted method builds a join point from these static parts, and
        // the static initializer makes sure it does.
        initJoinPoints();
    }

    public TestBookCorrectRecordConditionScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    /**
     * Each makeMethodSig call describes one intercepted method by its modifiers, name, declaring
     * type, parameter types, parameter names, exceptions and return type. The modifier strings are
     * java.lang.reflect.Modifier values: "4" is protected, "1" public and "2" private. makeSJP
     * pairs the signature with the method-execution kind.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("TestBookCorrectRecordConditionScreen.java",
                TestBookCorrectRecordConditionScreen.class);
        createMainActionBarJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.testbook.TestBookCorrectRecordConditionScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 60);
        createContentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContentContainer",
                "com.galvevio.master.module.main.screen.testbook.TestBookCorrectRecordConditionScreen", "", "", "",
                "android.view.ViewGroup"), 67);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // A new bean with two fixed labels is returned on every call.
        return new ScreenStatisticBean("local-scanner", "exercise-history-result");
    }

    @Override
    protected ViewGroup createContentContainer() {
        try {
            // The body runs inside the SafeAspectJ around advice
            JoinPoint point = Factory.makeJP(createContentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure reads the screen from index 0 and the join point from index 1.
            Object[] args = {this, point};
            // The advice returns an Object, so the result is cast back to ViewGroup. The closure
            // is linked to its join point before the advice receives it.
            return (ViewGroup) aspect.aroundJoinPoint(new TestBookCorrectRecordConditionScreen$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw only tells Java that the path ends here.
            // Checked throwables from the body pass out without being wrapped.
            throw rethrow(thrown);
        }
    }

    static final ViewGroup createContentContainerBody(TestBookCorrectRecordConditionScreen screen, JoinPoint point)
            throws Throwable {
        // Stored before it is returned so that receiveCommand can reach the list later. The
        // ContentView constructor already builds the recycler view and the adapter.
        screen.contentView = screen.new ContentView(screen.getContext());
        return screen.contentView;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // Same pattern as createContentContainer, using the closure that calls
            // createMainActionBarBody.
            return (MainActionBar) aspect.aroundJoinPoint(new TestBookCorrectRecordConditionScreen$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final MainActionBar createMainActionBarBody(TestBookCorrectRecordConditionScreen screen, JoinPoint point) {
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("录入情况");
        return mainActionBar;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at runtime because of erasure, so the original throwable is
        // rethrown as it is, even a checked one.
        throw (T) thrown;
    }

    /**
     * Pull-to-refresh container around the paged list. SwipeRefreshLayout handles the swipe
     * gesture and calls onRefresh. The PowerRecyclerView's own refresh is turned off, and only its
     * load-more footer calls onLoadMore. update and more receive the pages that come in through
     * receiveCommand, and both stop the refresh spinner.
     */
    class ContentView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener, PowerRecyclerView.LoadingListener {
        /**
         * Join point parts for the three intercepted ContentView methods, filled by initJoinPoints
         * when the class initializes.
         */
        private static JoinPoint.StaticPart initComponentJoinPoint = null;
        private static JoinPoint.StaticPart onRefreshJoinPoint = null;
        private static JoinPoint.StaticPart onLoadMoreJoinPoint = null;
        private PowerRecyclerView recyclerView;
        /**
         * recyclerView and adapter are both created in initComponentBody during construction, so
         * they are non-null for the whole life of the view.
         */
        private RecordConditionAdapter adapter;

        static {
            initJoinPoints();
        }

        public ContentView(Context context) {
            super(context);
            // Runs inside the constructor, so recyclerView and adapter exist before update, more
            // or any refresh callback can use them.
            initComponent();
        }

        /**
         * Same signature building as the screen's initJoinPoints, here for three methods that take
         * no parameters and return void.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("TestBookCorrectRecordConditionScreen.java", ContentView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.testbook.TestBookCorrectRecordConditionScreen$ContentView",
                    "", "", "", "void"), 102);
            onRefreshJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRefresh",
                    "com.galvevio.master.module.main.screen.testbook.TestBookCorrectRecordConditionScreen$ContentView",
                    "", "", "", "void"), 129);
            onLoadMoreJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onLoadMore",
                    "com.galvevio.master.module.main.screen.testbook.TestBookCorrectRecordConditionScreen$ContentView",
                    "", "", "", "void"), 147);
        }

        private void initComponent() {
            try {
                JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                aspect.aroundJoinPoint(new TestBookCorrectRecordConditionScreen$ContentView$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void initComponentBody(ContentView view, JoinPoint point) {
            view.recyclerView = new PowerRecyclerView(view.getContext());
            view.recyclerView.setHasFixedSize(true);
            view.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
            // Turned off so that only the enclosing SwipeRefreshLayout handles the pull gesture;
            // otherwise two refresh mechanisms would compete.
            view.recyclerView.setRefreshEnabled(false);
            view.recyclerView.setLoadingMoreEnabled(true);
            TextView loadMoreView = new TextView(view.getContext());
            // The footer height and text size are raw pixels (80 px tall, 36 px text), not the dp
            // and sp units used in the rest of the screen.
            loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 80));
            loadMoreView.setTextColor(Color.parseColor("#000000"));
            loadMoreView.setBackgroundColor(Color.parseColor("#ffffff"));
            loadMoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36);
            loadMoreView.setGravity(Gravity.CENTER);
            loadMoreView.setText("正在加载...");
            view.recyclerView.setFooterView(loadMoreView);
            // The ContentView itself receives onLoadMore when the footer is reached.
            view.recyclerView.setLoadingListener(view);
            // Adds spacing below every row except the header.
            view.recyclerView.addItemDecoration(view.new ItemDecoration());

            // The adapter must exist before onLoadMore asks it for the last record.
            view.adapter = view.new RecordConditionAdapter();
            view.recyclerView.setAdapter(view.adapter);
            // The ContentView is its own refresh listener, so a swipe calls onRefresh.
            view.setOnRefreshListener(view);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.addView(view.recyclerView);
        }

        /**
         * Builds the header shown at adapter position 0: a single line of 14 sp text, ellipsized
         * at the end, with 15 dp side padding and 17 dp padding above and below. Each header
         * holder gets a new view.
         */
        private TextView createTopView() {
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            int p = ResourcesManager.instance().dipToPx(15);
            int pp = ResourcesManager.instance().dipToPx(17);
            textView.setPadding(p, pp, p, pp);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
            textView.setText("所有扫描结果可到发布首页查看");


            return textView;
        }

        /**
         * Replaces the list with a first page. The spinner stops and the no-more flag is cleared
         * first, even for a null bean. The flag is set again if the page holds fewer than 10
         * records: 7 records end paging, while 10 keep the footer loading. A null record list
         * leaves the adapter as it was and keeps paging open.
         */
        public void update(GetExerciseHistoryBean.DataBean dataBean) {
            setRefreshing(false);
            recyclerView.setNoMore(false);
            if (dataBean == null) {
                return;
            }
            List<GetExerciseHistoryBean.DataBean.ConditionBean> conditionBeanList = dataBean.getCondition();
            adapter.update(conditionBeanList);
            if (conditionBeanList != null) {
                if (conditionBeanList.size() < 10) {
                    recyclerView.setNoMore(true);
                }
            }
        }

        /**
         * Appends a further page. Unlike update, it never clears the no-more flag, so once a short
         * page has ended paging, only a later update reopens it. A page of 4 records sets no-more,
         * while a page of 10 leaves it unchanged.
         */
        public void more(GetExerciseHistoryBean.DataBean dataBean) {
            setRefreshing(false);

            if (dataBean == null) {
                return;
            }
            List<GetExerciseHistoryBean.DataBean.ConditionBean> conditionBeanList = dataBean.getCondition();
            adapter.add(conditionBeanList);
            if (conditionBeanList != null) {
                if (conditionBeanList.size() < 10) {
                    recyclerView.setNoMore(true);
                }
            }
        }

        @Override
        public void onRefresh() {
            try {
                JoinPoint point = Factory.makeJP(onRefreshJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                aspect.aroundJoinPoint(new TestBookCorrectRecordConditionScreen$ContentView$AjcClosure3(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Sends message 406 with no cargo. The list itself changes only when receiveCommand later
         * calls update.
         */
        static final void onRefreshBody(ContentView view, JoinPoint point) {
            view.getScreen().observer.handleMessage(406, null, null);
        }

        @Override
        public void onLoadMore() {
            try {
                JoinPoint point = Factory.makeJP(onLoadMoreJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                aspect.aroundJoinPoint(new TestBookCorrectRecordConditionScreen$ContentView$AjcClosure5(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void onLoadMoreBody(ContentView view, JoinPoint point) throws Throwable {
            Cargo cargo = Cargo.obtain();
            // Puts the id of the last loaded record under key 155, or 0 when the list is empty.
            // When the list is not empty, getLastConditionBean goes through the advice twice here.
            cargo.put(155, view.adapter.getLastConditionBean()==null?0:view.adapter.getLastConditionBean().getId());
            // Sent as message 407; rows are appended only when receiveCommand later calls more.
            view.getScreen().observer.handleMessage(407, cargo, null);
            // Released once the observer has handled the message.
            cargo.release();
        }

        /**
         * Same helper as the screen's rethrow: it throws without declaring and reads no instance
         * state.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Keeps its own copy of the records and shows one header before them, so adapter position
         * p > 0 maps to conditions[p - 1]. With 3 records the count is 4, and position 3 binds
         * conditions[2]. An empty list still gives a count of 1 for the header.
         */
        class RecordConditionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            private static final int TYPE_TOP = 1;
            private static final int TYPE_ITEM = 2;
            private static JoinPoint.StaticPart getLastConditionBeanJoinPoint = null;
            private static JoinPoint.StaticPart onCreateViewHolderJoinPoint = null;
            private static JoinPoint.StaticPart onBindViewHolderJoinPoint = null;
            /**
             * Created in the constructor and never reassigned. update and add copy elements into
             * it instead of keeping the caller's list.
             */
            private List<GetExerciseHistoryBean.DataBean.ConditionBean> conditions;

            static {
                initJoinPoints();
            }

            public RecordConditionAdapter() {
                conditions = new ArrayList<>();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("TestBookCorrectRecordConditionScreen.java", RecordConditionAdapter.class);
                getLastConditionBeanJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getLastConditionBean",
                        "com.galvevio.master.module.main.screen.testbook.TestBookCorrectRecordConditionScreen$ContentView$RecordConditionAdapter",
                        "", "", "",
                        "com.galvevio.master.service.net.bean.testbook.GetExerciseHistoryBean$DataBean$ConditionBean"),
                        191);
                onCreateViewHolderJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onCreateViewHolder",
                        "com.galvevio.master.module.main.screen.testbook.TestBookCorrectRecordConditionScreen$ContentView$RecordConditionAdapter",
                        "android.view.ViewGroup:int", "parent:viewType", "",
                        "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 196);
                onBindViewHolderJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onBindViewHolder",
                        "com.galvevio.master.module.main.screen.testbook.TestBookCorrectRecordConditionScreen$ContentView$RecordConditionAdapter",
                        "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 212);
            }

            /**
             * A null list is ignored and the old rows stay; an empty list clears them. Every
             * change redraws all rows through notifyDataSetChanged.
             */
            public void update(List<GetExerciseHistoryBean.DataBean.ConditionBean> list) {
                if (list != null) {
                    conditions.clear();
                    conditions.addAll(list);
                    notifyDataSetChanged();
                }
            }

            /**
             * Appends after the current records; a null list is ignored.
             */
            public void add(List<GetExerciseHistoryBean.DataBean.ConditionBean> list) {
                if (list != null) {
                    conditions.addAll(list);
                    notifyDataSetChanged();
                }
            }

            public GetExerciseHistoryBean.DataBean.ConditionBean getLastConditionBean() {
                try {
                    JoinPoint point = Factory.makeJP(getLastConditionBeanJoinPoint, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, point};
                    return (GetExerciseHistoryBean.DataBean.ConditionBean) aspect.aroundJoinPoint(
                            new TestBookCorrectRecordConditionScreen$ContentView$RecordConditionAdapter$AjcClosure1(args)
                                    .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            static final GetExerciseHistoryBean.DataBean.ConditionBean getLastConditionBeanBody(
                    RecordConditionAdapter adapter, JoinPoint point) {
                // Null when nothing has been loaded, which onLoadMoreBody turns into id 0.
                return adapter.conditions.isEmpty() ? null : adapter.conditions.get(adapter.conditions.size() - 1);
            }

            @Override
            public int getItemViewType(int position) {
                // Only position 0 is the header; every other position is a record row.
                if (position == 0) {
                    return TYPE_TOP;
                }
                return TYPE_ITEM;
            }

            @Override
            public int getItemCount() {
                // One extra slot for the header row.
                return conditions.size() + 1;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                try {
                    JoinPoint point = Factory.makeJP(onCreateViewHolderJoinPoint, this, this, parent,
                            Conversions.intObject(viewType));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, parent, Conversions.intObject(viewType), point};
                    return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(
                            new TestBookCorrectRecordConditionScreen$ContentView$RecordConditionAdapter$AjcClosure3(args)
                                    .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            static final RecyclerView.ViewHolder onCreateViewHolderBody(RecordConditionAdapter adapter,
                    ViewGroup parent, int viewType, JoinPoint point) throws Throwable {
                // Each holder gets a new header TextView or a new ItemView. getItemViewType only
                // ever returns the two constants, so one of the two cases applies.
                switch (viewType) {
                    case TYPE_TOP:
                        return adapter.new TopViewHolder(adapter.getContentView().createTopView());
                    case TYPE_ITEM:
                        ContentView contentView = adapter.getContentView();
                        return adapter.new ItemViewHolder(contentView.new ItemView(contentView.getContext()));
                    default:
                        return null;
                }
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                try {
                    JoinPoint point = Factory.makeJP(onBindViewHolderJoinPoint, this, this, holder,
                            Conversions.intObject(position));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, holder, Conversions.intObject(position), point};
                    aspect.aroundJoinPoint(
                            new TestBookCorrectRecordConditionScreen$ContentView$RecordConditionAdapter$AjcClosure5(args)
                                    .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            static final void onBindViewHolderBody(RecordConditionAdapter adapter, RecyclerView.ViewHolder holder,
                    int position, JoinPoint point) throws Throwable {
                // Header holders have nothing to bind. Record rows take conditions[position - 1]
                // because position 0 is the header.
                if (holder instanceof ItemViewHolder) {
                    ((ItemViewHolder) holder).item.update(adapter.conditions.get(position - 1));
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            /**
             * Gives the static body methods the enclosing ContentView for createTopView and for
             * its context.
             */
            private ContentView getContentView() {
                return ContentView.this;
            }

            class TopViewHolder extends RecyclerView.ViewHolder {
                public TopViewHolder(View itemView) {
                    super(itemView);
                }
            }

            class ItemViewHolder extends RecyclerView.ViewHolder {
                /**
                 * The same ItemView that was passed to the ViewHolder, kept with its own type so
                 * that binding can call update.
                 */
                ItemView item;
                public ItemViewHolder(ItemView itemView) {
                    super(itemView);
                    item = itemView;
                }
            }
        }

        /**
         * Card for one record: a title view, a divider from ViewUtil, and a vertical container
         * that holds one ClassItemView per group.
         */
        class ItemView extends LinearLayout {
            private static JoinPoint.StaticPart initComponentJoinPoint = null;
            private SingleTextTitleView titleView;
            private LinearLayout container;

            static {
                initJoinPoint();
            }

            public ItemView(Context context) {
                super(context);
                initComponent();
            }

            private static void initJoinPoint() {
                Factory factory = new Factory("TestBookCorrectRecordConditionScreen.java", ItemView.class);
                initComponentJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.testbook.TestBookCorrectRecordConditionScreen$ContentView$ItemView",
                        "", "", "", "void"), 274);
            }

            private void initComponent() {
                try {
                    JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, point};
                    aspect.aroundJoinPoint(new TestBookCorrectRecordConditionScreen$ContentView$ItemView$AjcClosure1(args)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * The children are added in order: title, divider, container. update only ever
             * replaces the container's children.
             */
            static final void initComponentBody(ItemView view, JoinPoint point) throws Throwable {
                view.setOrientation(VERTICAL);
                view.titleView = new SingleTextTitleView(view.getContext());
                view.container = new LinearLayout(view.getContext());
                view.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view.container.setOrientation(VERTICAL);
                view.addView(view.titleView);
                view.addView(ViewUtil.getHDivideSpace(view.getContext(), 1));
                view.addView(view.container);
            }

            /**
             * Rebuilds the rows on every bind. The container is emptied, then one ClassItemView
             * and one divider are added for each group info in list order, so a record with 3
             * groups gives 6 children, the last being a divider. A null paper or a null group list
             * throws a NullPointerException.
             */
            public void update(GetExerciseHistoryBean.DataBean.ConditionBean conditionBean) {
                titleView.setText(conditionBean.getPaper().getTitle());
                container.removeAllViews();

                for (GetExerciseHistoryBean.DataBean.ConditionBean.GroupInfosBean groupInfo : conditionBean.getGroupInfos()) {
                    ClassItemView classItemView = new ClassItemView(getContext());
                    container.addView(classItemView);
                    container.addView(ViewUtil.getHDivideSpace(getContext(), 1, ResourcesManager.instance().dipToPx(15), 0));
                    // Called after the row is attached to the container. It must run before any
                    // tap, because the click body reads groupInfo and paper.
                    classItemView.update(groupInfo, conditionBean.getPaper());
                }
            }

            /**
             * Tappable row for one group, laid out horizontally: the name and submit status are
             * stacked on the left, and a detail label with a right arrow sits on the right.
             * groupInfo and paper are package-visible so the click listener can read them.
             */
            class ClassItemView extends LinearLayout {
                private static JoinPoint.StaticPart initComponentJoinPoint = null;
                private LinearLayout contentLayout;
                private TextView nameView;
                private TextView statusView;
                private TextView detailView;
                /**
                 * groupInfo and paper stay null until update runs, and the click listener
                 * dereferences both.
                 */
                GetExerciseHistoryBean.DataBean.ConditionBean.GroupInfosBean groupInfo;
                GetExerciseHistoryBean.DataBean.ConditionBean.PaperBean paper;

                static {
                    initJoinPoint();
                }

                public ClassItemView(Context context) {
                    super(context);
                    initComponent();
                    // The listener is attached during construction, before update supplies any
                    // data.
                    initClickListener();
                }

                private static void initJoinPoint() {
                    Factory factory = new Factory("TestBookCorrectRecordConditionScreen.java", ClassItemView.class);
                    initComponentJoinPoint = factory.makeSJP("method-execution",
                            factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.testbook.TestBookCorrectRecordConditionScreen$ContentView$ItemView$ClassItemView",
                            "", "", "", "void"), 318);
                }

                private void initClickListener() {
                    setOnClickListener(new TestBookCorrectRecordConditionScreen$ContentView$ItemView$ClassItemView$1(this));
                }

                /**
                 * Used by the click listener to reach the observer of the enclosing screen.
                 */
                TestBookCorrectRecordConditionScreen getScreen() {
                    return TestBookCorrectRecordConditionScreen.this;
                }

                private void initComponent() {
                    try {
                        JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        Object[] args = {this, point};
                        aspect.aroundJoinPoint(
                                new TestBookCorrectRecordConditionScreen$ContentView$ItemView$ClassItemView$AjcClosure1(args)
                                        .linkClosureAndJoinPoint(69648));
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                static final void initComponentBody(ClassItemView view, JoinPoint point) {
                    view.setBackgroundColor(Color.WHITE);
                    // With a weight sum of 1, contentLayout (width 0, weight 1) takes the width
                    // that detailView's wrapped width and its 15 dp right margin leave over.
                    view.setWeightSum(1.0f);

                    view.contentLayout = new LinearLayout(view.getContext());
                    LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
                    lp.weight = 1;
                    lp.topMargin = lp.bottomMargin = ResourcesManager.instance().dipToPx(15);
                    lp.leftMargin = lp.rightMargin = ResourcesManager.instance().dipToPx(15);
                    view.contentLayout.setLayoutParams(lp);
                    view.contentLayout.setOrientation(VERTICAL);

                    view.nameView = new TextView(view.getContext());
                    LayoutParams nameLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    view.nameView.setLayoutParams(nameLP);
                    view.nameView.setSingleLine();
                    view.nameView.setEllipsize(TextUtils.TruncateAt.END);
                    view.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
                    view.nameView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                    // update overwrites this text with the group's full name.
                    view.nameView.setText("初一一班");

                    view.statusView = new TextView(view.getContext());
                    LayoutParams statusLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    statusLP.topMargin = ResourcesManager.instance().dipToPx(10);
                    view.statusView.setLayoutParams(statusLP);
                    view.statusView.setSingleLine();
                    view.statusView.setEllipsize(TextUtils.TruncateAt.END);
                    view.statusView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
                    view.statusView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
                    // update overwrites this text with the submit counts.
                    view.statusView.setText("未录入");

                    view.detailView = new TextView(view.getContext());
                    LayoutParams detailLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    detailLP.gravity = Gravity.CENTER_VERTICAL;
                    detailLP.rightMargin = ResourcesManager.instance().dipToPx(15);
                    view.detailView.setLayoutParams(detailLP);
                    view.detailView.setSingleLine();
                    view.detailView.setEllipsize(TextUtils.TruncateAt.END);
                    view.detailView.setGravity(Gravity.CENTER_VERTICAL);
                    view.detailView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
                    view.detailView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
                    Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_right);
                    // The arrow is drawn to the right of the text at its intrinsic size, 6 dp away
                    // from the text.
                    view.detailView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    view.detailView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(6));
                    view.detailView.setText("查看报告");

                    view.contentLayout.addView(view.nameView);
                    view.contentLayout.addView(view.statusView);
                    view.addView(view.contentLayout);
                    view.addView(view.detailView);
                }

                /**
                 * Stores the data for the click listener, then fills in the name and a status line
                 * in which only the submitted count is coloured with colorPrimary. A group with 12
                 * submitted and 3 not submitted reads 已录入12人，未录入3人, with just 12 coloured.
                 */
                public void update(GetExerciseHistoryBean.DataBean.ConditionBean.GroupInfosBean groupInfo, GetExerciseHistoryBean.DataBean.ConditionBean.PaperBean paper) {
                    this.groupInfo = groupInfo;
                    this.paper = paper;
                    nameView.setText(groupInfo.getGroup().getFullName());
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    SpannableString normalString = new SpannableString(String.format("%d", groupInfo.getSubmitCount()));
                    // The span covers the whole number string, from 0 to its length, and stays
                    // with it when the string is appended to the builder.
                    normalString.setSpan(new ForegroundColorSpan(ResourcesManager.instance().getColor(R.color.colorPrimary)), 0, normalString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append("已录入");
                    builder.append(normalString);
                    builder.append(String.format("人，未录入%d人", groupInfo.getUnsubmitCount()));
                    statusView.setText(builder);
                }
            }
        }

        class ItemDecoration extends RecyclerView.ItemDecoration {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every row after the header gets 10 dp below it. Position 0, and views with no
                // adapter position (-1), get no offset.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.bottom = ResourcesManager.instance().dipToPx(10);
                }
            }
        }

        /**
         * Lets the static body methods reach the screen's observer.
         */
        private TestBookCorrectRecordConditionScreen getScreen() {
            return TestBookCorrectRecordConditionScreen.this;
        }

    }

    @Override
    public boolean receiveCommand(int cmd, IContainer args, IContainer extra) {
        boolean ret = true;
        switch (cmd) {
            case 494: {
                // A null bean makes update and more only stop the spinner, and update also clears
                // the no-more flag.
                GetExerciseHistoryBean.DataBean dataBean = (GetExerciseHistoryBean.DataBean) args.get(137);
                contentView.update(dataBean);
                break;
            }
            case 495: {
                GetExerciseHistoryBean.DataBean dataBean = (GetExerciseHistoryBean.DataBean) args.get(137);
                contentView.more(dataBean);
                break;
            }
            default:
                ret = false;
                break;
        }
        return ret;
    }

}
