/*
 * Builds an explanation screen for scanning: a titled MainActionBar and a ContentView holding a
 * TestBookIntroductionView with fixed description, image, and button text. The action bar, the
 * content, and the content's component setup are each built by a static body run through the
 * SafeAspectJ around advice via an AroundClosure. Checked throwables from that path are rethrown
 * unchanged. The ContentView constructor must create the introduction view before binding its
 * button listener, and a button click sends message 401 to the screen's observer. The screen
 * handles no incoming commands, since receiveCommand returns false for all of them.
 */
package com.galvevio.master.module.main.screen.scan;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.module.main.screen.testbook.TestBookIntroductionView;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScanThenScanExplainScreen extends Screen
{
    // AspectJ join points of the woven hook methods
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;
    /**
     * Assigned in buildContentView; nothing else in this class reads it.
     */
    private ContentView contentView;

    static
    {
        // Join-point static parts are built once at class load, before createContent or
        // createMainActionBar can call Factory.makeJP with them.
        initJoinPoints();
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean()
    {
        return new ScreenStatisticBean("ScanThenScanExplainScreen");
    }

    public ScanThenScanExplainScreen(Context context, IObserver observer)
    {
        super(context, observer);

    }

    /**
     * Records the name, declaring type, and return type of createMainActionBar and createContent,
     * so the aspect can tell the two join points apart.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("ScanThenScanExplainScreen.java", ScanThenScanExplainScreen.class);
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.scan.ScanThenScanExplainScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 36);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.scan.ScanThenScanExplainScreen", "", "", "",
                "android.view.ViewGroup"), 43);
    }


    @Override
    protected ViewGroup createContent()
    {
        try
        {
            // The closure's run calls buildContentView. The advice's return value is cast to
            // ViewGroup and becomes the screen's content.
            JoinPoint point = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new ScanThenScanExplainScreen$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean receiveCommand(int type, IContainer broadcastParameter, IContainer callbackParameter)
    {
        // Every command ID reports false, and none is forwarded to the content view.
        return false;
    }


    @Override
    protected MainActionBar createMainActionBar()
    {
        try
        {
            // Same pattern as createContent: the join point and screen are packed as {this,
            // point}, and the advice's result is returned as the action bar.
            JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new ScanThenScanExplainScreen$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    static final ViewGroup buildContentView(ScanThenScanExplainScreen screen, JoinPoint point) throws Throwable
    {
        // ContentView is an inner class, so it is created through screen.new. That binds it to
        // this screen, which getScreen later returns.
        screen.contentView = screen.new ContentView(screen.getContext());
        return screen.contentView;
    }

    static final MainActionBar buildMainActionBar(ScanThenScanExplainScreen screen, JoinPoint point)
    {
        // Unlike the content view, the action bar is not kept in a field, so its title cannot be
        // changed later from this class.
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("扫一扫说明");
        return mainActionBar;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to the erased T lets any throwable, checked or not, propagate
        // unchanged from methods that declare none.
        throw (T) thrown;
    }


    /**
     * The screen's content: a FrameLayout holding one TestBookIntroductionView, built by
     * initComponent and wired to a click listener in the constructor.
     */
    class ContentView extends FrameLayout
    {
        private static JoinPoint.StaticPart initComponentPart = null;
        /**
         * Null until buildComponent runs; bindClickListener dereferences it.
         */
        private TestBookIntroductionView introView;

        static
        {
            initJoinPoints();
        }

        public ContentView(Context context) throws Throwable
        {
            super(context);
            // The order matters: initComponent creates introView, and bindClickListener would fail
            // on a null introView if it ran first.
            initComponent();
            initExtras();
            bindClickListener();
        }

        private static void initJoinPoints()
        {
            Factory factory = new Factory("ScanThenScanExplainScreen.java", ContentView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.scan.ScanThenScanExplainScreen$ContentView", "", "", "",
                    "void"), 64);
        }

        private void initComponent() throws Throwable
        {
            // The closure's run calls buildComponent, and any Throwable from the advice propagates
            // out of the constructor.
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new ScanThenScanExplainScreen$ContentView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        private void bindClickListener() throws Throwable
        {
            // The listener keeps this ContentView, so a click can reach the outer screen's
            // observer via getScreen.
            introView.setButtonOnClickListener(new ScanThenScanExplainScreen$ContentView$1(this));
        }

        static final void buildComponent(ContentView view, JoinPoint point) throws Throwable
        {
            // The introduction view gets the outer screen's observer, so it talks to the same
            // observer as the screen. It is then added as this layout's only child.
            view.introView = new TestBookIntroductionView(view.getContext(), view.getScreen().observer);
            view.introView.setDescriptionText("扫描小测本二维码，可发布线上测评");
            view.introView.setImageViewResource(R.drawable.ic_test_book_correct_explain);
            view.introView.setButtonText("扫二维码");
            view.addView(view.introView);
        }

        ScanThenScanExplainScreen getScreen()
        {
            // Returns the screen this view was created for through screen.new, giving static
            // helpers access to its observer.
            return ScanThenScanExplainScreen.this;
        }

    }
}
