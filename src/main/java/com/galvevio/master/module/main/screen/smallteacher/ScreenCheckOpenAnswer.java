/*
 * Shows a pull-to-refresh list of answers from AnswerDetailAdapter, with a start button and a
 * small-teacher button. Each advised hook (content, action bar, pop, plus the content view's setup
 * and refresh) builds a join point and routes its body through the SafeAspectJ around advice,
 * using a matching closure whose run calls the corresponding Body method. Command 3402 delivers
 * the answer list and the hideSmallTeacher flag, and ContentView.update reads both to show or hide
 * controls. The buttons and the refresh gesture send numbered messages back through the screen's
 * observer. createContent must run before receiveCommand or onBeforePop, because both use the
 * contentView it stores.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.common.component.CustomButton;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScreenCheckOpenAnswer extends DefaultScreen {
    /**
     * There is one static join point part per advised method. initJoinPoints fills them from the
     * static block, so they are set before any instance calls makeJP.
     */
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;
    private static JoinPoint.StaticPart onBeforePopPart = null;

    private ScreenCheckOpenAnswer.ContentView contentView;
    private MainActionBar mainActionBar;
    /**
     * Set only by command 3402 when its container has key 325, and kept across later commands that
     * omit that key. ContentView.update reads it to hide the small-teacher button and also passes
     * it to the adapter.
     */
    private boolean hideSmallTeacher;

    static {
        initJoinPoints();
    }

    public ScreenCheckOpenAnswer(Context context, IObserver observer) {
        super(context, observer);
    }

    private static void initJoinPoints() {
        // The modifier strings follow java.lang.reflect.Modifier bits: 4 is protected here, and
        // the content view's parts use 2 for private and 1 for public.
        Factory factory = new Factory("ScreenCheckOpenAnswer.java", ScreenCheckOpenAnswer.class);
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.smallteacher.ScreenCheckOpenAnswer", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 71);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.smallteacher.ScreenCheckOpenAnswer", "", "", "",
                "android.view.ViewGroup"), 84);
        onBeforePopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onBeforePop",
                "com.galvevio.master.module.main.screen.smallteacher.ScreenCheckOpenAnswer", "", "", "", "void"), 90);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // A fresh bean is built on each call, tagged with this screen's name.
        return new ScreenStatisticBean("ScreenCheckOpenAnswer");
    }

    @Override
    protected ViewGroup createContent() {
        // Runs the body through the SafeAspectJ around advice
        try {
            // The screen is both the executing object and the target. No arguments are recorded
            // because createContent takes none.
            JoinPoint point = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The slot order must match what the closure's run reads: screen at 0, join point at
            // 1.
            Object[] args = {this, point};
            // The advice's result is cast back to ViewGroup, so whatever the advice returns must
            // be a ViewGroup.
            return (ViewGroup) aspect.aroundJoinPoint(new ScreenCheckOpenAnswer$CreateContentClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // rethrow never returns; the leading throw lets the compiler treat this as the end of
            // the method.
            throw rethrow(undeclared);
        }
    }

    static final ViewGroup createContentBody(ScreenCheckOpenAnswer screen, JoinPoint point) throws Throwable {
        // Stores the view in the field and returns the same object, so receiveCommand and
        // onBeforePop can reach it later. The method declares Throwable because ContentView's
        // constructor runs its setup through the advice.
        return screen.contentView = screen.new ContentView(screen.getContext());
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new ScreenCheckOpenAnswer$CreateMainActionBarClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final MainActionBar createMainActionBarBody(ScreenCheckOpenAnswer screen, JoinPoint point) {
        // Kept in mainActionBar before returning, so the field and the returned bar are the same
        // object.
        screen.mainActionBar = new MainActionBar(screen.getContext(), screen);
        screen.mainActionBar.setMainActionBarListener(screen);
        screen.mainActionBar.setTitle("批改解答题");
        return screen.mainActionBar;
    }

    @Override
    protected BottomBar createBottomBar() {
        // Returning null gives this screen no bottom bar.
        return null;
    }

    @Override
    public boolean receiveCommand(int cmdId, IContainer fromContainer, IContainer toContainer) {
        // Starts true and is cleared only in the default branch, so only command 3402 reports
        // itself as handled.
        boolean consume = true;

        switch (cmdId){
            case 3402:
                // A null container, or one without key 137, takes the else branch, which hides the
                // list and both buttons.
                if(fromContainer != null && fromContainer.contains(137)){
                    if (fromContainer.contains(325)) {
                        // Read before update runs, so the new flag already applies to this
                        // refresh. A container with key 137 but no key 325 keeps the previous
                        // value.
                        hideSmallTeacher = (Boolean) fromContainer.get(325);
                    }
                    // Unchecked cast. update hands this list and the current flag to the adapter.
                    List<AnswerDetailAdapter.IBean> answers = (List<AnswerDetailAdapter.IBean>) fromContainer.get(137);
                    contentView.update(answers);
                } else {
                    contentView.update(null);
                }
                break;
            default:
                consume = false;
        }

        return consume;
    }

    @Override
    protected void onBeforePop() {
        try {
            JoinPoint point = Factory.makeJP(onBeforePopPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // Unlike createContent, the advice's return value is ignored here because the hook is
            // void.
            aspect.aroundJoinPoint(new ScreenCheckOpenAnswer$OnBeforePopClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    void onBeforePopBody(JoinPoint point) {
        // Base pop handling runs first. update(null) then stops any refresh spinner and hides the
        // buttons, divider and list, without touching the adapter's rows.
        super.onBeforePop();
        contentView.update(null);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Non-static inner view created through screen.new, so it can read the enclosing screen's
     * observer and hideSmallTeacher.
     */
    class ContentView extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener {
        private static JoinPoint.StaticPart initComponentPart = null;
        private static JoinPoint.StaticPart onRefreshPart = null;
        /**
         * These fields are set only by initComponentBody, and update assumes they are non-null
         * afterwards.
         */
        private RelativeLayout contentLayout;
        private CustomButton startButton;
        private CustomButton smallTeacherButton;
        private View startDivider;
        private SwipeRefreshLayout swipeRefreshLayout;
        private RecyclerView recyclerView;
        private AnswerDetailAdapter answerAdapter;

        static {
            initJoinPoints();
        }

        public ContentView(@NonNull Context context) throws Throwable {
            super(context);
            // Setup runs from the constructor, so every field is filled before createContentBody
            // receives the view.
            initComponent();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ScreenCheckOpenAnswer.java", ContentView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.smallteacher.ScreenCheckOpenAnswer$ContentView", "", "", "",
                    "void"), 110);
            onRefreshPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRefresh",
                    "com.galvevio.master.module.main.screen.smallteacher.ScreenCheckOpenAnswer$ContentView", "", "", "",
                    "void"), 178);
        }

        /**
         * Unlike the other hooks, this one has no try/catch. It declares Throwable, which the
         * constructor and createContentBody pass on.
         */
        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new ScreenCheckOpenAnswer$ContentView$InitComponentClosure(args).linkClosureAndJoinPoint(69648));
        }

        static final void initComponentBody(ContentView view, JoinPoint point) {

            // Inflated with no parent and attached only at the end with addView, so all children
            // are found and wired before the layout joins this view.
            view.contentLayout = (RelativeLayout) View.inflate(view.getContext(), R.layout.screen_check_open_answer_layout, null);
            view.startButton = view.contentLayout.findViewById(R.id.button_start);
            view.smallTeacherButton = view.contentLayout.findViewById(R.id.button_small_teacher);
            view.startDivider = view.contentLayout.findViewById(R.id.button_start_divider);
            view.swipeRefreshLayout = view.contentLayout.findViewById(R.id.swipe_refresh_layout);
            // A pull gesture calls this view's onRefresh.
            view.swipeRefreshLayout.setOnRefreshListener(view);

            // The list is built in code rather than inflated, and it becomes the swipe container's
            // child.
            view.recyclerView = new RecyclerView(view.getContext());
            view.recyclerView.setBackgroundColor(Color.WHITE);
            view.recyclerView.addItemDecoration(view.new ItemDecoration());
            view.answerAdapter = new AnswerDetailAdapter(view.getContext(), view.outerScreen().observer);
            view.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            view.recyclerView.setAdapter(view.answerAdapter);
            view.recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.swipeRefreshLayout.addView(view.recyclerView);

            // A start tap sends message 4502 and a small-teacher tap sends 4501, both through the
            // enclosing screen's observer.
            view.startButton.setOnClickListener(new ScreenCheckOpenAnswer$ContentView$1(view));

            view.smallTeacherButton.setOnClickListener(new ScreenCheckOpenAnswer$ContentView$2(view));

            view.addView(view.contentLayout);
        }

        @Override
        public void onRefresh() {
            try {
                JoinPoint point = Factory.makeJP(onRefreshPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                // The spinner started by the pull stays on until update calls
                // setRefreshing(false).
                aspect.aroundJoinPoint(new ScreenCheckOpenAnswer$ContentView$OnRefreshClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        static final void requestAnswersBody(ContentView view, JoinPoint point) {
            // Sends message 4500 with no payload and changes nothing in the view itself.
            view.outerScreen().observer.handleMessage(4500,null,null);
        }

        /**
         * A null list hides the buttons, divider and list with INVISIBLE, which keeps their space.
         * A non-null list shows them all and hands the list and hideSmallTeacher to the adapter.
         */
        public void update (List<AnswerDetailAdapter.IBean> answerList) {
            // Runs on both branches, so any call ends a pending pull-to-refresh.
            swipeRefreshLayout.setRefreshing(false);
            if (answerList != null) {
                startButton.setVisibility(VISIBLE);
                smallTeacherButton.setVisibility(VISIBLE);
                startDivider.setVisibility(VISIBLE);
                answerAdapter.update(answerList,hideSmallTeacher);
                swipeRefreshLayout.setVisibility(VISIBLE);
                recyclerView.setVisibility(VISIBLE);
            } else {
                startButton.setVisibility(INVISIBLE);
                smallTeacherButton.setVisibility(INVISIBLE);
                startDivider.setVisibility(INVISIBLE);
                swipeRefreshLayout.setVisibility(INVISIBLE);
                recyclerView.setVisibility(INVISIBLE);
            }
            // Checked last, so it overrides the branch above. When the flag is true, the
            // small-teacher button ends up GONE whether the list was null or not; when it is
            // false, the VISIBLE or INVISIBLE from the branch stands.
            if (hideSmallTeacher) {
                smallTeacherButton.setVisibility(GONE);
            }
        }

        /**
         * Throws the given throwable unchecked, in the same way as the screen's helper; the
         * RuntimeException return type only lets callers write throw in front.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives the static bodies, such as initComponentBody and requestAnswersBody, a way to
         * reach the enclosing screen, since they receive only the view as a parameter.
         */
        ScreenCheckOpenAnswer outerScreen() {
            return ScreenCheckOpenAnswer.this;
        }

        class ItemDecoration extends RecyclerView.ItemDecoration {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // With three items at positions 0, 1 and 2: position 0 gets no offset, 1 gets
                // 1px on top, and 2 gets 1px on top and bottom. With a single item, position 0
                // meets the last-item test first and gets 1px on both sides.
                int position = parent.getChildLayoutPosition(view);
                // getChildLayoutPosition returns -1 for a view with no layout position. That
                // matches this test only when the item count is 0; otherwise such a view falls to
                // the last branch and gets 1px on top.
                if (position == state.getItemCount() - 1) {
                    outRect.top = 1;
                    outRect.bottom = 1;
                } else if (position == 0) {

                } else {
                    outRect.top = 1;
                }
            }
        }
    }
}
