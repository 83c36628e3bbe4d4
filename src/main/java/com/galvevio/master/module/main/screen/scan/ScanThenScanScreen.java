/*
 * Scan screen that shows a camera preview under a mask and forwards preview frames and hint clicks
 * to its observer. createContent and createMainActionBar each go through SafeAspectJ around
 * advice, whose closures call buildContent and buildActionBar. buildContent stores the ContentView
 * that receiveCommand later drives. Observer commands install, remove or drop the camera preview,
 * and they start or stop detection by attaching or detaching the preview listener. Installing only
 * shows the preview; frames reach the observer only after startDetect.
 */
package com.galvevio.master.module.main.screen.scan;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.scan.screen.CameraMaskView;
import com.galvevio.master.module.scan.screen.CameraPreview;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScanThenScanScreen extends Screen
{
    private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
    private static JoinPoint.StaticPart createContentJoinPoint = null;

    /**
     * Runs initJoinPoints at class load, so both static parts exist before createContent or
     * createMainActionBar builds a join point from them.
     */
    static
    {
        initJoinPoints();
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean()
    {
        // Each call returns a new bean tagged with this screen's name.
        return new ScreenStatisticBean("ScanThenScanScreen");
    }

    /**
     * This field is null until createContent runs. receiveCommand dereferences it, so commands
     * must not arrive before the content is built.
     */
    private ContentView contentView;

    public ScanThenScanScreen(Context context, IObserver observer)
    {
        super(context, observer);
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("ScanThenScanScreen.java", ScanThenScanScreen.class);
        // The modifier string "4" is the protected bit of java.lang.reflect.Modifier, which
        // matches both overridden methods.
        createMainActionBarJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.scan.ScanThenScanScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 45);
        createContentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContent", "com.galvevio.master.module.main.screen.scan.ScanThenScanScreen", "", "", "", "android.view.ViewGroup"), 57);
    }

    @Override
    protected ViewGroup createContent()
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(createContentJoinPoint, this, this);
            // The value the advice returns is whatever buildContent built, cast back to ViewGroup.
            return (ViewGroup) SafeAspectJ.aspectOf().aroundJoinPoint(new ScanThenScanScreen$AjcClosure3(new Object[] {this, joinPoint}).linkClosureAndJoinPoint(69648));
        }
        catch(Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected MainActionBar createMainActionBar()
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            return (MainActionBar) SafeAspectJ.aspectOf().aroundJoinPoint(new ScanThenScanScreen$AjcClosure1(new Object[] {this, joinPoint}).linkClosureAndJoinPoint(69648));
        }
        catch(Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int commandType, IContainer params, IContainer resultContainer)
    {
        // true marks the command as handled by this screen. Only codes outside the listed cases
        // reach default and return false.
        boolean result = true;
        switch(commandType)
        {
            // Both codes install the camera preview. Repeating the install does nothing more,
            // because attachCameraPreview skips a preview that already has a parent.
            case 306:
            case 529:
            {
                contentView.installCamera();
            }
            break;
            case 307:
            {
                contentView.uninstallCamera();
            }
            break;
            // Unlike 307, this case also drops the preview. The next install therefore builds a
            // new CameraPreview, which gets the listener only when startDetect runs again.
            case 530:
            {
                contentView.clearCamera();
            }
            break;
            case 215:
            {
                contentView.startDetect();
            }
            break;
            case 213:
            {
                contentView.stopDetect();
            }
            break;
            default:
            {
                result = false;
            }
            break;
        }
        return result;
    }

    static final ViewGroup buildContent(ScanThenScanScreen screen, JoinPoint joinPoint) throws Throwable
    {
        // Creating the inner class binds the new view to this screen, and the listeners reach the
        // screen through the view's screen field.
        screen.contentView = screen.new ContentView(screen.getContext());
        return screen.contentView;
    }

    static final MainActionBar buildActionBar(ScanThenScanScreen screen, JoinPoint joinPoint)
    {
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("扫一扫");
        return mainActionBar;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Full-size FrameLayout that stacks a container for the camera preview, the mask and the hint
     * text. It owns the lazily created CameraPreview and the single preview listener that
     * startDetect hands to it.
     */
    class ContentView extends FrameLayout
    {
        private static JoinPoint.StaticPart initComponentJoinPoint = null;

        // Outer screen, reached from the listener classes
        final ScanThenScanScreen screen = ScanThenScanScreen.this;

        private FrameLayout container;
        private TextView hintText;
        private CameraPreview cameraPreview;
        /**
         * Package-private so that ContentView$2 can read the frame size and the view size.
         */
        CameraMaskView maskView;

        /**
         * Created once in bindListeners and reused across preview replacements.
         */
        private CameraPreview.PreviewListener previewListener;

        static
        {
            initJoinPoints();
        }

        // Grows the point by the first padding that still fits into the bounds
        void fitPointToBounds(Point point, int bWidth, int bHeight, int... paddings)
        {
            for(int padding: paddings)
            {
                // Both axes must fit with the same padding. If no padding fits, the loop ends and
                // the point keeps its size.
                if(point.x + padding <= bWidth && point.y + padding <= bHeight)
                {
                    point.x += padding;
                    point.y += padding;
                    return;
                }
            }
        }

        public ContentView(Context context) throws Throwable
        {
            super(context);
            // initComponent must run before bindListeners, because bindListeners sets a listener
            // on the hintText that initComponent creates.
            initComponent();
            bindListeners();
        }

        private static void initJoinPoints()
        {
            Factory factory = new Factory("ScanThenScanScreen.java", ContentView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.scan.ScanThenScanScreen$ContentView", "", "", "", "void"), 116);
        }

        private CameraPreview getCameraPreview()
        {
            // The preview is created on first use, and again after clearCamera sets the field to
            // null.
            if(cameraPreview == null)
            {
                cameraPreview = new CameraPreview(getContext());
                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                cameraPreview.setLayoutParams(layoutParams);
            }
            return cameraPreview;
        }

        private void initComponent() throws Throwable
        {
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScanThenScanScreen$ContentView$AjcClosure1(new Object[] {this, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        static final void initViews(ContentView view, JoinPoint joinPoint) throws Throwable
        {
            // The container starts empty; attachCameraPreview adds the preview to it later.
            view.container = new FrameLayout(view.getContext());
            view.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            view.maskView = new CameraMaskView(view.getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            view.maskView.setLayoutParams(layoutParams);
            view.maskView.setHeightWidthRatio(1);
            view.maskView.setTip("扫描小测本二维码，可发布线上测评");
            view.maskView.setTipTextTopMargin(ResourcesManager.instance().dipToPx(20));

            view.hintText = new TextView(view.getContext());
            LayoutParams hintTextLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            hintTextLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            hintTextLayoutParams.bottomMargin = ResourcesManager.instance().dipToPx(29);
            view.hintText.setLayoutParams(hintTextLayoutParams);
            view.hintText.setTextColor(0xFFFFFFFF);
            view.hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
            view.hintText.setText("什么是小测本");
            Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_circle_question_mark_white);
            view.hintText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            view.hintText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(4));


            // FrameLayout draws children in the order they are added. The container, and any
            // preview inside it, therefore sits beneath the mask, and the hint text stays on top.
            view.addView(view.container);
            view.addView(view.maskView);
            view.addView(view.hintText);
        }

        private void bindListeners()
        {
            hintText.setOnClickListener(new ScanThenScanScreen$ContentView$1(this));

            previewListener = new ScanThenScanScreen$ContentView$2(this);
        }

        private void attachCameraPreview()
        {
            // Android throws IllegalStateException when a view that already has a parent is added
            // again, so repeated installs leave the preview where it is.
            if(getCameraPreview().getParent() == null)
            {
                container.addView(cameraPreview);
            }
        }

        private void detachPreviewListener()
        {
            // Because this goes through getCameraPreview, stopping detection before any preview
            // exists creates one without adding it to the screen.
            getCameraPreview().setPreviewListener(null);
        }

        private void attachPreviewListener()
        {
            getCameraPreview().setPreviewListener(previewListener);
        }

        public void clearCamera()
        {
            // Removal has to come first: once the field is null, uninstallCameraPreview can no
            // longer find the old preview.
            uninstallCamera();
            cameraPreview = null;
        }

        public void installCamera()
        {
            attachCameraPreview();
        }

        public void startDetect()
        {
            attachPreviewListener();
        }

        public void stopDetect()
        {
            detachPreviewListener();
        }

        public void uninstallCamera()
        {
            uninstallCameraPreview();
        }


        public void uninstallCameraPreview()
        {
            // Returns early instead of calling getCameraPreview, so removing the preview never
            // creates one.
            if(cameraPreview == null)
            {
                return;
            }
            ViewParent parent = cameraPreview.getParent();
            // An uninstalled preview has no parent, so removing it twice does nothing.
            if(parent != null)
            {
                ((ViewGroup) parent).removeView(cameraPreview);
            }
        }
    }

}
