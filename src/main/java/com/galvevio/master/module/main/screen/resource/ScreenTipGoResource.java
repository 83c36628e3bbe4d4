/*
 * Shows a tip screen with animated counts of papers and questions and a button whose click is
 * forwarded to the observer. The framework callbacks createMainActionBar, createContent and
 * onAfterPop each build a join point and hand a closure to the SafeAspectJ around advice. Each
 * closure calls the static helper holding the real work: buildMainActionBar, createContentView or
 * resetAfterPop. Command 3802 delivers the counts, which ContentView animates up from zero.
 * receiveCommand and onAfterPop both dereference contentView, which only createContentView sets,
 * so createContent has to have run first.
 */
package com.galvevio.master.module.main.screen.resource;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.common.component.CustomButton;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.net.bean.GetResourcePaperAndQuestionCountResultBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import javax.annotation.Nullable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScreenTipGoResource extends DefaultScreen {

    /**
     * Set only by createContentView; null until the framework calls createContent.
     */
    private ContentView contentView;

    public ScreenTipGoResource(Context context, IObserver observer) {
        super(context, observer);
        setSwipeBackEnable(false);
    }

    @Nullable
    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // No statistics bean is supplied for this screen.
        return null;
    }

    @Override
    public boolean receiveCommand(int command, IContainer params, IContainer callback) {
        boolean result = false;

        // Only command 3802 is handled; any other command returns false and leaves the view
        // untouched.
        if (command == 3802) {

            // Key 137 must hold a DataBean or null, since another type fails the cast. A null bean
            // reaches update, which then does nothing.
            GetResourcePaperAndQuestionCountResultBean.DataBean paperAndQuestionCount = (GetResourcePaperAndQuestionCountResultBean.DataBean) params.get(137);
            contentView.update(paperAndQuestionCount);

            result = true;
        }

        return result;
    }

    // Runs resetAfterPop through the SafeAspectJ around advice.
    @Override
    protected void onAfterPop() {
        try {
            // The screen is both this and target, with no arguments, as onAfterPop takes none.
            JoinPoint joinPoint = Factory.makeJP(onAfterPopJp, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order must match the casts in OnAfterPopClosure.run.
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ScreenTipGoResource$OnAfterPopClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Rethrows checked throwables from the advice without declaring them.
            throw rethrow(th);
        }
    }

    @Override
    protected BottomBar createBottomBar() {
        // No bottom bar on this screen.
        return null;
    }

    // Runs buildMainActionBar through the SafeAspectJ around advice.
    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarJp, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            // The advice result is what the closure returned from buildMainActionBar.
            return (MainActionBar) aspect.aroundJoinPoint(new ScreenTipGoResource$CreateMainActionBarClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Runs createContentView through the SafeAspectJ around advice.
    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createContentJp, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            // The advice result is the ContentView that createContentView stored in the
            // contentView field.
            return (ViewGroup) aspect.aroundJoinPoint(new ScreenTipGoResource$CreateContentClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Root content of the screen, holding the two count text views and the button. The constructor
     * calls initComponent before initListener because the listener is attached to
     * seePaperQuesButton, which inflateLayout assigns.
     */
    class ContentView extends FrameLayout implements SszViewContract, SszResetContract {

        /**
         * Length in milliseconds of both count animations.
         */
        private static final long ANIMATION_DURATION = 1000;

        /**
         * Built by the static initializer below before any ContentView is constructed.
         */
        private static JoinPoint.StaticPart initComponentJp;

        /**
         * Package-private so the update listeners can set their text on each frame.
         */
        TextView paperCountTv;
        TextView questionCountTv;
        private CustomButton seePaperQuesButton;

        static {
            initJoinPoints();
        }

        public ContentView(Context context) {
            super(context);

            initComponent();
            initTheme();
            initListener();
            initLanguage();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ScreenTipGoResource.java", ContentView.class);
            // Describes initComponent, which takes no parameters and returns void.
            initComponentJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.resource.ScreenTipGoResource$ContentView", "", "", "", "void"), 114);
        }

        // Runs inflateLayout through the SafeAspectJ around advice.
        @Override
        public void initComponent() {
            try {
                JoinPoint joinPoint = Factory.makeJP(initComponentJp, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.aroundJoinPoint(new ScreenTipGoResource$ContentView$InitComponentClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        static final void inflateLayout(ContentView view, JoinPoint joinPoint) {
            // Inflating with a null parent drops the root element's layout_ attributes. addView at
            // the end then gives the root FrameLayout's default params.
            LinearLayout rootView = (LinearLayout) LayoutInflater.from(view.getContext())
                    .inflate(R.layout.screen_tip_go_resource_layout, null);

            // Both count items reuse one item layout with the same child ids. Each lookup is
            // therefore scoped to its own item container, since searching rootView would find the
            // paper item's children first.
            FrameLayout paperCountItemView = (FrameLayout) rootView.findViewById(R.id.paper_count_item_view);
            view.paperCountTv = (TextView) paperCountItemView.findViewById(R.id.count_tv);
            TextView paperTipTv = (TextView) paperCountItemView.findViewById(R.id.tip_tv);
            paperTipTv.setText("课堂测、单元卷适合不同教学进展");
            ImageView paperImageView = (ImageView) paperCountItemView.findViewById(R.id.image_view);
            paperImageView.setImageResource(R.drawable.ic_tip_go_resource_paper_count);

            FrameLayout questionCountItemView = (FrameLayout) rootView.findViewById(R.id.ques_count_item_view);
            view.questionCountTv = (TextView) questionCountItemView.findViewById(R.id.count_tv);
            TextView quesTipTv = (TextView) questionCountItemView.findViewById(R.id.tip_tv);
            quesTipTv.setText("中考题、典型题多维度分类");
            ImageView quesImageView = (ImageView) questionCountItemView.findViewById(R.id.image_view);
            quesImageView.setImageResource(R.drawable.ic_tip_go_resource_ques_count);

            // Must be set here because initListener, which runs next, reads it.
            view.seePaperQuesButton = (CustomButton) rootView.findViewById(R.id.see_paper_ques_btn);

            // Adds the inflated tree as the only child of this FrameLayout.
            view.addView(rootView);
        }

        @Override
        public void initTheme() {

        }

        @Override
        public void initListener() {

            // The listener gets the outer screen rather than this view, since handleClick messages
            // the screen's observer.
            seePaperQuesButton.setOnClickListener(new ScreenTipGoResource$ContentView$1(ScreenTipGoResource.this));
        }

        @Override
        public void initLanguage() {

        }

        /**
         * Each non-null call creates two fresh animators that run from 0 to the paper and question
         * counts over ANIMATION_DURATION. The $2 and $3 listeners update the text on every frame.
         * A null bean leaves both texts as they are.
         */
        public void update(@Nullable GetResourcePaperAndQuestionCountResultBean.DataBean data) {
            if (data != null) {
                ValueAnimator paperAnimator = ValueAnimator.ofFloat(0, data.getPaper());
                paperAnimator.setDuration(ANIMATION_DURATION);
                paperAnimator.addUpdateListener(new ScreenTipGoResource$ContentView$2(this));

                ValueAnimator quesAnimator = ValueAnimator.ofFloat(0, data.getQuestion());
                quesAnimator.setDuration(ANIMATION_DURATION);
                quesAnimator.addUpdateListener(new ScreenTipGoResource$ContentView$3(this));

                // Started back to back, so both counts climb together and finish at the same time.
                paperAnimator.start();
                quesAnimator.start();
            }
        }

        @Override
        public void sszReset() {

        }

        /**
         * Builds the count text, with the number in a large size and the postfix after it in the
         * TextView's own size. For example, count 42 with postfix " 道题目" gives "42" spanned at
         * spToPx(40), followed by the plain postfix.
         */
        public SpannableStringBuilder getCountSSB(long count, String postfix) {

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            SpannableString ss = new SpannableString(String.valueOf(count));
            // The span covers only the digits. With EXCLUSIVE_EXCLUSIVE, the postfix appended at
            // its end does not pick up the large size.
            ss.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(40)), 0, ss.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ss);
            ssb.append(postfix);

            return ssb;
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Never returns. The RuntimeException return type only lets callers write throw
            // rethrow(th).
            throw (T) thrown;
        }
    }

    /**
     * Static descriptors for the three intercepted callbacks, filled in once by initJoinPoints
     * when the class loads.
     */
    private static JoinPoint.StaticPart createMainActionBarJp;
    private static JoinPoint.StaticPart createContentJp;
    private static JoinPoint.StaticPart onAfterPopJp;

    private static void initJoinPoints(){
        Factory factory = new Factory("ScreenTipGoResource.java", ScreenTipGoResource.class);
        createMainActionBarJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.resource.ScreenTipGoResource", "", "", "", "com.galvevio.base.ui.MainActionBar"), 55);
        createContentJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContent", "com.galvevio.master.module.main.screen.resource.ScreenTipGoResource", "", "", "", "android.view.ViewGroup"), 68);
        onAfterPopJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onAfterPop", "com.galvevio.master.module.main.screen.resource.ScreenTipGoResource", "", "", "", "void"), 91);
    }

    static {
        initJoinPoints();
    }

    /**
     * Builds the action bar, passing the screen as its second argument, sets the title text and
     * hides the navigation bar.
     */
    static final MainActionBar buildMainActionBar(ScreenTipGoResource screenTipGoResource, JoinPoint joinPoint) {
        MainActionBar mainActionBar = new MainActionBar(screenTipGoResource.getContext(), screenTipGoResource);
        mainActionBar.setTitle("为您提供");
        mainActionBar.hideNavigationBar();

        return mainActionBar;
    }

    static final void resetAfterPop(ScreenTipGoResource screenTipGoResource, JoinPoint joinPoint) {
        // The base onAfterPop runs first, then the content view's reset, whose body is currently
        // empty.
        screenTipGoResource.superOnAfterPop();

        screenTipGoResource.contentView.sszReset();
    }

    static final ViewGroup createContentView(ScreenTipGoResource screenTipGoResource, JoinPoint joinPoint) {
        // Qualified creation binds the inner ContentView to this screen. Storing the result in the
        // field is what later lets receiveCommand and resetAfterPop reach it.
        screenTipGoResource.contentView = screenTipGoResource.new ContentView(screenTipGoResource.getContext());
        return screenTipGoResource.contentView;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns. The declared return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }

    /**
     * Exists because the static resetAfterPop cannot call super.onAfterPop on the screen it
     * receives.
     */
    private void superOnAfterPop() {
        super.onAfterPop();
    }
}
