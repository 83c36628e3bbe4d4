/*
 * Shows a titled action bar over a pull-to-refresh list of answer-detail beans.
 * createMainActionBar, createContent and onBeforePop, plus ContentView's initComponent and
 * onRefresh, each build a JoinPoint from a static part prepared at class load. Each then hands a
 * closure to SafeAspectJ's around advice, and the closure calls the matching static body method
 * with the instance. receiveCommand changes the title or the list, a swipe sends a message to the
 * observer, and popping hides the list. createMainActionBar and createContent must run before
 * receiveCommand or onBeforePop, which use the fields they set without null checks.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScreenSmallTeacherDetail extends DefaultScreen{
    /**
     * Shared by every instance and filled once by the static initializer below, so they are ready
     * before the first overridden method builds its JoinPoint.
     */
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;
    private static JoinPoint.StaticPart onBeforePopPart = null;
    private MainActionBar mainActionBar;
    private ContentView contentView;

    static {
        initJoinPoints();
    }

    public ScreenSmallTeacherDetail (Context context, IObserver observer) {
        super(context, observer);
    }

    private static void initJoinPoints() {
        // The first string given to makeMethodSig is a java.lang.reflect.Modifier value, 4 meaning
        // protected. The empty strings mean no parameter types, names or exceptions, and the last
        // string is the return type.
        Factory factory = new Factory("ScreenSmallTeacherDetail.java", ScreenSmallTeacherDetail.class);
        createMainActionBarPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.smallteacher.ScreenSmallTeacherDetail", "", "", "", "com.galvevio.base.ui.MainActionBar"), 71);
        createContentPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContent", "com.galvevio.master.module.main.screen.smallteacher.ScreenSmallTeacherDetail", "", "", "", "android.view.ViewGroup"), 79);
        onBeforePopPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onBeforePop", "com.galvevio.master.module.main.screen.smallteacher.ScreenSmallTeacherDetail", "", "", "", "void"), 85);
    }

    // Runs the body through the SafeAspectJ around advice.
    @Override
    protected void onBeforePop () {
        try {
            // The screen is both this and target, and no arguments are passed because the method
            // takes none.
            JoinPoint point = Factory.makeJP(onBeforePopPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The layout {instance, JoinPoint} must match the casts in the closure's run: index 0
            // is the screen and index 1 the point.
            Object[] state = {this, point};
            // onBeforePopBody runs only if the advice proceeds through the ProceedingJoinPoint
            // that linkClosureAndJoinPoint returns, whose proceed calls the closure's run.
            aspect.aroundJoinPoint(new ScreenSmallTeacherDetail$OnBeforePopClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword only lets this void override end, and any
            // checked throwable from aroundJoinPoint leaves unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean(){

        return new ScreenStatisticBean("arrange_report_small_teacher_detail");
    }

    @Override
    protected ViewGroup createContent () {
        try {
            JoinPoint point = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new ScreenSmallTeacherDetail$CreateContentClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected MainActionBar createMainActionBar () {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new ScreenSmallTeacherDetail$CreateMainActionBarClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean receiveCommand (int commandID, IContainer params, IContainer container) {
        // A handled ID returns true even when its parameter is missing; any other ID returns
        // false.
        switch (commandID) {
            case 3500:
                // Without key 55 the current title stays. The cast means a non-String value throws
                // ClassCastException.
                if (params != null && params.contains(55)) {
                    String title = (String)params.get(55);
                    mainActionBar.setTitle(title);
                }

                return true;
            case 3502:
                // A missing params or key 137 hides the list through update(null). The list cast
                // is unchecked, so element types are not verified here.
                if (params != null && params.contains(137)) {
                    List<AnswerDetailAdapter.IBean> beanList = (List<AnswerDetailAdapter.IBean>)params.get(137);
                    contentView.update(beanList);
                } else {
                    contentView.update(null);
                }

                return true;
        }

        return false;
    }

    static final ViewGroup createContentBody(ScreenSmallTeacherDetail screenSmallTeacherDetail, JoinPoint point) throws Throwable {
        // The screen.new form supplies the enclosing instance that the inner ContentView needs.
        // Its constructor builds the RecyclerView and adapter before the view is stored, so update
        // works as soon as this returns.
        screenSmallTeacherDetail.contentView = screenSmallTeacherDetail.new ContentView(screenSmallTeacherDetail.getContext());
        return screenSmallTeacherDetail.contentView;
    }

    static final MainActionBar createMainActionBarBody(ScreenSmallTeacherDetail screenSmallTeacherDetail, JoinPoint point) {
        screenSmallTeacherDetail.mainActionBar = new MainActionBar(screenSmallTeacherDetail.getContext());
        // This default title stays until a 3500 command carrying key 55 replaces it.
        screenSmallTeacherDetail.mainActionBar.setTitle("学生批改");
        screenSmallTeacherDetail.mainActionBar.setMainActionBarListener(screenSmallTeacherDetail);
        return screenSmallTeacherDetail.mainActionBar;
    }

    static final void onBeforePopBody(ScreenSmallTeacherDetail screenSmallTeacherDetail, JoinPoint point) {
        // DefaultScreen's onBeforePop runs first through the private helper, since a static method
        // cannot use super. update(null) then stops the spinner and hides the list, while the
        // adapter keeps its old beans.
        screenSmallTeacherDetail.superOnBeforePop();
        screenSmallTeacherDetail.contentView.update(null);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so no checked throws clause is
        // needed. The unchecked cast does not change the thrown object.
        throw (T) thrown;
    }

    /**
     * A pull-to-refresh container holding one full-size RecyclerView. It is its own
     * OnRefreshListener, and update is the only place that stops the spinner a swipe starts.
     */
    class ContentView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {
        private static JoinPoint.StaticPart initComponentPart = null;
        private static JoinPoint.StaticPart onRefreshPart = null;
        private RecyclerView recyclerView;
        private AnswerDetailAdapter adapter;

        static {
            initJoinPoints();
        }

        public ContentView (Context context) throws Throwable {
            super(context);
            // Children are built during construction, so adapter is non-null before any update.
            // Any Throwable from the advice leaves the constructor.
            initComponent();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ScreenSmallTeacherDetail.java", ContentView.class);
            // Modifier strings: 2 is private for initComponent, 1 is public for onRefresh.
            initComponentPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.smallteacher.ScreenSmallTeacherDetail$ContentView", "", "", "", "void"), 110);
            onRefreshPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.galvevio.master.module.main.screen.smallteacher.ScreenSmallTeacherDetail$ContentView", "", "", "", "void"), 126);
        }

        static final void sendRefreshMessage (ContentView view, JoinPoint point) {
            // Static context reaches the screen's observer through outer(), and message 4600
            // carries no parameters.
            view.outer().observer.handleMessage(4600, null, null);
        }

        private void initComponent () throws Throwable {
            // There is no try here, unlike the other wrappers, because initComponent and the
            // constructor both declare throws Throwable.
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ScreenSmallTeacherDetail$ContentView$SetupComponentsClosure(state).linkClosureAndJoinPoint(69648));
        }

        @Override
        public void onRefresh () {
            try {
                JoinPoint point = Factory.makeJP(onRefreshPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new ScreenSmallTeacherDetail$ContentView$SendRefreshClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                // The call to onRefresh cannot declare Throwable, so the unchecked rethrow passes
                // it on unchanged.
                throw rethrow(thrown);
            }
        }

        public void update (List<AnswerDetailAdapter.IBean> beanList) {
            // The spinner stops on both branches, so a refresh that yields no data still ends.
            setRefreshing(false);

            if (beanList != null) {
                adapter.update(beanList, false);
                setVisibility(VISIBLE);
            } else {
                // The adapter is not cleared on null, only hidden. INVISIBLE keeps the view's
                // layout space, unlike GONE.
                setVisibility(INVISIBLE);
            }
        }

        static final void setupComponents (ContentView view, JoinPoint point) {
            // A swipe now calls onRefresh, which goes through the advice to sendRefreshMessage.
            view.setOnRefreshListener(view);

            view.recyclerView = new RecyclerView(view.getContext());
            view.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            view.recyclerView.setBackgroundColor(Color.WHITE);
            ItemDecoration itemDecoration = view.new ItemDecoration();
            view.recyclerView.addItemDecoration(itemDecoration);

            // MATCH_PARENT both ways makes the list fill the refresh layout, which hosts it as its
            // only child via addView below.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.recyclerView.setLayoutParams(layoutParams);

            // The field and the local refer to the same adapter, which shares the screen's
            // observer with sendRefreshMessage.
            AnswerDetailAdapter adapter = view.adapter = new AnswerDetailAdapter(view.getContext(), view.outer().observer);
            view.recyclerView.setAdapter(adapter);
            view.addView(view.recyclerView);
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * The static methods have no ScreenSmallTeacherDetail.this of their own, so they reach the
         * enclosing screen through this.
         */
        private ScreenSmallTeacherDetail outer() {
            return ScreenSmallTeacherDetail.this;
        }

        /**
         * Adds 1-pixel gaps between rows: none above position 0, one above each later row, and one
         * below the last attached child.
         */
        class ItemDecoration extends RecyclerView.ItemDecoration {

            @Override
            public void getItemOffsets (Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // position is this child's layout position, while childCount counts only the
                // children currently attached to the RecyclerView.
                int position = parent.getChildLayoutPosition(view);

                int childCount = parent.getChildCount();
                // With 3 attached children at positions 0, 1 and 2, position 0 gets no offset and
                // 1 gets top 1. Position 2 equals childCount - 1, so it gets top 1 and bottom 1. A
                // lone child at 0 also takes this branch.
                if (childCount - 1 == position) {
                    outRect.top = 1;
                    outRect.bottom = 1;
                } else if (position != 0) {
                    outRect.top = 1;
                }
            }
        }
    }

    private void superOnBeforePop() {
        // This calls DefaultScreen's onBeforePop directly, skipping this class's override and its
        // advice, so onBeforePopBody does not recurse.
        super.onBeforePop();
    }
}
