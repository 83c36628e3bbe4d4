/*
 * Shows one image full screen on black, with a button that turns it in quarter steps, and forwards
 * message-bubble taps to the observer. createContent, createMainActionBar and both initComponent
 * methods wrap their real work in an AspectJ closure for the SafeAspectJ around advice, whose
 * closures call the static build methods. The screen and its ContentView share rotateDegree, a
 * step that the rotate button advances modulo four and that receiveCommand can overwrite. An image
 * URI from receiveCommand is loaded into the drawee, which is then turned to mappingAngle of the
 * current step.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.fresco.ScrawlDraweeView;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.SystemBarCompat;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SolutionProcessDetailScreen extends Screen {
    /**
     * Built lazily by buildContent and then reused for the screen's life; the bubble listener also
     * sends it to the observer.
     */
    ContentView contentView;
    private static final int ROTATION_STEPS = 4;
    /**
     * Held as a step count, not degrees; mappingAngle turns it into an angle.
     */
    private int rotateDegree = 0;

    public SolutionProcessDetailScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("SolutionProcessDetailScreen");
    }

    @Override
    protected ViewGroup createContent() {
        try {
            return (ViewGroup) SafeAspectJ.aspectOf().aroundJoinPoint(new SolutionProcessDetailScreen$ContentContainerClosure(
                new Object[] { this, Factory.makeJP(contentPoint, this, this) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            return (MainActionBar) SafeAspectJ.aspectOf().aroundJoinPoint(new SolutionProcessDetailScreen$MainActionBarClosure(
                new Object[] { this, Factory.makeJP(mainActionBarPoint, this, this) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the ContentView only once per screen, so repeated calls return the same view;
     * aroundClosure is not used.
     */
    static final ViewGroup buildContent(SolutionProcessDetailScreen ins, JoinPoint aroundClosure) throws Throwable {
        if (ins.contentView == null) {
            ins.contentView = ins.new ContentView(ins.getContext());
        }
        return ins.contentView;
    }

    static final MainActionBar buildMainActionBar(SolutionProcessDetailScreen ins, JoinPoint aroundClosure) {
        return null;
    }

    // Lets a throwable from the around advice pass without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reduces the step modulo four and multiplies by -90: step 5 gives 5 % 4 = 1 and -90, and step
     * 4 gives 0. A negative step keeps its sign under Java's %, so -1 gives 90.
     */
    public int mappingAngle(int step) {
        step = step % ROTATION_STEPS;
        return -90 * step;
    }

    /**
     * Only type 570 is handled and answered true; every other type returns false without reading
     * cargo. For 570, cargo must be non-null, and it must hold an Integer under 196 and a String
     * under 189, or the casts fail.
     */
    @Override
    public boolean receiveCommand(int type, IContainer cargo, IContainer response) {
        boolean result = false;
        switch (type) {
            case 570:
                result = true;
                // rotation step
                if (cargo.contains(196)) {
                    // Set before the URI is handled because setImageBitmap rotates by the stored
                    // step; a step sent without a URI is only stored until the next image or
                    // rotate tap.
                    setRotateDegree((Integer) cargo.get(196));
                }
                // image uri
                if (cargo.contains(189)) {
                    String uri = (String) cargo.get(189);
                    setImageUri(uri);
                }
        }
        return result;
    }

    /**
     * Relies on createContent having run, since contentView is null before that.
     */
    public void setImageUri(String uri) {
        contentView.setImageBitmap(uri);
    }

    /**
     * Stores the value as given, with no modulo, and does not rotate the view; mappingAngle
     * reduces it later.
     */
    public void setRotateDegree(int degree) {
        rotateDegree = degree;
    }

    /**
     * Frame that stacks the zoomable drawee and the rotate button; as an inner class, its
     * listeners can read and change the screen's rotateDegree.
     */
    class ContentView extends FrameLayout {
        ScrawlDraweeView drawee;
        private ItemView rotateItem;

        /**
         * initComponent must run first because it creates drawee and rotateItem, which
         * bindListeners then uses.
         */
        public ContentView(Context context) throws Throwable {
            super(context);
            initComponent();
            setBlackBackground();
            bindListeners();
        }

        // Gives the listeners access to the owning screen.
        SolutionProcessDetailScreen getScreen() {
            return SolutionProcessDetailScreen.this;
        }

        private void bindListeners() {
            rotateItem.setOnClickListener(new SolutionProcessDetailScreen$ContentView$1(this));
            drawee.setOnMessageBubbleClickedListener(new SolutionProcessDetailScreen$ContentView$2(this));
        }

        private void setBlackBackground() {
            setBackgroundColor(Color.BLACK);
        }

        /**
         * Advances the shared step and wraps after 3: from 3 it goes to (3 + 1) % 4 = 0, so four
         * taps bring the image back to angle 0.
         */
        public int increaseDegree() {
            rotateDegree = (rotateDegree + 1) % ROTATION_STEPS;
            return rotateDegree;
        }

        public void initComponent() throws Throwable {
            // The closure's run is what calls buildViews, so drawee and rotateItem exist only
            // after the advice proceeds.
            SafeAspectJ.aspectOf().aroundJoinPoint(new SolutionProcessDetailScreen$ContentView$BuildViewsClosure(
                new Object[] { this, Factory.makeJP(initComponentPoint, this, this) }).linkClosureAndJoinPoint(69648));
        }

        public void rotate(int degree) {
            drawee.rotate(degree);
        }

        /**
         * Reapplies the stored step's angle after loading, so a new image keeps the current
         * orientation.
         */
        public void setImageBitmap(String uri) {
            drawee.setImageUri(uri);
            drawee.rotate(mappingAngle(rotateDegree));
        }

        /**
         * The drawee is added first and the rotate button second, so in the FrameLayout the button
         * is drawn over the image.
         */
        static final void buildViews(ContentView ins, JoinPoint aroundClosure) throws Throwable {
            ins.drawee = new ScrawlDraweeView(ins.getContext());
            // The drawee fills the frame.
            ins.drawee.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ins.drawee.setViewMode(ScrawlView.Mode.TOUCH_ZOOMABLE);

            ins.rotateItem = ins.new ItemView(ins.getContext());
            int width = ResourcesManager.instance().dipToPx(40);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, width);
            // Pins the 40dp square button to the top right, below the status bar and 15dp in from
            // the right edge.
            params.gravity = Gravity.TOP | Gravity.RIGHT;
            params.topMargin = SystemBarCompat.getStatusBarHeight(ins.getContext());
            params.rightMargin = ResourcesManager.instance().dipToPx(15);
            ins.rotateItem.setupItem(R.drawable.rotate, "旋转");
            ins.rotateItem.setLayoutParams(params);

            ins.addView(ins.drawee);
            ins.addView(ins.rotateItem);
        }

        /**
         * Icon above a label, centered horizontally on the circle_rectangle background, used as
         * the rotate control.
         */
        class ItemView extends LinearLayout {
            private ImageView icon;
            private TextView label;

            public ItemView(Context context) throws Throwable {
                super(context);
                setOrientation(VERTICAL);
                setGravity(Gravity.CENTER_HORIZONTAL);
                setBackgroundResource(R.drawable.circle_rectangle);
                initComponent();
            }

            public void initComponent() throws Throwable {
                SafeAspectJ.aspectOf().aroundJoinPoint(new SolutionProcessDetailScreen$ContentView$ItemView$BuildViewsClosure(
                    new Object[] { this, Factory.makeJP(initComponentPoint, this, this) }).linkClosureAndJoinPoint(69648));
            }

            public void setTextColor(int color) {
                label.setTextColor(color);
            }

            public void setupItem(int resId, String lable) {
                icon.setImageResource(resId);
                label.setText(lable);
            }

            /**
             * Gives the icon a fixed 17.5 by 19.5 dp box with FIT_CENTER scaling and the label
             * wrap-content params; because the label is added after the icon, it shows below it.
             */
            static final void buildViews(ItemView ins, JoinPoint aroundClosure) {
                ins.icon = new ImageView(ins.getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ResourcesManager.instance()
                    .dipToPx(17.5f), ResourcesManager.instance().dipToPx(19.5f));
                ins.icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ins.icon.setLayoutParams(params);
                ins.label = new TextView(ins.getContext());
                params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // spToPx already converts to pixels, so the size is set in COMPLEX_UNIT_PX to
                // avoid scaling it twice.
                ins.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(11));
                ins.label.setGravity(Gravity.CENTER);
                ins.label.setTextColor(Color.parseColor("#878787"));
                ins.label.setLayoutParams(params);
                ins.addView(ins.icon);
                ins.addView(ins.label);
            }

            /**
             * Separate from ContentView's field of the same name, which it hides inside ItemView,
             * so each initComponent builds its join point from its own method signature.
             */
            private static JoinPoint.StaticPart initComponentPoint;

            static {
                Factory factory = new Factory("SolutionProcessDetailScreen.java", ItemView.class);
                initComponentPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen." +
                        "solutionprocess.SolutionProcessDetailScreen$ContentView$ItemView", "", "", "",
                        "void"), 174);
            }
        }

        private static JoinPoint.StaticPart initComponentPoint;

        static {
            Factory factory = new Factory("SolutionProcessDetailScreen.java", ContentView.class);
            initComponentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initComponent",
                    "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessDetailScreen$ContentView", "", "", "",
                    "void"), 135);
        }
    }

    /**
     * Both are built once when the class loads, before any screen instance can call createContent
     * or createMainActionBar.
     */
    private static JoinPoint.StaticPart mainActionBarPoint;
    private static JoinPoint.StaticPart contentPoint;

    static {
        Factory factory = new Factory("SolutionProcessDetailScreen.java", SolutionProcessDetailScreen.class);
        mainActionBarPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessDetailScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 51);
        contentPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessDetailScreen", "", "", "",
                "android.view.ViewGroup"), 56);
    }
}
