/*
 * Action bar for the solution-process screen. It replaces the base MainActionBar title area with
 * its own layout, which shows question and name text and an optional marking-progress label, on a
 * black background. Its navigation bar's back icon is a close icon. initViews and
 * createNavigationBar run their bodies through SafeAspectJ around advice. setTitle(String) does
 * nothing, so titles go through the three-argument overload, which works only after initViews has
 * inflated the layout.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.NavigationBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.ui.listener.MainActionBarListener;
import com.galvevio.base.ui.listener.NavigationBarListener;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class SimpleQuestionSelectMainActionBar extends MainActionBar {

    /**
     * Join point descriptors for the two wrapped methods; both are set once in the static
     * initializer.
     */
    private static JoinPoint.StaticPart initViewsPart = null;
    private static JoinPoint.StaticPart createNavigationBarPart = null;

    /**
     * Both TextViews are assigned in inflateActionBarLayout and stay null until initViews has run.
     */
    private TextView markScheduleText;
    private TextView questionAndNameText;

    static {
        initJoinPoints();
    }

    public SimpleQuestionSelectMainActionBar(Context context) {
        // Passes a null MainActionBarListener to the base constructor.
        this(context, null);
    }


    public SimpleQuestionSelectMainActionBar(Context context, MainActionBarListener listener) {
        super(context, listener);
    }

    // 为经切面包装的方法创建连接点信息
    private static void initJoinPoints() {
        Factory factory = new Factory("SimpleQuestionSelectMainActionBar.java", SimpleQuestionSelectMainActionBar.class);
        initViewsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initViews",
                "com.galvevio.master.module.main.screen.solutionprocess.SimpleQuestionSelectMainActionBar", "", "", "",
                "void"), 44);
        createNavigationBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createNavigationBar",
                "com.galvevio.master.module.main.screen.solutionprocess.SimpleQuestionSelectMainActionBar", "", "", "",
                "com.galvevio.base.ui.NavigationBar"), 65);
    }

    /**
     * An empty override, so single-string titles from the base class or callers are ignored.
     */
    @Override
    public void setTitle(String title) {

    }

    public void updateUI() {

    }

    // 经切面包装后执行实际逻辑
    @Override
    protected void initViews() {
        try {
            JoinPoint point = Factory.makeJP(initViewsPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // State order is bar, join point, matching the indices read in InitViewsClosure.run.
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new InitViewsClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void initViewsBody(SimpleQuestionSelectMainActionBar bar, JoinPoint point) {
        // Base setup runs first, so whatever it puts in titleLayout is then cleared and replaced
        // by this bar's own layout.
        bar.superInitViews();
        bar.titleLayout.removeAllViews();
        bar.titleLayout.addView(bar.inflateActionBarLayout());
    }

    // 供静态方法调用父类实现
    private void superInitViews() {
        // The static body method cannot call super directly, so this private instance method gives
        // it access to the base initViews.
        super.initViews();
    }

    private View inflateActionBarLayout() {
        // Inflated with no parent; the caller attaches the result to titleLayout.
        FrameLayout rootView = (FrameLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.solution_process_actionbar_layout, null);
        this.markScheduleText = (TextView) rootView.findViewById(R.id.mark_schedule);
        this.questionAndNameText = (TextView) rootView.findViewById(R.id.question_and_name);

        return rootView;
    }

    @Override
    protected int getBackgroundColor() {
        return ResourcesManager.instance().getColor(R.color.black);
    }

    // 经切面包装后执行实际逻辑
    @Override
    protected NavigationBar createNavigationBar() {
        try {
            JoinPoint point = Factory.makeJP(createNavigationBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The advice result is cast to NavigationBar, so the advice has to return the body's
            // bar or another NavigationBar.
            return (NavigationBar) aspect.aroundJoinPoint(new CreateNavigationBarClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final NavigationBar createNavigationBarBody(SimpleQuestionSelectMainActionBar bar, JoinPoint point) {
        // Creating the inner class needs the enclosing bar, and the same bar is passed in as its
        // NavigationBarListener.
        return bar.new CloseNavigationBar(bar.getContext(), bar);
    }

    public void setTitle(String questionAndName, String markSchedule, boolean showMarkSchedule) {
        questionAndNameText.setText(questionAndName);
        // When false, the label is hidden with GONE, so it takes no space and keeps its old text.
        if (showMarkSchedule) {
            markScheduleText.setVisibility(VISIBLE);
            markScheduleText.setText(markSchedule);
        } else {
            markScheduleText.setVisibility(GONE);
        }
    }

    // 不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked exception escapes
        // without a throws clause.
        throw (T) thrown;
    }

    private static class InitViewsClosure extends AroundClosure {
        InitViewsClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            initViewsBody((SimpleQuestionSelectMainActionBar) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    private static class CreateNavigationBarClosure extends AroundClosure {
        CreateNavigationBarClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // The body's NavigationBar is returned as run's result, so the advice can pass it on.
            return createNavigationBarBody((SimpleQuestionSelectMainActionBar) state[0], (JoinPoint) state[1]);
        }
    }

    /**
     * A non-static inner class, so each instance is tied to the action bar that created it.
     */
    private class CloseNavigationBar extends NavigationBar {

        public CloseNavigationBar(Context context, NavigationBarListener listener) {
            super(context, listener);
        }

        @Override
        protected Drawable getBackDrawable() {
            // Swaps the base back icon for a close icon.
            return ResourcesManager.instance().getDrawable(R.drawable.ic_close);
        }
    }
}
