/*
 * Builds a dark, mostly opaque action bar whose title area shows a question name and an optional
 * status text, and whose navigation button shows a close icon. The overridden initViews and
 * createNavigationBar each wrap their work in an AspectJ join point and hand a closure to
 * SafeAspectJ's around advice. The closure then calls back into a static helper here, which does
 * the real work. The two TextView fields are filled only by createContentView, so the
 * three-argument setTitle needs initViews to have run first.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.content.Context;
import android.graphics.Color;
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
import org.aspectj.runtime.reflect.Factory;

public class QuestionSelectMainActionBar extends MainActionBar {
    /**
     * Descriptors for the two intercepted methods. The static initializer sets them once, all
     * instances share them, and makeJP reads them on every intercepted call.
     */
    private static JoinPoint.StaticPart initComponentStaticPart = null;
    private static JoinPoint.StaticPart createNavigationBarStaticPart = null;
    /**
     * Null until createContentView runs during initViews.
     */
    private TextView           questionNameView;
    private TextView           markScheduleView;

    static {
        initJoinPoints();
    }

    public QuestionSelectMainActionBar(Context context) {
        this(context, null);
    }

    public QuestionSelectMainActionBar(Context context, MainActionBarListener listener) {
        super(context, listener);

        // 0xe5 is 229 out of 255, so the background is drawn about 90 percent opaque.
        getBackground().setAlpha(0xe5);
    }

    // Join point descriptors for the methods routed through SafeAspectJ.
    private static void initJoinPoints() {
        // The first makeMethodSig argument is a hex modifier mask, where 4 means protected as in
        // java.lang.reflect.Modifier. The empty strings mean no parameter types, names or
        // exceptions.
        Factory factory = new Factory("QuestionSelectMainActionBar.java", QuestionSelectMainActionBar.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initViews",
                "com.galvevio.master.module.main.screen.solutionprocess.QuestionSelectMainActionBar", "", "", "", "void"),
                44);
        createNavigationBarStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createNavigationBar",
                "com.galvevio.master.module.main.screen.solutionprocess.QuestionSelectMainActionBar", "", "", "",
                "com.galvevio.base.ui.NavigationBar"), 64);
    }

    @Override
    protected int getBackgroundColor() {
        return Color.parseColor("#222222");
    }

    public void updateUI() {

    }

    @Override
    public void setTitle(String title) {

    }

    /**
     * The status view is shown and filled only when isShowStatus is true. Otherwise it is set to
     * GONE so it takes no layout space, and status is ignored.
     */
    public void setTitle(String question, String status, boolean isShowStatus) {
        questionNameView.setText(question);
        if (isShowStatus) {
            markScheduleView.setVisibility(VISIBLE);
            markScheduleView.setText(status);
        }
        else {
            markScheduleView.setVisibility(GONE);
        }
    }

    private View createContentView() {
        // The layout's root must be a FrameLayout or the cast throws. With no parent given, the
        // root's own layout attributes are not applied; titleLayout gives it default parameters
        // when it is added.
        View contentView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.solution_process_actionbar_layout, null);
        markScheduleView = (TextView) contentView.findViewById(R.id.mark_schedule);
        questionNameView = (TextView) contentView.findViewById(R.id.question_and_name);

        return contentView;
    }

    // The body runs inside the SafeAspectJ around advice.
    @Override
    protected void initViews() {
        try {
            // The join point uses this as both the executing object and the target, with no
            // arguments.
            JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The advice decides when the closure runs. The closure reads the bar from index 0 and
            // the join point from index 1, so the array order here must match.
            aspect.aroundJoinPoint(new QuestionSelectMainActionBarInitComponentClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the advice propagates unchanged. The throw keyword only satisfies
            // the compiler, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the superclass's initViews first, then empties titleLayout and adds the question
     * content view, so any title views the superclass put there are replaced.
     */
    static final void initComponent(QuestionSelectMainActionBar bar, JoinPoint point) {
        // A static method cannot call super directly, so it goes through the private
        // superInitComponent bridge.
        bar.superInitComponent();
        bar.titleLayout.removeAllViews();
        bar.titleLayout.addView(bar.createContentView());
    }

    // The body runs inside the SafeAspectJ around advice.
    @Override
    protected NavigationBar createNavigationBar() {
        try {
            JoinPoint point = Factory.makeJP(createNavigationBarStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The advice returns an Object, which is cast back. When the advice proceeds, this is
            // the CloseNavigationBar built by createCloseNavigationBar.
            return (NavigationBar) aspect.aroundJoinPoint(new QuestionSelectMainActionBarCreateNavigationBarClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The bar is both the outer instance the inner class needs and the NavigationBarListener
     * passed to it.
     */
    static final NavigationBar createCloseNavigationBar(QuestionSelectMainActionBar bar, JoinPoint point) {
        return bar.new CloseNavigationBar(bar.getContext(), bar);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so no throws clause is needed. The
        // cast is erased, so any throwable passes through unchanged.
        throw (T) thrown;
    }

    private void superInitComponent() {
        super.initViews();
    }

    /**
     * Differs from the base NavigationBar only in its back icon, which is replaced by a close
     * icon.
     */
    private class CloseNavigationBar extends com.galvevio.base.ui.NavigationBar {

        public CloseNavigationBar(Context context, NavigationBarListener listener) {
            super(context, listener);
        }

        @Override
        protected Drawable getBackDrawable() {
            return ResourcesManager.instance().getDrawable(R.drawable.ic_close);
        }
    }
}
