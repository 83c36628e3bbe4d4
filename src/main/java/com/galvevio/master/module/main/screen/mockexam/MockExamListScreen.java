/*
 * Shows the mock-exam list: a titled action bar over a pull-to-refresh list. The list's first row
 * is a banner or a text header, and each later row is an exam paper. createContent builds
 * ContentView, which nests a PowerRecyclerView inside a SwipeRefreshLayout stored on the screen.
 * The list stays invisible until command 1604 delivers a data bean to updateData, which merges the
 * "my" and "others" papers into MyAdapter. Several lifecycle and view callbacks build an AspectJ
 * join point and hand a closure to SafeAspectJ's around advice; the static helper that each
 * closure calls holds the real body. Swipe refresh, join and row taps, and banner taps leave the
 * screen as observer messages.
 */
package com.galvevio.master.module.main.screen.mockexam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.module.main.screen.main.arrange.PowerRecyclerView;
import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.master.utils.TimeUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MockExamListScreen extends DefaultScreen {

    /**
     * One static part per intercepted method, built once by initStaticParts in the static
     * initializer; each call combines it with this and the arguments through Factory.makeJP to
     * form that call's join point.
     */
    private static JoinPoint.StaticPart createMainActionBarStaticPart = null;
    private static JoinPoint.StaticPart createContentStaticPart = null;
    private static JoinPoint.StaticPart mainActionButtonClickStaticPart = null;
    private static JoinPoint.StaticPart beforePopStaticPart = null;
    private static JoinPoint.StaticPart stopStaticPart = null;
    /**
     * Taken from the constructor's context; MyAdapter.createViewHolder uses it to inflate the
     * header and item row layouts.
     */
    private LayoutInflater inflater;
    /**
     * Assigned only by createContentView, so it is null until createContent has run;
     * receiveCommand and dismissContent read it.
     */
    private ContentView contentView;
    /**
     * Written by ContentView.setupComponents rather than by the screen itself; stopRefreshing
     * checks it for null, while updateData uses it directly.
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * Holds the observer given to the constructor. The join, row and banner click listeners send
     * their messages through this field, while the swipe-refresh listener and onHook use the
     * inherited observer.
     */
    IObserver observer5;

    static {
        initStaticParts();
    }

    public MockExamListScreen(Context context, IObserver observer) {
        super(context, observer);
        this.observer5 = observer;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Each signature gives the method name, the declaring class, the colon-separated parameter
     * types and names, and the return type. These must stay in step with the method that builds
     * the matching join point.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("MockExamListScreen.java", MockExamListScreen.class);
        createMainActionBarStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.mockexam.MockExamListScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 108);
        createContentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.mockexam.MockExamListScreen", "", "", "",
                "android.view.ViewGroup"), 121);
        mainActionButtonClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionButtonClick",
                "com.galvevio.master.module.main.screen.mockexam.MockExamListScreen", "int:android.view.View",
                "actionButtonId:actionView", "", "void"), 128);
        beforePopStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onBeforePop",
                "com.galvevio.master.module.main.screen.mockexam.MockExamListScreen", "", "", "", "void"), 502);
        stopStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStop", "com.galvevio.master.module.main.screen.mockexam.MockExamListScreen",
                "", "", "", "void"), 510);
    }

    /**
     * Runs stopRefreshing through closure 9 under the around advice, so the pull-to-refresh
     * spinner is cleared when the screen stops.
     */
    @Override
    protected void onStop() {
        try {
            JoinPoint point = Factory.makeJP(stopStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The args order, this followed by the point, is the layout closure 9 reads from its
            // state; reordering either side breaks the casts in run.
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new MockExamListScreen$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow hands on the Throwable from the advice unchanged, checked or not; the throw
            // keyword only tells Java that the method cannot complete normally here.
            throw rethrow(throwable);
        }
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // Tags this screen for statistics under the fixed name arrange_mock_table.
        return new ScreenStatisticBean("arrange_mock_table");
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    /**
     * Returns the ContentView made by createContentView. The advice returns Object, hence the
     * cast, and the same instance is kept in contentView for later commands.
     */
    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint point = Factory.makeJP(createContentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new MockExamListScreen$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the action bar through closure 1 and buildMainActionBar; the advice's Object result
     * is cast back to MainActionBar.
     */
    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new MockExamListScreen$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int cmd, IContainer input, IContainer output) {
        // Commands 1600, 1601 and 1604 keep handled true and return without reaching the
        // superclass; any other command goes to super.receiveCommand with the same arguments.
        boolean handled = true;
        switch (cmd) {
            case 1600:
                String title = (String) input.get(200);
                break;

            case 1601:
                break;
            case 1604:

                // Takes the data bean stored under key 229 and hands it to updateData, which also
                // accepts null. contentView must already exist, so this command depends on
                // createContent having run first.
                GetMockExamPaperBean.DataBean dataBean = (GetMockExamPaperBean.DataBean) input.get(229);
                contentView.updateData(dataBean);
                break;

            default:
                handled = false;
                break;
        }

        return handled ? true : super.receiveCommand(cmd, input, output);
    }

    /**
     * Runs dismissContent through closure 7, which calls the superclass onBeforePop first and then
     * hides the list.
     */
    @Override
    protected void onBeforePop() {
        try {
            JoinPoint point = Factory.makeJP(beforePopStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new MockExamListScreen$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onMainActionButtonClick(int buttonId, View actionView) {
        try {
            // The int button id is boxed with Conversions.intObject both for the join point's
            // arguments and for the closure state; closure 5 unboxes it again with
            // Conversions.intValue.
            JoinPoint point = Factory.makeJP(mainActionButtonClickStaticPart, this, this, Conversions.intObject(buttonId), actionView);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(buttonId), actionView, point};
            aspect.aroundJoinPoint(new MockExamListScreen$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onHook(String hookName) {
        // Calls the superclass first, then logs the hook name through Click.statisticNetLog;
        // logging is skipped when the inherited observer is null.
        super.onHook(hookName);
        IObserver observer = this.observer;
        if (observer != null) {
            Click.statisticNetLog(observer, hookName);
        }
    }

    /**
     * Body of onStop. refreshLayout stays null if the content view was never built, so the check
     * keeps an early stop from failing.
     */
    static final void stopRefreshing(MockExamListScreen screen, JoinPoint point) {
        SwipeRefreshLayout refreshLayout = screen.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Body of onBeforePop. The superclass runs first through superOnBeforePop, because a static
     * method cannot call super directly. The list is then made invisible, a step skipped when no
     * content view was built.
     */
    static final void dismissContent(MockExamListScreen screen, JoinPoint point) {
        screen.superOnBeforePop();
        ContentView contentView = screen.contentView;
        if (contentView != null) {
            contentView.dismissRecyclerView();
        }
    }

    /**
     * Body of createMainActionBar: a MainActionBar on the screen's context, with the screen passed
     * as its second argument and a fixed title.
     */
    static final MainActionBar buildMainActionBar(MockExamListScreen screen, JoinPoint point) {
        MainActionBar actionBar = new MainActionBar(screen.getContext(), screen);
        actionBar.setTitle("模拟考");
        return actionBar;
    }

    static final void handleMainActionButtonClick(MockExamListScreen screen, int buttonId, View actionView, JoinPoint point) {
    }

    /**
     * Body of createContent. The assignment stores the new ContentView in the screen and returns
     * it in one step; building it also creates refreshLayout through the constructor's
     * initComponent.
     */
    static final ViewGroup createContentView(MockExamListScreen screen, JoinPoint point) throws Throwable {
        return screen.contentView = screen.new ContentView(screen.getContext());
    }

    /**
     * Throws its argument as it is. The RuntimeException return type exists only so callers can
     * write throw rethrow(...); no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets the woven onBeforePop body reach the superclass implementation.
    private void superOnBeforePop() {
        super.onBeforePop();
    }

    /**
     * Root of the screen's content: a FrameLayout holding a SwipeRefreshLayout that wraps a
     * PowerRecyclerView. It also receives that list's refresh and load-more callbacks.
     */
    class ContentView extends FrameLayout implements PowerRecyclerView.LoadingListener {

        private static JoinPoint.StaticPart initComponentStaticPart = null;
        private static JoinPoint.StaticPart onRefreshStaticPart = null;
        private static JoinPoint.StaticPart onLoadMoreStaticPart = null;
        private PowerRecyclerView recyclerView;
        private MyAdapter adapter;

        static {
            initStaticParts();
        }

        /**
         * initComponent builds the whole view tree during construction. Once the constructor
         * returns, and provided the advice proceeds into setupComponents, recyclerView, adapter
         * and the screen's refreshLayout are all set.
         */
        public ContentView(@NonNull Context context) throws Throwable {
            super(context);
            initComponent();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("MockExamListScreen.java", ContentView.class);
            initComponentStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.mockexam.MockExamListScreen$ContentView", "", "", "", "void"),
                    147);
            onRefreshStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRefresh",
                    "com.galvevio.master.module.main.screen.mockexam.MockExamListScreen$ContentView", "", "", "", "void"),
                    195);
            onLoadMoreStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onLoadMore",
                    "com.galvevio.master.module.main.screen.mockexam.MockExamListScreen$ContentView", "", "", "", "void"),
                    200);
        }

        /**
         * Unlike the public callbacks, this has no try/catch; any Throwable from the advice
         * propagates through the constructor's throws clause.
         */
        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new MockExamListScreen$ContentView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Body of initComponent. It sets up a vertical, non-reversed list with refresh and
         * load-more enabled, the screen background colour, this view as loading listener and a new
         * MyAdapter.
         */
        static final void setupComponents(ContentView view, JoinPoint point) {
            Context context = view.getContext();
            view.recyclerView = new PowerRecyclerView(context);
            view.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(),RecyclerView.VERTICAL,false));
            view.recyclerView.setRefreshEnabled(true);
            view.recyclerView.setLoadingMoreEnabled(true);
            view.recyclerView.setBackgroundColor(context.getResources().getColor(R.color.screen_bg));
            view.recyclerView.setLoadingListener(view);
            MyAdapter adapter = view.adapter = view.new MyAdapter();
            view.recyclerView.setAdapter(adapter);
            // Hidden until updateData first shows it, so no empty list appears before data
            // arrives; dismissRecyclerView hides it again.
            view.recyclerView.setVisibility(View.INVISIBLE);
            // The SwipeRefreshLayout is stored on the owning screen, not on this view, so
            // stopRefreshing and updateData can reach it.
            view.getScreen().refreshLayout = new SwipeRefreshLayout(view.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
            view.getScreen().refreshLayout.setLayoutParams(layoutParams);
            // A swipe gesture triggers ContentView$1, which sends message 1400 to the screen's
            // observer.
            view.getScreen().refreshLayout.setOnRefreshListener(new MockExamListScreen$ContentView$1(view));
            // Nesting order: the list goes inside the refresh layout, and the refresh layout, with
            // MATCH_PARENT in both directions, goes into this frame.
            view.getScreen().refreshLayout.addView(view.recyclerView);
            view.addView(view.getScreen().refreshLayout);
        }

        private MockExamListScreen getScreen() {
            return MockExamListScreen.this;
        }

        /**
         * Checks for null, so dismissContent can call it even if setupComponents did not run.
         */
        public void dismissRecyclerView() {
            if (recyclerView != null) {
                recyclerView.setVisibility(INVISIBLE);
            }
        }

        /**
         * PowerRecyclerView load-more callback; runs handleLoadMore through closure 5 under the
         * around advice.
         */
        @Override
        public void onLoadMore() {
            try {
                JoinPoint point = Factory.makeJP(onLoadMoreStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                aspect.aroundJoinPoint(new MockExamListScreen$ContentView$AjcClosure5(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * PowerRecyclerView's own refresh callback, separate from the SwipeRefreshLayout listener;
         * runs handleRefresh through closure 3.
         */
        @Override
        public void onRefresh() {
            try {
                JoinPoint point = Factory.makeJP(onRefreshStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                aspect.aroundJoinPoint(new MockExamListScreen$ContentView$AjcClosure3(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void handleLoadMore(ContentView view, JoinPoint point) {
        }

        static final void handleRefresh(ContentView view, JoinPoint point) {
        }

        /**
         * Stops the spinner, shows the list and marks it as having no more pages, then replaces
         * the adapter's content. Papers from getMy come before those from getOthers, and a null
         * part is skipped. With 2 of mine and 3 others, the list holds 5 papers and getItemCount
         * returns 6. A null bean clears both the papers and the banner.
         */
        public void updateData(GetMockExamPaperBean.DataBean dataBean) {
            // refreshLayout and recyclerView are used without null checks; both are set by
            // setupComponents during construction.
            refreshLayout.setRefreshing(false);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setNoMore(true);

            if (dataBean != null) {
                List<GetMockExamPaperBean.DataBean.MockExamBean> allList = new ArrayList<>();
                if (dataBean.getMy() != null) {
                    allList.addAll(dataBean.getMy());
                }
                if (dataBean.getOthers() != null) {
                    allList.addAll(dataBean.getOthers());
                }
                adapter.updateNewBean(dataBean.getBanner(), allList);
            } else {
                adapter.updateNewBean(null, null);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Adapter whose position 0 is the header row and whose positions 1 to n show mockExams
         * entries 0 to n-1.
         */
        class MyAdapter extends RecyclerView.Adapter {

            private static final int VIEW_TYPE_HEADER = 0;
            private static final int VIEW_TYPE_ITEM = 1;
            private static final int VIEW_TYPE_ALT = 1;
            private static final int VIEW_TYPE_EXTRA = 2;
            private static JoinPoint.StaticPart createViewHolderStaticPart = null;
            private static JoinPoint.StaticPart bindViewHolderStaticPart = null;
            /**
             * Never reassigned after the constructor; updateNewBean clears and refills it, so the
             * adapter owns its own list of papers.
             */
            private List<GetMockExamPaperBean.DataBean.MockExamBean> mockExams;
            /**
             * Starts as an empty Banner and is replaced, possibly by null, on each updateNewBean;
             * bindTopView handles null.
             */
            private GetMockExamPaperBean.DataBean.Banner banner;

            static {
                initStaticParts();
            }

            public MyAdapter() {
                mockExams = new ArrayList<>();
                banner = new GetMockExamPaperBean.DataBean.Banner();
            }

            private static void initStaticParts() {
                Factory factory = new Factory("MockExamListScreen.java", MyAdapter.class);
                createViewHolderStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onCreateViewHolder",
                        "com.galvevio.master.module.main.screen.mockexam.MockExamListScreen$ContentView$MyAdapter",
                        "android.view.ViewGroup:int", "parent:viewType", "",
                        "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 240);
                bindViewHolderStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onBindViewHolder",
                        "com.galvevio.master.module.main.screen.mockexam.MockExamListScreen$ContentView$MyAdapter",
                        "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 264);
            }

            /**
             * Returns one of two types only: the header type for position 0 and the item type for
             * every other position.
             */
            @Override
            public int getItemViewType(int position) {
                if (position == 0) {
                    return VIEW_TYPE_HEADER;
                } else {
                    return VIEW_TYPE_ITEM;
                }
            }

            @Override
            public int getItemCount() {
                // Adds one row for the header. With no papers or a null list, the count is 1, so
                // the header still shows; 4 papers give 5 rows.
                return mockExams != null && mockExams.size() != 0 ? mockExams.size() + 1 : 1;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                try {
                    JoinPoint point = Factory.makeJP(bindViewHolderStaticPart, this, this, holder, Conversions.intObject(position));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, holder, Conversions.intObject(position), point};
                    aspect.aroundJoinPoint(new MockExamListScreen$ContentView$MyAdapter$AjcClosure3(args)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * Body of onBindViewHolder. The header gets the current banner. An item row at
             * position p shows mockExams.get(p - 1), and the row whose position equals the list
             * size, which is the last one, hides its divider. With 3 papers, positions 1, 2 and 3
             * show entries 0, 1 and 2, and position 3 hides the divider.
             */
            static final void bindViewHolder(MyAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint point)
                    throws Throwable {
                if (holder instanceof MockExamListScreen.TopViewHolder) {
                    ((MockExamListScreen.TopViewHolder) holder).bindTopView(adapter.banner);
                }

                if (holder instanceof MockExamListScreen.ItemViewHolder) {
                    List<GetMockExamPaperBean.DataBean.MockExamBean> mockExams = adapter.mockExams;
                    if (mockExams != null) {
                        ((MockExamListScreen.ItemViewHolder) holder).bindContent(mockExams.get(position - 1));
                        // Runs after bindContent, which makes the divider visible again; recycled
                        // rows therefore regain it, and only the last row ends up hidden.
                        if (position == adapter.mockExams.size()) {
                            ((MockExamListScreen.ItemViewHolder) holder).setDivideGone();
                        }
                    }
                }
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                try {
                    // viewType is boxed for the join point and the closure state, and closure 1
                    // unboxes it before createViewHolder runs.
                    JoinPoint point = Factory.makeJP(createViewHolderStaticPart, this, this, parent, Conversions.intObject(viewType));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, parent, Conversions.intObject(viewType), point};
                    return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new MockExamListScreen$ContentView$MyAdapter$AjcClosure1(args)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * Body of onCreateViewHolder. Layouts are inflated with attachToRoot false because
             * RecyclerView attaches row views itself; any type other than the header gets an item
             * row.
             */
            static final RecyclerView.ViewHolder createViewHolder(MyAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) {
                MockExamListScreen screen = adapter.getContentView().getOwnerScreen();
                switch (viewType) {
                    case VIEW_TYPE_HEADER:
                        return screen.new TopViewHolder(screen.inflater.inflate(R.layout.mock_exam_list_header, parent, false));
                    case VIEW_TYPE_ITEM:
                        return screen.new ItemViewHolder(screen.inflater.inflate(R.layout.mock_exam_list_item, parent, false));
                    default:
                        return screen.new ItemViewHolder(screen.inflater.inflate(R.layout.mock_exam_list_item, parent, false));
                }
            }

            /**
             * Copies elements one by one into the adapter's list, so later changes to the caller's
             * list do not reach the adapter. The banner is replaced even when null, and
             * notifyDataSetChanged rebinds every row.
             */
            public void updateNewBean(GetMockExamPaperBean.DataBean.Banner banners, List<GetMockExamPaperBean.DataBean.MockExamBean> it) {
                mockExams.clear();
                banner = banners;
                if (it != null) {
                    for (GetMockExamPaperBean.DataBean.MockExamBean mockExamBean : it) {
                        mockExams.add(mockExamBean);
                    }
                }
                notifyDataSetChanged();
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            private ContentView getContentView() {
                return ContentView.this;
            }
        }

        /**
         * Lets the adapter and ContentView$1 reach the enclosing screen's fields, such as inflater
         * and observer.
         */
        final MockExamListScreen getOwnerScreen() {
            return MockExamListScreen.this;
        }

    }

    /**
     * Row for one exam paper. Binding stores the paper id and sets the title, author, start time,
     * region, participant count and join button. The join button state decides whether taps send
     * message 1601.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private static JoinPoint.StaticPart setDivideGoneStaticPart = null;
        private static JoinPoint.StaticPart bindContentStaticPart = null;

        private Button joinButton;
        private TextView titleView;
        private TextView cityView;
        private TextView copyrightView;
        private TextView startTimeView;
        private TextView studentNumberView;
        private View divider;

        /**
         * Status codes for setButtonState; applyContent picks one from the bean's exam status,
         * join flag and class ids.
         */
        public final int stateMyClass = 0;
        public final int stateJoinable = 1;//可以报名
        public final int stateOngoing = 2;//进行中
        public final int stateEnded = 3;//已结束
        public final int stateOutOfRange = 4;//不在范围内

        /**
         * 试卷id
         */
        String paperId;
        /**
         * 班级id们
         */
        private List<String> classIds = new ArrayList<>();

        /**
         * Last bean bound to this holder; applyContent sets it only when the bean is non-null.
         */
        private GetMockExamPaperBean.DataBean.MockExamBean mockExamBean;

        static {
            initStaticParts();
        }

        /**
         * Both the join button and the whole row get listeners that send the same message 1601
         * with paperId, each only while joinEnabled is non-zero.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);

            joinButton = itemView.findViewById(R.id.join_states);
            titleView = itemView.findViewById(R.id.paper_title);
            cityView = itemView.findViewById(R.id.proper_city);
            copyrightView= itemView.findViewById(R.id.copyright);
            startTimeView = itemView.findViewById(R.id.start_time);
            studentNumberView = itemView.findViewById(R.id.student_number);
            divider = itemView.findViewById(R.id.divide);

            /*
            点击报名按钮的事件
             */
            joinButton.setOnClickListener(new MockExamListScreen$ItemViewHolder$1(this, MockExamListScreen.this));

            itemView.setOnClickListener(new MockExamListScreen$ItemViewHolder$2(this, MockExamListScreen.this));
        }

        private static void initStaticParts() {
            Factory factory = new Factory("MockExamListScreen.java", ItemViewHolder.class);
            setDivideGoneStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setDivideGone",
                    "com.galvevio.master.module.main.screen.mockexam.MockExamListScreen$ItemViewHolder", "", "", "",
                    "void"), 402);
            bindContentStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "bindContent",
                    "com.galvevio.master.module.main.screen.mockexam.MockExamListScreen$ItemViewHolder",
                    "com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean$DataBean$MockExamBean",
                    "mockExamBean", "", "void"), 408);
        }

        /**
         * Runs hideDivider through closure 1 under the around advice; bindViewHolder calls it for
         * the last row.
         */
        public void setDivideGone() throws Throwable {
            JoinPoint point = Factory.makeJP(setDivideGoneStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new MockExamListScreen$ItemViewHolder$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Body of setDivideGone. GONE also removes the divider's space from the layout.
         */
        static final void hideDivider(ItemViewHolder holder, JoinPoint point) {
            if(holder.divider != null){
                holder.divider.setVisibility(View.GONE);
            }
        }


        /**
         * 各个按钮状态
         */
        int joinEnabled = 1;// 默认1可以点击，0时不能点击
        /**
         * Set together with joinEnabled by setButtonState: cleared for ended and ongoing papers,
         * left at 1 otherwise.
         */
        private int detailEnabled = 1;

        /**
         * 设置报名按钮的状态
         */
        private void setButtonState(int examStatus){
            // Without a button, the flags are not touched. Otherwise both are reset to 1 first, so
            // a recycled holder that showed a closed paper does not stay disabled.
            if (joinButton == null) return;
            joinEnabled = 1;
            detailEnabled = 1;

            // stateMyClass, stateJoinable and any unknown status show the enabled join style.
            // Ended and ongoing disable both join and detail and use a transparent background. Out
            // of range disables join only. For example, stateOngoing (2) sets joinEnabled to 0, so
            // a tap on the row then sends nothing.
            switch (examStatus){
                case stateMyClass:
                    joinButton.setText("报名");
                    joinButton.setBackgroundResource(R.drawable.bg_mock_exam_join_button);
                    joinButton.setTextColor(getResources().getColor(R.color.colorWhite));
                    break;
                case stateJoinable:
                    joinButton.setText("报名");
                    joinButton.setBackgroundResource(R.drawable.bg_mock_exam_join_button);
                    joinButton.setTextColor(getResources().getColor(R.color.colorWhite));
                    break;
                case stateEnded://已结束
                    joinEnabled = 0;
                    detailEnabled = 0;
                    joinButton.setText("已结束");
                    joinButton.setBackgroundColor(getResources().getColor(R.color.transparent_color));
                    joinButton.setTextColor(getResources().getColor(R.color.textColorPrimary));
                    break;
                case stateOngoing://进行中
                    joinEnabled = 0;
                    joinButton.setText("进行中");
                    detailEnabled = 0;
                    joinButton.setBackgroundColor(getResources().getColor(R.color.transparent_color));
                    joinButton.setTextColor(getResources().getColor(R.color.finish_color));
                    break;
                case stateOutOfRange://不在范围内
                    joinEnabled = 0;
                    joinButton.setText("不在范围内");
                    joinButton.setBackgroundColor(getResources().getColor(R.color.transparent_color));
                    joinButton.setTextColor(getResources().getColor(R.color.textColorPrimary));
                    break;
                    default:
                        joinButton.setText("报名");
                        joinButton.setBackgroundResource(R.drawable.bg_mock_exam_join_button);
                        joinButton.setTextColor(getResources().getColor(R.color.colorWhite));
                        break;
        }

        }

        /**
         * Runs applyContent through closure 3 under the around advice.
         */
        private void bindContent(GetMockExamPaperBean.DataBean.MockExamBean mockExamBean) throws Throwable {
            JoinPoint point = Factory.makeJP(bindContentStaticPart, this, this, mockExamBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, mockExamBean, point};
            aspect.aroundJoinPoint(new MockExamListScreen$ItemViewHolder$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Body of bindContent. A null bean changes nothing, so the holder keeps the views of
         * whatever it showed before.
         */
        static final void applyContent(ItemViewHolder holder, GetMockExamPaperBean.DataBean.MockExamBean mockExamBean, JoinPoint point)
                throws Throwable {
            if (mockExamBean != null) {
                holder.mockExamBean = mockExamBean;

                // Stored for the click listeners, which send it under key 22.
                holder.paperId = mockExamBean.getPaperId();

                /**
                 * 取出班级id们
                 */
                holder.classIds.clear();

                // classIds was cleared just before, so ids from a previously bound paper do not
                // carry over into this one.
                if (mockExamBean.getApplyMsg() != null && mockExamBean.getApplyMsg().getMyClassIds() != null) {

                    holder.classIds.addAll(mockExamBean.getApplyMsg().getMyClassIds());
                }

                // Title, author and start time are set only when paper details exist; otherwise
                // those views keep their previous text.
                if (mockExamBean.getPaperDetails() != null) {
                    holder.titleView.setText(mockExamBean.getPaperDetails().getTitle());
                    holder.copyrightView.setText(mockExamBean.getPaperDetails().getAuthor());
                    String startTime = "";
                    try {
                        // The formatted begin time loses its first five characters. Any exception,
                        // such as a string shorter than five characters, leaves the time blank.
                        startTime = TimeUtil.getYYYY_MM_DD_HH_MM_SS_CHINA(mockExamBean.getPaperDetails().getBeginTime()).substring(5);
                    } catch (Exception e) {
                    }

                    holder.startTimeView.setText(startTime);
                }

                /**
                 * 显示省份，没有就算了
                 */
                if(mockExamBean.getRegions()!= null
                        && mockExamBean.getRegions().size() != 0
                        && mockExamBean.getRegions().get(0) != null){
                    // Only the first region is shown, in square brackets. With no regions, the
                    // label is cleared.
                    holder.cityView.setText("["+ mockExamBean.getRegions().get(0).getTitle() +"]");
                } else {
                    holder.cityView.setText("");
                }

                if (mockExamBean.getApplyMsg() != null ){
                    // Shown as the count followed by a fixed suffix; with no apply message, the
                    // text is left as it was.
                    holder.studentNumberView.setText(mockExamBean.getApplyMsg().getCount()+"人参加");
                }

                // Status -1 means open: canJoin 0 gives out of range, a non-empty class id list
                // gives stateMyClass, and anything else gives joinable. Status 0 gives ongoing,
                // and every other value gives ended. For example, status -1 with canJoin 1 and one
                // class id selects stateMyClass.
                if (mockExamBean.getExamStatus() == -1) {
                    if(mockExamBean.getCanJoin() == 0){
                        holder.setButtonState(holder.stateOutOfRange);
                    } else if (mockExamBean.getApplyMsg() != null && mockExamBean.getApplyMsg().getMyClassIds() != null) {
                        List<String> myClassIds = mockExamBean.getApplyMsg().getMyClassIds();
                        if (myClassIds != null && myClassIds.size() != 0) {
                            holder.setButtonState(holder.stateMyClass);
                        } else {
                            holder.setButtonState(holder.stateJoinable);
                        }
                    } else {
                        holder.setButtonState(holder.stateJoinable);
                    }
                } else if (mockExamBean.getExamStatus() == 0) {
                    holder.setButtonState(holder.stateOngoing);
                } else {
                    holder.setButtonState(holder.stateEnded);
                }
                // Restores the divider on each bind, since setDivideGone may have hidden it on a
                // recycled holder.
                holder.divider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Header row: shows a banner image sized to the display width when the banner is enabled, and
     * a text header otherwise.
     */
    class TopViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView bannerImage;
        private LinearLayout bannerLayout;
        private TextView headerText;

        /**
         * Read by the banner click listener and sent under key 21; set from banner.getUrl() on
         * each bind that shows the banner.
         */
        String bannerUrl;
        private String pendingText;

        public TopViewHolder(View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(R.id.banner);
            bannerLayout = itemView.findViewById(R.id.banner_layout);
            headerText = itemView.findViewById(R.id.header_text);
        }

        public void bindTopView(GetMockExamPaperBean.DataBean.Banner banner) {
            // With no banner view in the inflated layout, nothing else is bound.
            if(bannerImage == null){
                return;
            }
            // A null banner, or any showBanner value other than 1, hides the banner image and
            // layout and shows the text header. It returns before the URL and listener are set.
            if (banner == null || banner.getShowBanner() != 1) {
                bannerImage.setVisibility(View.GONE);
                bannerLayout.setVisibility(View.GONE);

                headerText.setVisibility(View.VISIBLE);
                return;
            } else {
                bannerImage.setVisibility(View.VISIBLE);
                bannerLayout.setVisibility(View.VISIBLE);
                headerText.setVisibility(View.GONE);
            }
            if (banner.getImg() != null) {
                WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                // Full display width in pixels; the banner's height is derived from it.
                int width = wm.getDefaultDisplay().getWidth();

                int calHeight = 0;
                // Height is the width divided by the image ratio: width 1080 and ratio 2 give 540.
                // A ratio of 0 leaves the height at 0 instead of dividing by zero.
                if (banner.getImgRatio() != 0) {
                    double height = width / banner.getImgRatio();
                    calHeight = (int) height;
                }
                ViewGroup.LayoutParams params = bannerImage.getLayoutParams();
                params.height = calHeight;
                bannerImage.setLayoutParams(params);
                // Size and image are set only when getImg is non-null. The image itself comes from
                // getImg.
                bannerImage.setImageURI(banner.getImg());
            }
            // The URL and click listener are set even without an image; each bind attaches a new
            // listener, replacing the previous one.
            bannerUrl = banner.getUrl();
            bannerImage.setVisibility(View.VISIBLE);
            bannerImage.setOnClickListener(new MockExamListScreen$TopViewHolder$1(this));
        }

        // Gives the banner click listener access to the owning screen.
        MockExamListScreen getOwnerScreen() {
            return MockExamListScreen.this;
        }

    }

}
