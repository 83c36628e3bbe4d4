/*
 * Scan screen laid out as a vertical column: a camera area, with a CameraMaskView stacked over the
 * camera preview, above a fixed white bar holding a clickable text. The constructor builds the
 * views through the SafeAspectJ-wrapped initComponent, then styles them and creates the two
 * listeners. Commands 215 and 213 attach and detach the preview listener and start and stop the
 * mask animation. While the listener is attached, frames flow through it to the observer, and a
 * click on the text sends message 217. installCamera and uninstallCamera only add or remove the
 * preview view, and the same instance is kept for reuse.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScanMainScreenContentView extends LinearLayout implements ICommandReceiver
{
    private static final String TAG = ScanMainScreenContentView.class.getSimpleName();

    private static JoinPoint.StaticPart initComponentJoinPoint = null;

    static
    {
        initJoinPoints();
    }

    /**
     * Package-private, as is cameraMaskView, so that the listener classes can reach it directly.
     */
    IObserver observer;

    private FrameLayout previewContainer;
    private FrameLayout bottomBar;
    private TextView overviewText;

    private CameraPreview cameraPreview;
    private FrameLayout cameraContainer;
    CameraMaskView cameraMaskView;

    /**
     * Created in bindListeners but attached to the preview only by startScan.
     */
    private CameraPreview.PreviewListener previewListener;

    private Drawable arrowDrawable;
    private Drawable warnDrawable;

    public ScanMainScreenContentView(Context context, IObserver observer) {
        super(context);
        this.observer = observer;

        // Must run first: the later steps dereference bottomBar and overviewText, which
        // initComponent creates.
        initComponent();
        styleBottomBar();
        setOverviewText();
        bindListeners();
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("ScanMainScreenContentView.java", ScanMainScreenContentView.class);
        initComponentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.scan.screen.ScanMainScreenContentView", "", "", "", "void"), 63);
    }

    private void setOverviewText()
    {
        overviewText.setText("查看整体录入情况");
    }

    private void bindListeners()
    {
        previewListener = new ScanMainScreenContentView$1(this);
        overviewText.setOnClickListener(new ScanMainScreenContentView$2(this));
    }

    private void styleBottomBar()
    {
        bottomBar.setBackgroundColor(Color.WHITE);
        overviewText.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
        overviewText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(6));
        overviewText.setCompoundDrawablesWithIntrinsicBounds(null, null, getArrowDrawable(), null);
    }

    /**
     * Creates the preview lazily and adds it only when it has no parent, so repeated installs
     * never add the same child twice, which Android rejects.
     */
    private void addCameraPreview()
    {
        if (cameraPreview == null) {
            cameraPreview = new CameraPreview(getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            cameraPreview.setLayoutParams(params);
        }

        if (cameraPreview.getParent() == null) {
            cameraContainer.addView(cameraPreview);
        }
    }

    public void installCamera()
    {
        addCameraPreview();
    }

    public void uninstallCamera()
    {
        uninstallCameraPreview();
    }

    /**
     * Detaches the preview from whatever parent holds it but keeps the instance, so a later
     * install re-adds that same view.
     */
    public void uninstallCameraPreview()
    {
        if (cameraPreview == null) {
            return;
        }
        ViewParent viewParent = cameraPreview.getParent();
        if (viewParent != null) {
            ((ViewGroup) viewParent).removeView(cameraPreview);
        }
    }

    /**
     * Assumes cameraPreview exists; initComponentBody creates it through addCameraPreview.
     */
    private void removePreviewListener()
    {
        cameraPreview.setPreviewListener(null);
    }

    private Drawable getArrowDrawable()
    {
        if (arrowDrawable == null) {
            arrowDrawable = ResourcesManager.instance().getDrawable(R.drawable.ic_right_arrow_blue);
        }
        return arrowDrawable;
    }

    private Drawable getWarnDrawable()
    {
        if (warnDrawable == null) {
            warnDrawable = ResourcesManager.instance().getDrawable(R.drawable.ic_warn);
        }
        return warnDrawable;
    }

    private void addPreviewListener()
    {
        cameraPreview.setPreviewListener(previewListener);
    }

    /**
     * The frame listener is attached before the mask animation starts.
     */
    private void startScan()
    {
        addPreviewListener();
        cameraMaskView.startScanAnimation();
    }

    private void stopScan()
    {
        removePreviewListener();
        cameraMaskView.stopScanAnimation();
    }

    // Runs the layout setup through the SafeAspectJ around-advice.
    private void initComponent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new ScanMainScreenContentView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Package-level bridge that lets the preview listener call the private fitFrame.
     */
    static void accessFitFrame(ScanMainScreenContentView view, Point point, int w, int h, int[] sizes)
    {
        view.fitFrame(point, w, h, sizes);
    }

    /**
     * The preview area gets zero height with weight 1, so it takes all height left after the 64 dp
     * bottom bar.
     */
    static final void initComponentBody(ScanMainScreenContentView view, JoinPoint thisJoinPoint) throws Throwable
    {
        Context context = view.getContext();

        view.setOrientation(LinearLayout.VERTICAL);

        view.previewContainer = new FrameLayout(view.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params.weight = 1;
        view.previewContainer.setLayoutParams(params);

        view.cameraContainer = new FrameLayout(context);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.cameraContainer.setLayoutParams(params1);

        // Added to previewContainer after cameraContainer, so the mask draws over the camera
        // preview.
        view.cameraMaskView = new CameraMaskView(context);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.cameraMaskView.setLayoutParams(params2);
        view.cameraMaskView.setHeightWidthRatio(1.444);
        view.cameraMaskView.setTipTextTopMargin(ResourcesManager.instance().dipToPx(20));

        view.cameraMaskView.setTip("提示：保持纸张平整  |  保持光线明亮  |  尽量避免铅笔反光");

        view.bottomBar = new FrameLayout(view.getContext());
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ResourcesManager.instance().dipToPx(64));
        params3.weight = 0;
        view.bottomBar.setLayoutParams(params3);

        view.overviewText = new TextView(view.getContext());
        FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params4.gravity = Gravity.CENTER;
        view.overviewText.setLayoutParams(params4);
        view.overviewText.setIncludeFontPadding(false);
        view.overviewText.setSingleLine();
        view.overviewText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        // The size is already converted to pixels, so it is set in px to avoid scaling it twice.
        view.overviewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));

        view.previewContainer.addView(view.cameraContainer);
        view.previewContainer.addView(view.cameraMaskView);
        view.bottomBar.addView(view.overviewText);

        view.addView(view.previewContainer);
        view.addView(view.bottomBar);

        // Done last because addCameraPreview needs cameraContainer to exist.
        view.addCameraPreview();
    }

    /**
     * Handles only 213 (stop scanning) and 215 (start scanning), returning true for them and false
     * for any other command.
     */
    @Override
    public boolean receiveCommand(int cmd, IContainer what, IContainer extra)
    {
        switch (cmd) {
            case 213:
                stopScan();
                break;
            case 215:
                startScan();
                break;
            default:
                return false;
        }
        return true;
    }

    // Grows the frame by the first step that still fits within w x h.
    private void fitFrame(Point point, int w, int h, int... defaultSize)
    {
        // Steps are tried in the given order, so a descending list picks the largest that fits. If
        // none fits, or the list is empty, point is left unchanged; a 330x500 frame in a 330x500
        // view stays as it is.
        for (int ds : defaultSize) {
            int left = point.x + ds;
            int top = point.y + ds;
            if (left <= w && top <= h) {
                point.x += ds;
                point.y += ds;
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
