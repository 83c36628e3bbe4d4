/*
 * Shows one mock exam paper: a header with its title, duration, summary, start time, participant
 * count and a join button or live countdown, followed by one row per participating school. The
 * screen builds a ContentView holding a swipe-refresh layout around a recycler list. Data arrives
 * through receiveCommand with command 1802 and flows from ContentView.updateData into MyAdapter,
 * then into TopViewHolder and ItemViewHolder. Outgoing requests go back through the observers as
 * messages 1501 (join) and 1600 (refresh). Most lifecycle and UI callbacks hand their body to a
 * shared around aspect through a closure class, and the real work runs in a static companion
 * method. The screen's remainingSeconds and countdownSubscription are shared by the header holder,
 * its tick observer and the content view.
 */
package com.galvevio.master.module.main.screen.mockexam;

import android.content.Context;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.FoldableTextView;
import com.galvevio.master.module.main.screen.main.arrange.PowerRecyclerView;
import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperDetailBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.master.utils.TimeUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MockExamPaperInfoScreen extends Screen {
    /**
     * These static parts are set once by initJoinPoints when the class loads. Each one describes
     * an overridden method so its around advice can be built per call.
     */
    private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
    private static JoinPoint.StaticPart createContentJoinPoint = null;
    private static JoinPoint.StaticPart onMainActionButtonClickJoinPoint = null;
    private static JoinPoint.StaticPart onBeforePopJoinPoint = null;
    private static JoinPoint.StaticPart onStopJoinPoint = null;

    /**
     * Created in ContentView.buildLayout rather than here, so it stays null until createContent
     * has run. stopRefreshing checks for that; updateData does not.
     */
    private SwipeRefreshLayout refreshLayout;

    private ContentView contentView;

    /**
     * Holds at most one live once-a-second ticker. startCountdown unsubscribes the old ticker
     * before storing a new one, and turnOffCountdown unsubscribes it when the screen pops or the
     * count runs out.
     */
    private Subscription countdownSubscription = null;
    /**
     * Seconds left until the paper ends. updateJoinState sets it from the begin time plus the
     * duration, handleTick lowers it by 1 per tick, and updateCountdownView reads it to draw
     * hh:mm:ss.
     */
    int remainingSeconds = 0;

    /**
     * The same observer that is handed to the Screen constructor. The join button uses it to send
     * message 1501.
     */
    IObserver screenObserver;

    /**
     * LayoutInflater 对象, 用于解析布局文件
     */
    private LayoutInflater inflater;

    static {
        initJoinPoints();
    }

    // *********************************************************************************** Construction

    public MockExamPaperInfoScreen(Context context, IObserver observer) {
        super(context, observer);
        this.screenObserver = observer;
        // Every view holder layout in the adapter is inflated from this inflater.
        inflater = LayoutInflater.from(context);
    }

    /**
     * Runs from the static block, so every static part is set before any instance can call the
     * methods that use them.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MockExamPaperInfoScreen.java", MockExamPaperInfoScreen.class);
        createMainActionBarJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.mockexam.MockExamPaperInfoScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 105);
        createContentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.mockexam.MockExamPaperInfoScreen", "", "", "",
                "android.view.ViewGroup"), 118);
        onMainActionButtonClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionButtonClick",
                "com.galvevio.master.module.main.screen.mockexam.MockExamPaperInfoScreen", "int:android.view.View",
                "actionButtonId:actionView", "", "void"), 125);
        onBeforePopJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onBeforePop",
                "com.galvevio.master.module.main.screen.mockexam.MockExamPaperInfoScreen", "", "", "", "void"), 623);
        onStopJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStop",
                "com.galvevio.master.module.main.screen.mockexam.MockExamPaperInfoScreen", "", "", "", "void"), 632);
    }

    // *********************************************************************************** Other Methods

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // The name under which visits to this screen are recorded for statistics.
        return new ScreenStatisticBean("arrange_mock_detail");
    }

    @Override
    protected BottomBar createBottomBar() {
        // Returning null gives this screen no bottom bar.
        return null;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        // The runtime join point combines the static part with this instance. The closure's run
        // calls buildMainActionBar, and the aspect's result is cast back to MainActionBar.
        try {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            SafeAspectJ inst = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (MainActionBar) inst.aroundJoinPoint(new MockExamPaperInfoScreen$BuildMainActionBarClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final MainActionBar buildMainActionBar(MockExamPaperInfoScreen screen, JoinPoint joinPoint) {
        // The screen itself is passed as the second constructor argument.
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("练习详情");
        return mainActionBar;
    }

    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView) {
        try {
            // The int id is boxed with Conversions.intObject because join points and closure state
            // hold only objects.
            JoinPoint joinPoint = Factory.makeJP(onMainActionButtonClickJoinPoint, this, this, Conversions.intObject(actionButtonId), actionView);
            SafeAspectJ inst = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(actionButtonId), actionView, joinPoint};
            inst.aroundJoinPoint(new MockExamPaperInfoScreen$HandleMainActionButtonClickClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void handleMainActionButtonClick(MockExamPaperInfoScreen screen, int actionButtonId, View actionView,
            JoinPoint joinPoint) {
    }

    @Override
    protected ViewGroup createContent() {
        try {
            // The same routing as createMainActionBar. The aspect returns whatever buildContent
            // produced, cast to ViewGroup.
            JoinPoint joinPoint = Factory.makeJP(createContentJoinPoint, this, this);
            SafeAspectJ inst = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (ViewGroup) inst.aroundJoinPoint(new MockExamPaperInfoScreen$BuildContentClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final ViewGroup buildContent(MockExamPaperInfoScreen screen, JoinPoint joinPoint) throws Throwable {
        // The new view is stored in the contentView field and returned, so receiveCommand and
        // handleBeforePop can reach it later. Building it runs initComponent and so lays out the
        // whole list.
        return screen.contentView = screen.new ContentView(screen.getContext());
    }

    @Override
    public boolean receiveCommand(int cmdFrom, IContainer container, IContainer isSuccess) {

        // Returns true for each command it handles and false otherwise, so other code can see that
        // it was not consumed. Command 1601 is accepted but changes nothing.
        switch (cmdFrom) {

            case 1601: {
                break;
            }

            case 1802: {
                // Key 20 must hold a GetMockExamPaperDetailBean.DataBean. contentView is used
                // without a null check, so this command relies on createContent having already
                // run.
                GetMockExamPaperDetailBean.DataBean dataBean = (GetMockExamPaperDetailBean.DataBean) container.get(20);

                // This makes the list visible, ends the refresh spinner and rebinds the header and
                // school rows.
                contentView.updateData(dataBean);
                break;
            }

            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onBeforePop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBeforePopJoinPoint, this, this);
            SafeAspectJ inst = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            inst.aroundJoinPoint(new MockExamPaperInfoScreen$HandleBeforePopClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void handleBeforePop(MockExamPaperInfoScreen screen, JoinPoint joinPoint) {
        // The superclass step runs first. It goes through callSuperOnBeforePop because a static
        // method cannot use super.
        screen.callSuperOnBeforePop();
        ContentView contentView = screen.contentView;
        // The content view exists only after createContent. When it does, the list is hidden and
        // the ticker is stopped, so no more ticks touch the views after the screen pops.
        if (contentView != null) {
            contentView.dismissRecyclerView();
            screen.contentView.turnOffCountdown();
        }
    }

    @Override
    protected void onStop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStopJoinPoint, this, this);
            SafeAspectJ inst = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            inst.aroundJoinPoint(new MockExamPaperInfoScreen$StopRefreshingClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Ends any running refresh spinner when the screen stops. The null check covers a stop that
     * comes before the layout exists.
     */
    static final void stopRefreshing(MockExamPaperInfoScreen screen, JoinPoint joinPoint) {
        SwipeRefreshLayout refreshLayout = screen.refreshLayout;
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
    }

    /**
     * Gives the static handleBeforePop a way to run the superclass onBeforePop.
     */
    private void callSuperOnBeforePop() {
        super.onBeforePop();
    }

    // Rethrows any throwable from the woven advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // *********************************************************************************** Inner Class

    class ContentView extends FrameLayout implements PowerRecyclerView.LoadingListener {
        /**
         * As initJoinPoints sets them, createMainActionBarJoinPoint describes initComponent,
         * createContentJoinPoint describes onRefresh, and onMainActionButtonClickJoinPoint
         * describes onLoadMore.
         */
        private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
        private static JoinPoint.StaticPart createContentJoinPoint = null;
        private static JoinPoint.StaticPart onMainActionButtonClickJoinPoint = null;

        /**
         * Both are created in buildLayout while the constructor runs. Each method that uses them
         * without a check depends on that.
         */
        private PowerRecyclerView recyclerView;
        private MyAdapter adapter;

        static {
            initJoinPoints();
        }

        public ContentView(@NonNull Context context) throws Throwable {
            super(context);

            // Laying out here means recyclerView, adapter and the screen's refreshLayout all exist
            // before buildContent returns this view.
            initComponent();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("MockExamPaperInfoScreen.java", ContentView.class);
            createMainActionBarJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.mockexam.MockExamPaperInfoScreen$ContentView", "", "", "",
                    "void"), 150);
            createContentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRefresh",
                    "com.galvevio.master.module.main.screen.mockexam.MockExamPaperInfoScreen$ContentView", "", "", "",
                    "void"), 189);
            onMainActionButtonClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onLoadMore",
                    "com.galvevio.master.module.main.screen.mockexam.MockExamPaperInfoScreen$ContentView", "", "", "",
                    "void"), 194);
        }

        /**
         * Unlike the other routed methods, this has no try or sneakyThrow. A throwable from the
         * advice goes through the constructor to buildContent, which declares Throwable.
         */
        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            SafeAspectJ inst = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            inst.aroundJoinPoint(new MockExamPaperInfoScreen$ContentView$BuildLayoutClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        static final void buildLayout(ContentView view, JoinPoint joinPoint) {
            Context context = view.getContext();
            // The swipe layout is stored on the outer screen, not in this view, because
            // stopRefreshing and updateData reach it from there.
            view.getScreen().refreshLayout = new SwipeRefreshLayout(view.getContext());
            LinearLayout.LayoutParams refreshParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            view.getScreen().refreshLayout.setLayoutParams(refreshParams);
            // Pulling down runs this separate listener, which sends 1600 to the screen's observer.
            // ContentView's own onRefresh is only the PowerRecyclerView callback.
            view.getScreen().refreshLayout.setOnRefreshListener(new MockExamPaperInfoScreen$ContentView$1(view));

            view.recyclerView = new PowerRecyclerView(context);
            view.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
            // The list's own pull-to-refresh is turned off, so only the surrounding
            // SwipeRefreshLayout reacts to a pull. Load-more stays on and reports to this view.
            view.recyclerView.setRefreshEnabled(false);
            view.recyclerView.setLoadingMoreEnabled(true);
            view.recyclerView.setBackgroundColor(context.getResources().getColor(R.color.screen_bg));
            view.recyclerView.setLoadingListener(view);
            view.adapter = view.new MyAdapter();
            view.recyclerView.setAdapter(view.adapter);

            view.getScreen().refreshLayout.addView(view.recyclerView);
            // The list stays hidden until the first updateData, so an empty header is never shown.
            view.recyclerView.setVisibility(INVISIBLE);
            // The swipe layout goes in as this view's only child, with the list inside it.
            view.addView(view.getScreen().refreshLayout);

        }

        /**
         * Hides the list without clearing the adapter. A later updateData makes it visible again.
         */
        public void dismissRecyclerView() {
            if (recyclerView != null)
                recyclerView.setVisibility(INVISIBLE);
        }

        /**
         * Does nothing when there is no ticker or it has already stopped, so repeated calls are
         * harmless. The field keeps pointing at the stopped subscription.
         */
        public void turnOffCountdown() {
            if (countdownSubscription != null && !countdownSubscription.isUnsubscribed())
                countdownSubscription.unsubscribe();
        }

        /**
         * This depends on buildLayout having created recyclerView, refreshLayout and adapter. The
         * order is: show the list, stop both loading indicators, then replace the data and redraw.
         */
        public void updateData(GetMockExamPaperDetailBean.DataBean dataBean) {
            recyclerView.setVisibility(VISIBLE);
            // The whole school list arrives in one response, so load-more is marked as finished
            // right away.
            recyclerView.setNoMore(true);
            refreshLayout.setRefreshing(false);
            adapter.updateNewBean(dataBean);
        }

        @Override
        public void onLoadMore() {
            try {
                JoinPoint joinPoint = Factory.makeJP(onMainActionButtonClickJoinPoint, this, this);
                SafeAspectJ inst = SafeAspectJ.aspectOf();
                Object[] state = {this, joinPoint};
                inst.aroundJoinPoint(new MockExamPaperInfoScreen$ContentView$HandleLoadMoreClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void handleLoadMore(ContentView view, JoinPoint joinPoint) {
        }

        @Override
        public void onRefresh() {
            try {
                JoinPoint joinPoint = Factory.makeJP(createContentJoinPoint, this, this);
                SafeAspectJ inst = SafeAspectJ.aspectOf();
                Object[] state = {this, joinPoint};
                inst.aroundJoinPoint(new MockExamPaperInfoScreen$ContentView$HandleRefreshClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void handleRefresh(ContentView view, JoinPoint joinPoint) {
        }

        private String formatTimeLeft(long startTime, long endTime) {
            long nowSeconds = SystemClock.currentThreadTimeMillis() / 1000L;
            double seconds = 54L + nowSeconds - nowSeconds;
            if (seconds >= 0.0) {
                if (seconds <= 59.0) {
                    return seconds + "秒";
                }
                if (seconds > 59.0 && seconds <= 3599.0) {
                    return Math.floor(seconds / 60.0) + "分钟";
                }
                if (seconds > 3599.0 && seconds < 86399.0) {
                    return Math.floor(seconds / 3600.0) + "小时";
                }
                return Math.floor(seconds / 3600.0 / 24.0) + "天";
            }
            return "";
        }

        /**
         * The static handlers and the view holders use this to reach the outer screen's fields,
         * for example remainingSeconds and the observers.
         */
        final MockExamPaperInfoScreen getScreen() {
            return MockExamPaperInfoScreen.this;
        }

        class TopViewHolder extends RecyclerView.ViewHolder {
            private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;

            /**
             * These values are the switch cases in updateJoinState. handleJoinClick acts only on 0
             * and 1, so only the two sign-up states send a join request.
             */
            public final int stateSignUp = 0;        // 报名
            public final int stateSignUpNow = 1;    // 立即报名
            public final int stateCountdown = 2;    // 显示倒计时
            public final int stateEnded = 3;                // 已结束
            public final int stateOutOfRange = 4;    // 不在范围内

            /**
             * Starts in the sign-up-now state, so a click before the first bind still sends a join
             * request with a null paperId and an empty id list.
             */
            int currentState = stateSignUpNow;

            /**
             * Both are filled by fillContent and read by the join click handler, which sends them
             * as cargo keys 22 and 30.
             */
            String paperId;
            List<String> myClassIds = new ArrayList<>();

            private TextView paperTitleView;
            private TextView paperTimeLengthView;
            private FoldableTextView summaryView;
            private TextView startTimeView;

            private TextView countdownView;
            private Button joinStateButton;

            private TextView joinNumberView;
            private View joinNumberLayout;
            private View dividerBottom;
            private View dividerBottom1;

            private RelativeLayout countdownLayout;
            private RelativeLayout countdownLayout1;

            private TextView hourView;
            private TextView minuteView;
            private TextView secondView;

            static {
                initJoinPoints();
            }

            public TopViewHolder(View itemView) {
                super(itemView);

                paperTitleView = itemView.findViewById(R.id.paper_title);
                paperTimeLengthView = itemView.findViewById(R.id.paper_time_length);
                summaryView = itemView.findViewById(R.id.paper_summary);
                // The summary starts folded to 1 line, with "..." as the fold marker and a "更多"
                // link drawn in the finish colour.
                summaryView.setFolding(1, null);
                summaryView.setFoldText("...", "更多", true);
                summaryView.setLinkColor(getResources().getColor(R.color.finish_color));
                startTimeView = itemView.findViewById(R.id.paper_start_time);

                countdownView = itemView.findViewById(R.id.time_countdown);
                joinStateButton = itemView.findViewById(R.id.join_states);

                joinNumberView = itemView.findViewById(R.id.join_number);
                joinNumberLayout = itemView.findViewById(R.id.join_number_layout);
                dividerBottom = itemView.findViewById(R.id.divide_bottom);
                dividerBottom1 = itemView.findViewById(R.id.divide_bottom1);

                countdownLayout = itemView.findViewById(R.id.time_countdown_layout);
                countdownLayout1 = itemView.findViewById(R.id.time_countdown_layout1);
                hourView = itemView.findViewById(R.id.hh);
                minuteView = itemView.findViewById(R.id.mm);
                secondView = itemView.findViewById(R.id.ss);
                // The click listener gets this holder and the enclosing content view. From them it
                // reads the state and ids at click time, not at bind time.
                joinStateButton.setOnClickListener(
                        new MockExamPaperInfoScreen$ContentView$TopViewHolder$1(this, ContentView.this)
                );

            }

            private static void initJoinPoints() {
                Factory factory = new Factory("MockExamPaperInfoScreen.java", TopViewHolder.class);
                createMainActionBarJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "bindContent",
                        "com.galvevio.master.module.main.screen.mockexam.MockExamPaperInfoScreen$ContentView$TopViewHolder",
                        "com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperDetailBean$DataBean",
                        "dataBean", "", "void"), 483);
            }

            public void bindContent(GetMockExamPaperDetailBean.DataBean dataBean) throws Throwable {
                // The same routing as the other methods: holder, data bean and join point go into
                // the closure, whose run calls fillContent.
                JoinPoint joinPoint = Factory.makeJP(createMainActionBarJoinPoint, this, this, dataBean);
                SafeAspectJ inst = SafeAspectJ.aspectOf();
                Object[] state = {this, dataBean, joinPoint};
                inst.aroundJoinPoint(new MockExamPaperInfoScreen$ContentView$TopViewHolder$FillContentClosure(state)
                        .linkClosureAndJoinPoint(69648));
            }

            static final void fillContent(TopViewHolder holder, GetMockExamPaperDetailBean.DataBean dataBean,
                    JoinPoint joinPoint) throws Throwable {
                // Each section checks its own nulls, so a partly filled bean still updates the
                // parts it has. Sections whose data is missing keep whatever the holder showed
                // before.
                if (dataBean != null && dataBean.getPaperDetails() != null) {

                    holder.paperId = dataBean.getPaperDetails().getPaperId();
                    // The list is cleared before it is copied, so rebinding replaces the class ids
                    // instead of piling them up. A null id list leaves it empty.
                    holder.myClassIds.clear();
                    if (dataBean.getApplyMsg() != null && dataBean.getApplyMsg().getMyClassIds() != null)
                        holder.myClassIds.addAll(dataBean.getApplyMsg().getMyClassIds());

                    GetMockExamPaperDetailBean.DataBean.PaperDetailBean paperDetail = dataBean.getPaperDetails();

                    holder.paperTitleView.setText(paperDetail.getTitle());

                    // 设置时长
                    holder.paperTimeLengthView.setText("练习时长：" + paperDetail.getDuration() + "分钟");

                    // 设置综述
                    holder.summaryView.setText(paperDetail.getIntroduce());

                    // 设置开始时间
                    String mVerifyDate = TimeUtil.getYYYY_MM_DD_HH_MM_SS_CHINA(paperDetail.getBeginTime());
                    // Only formatted strings longer than 6 characters are shown, with their first
                    // five characters removed. Anything shorter, or null, gives an empty start
                    // time.
                    if (mVerifyDate != null && mVerifyDate.length() > 6) mVerifyDate = mVerifyDate.substring(5);
                    else mVerifyDate = "";
                    holder.startTimeView.setText("开练习卷：" + mVerifyDate);
                }

                // 加入多少学校多少人
                if (dataBean != null && dataBean.getSchools() != null && dataBean.getApplyMsg()!=null) {
                    int schoolCount = dataBean.getSchools().size();
                    int peopleCount = dataBean.getApplyMsg().getCount();
                    if (schoolCount != 0) {
                        holder.joinNumberView.setText(schoolCount + "所学校，" + peopleCount + "人已参加");
                        holder.dividerBottom.setVisibility(VISIBLE);
                        holder.joinNumberLayout.setVisibility(VISIBLE);
                        holder.dividerBottom1.setVisibility(VISIBLE);
                    } else {
                        holder.joinNumberView.setText("");
                        holder.dividerBottom.setVisibility(GONE);
                        holder.joinNumberLayout.setVisibility(GONE);
                        holder.dividerBottom1.setVisibility(GONE);
                    }
                }

                // 倒计时开始
                if (dataBean != null && dataBean.getRemainingTime() != null) {
                    GetMockExamPaperDetailBean.DataBean.RemainingTime remainingTime = dataBean.getRemainingTime();
                    SpannableStringBuilder timeLeftSsb = new SpannableStringBuilder();
                    StringBuilder textLeftSb = new StringBuilder();
                    String textLeft;
                    textLeftSb.append("离练习开始还有").append(" ");

                    // Only the largest non-zero unit is shown. For example, day 0, hour 5 gives
                    // "离练习开始还有 5 小时"; when all units are zero, the seconds are shown.
                    if (remainingTime.getDay() != 0)
                        textLeftSb.append(remainingTime.getDay()).append(" 天");
                    else if (remainingTime.getHour() != 0)
                        textLeftSb.append(remainingTime.getHour()).append(" 小时");
                    else if (remainingTime.getMin() != 0)
                        textLeftSb.append(remainingTime.getMin()).append(" 分钟");
                    else textLeftSb.append(remainingTime.getSecond()).append(" 秒");

                    textLeft = textLeftSb.toString();
                    try {
                        SpannableString ss = new SpannableString(textLeft);
                        ForegroundColorSpan span = new ForegroundColorSpan(0xFF3A9AFF);
                        // Index 8 is where the number starts, after the 7-character prefix and its
                        // space. With "离练习开始还有 3 天" (length 11), the blue and size spans cover
                        // [8,9), which is just "3". With the two-character units they also cover
                        // the space before the unit.
                        ss.setSpan(span, 8, ss.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(25.0f));
                        ss.setSpan(textSizeSpan, 8, ss.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        timeLeftSsb.append(ss);
                        holder.countdownView.setText(timeLeftSsb);
                    } catch (Exception e) {
                    }
                }

                if (dataBean!=null) {
                    // 处理各种类型
                    if (dataBean.getExamStatus() == -1) {
                        // 未开始
                        if (dataBean.getApplyMsg()==null || dataBean.getApplyMsg().getMyClassIds() == null)
                            return;
                        List<String> myJoins = dataBean.getApplyMsg().getMyClassIds();
                        // An empty class-id list gives the sign-up-now state (1); a non-empty list
                        // gives the sign-up state (0).
                        if (myJoins == null || myJoins.size() == 0)
                            holder.updateJoinState(holder.stateSignUpNow, dataBean);
                        else
                            holder.updateJoinState(holder.stateSignUp, dataBean);
                    } else if (dataBean.getExamStatus() == 0)
                        // 进行中
                        holder.updateJoinState(holder.stateCountdown, dataBean);
                    else
                        // 已结束
                        holder.updateJoinState(holder.stateEnded, dataBean);
                }

            }

            /**
             * 更新倒计时控件
             */
            final void updateCountdownView() {
                // Nothing is drawn when the clock views are missing or no seconds remain. Example:
                // 3725 seconds gives h = 1, m = (3725 − 3600) / 60 = 2 and s = 5, shown as
                // 01:02:05.
                if (hourView == null || minuteView == null || secondView == null)
                    return;
                if (remainingSeconds <= 0)
                    return;

                int h;
                int m;
                int s;
                h = remainingSeconds / 3600;
                m = (remainingSeconds - h * 3600) / 60;
                s = remainingSeconds - h * 3600 - m * 60;

                // Each value of 9 or less gets a leading zero. Hours above 99 are shown in full.
                if (h <= 9) hourView.setText("0" + h);
                else hourView.setText("" + h);
                if (m <= 9) minuteView.setText("0" + m);
                else minuteView.setText("" + m);
                if (s <= 9) secondView.setText("0" + s);
                else secondView.setText("" + s);
            }

            /**
             * The old ticker is stopped first, so rebinding never leaves two observers lowering
             * remainingSeconds.
             */
            private void startCountdown() {
                if (countdownSubscription != null && !countdownSubscription.isUnsubscribed())
                    countdownSubscription.unsubscribe();
                // The first tick arrives one second after subscribing. Ticks are delivered on the
                // main thread, so handleTick can update the views directly.
                countdownSubscription = Observable.interval(1L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MockExamPaperInfoScreen$ContentView$TopViewHolder$2(this));
            }

            /**
             * @param state    状态id
             * @param dataBean 服务器获取的数据（倒计时使用）
             */
            private void updateJoinState(int state, GetMockExamPaperDetailBean.DataBean dataBean) throws Throwable {
                // Every call first resets the two countdown layouts to their default visibility.
                // Only the countdown case swaps them.
                this.currentState = state;
                countdownLayout.setVisibility(VISIBLE);
                countdownLayout1.setVisibility(GONE);
                if (joinStateButton != null) {
                    switch (state) {
                        case stateSignUp:
                            joinStateButton.setText("报名");
                            joinStateButton.setBackgroundResource(R.drawable.bg_mock_exam_join_button);
                            joinStateButton.setTextColor(getResources().getColor(R.color.colorWhite));
                            break;
                        case stateSignUpNow:
                            joinStateButton.setText("立即报名");
                            joinStateButton.setBackgroundResource(R.drawable.bg_mock_exam_join_button);
                            joinStateButton.setTextColor(getResources().getColor(R.color.colorWhite));
                            break;
                        case stateCountdown:
                            // The countdown case keeps the button's current text and only makes
                            // its background transparent.
                            joinStateButton.setBackgroundColor(getResources().getColor(R.color.transparent_color));
                            joinStateButton.setAlpha(1.0f);
                            countdownLayout.setVisibility(GONE);
                            countdownLayout1.setVisibility(VISIBLE);
                            // Without paper details, the layouts are switched but no countdown
                            // starts.
                            if (dataBean==null || dataBean.getPaperDetails()==null)
                                return;
                            GetMockExamPaperDetailBean.DataBean.PaperDetailBean paperDetailBean = dataBean.getPaperDetails();
                            // End time is the begin time in milliseconds plus the duration in
                            // minutes. For example, a 90-minute paper adds 5,400,000 ms; with
                            // 125,500 ms left, remainingSeconds becomes 125.
                            long endTime = TimeUtil.getTimeMilliSecondFromUTC(paperDetailBean.getBeginTime()) + paperDetailBean.getDuration()*60*1000;
                            long currentTime = System.currentTimeMillis();
                            long remain = endTime- currentTime;
                            remainingSeconds = (int) (remain / 1000);
                            // A count of 1 or less starts no ticker and does not redraw the clock.
                            if (remainingSeconds > 1) {
                                updateCountdownView();
                                startCountdown();
                            }
                            break;
                        case stateEnded:
                            joinStateButton.setText("已结束");
                            joinStateButton.setBackgroundColor(getResources().getColor(R.color.transparent_color));
                            joinStateButton.setTextColor(getResources().getColor(R.color.textColorPrimary));
                            break;
                        case stateOutOfRange:
                            joinStateButton.setText("不在范围内");
                            joinStateButton.setBackgroundColor(getResources().getColor(R.color.transparent_color));
                            joinStateButton.setTextColor(getResources().getColor(R.color.textColorPrimary));
                            break;
                        // Any other value is drawn like the sign-up state.
                        default:
                            joinStateButton.setText("报名");
                            joinStateButton.setBackgroundResource(R.drawable.bg_mock_exam_join_button);
                            joinStateButton.setTextColor(getResources().getColor(R.color.colorWhite));
                            break;
                    }
                }
            }

            ContentView getContentView() {
                return ContentView.this;
            }
        }

        private class ItemViewHolder extends RecyclerView.ViewHolder {
            private TextView schoolNameView;
            private TextView studentNumberView;
            private View dividerView;

            public ItemViewHolder(View itemView) {
                super(itemView);

                schoolNameView = itemView.findViewById(R.id.school_name);
                studentNumberView = itemView.findViewById(R.id.student_number);
                dividerView = itemView.findViewById(R.id.divide);
            }

            public void updateData(GetMockExamPaperDetailBean.DataBean.School item, boolean isEnd) {
                // A null school leaves the row as it was bound before.
                if (item == null)
                    return;

                schoolNameView.setText(item.getTitle());
                studentNumberView.setText(item.getCount()+"人");
                // The last row hides its divider; all other rows show theirs. View holders are
                // reused, so both branches set the visibility explicitly.
                if (isEnd) {
                    if (dividerView != null)
                        dividerView.setVisibility(GONE);
                } else {
                    if (dividerView != null)
                        dividerView.setVisibility(View.VISIBLE);
                }
            }
        }

        private class EmptyViewHolder extends RecyclerView.ViewHolder {

            public EmptyViewHolder(View itemView) {
                super(itemView);
            }

            public void updateEmpty(String hint) {
            }
        }


        class MyAdapter extends RecyclerView.Adapter {

            private static final int viewTypeItemSecondary = 1;
            private static final int viewTypeHeader = 0;
            private static final int viewTypeItem = 1;
            private static final int viewTypeEmpty = 2;
            private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
            private static JoinPoint.StaticPart createContentJoinPoint = null;

            /**
             * dataBean is the last bean passed to updateNewBean. schools is a separate list that
             * is copied from it on each update.
             */
            private GetMockExamPaperDetailBean.DataBean dataBean;
            private List<GetMockExamPaperDetailBean.DataBean.School> schools = new ArrayList<>();

            static {
                initJoinPoints();
            }

            public MyAdapter() {
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("MockExamPaperInfoScreen.java", MyAdapter.class);
                createMainActionBarJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onCreateViewHolder",
                        "com.galvevio.master.module.main.screen.mockexam.MockExamPaperInfoScreen$ContentView$MyAdapter",
                        "android.view.ViewGroup:int", "parent:viewType", "",
                        "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 228);
                createContentJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onBindViewHolder",
                        "com.galvevio.master.module.main.screen.mockexam.MockExamPaperInfoScreen$ContentView$MyAdapter",
                        "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 260);
            }

            @Override
            public int getItemCount() {
                // Position 0 is always the header. For example, 3 schools give 4 items, and zero
                // schools give just the header.
                if (this.schools == null || schools.size() == 0)
                    return 1;
                else
                    return schools.size()+1;
            }


            @Override
            public int getItemViewType(int position) {
                if (position == 0) return viewTypeHeader;
                else return viewTypeItem;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(createMainActionBarJoinPoint, this, this, parent, Conversions.intObject(viewType));
                    SafeAspectJ inst = SafeAspectJ.aspectOf();
                    Object[] state = {this, parent, Conversions.intObject(viewType), joinPoint};
                    return (RecyclerView.ViewHolder) inst.aroundJoinPoint(
                            new MockExamPaperInfoScreen$ContentView$MyAdapter$CreateViewHolderClosure(state)
                                    .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            static final RecyclerView.ViewHolder createViewHolder(MyAdapter adapter, ViewGroup parent, int viewType,
                    JoinPoint joinPoint) {
                View view;
                RecyclerView.ViewHolder viewHolder;
                // The header type inflates the paper header and wraps it in a TopViewHolder. The
                // item type, and any unknown type, inflate a school row.
                switch (viewType) {
                    case viewTypeHeader:
                        view = adapter.getContentView().getScreen().inflater.inflate(R.layout.mock_paper_info_header, parent, false);
                        viewHolder = adapter.getContentView().new TopViewHolder(view);
                        break;
                    case viewTypeItem:
                        view = adapter.getContentView().getScreen().inflater.inflate(R.layout.mock_paper_info_item, parent, false);
                        viewHolder = adapter.getContentView().new ItemViewHolder(view);
                        break;
                    case viewTypeEmpty:
                        view = adapter.getContentView().getScreen().inflater.inflate(R.layout.mock_paper_info_empty, parent, false);
                        // The empty layout is stretched to fill the whole list.
                        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
                        viewHolder = adapter.getContentView().new EmptyViewHolder(view);
                        break;
                    default:
                        view = adapter.getContentView().getScreen().inflater.inflate(R.layout.mock_paper_info_item, parent, false);
                        viewHolder = adapter.getContentView().new ItemViewHolder(view);
                        break;
                }
                return viewHolder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(createContentJoinPoint, this, this, holder, Conversions.intObject(position));
                    SafeAspectJ inst = SafeAspectJ.aspectOf();
                    Object[] state = {this, holder, Conversions.intObject(position), joinPoint};
                    inst.aroundJoinPoint(new MockExamPaperInfoScreen$ContentView$MyAdapter$BindViewHolderClosure(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            static final void bindViewHolder(MyAdapter adapter, RecyclerView.ViewHolder holder, int position,
                    JoinPoint joinPoint) throws Throwable {
                // The header is bound only when data has arrived. Before that it shows its
                // inflated defaults.
                if (holder instanceof TopViewHolder && adapter.dataBean!=null)
                    ((TopViewHolder) holder).bindContent(adapter.dataBean);
                if (holder instanceof ItemViewHolder) {
                    // Rows are shifted by one for the header. With 3 schools, positions 1 to 3 map
                    // to schools 0 to 2, and position 3 equals the size, so it is marked as the
                    // last row.
                    if (adapter.schools != null)
                        ((ItemViewHolder) holder).updateData(adapter.schools.get(position-1), position==adapter.schools.size());
                }
            }

            public void updateNewBean(GetMockExamPaperDetailBean.DataBean dataBean) {
                // The list is cleared before the new schools are copied in. A null bean or null
                // school list leaves it empty. notifyDataSetChanged then rebinds the header and
                // all rows.
                this.schools.clear();
                this.dataBean = dataBean;
                if (dataBean != null && dataBean.getSchools() !=null)
                    this.schools.addAll(dataBean.getSchools());

                notifyDataSetChanged();
            }

            private ContentView getContentView() {
                return ContentView.this;
            }
        }
    }
}
