/*
 * Click listener for the left button of the delete confirmation dialog that SummerPaperListScreen
 * opens. onClick wraps the work in an AspectJ join point, runs it through the SafeAspectJ around
 * advice via HandleDeleteConfirmedClosure, then reports the click to the Sensors Data tracker. The
 * wrapped work dismisses the dialog and sends message 425 to the screen's observer.
 */
package com.galvevio.master.module.main.screen.summerpaperlist;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.module.main.dialog.common.ContentWithTitleConfirmDialog;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SummerPaperListScreen$1 implements View.OnClickListener {
    /**
     * Set by initJoinPoints in the static block, so it is ready before any onClick passes it to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final SummerPaperListScreen summerPaperListScreen;
    final ContentWithTitleConfirmDialog contentWithTitleConfirmDialog;

    static {
        initJoinPoints();
    }

    SummerPaperListScreen$1(SummerPaperListScreen paramSummerPaperListScreen, ContentWithTitleConfirmDialog paramContentWithTitleConfirmDialog) {
        this.summerPaperListScreen = paramSummerPaperListScreen;
        this.contentWithTitleConfirmDialog = paramContentWithTitleConfirmDialog;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SummerPaperListScreen.java", SummerPaperListScreen$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.summerpaperlist.SummerPaperListScreen$1", "android.view.View", "v", "", "void"), 103);
    }

    /**
     * Dismisses the dialog first, then passes message 425 with null containers to the owning
     * screen's observer.
     */
    static final void handleDeleteConfirmed(SummerPaperListScreen$1 listener, View view, JoinPoint joinPoint) {
        listener.contentWithTitleConfirmDialog.dismiss();
        listener.summerPaperListScreen.observer.handleMessage(425, null, null);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, view, point};
            // The state order of listener, view and join point must match the indexes
            // HandleDeleteConfirmedClosure.run reads.
            aspect.aroundJoinPoint(new HandleDeleteConfirmedClosure(state).linkClosureAndJoinPoint(69648));
            // Tracking happens only after the advice returns; if the advice throws, the catch
            // rethrows and the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
