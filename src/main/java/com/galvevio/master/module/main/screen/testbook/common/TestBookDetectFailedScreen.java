/*
 * Builds a screen for a failed test book scan: an action bar with a fixed title, and below it a
 * photo above a centered error message. The createContent and createMainActionBar overrides, and
 * the content view's own component setup, all go through SafeAspectJ's around advice. Each one
 * makes a join point from a static part prepared when its class loads, packs the target and the
 * join point into a state array, and hands a closure to aroundJoinPoint. The closure's proceed
 * step then calls the static builder here. receiveCommand later fills the content view with a
 * parse result, so createContent must have run before that command arrives.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrovo.jni.TestBookParseResult;
import com.galvevio.base.component.PhotoView;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TestBookDetectFailedScreen extends Screen {
    /**
     * Join point descriptors that initJoinPoints fills once at class load; every call to
     * createMainActionBar and createContent reuses them.
     */
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;
    private final static String TAG;
    /**
     * Assigned by createContentView and read by receiveCommand; it stays null until the content
     * has been built.
     */
    private ContentView contentView;

    static {
        // This runs before any instance exists, so the overrides always find their static parts
        // filled in.
        initJoinPoints();
        TAG = TestBookDetectFailedScreen.class.getSimpleName();
    }

    public TestBookDetectFailedScreen(Context context, IObserver iObserver) {
        super(context, iObserver);
    }

    /**
     * Proceed step for createContent: it builds the content view, keeps it in contentView for
     * later commands and returns it. The join point is not read.
     */
    static final ViewGroup createContentView(TestBookDetectFailedScreen screen, JoinPoint point) throws Throwable {
        return screen.contentView = new ContentView(screen.getContext());
    }

    /**
     * Proceed step for createMainActionBar: the bar gets this screen's context and the screen
     * itself, and a fixed title string.
     */
    static final MainActionBar createMainActionBarView(TestBookDetectFailedScreen screen, JoinPoint point) {
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("扫描失败");
        return mainActionBar;
    }

    private static void initJoinPoints() {
        // Registers createMainActionBar and createContent as method-execution join points that
        // take no parameters and return MainActionBar and ViewGroup, so the advice sees those
        // signatures.
        Factory factory = new Factory("TestBookDetectFailedScreen.java", TestBookDetectFailedScreen.class);
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.testbook.common.TestBookDetectFailedScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 42);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.testbook.common.TestBookDetectFailedScreen", "", "", "",
                "android.view.ViewGroup"), 49);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("TestBookDetectFailedScreen");
    }

    @Override
    protected ViewGroup createContent() {
        try {
            // A new join point is made on each call, with this screen as both this and target. The
            // state array must put the screen first and the join point second, the order
            // CreateContentClosure.run casts.
            JoinPoint point = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // the body runs inside SafeAspectJ's around advice
            return (ViewGroup) aspect.aroundJoinPoint(new CreateContentClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // aroundJoinPoint may throw any Throwable. rethrow passes it on unchanged, checked or
            // not, which this override could not declare.
            throw rethrow(thrown);
        }
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // Same packing as createContent; the state order must match
            // CreateMainActionBarClosure.run.
            return (MainActionBar) aspect.aroundJoinPoint(new CreateMainActionBarClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean receiveCommand(int cmd, IContainer args, IContainer result) {
        boolean ret = false;
        // Only command 507 is handled: its args carry a TestBookParseResult under key 79, which is
        // shown in the content view, and true is returned. Any other command returns false.
        switch (cmd) {
            case 507:
                TestBookParseResult testBookParseResult = (TestBookParseResult) args.get(79);
                // contentView must already exist here; initDetectResult ignores a null result.
                contentView.initDetectResult(testBookParseResult);
                ret = true;
                break;
        }
        return ret;
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * A vertical layout with weight sum 1. The photo takes whatever height the fixed-height error
     * text leaves. Both child fields are set by buildLayout, which the constructor reaches through
     * the advice.
     */
    static class ContentView extends LinearLayout {
        /**
         * Made once in the static block and shared by every instance.
         */
        private static JoinPoint.StaticPart initComponentPart = null;
        private PhotoView photoView;
        private TextView errorText;

        static {
            initJoinPoints();
        }

        public ContentView(Context context) throws Throwable {
            super(context);
            // Builds the children at once, so photoView and errorText are set when construction
            // returns. Any Throwable from the advice passes out of the constructor.
            initComponent();
        }

        private static void initJoinPoints() {
            Factory factory;
            initComponentPart = (factory = new Factory("TestBookDetectFailedScreen.java", ContentView.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.testbook.common.TestBookDetectFailedScreen$ContentView", "",
                    "", "", "void"), 78);
        }

        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The view comes first and its join point second, matching
            // ContentViewInitComponentClosure.run; the advice result is ignored.
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ContentViewInitComponentClosure(state).linkClosureAndJoinPoint(69648));
        }

        public void initDetectResult(TestBookParseResult result){
            // A missing result leaves the current image and message as they are.
            if(result == null){
                return;
            }
            photoView.setImageBitmapAndInitBase(result.bitmapResult);
            errorText.setText(result.getErrorMsg());
        }

        /**
         * Proceed step for initComponent; the join point is not read.
         */
        static final void buildLayout(ContentView contentView, JoinPoint point) {
            contentView.setOrientation(VERTICAL);
            contentView.setWeightSum(1);

            contentView.photoView = new PhotoView(contentView.getContext());
            // Zero height with weight 1 gives the photo all the height the 80dp text leaves, less
            // its 20dp margins on each side.
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
            params.weight = 1;
            int margin = ResourcesManager.instance().dipToPx(20);
            params.setMargins(margin, margin, margin, margin);
            contentView.photoView.setLayoutParams(params);
            contentView.photoView.enable();

            contentView.errorText = new TextView(contentView.getContext());
            params = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(80));
            params.leftMargin = params.rightMargin = ResourcesManager.instance().dipToPx(20);
            contentView.errorText.setLayoutParams(params);
            contentView.errorText.setGravity(Gravity.CENTER);
            // spToPx already yields pixels, so the size is set in COMPLEX_UNIT_PX to avoid scaling
            // it a second time.
            contentView.errorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
            contentView.errorText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));

            // Added in this order, so the photo sits above the error text.
            contentView.addView(contentView.photoView);
            contentView.addView(contentView.errorText);
        }
    }
}
