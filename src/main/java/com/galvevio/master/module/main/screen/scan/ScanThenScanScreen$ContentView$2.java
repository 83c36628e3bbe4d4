/*
 * Camera preview listener that turns each frame into a message for the screen's observer.
 * onPreviewFrame wraps the work in SafeAspectJ around advice, and its closure calls
 * processPreviewFrame. That method sizes the scan frame against the mask view and packs the frame
 * bytes, size, format and the frame-to-mask ratios into a Cargo. It then sends the cargo as
 * message 210 and releases it. ContentView.startDetect and stopDetect attach and detach this
 * listener.
 */
package com.galvevio.master.module.main.screen.scan;

import android.graphics.Point;

import com.galvevio.base.model.Cargo;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.module.scan.screen.CameraPreview;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ScanThenScanScreen$ContentView$2 implements CameraPreview.PreviewListener
{
    final ScanThenScanScreen.ContentView contentView;

    ScanThenScanScreen$ContentView$2(ScanThenScanScreen.ContentView contentView)
    {
        this.contentView = contentView;
    }

    @Override
    public void onPreviewFrame(byte[] previewData, int width, int height, int format)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(previewFrameJoinPoint, this, (Object) this, new Object[] {
                previewData, Conversions.intObject(width), Conversions.intObject(height), Conversions.intObject(format)
            });
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScanThenScanScreen$ContentView$2$AjcClosure1(new Object[] {
                this, previewData, Conversions.intObject(width), Conversions.intObject(height), Conversions.intObject(format),
                joinPoint
            }).linkClosureAndJoinPoint(69648));
        }
        catch(Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * This method is empty, so a missing camera sends no message to the observer.
     */
    @Override
    public void cameraNotFound()
    {

    }

    static final void processPreviewFrame(ScanThenScanScreen$ContentView$2 o, byte[] previewData, int width, int height, int format, JoinPoint joinPoint)
    {
        int frameWidth = o.contentView.maskView.getFrameWidth();
        int frameHeight = o.contentView.maskView.getFrameHeight();
        int cw = o.contentView.maskView.getWidth();
        int ch = o.contentView.maskView.getHeight();
        Point point = new Point();
        point.x = frameWidth;
        point.y = frameHeight;
        ScanThenScanScreen.ContentView contentView = o.contentView;
        // The padding candidates are tried largest first. Suppose dp2px gives 40, 30, 20 and 10
        // px, and a 200x200 frame sits in a 230x260 mask. The 40 step fails (240 > 230), and the
        // 30 step grows the frame to 230x230. If no padding fits, the frame keeps its size.
        contentView.fitPointToBounds(point, cw, ch, ScreenUtil.dp2px(contentView.getContext(), 40), ScreenUtil.dp2px(o.contentView.getContext(), 30), ScreenUtil.dp2px(o.contentView.getContext(), 20), ScreenUtil.dp2px(o.contentView.getContext(), 10));
        int detectRectWidth = point.x;
        int detectRectHeight = point.y;
        Cargo cargo = Cargo.obtain();
        cargo.put(74, previewData);
        cargo.put(75, width);
        cargo.put(76, height);
        cargo.put(117, format);
        // Both ratios are computed in float and widened to double: 230/230 gives 1.0 and 230/260
        // about 0.885. A mask with width or height 0 gives Infinity or NaN rather than an
        // exception.
        cargo.put(77, (double) (detectRectWidth * 1.0f / cw));
        cargo.put(78, (double) (detectRectHeight * 1.0f / ch));
        o.contentView.screen.observer.handleMessage(210, cargo, null);
        // The cargo is released as soon as handleMessage returns, so the observer must read what
        // it needs from the cargo during that call.
        cargo.release();
    }

    private static JoinPoint.StaticPart previewFrameJoinPoint = null;

    private static void initJoinPoints()
    {

        Factory factory = new Factory("ScanThenScanScreen.java", ScanThenScanScreen$ContentView$2.class);
        previewFrameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPreviewFrame", "com.galvevio.master.module.main.screen.scan.ScanThenScanScreen$ContentView$2", "[B:int:int:int", "data:w:h:format", "", "void"), 164);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    static
    {
        initJoinPoints();
    }
}
