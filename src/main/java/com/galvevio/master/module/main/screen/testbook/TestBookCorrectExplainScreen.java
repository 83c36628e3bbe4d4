/*
 * Screen that explains where test-book sheets can be graded and offers a button to start scanning.
 * createMainActionBar and createContent each build a join point from a static part made at class
 * load, then route a closure through the SafeAspectJ around-advice, which runs the matching static
 * body method. The content is a ContentView holding a TestBookIntroductionView whose button click
 * is passed to the screen's observer. The screen handles no commands itself.
 */
package com.galvevio.master.module.main.screen.testbook;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TestBookCorrectExplainScreen extends Screen {
    /**
     * Filled once by initJoinPoints. createMainActionBarJoinPoint goes with AjcClosure1, and
     * createContentJoinPoint with AjcClosure3. Keep each pairing when editing.
     */
    private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
    private static JoinPoint.StaticPart createContentJoinPoint = null;
    /**
     * Set by createContentBody to the view it returns; stays null until createContent has run.
     */
    private ContentView contentView;

    static {
        // This block must stay below the static field declarations: their explicit null
        // initializers run in text order and would otherwise wipe out the join points
        // initJoinPoints has just set.
        initJoinPoints();
    }

    /**
     * Inner, non-static view, so getScreen can reach the enclosing screen and its observer; it is
     * built with screen.new, as createContentBody does.
     */
    class ContentView extends FrameLayout {
        private static JoinPoint.StaticPart initComponentJoinPoint = null;

        private TestBookIntroductionView introductionView;

        static {
            // Same ordering rule as the outer class: this block follows the null initializer of
            // initComponentJoinPoint, so the value it sets is kept.
            initJoinPoints();
        }

        /**
         * initComponent must run before bindListeners, because bindListeners calls a method on
         * introductionView, which stays null until initComponentBody assigns it.
         */
        public ContentView(Context context) throws Throwable {
            super(context);

            initComponent();

            initExtras();

            bindListeners();
        }

        /**
         * Called once from the static block; the static part it makes is reused for every
         * initComponent call.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("TestBookCorrectExplainScreen.java", ContentView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.testbook.TestBookCorrectExplainScreen$ContentView", "", "",
                    "", "void"), 67);
        }

        // Runs initComponentBody through the SafeAspectJ around-advice.
        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new TestBookCorrectExplainScreen$ContentView$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * Builds the introduction view with the screen's observer, an image, a description whose
         * middle phrase is colored #3A9AFF, and a button label, then adds it to this view.
         */
        static final void initComponentBody(ContentView view, JoinPoint point) throws Throwable {
            view.introductionView = new TestBookIntroductionView(view.getContext(), view.getScreen().observer);
            view.introductionView.setImageViewResource(R.drawable.ic_test_book_correct_explain_no_react);
            SpannableStringBuilder description = new SpannableStringBuilder();
            description.append("此处仅支持带二维码的");
            SpannableString highlightText = new SpannableString("小测本");
            // The span covers 0 to length, the whole highlighted phrase; SPAN_EXCLUSIVE_EXCLUSIVE
            // keeps text later inserted at either edge uncolored.
            highlightText.setSpan(new ForegroundColorSpan(Color.parseColor("#3A9AFF")), 0, highlightText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            description.append(highlightText);
            // The newline splits the description into two lines.
            description.append("批改\n其它答题卡请到发布首页扫描");
            view.introductionView.setDescriptionText(description);
            view.introductionView.setButtonText("开始扫描");

            view.addView(view.introductionView);
        }


        private void bindListeners() {

            introductionView.setButtonOnClickListener(new TestBookCorrectExplainScreen$ContentView$1(this));
        }

        /**
         * Returns the enclosing screen; the click listener and initComponentBody use it to reach
         * the observer.
         */
        TestBookCorrectExplainScreen getScreen() {
            return TestBookCorrectExplainScreen.this;
        }

    }

    public TestBookCorrectExplainScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    /**
     * Makes both static parts from one Factory, each tied to its own method name and return type,
     * so each join point carries the matching signature.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("TestBookCorrectExplainScreen.java", TestBookCorrectExplainScreen.class);
        createMainActionBarJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.testbook.TestBookCorrectExplainScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 39);
        createContentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.testbook.TestBookCorrectExplainScreen", "", "", "",
                "android.view.ViewGroup"), 46);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // The screen is reported under a fixed string, so renaming the class does not change it.
        return new ScreenStatisticBean("TestBookCorrectExplainScreen");
    }

    @Override
    public boolean receiveCommand(int command, IContainer in, IContainer out) {
        // Returns false for every command and leaves out untouched.
        return false;
    }

    // Runs createContentBody through the SafeAspectJ around-advice.
    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint point = Factory.makeJP(createContentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new TestBookCorrectExplainScreen$AjcClosure3(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Passes any throwable from the advice or from ContentView's constructor on unchanged,
            // checked ones included, although createContent declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Runs createMainActionBarBody through the SafeAspectJ around-advice.
    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // AjcClosure1 is the closure paired with createMainActionBarJoinPoint; using
            // AjcClosure3 here would run createContentBody instead.
            return (MainActionBar) aspect.aroundJoinPoint(new TestBookCorrectExplainScreen$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final ViewGroup createContentBody(TestBookCorrectExplainScreen screen, JoinPoint point) throws Throwable {
        // The assignment both stores the new view in contentView and returns it, so each call
        // replaces the stored view.
        return screen.contentView = screen.new ContentView(screen.getContext());
    }

    static final MainActionBar createMainActionBarBody(TestBookCorrectExplainScreen screen, JoinPoint point) {
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("小测本批改");
        return mainActionBar;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
