/*
 * Click listener on the guide overlay: a tap hides the captured layout through the advice around
 * hideGuideBody, then reports the view to SensorsDataAutoTrackHelper.
 */
package com.galvevio.base.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Screen$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;
    final Screen screen;
    /**
     * The guide layout passed in by createGuideLayout; the body hides this captured layout
     * directly rather than through Screen.hideGuide.
     */
    final FrameLayout layout;

    static {
        initStaticParts();
    }

    Screen$2(Screen screen, FrameLayout frameLayout) {
        this.screen = screen;
        this.layout = frameLayout;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("Screen.java", Screen$2.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.base.ui.Screen$2", "android.view.View", "v", "", "void"), 140);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, view);
            Screen$2$HideGuideClosure closure = new Screen$2$HideGuideClosure(new Object[]{this, view, point});
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
            // Skipped when the advice throws, so only taps whose hiding completed are tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 隐藏旧手引导页
    static final void hideGuideBody(Screen$2 listener, View view, JoinPoint point) {
        // Setting GONE also removes the overlay from layout, so taps reach mainLayout again.
        listener.layout.setVisibility(View.GONE);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
