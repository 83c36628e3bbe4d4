/*
 * Right-button listener that showNoNetDialog installs on the shared dialog. onClick runs the
 * handler through the SafeAspectJ around advice, then reports the click to the Sensors Data
 * tracker. The handler starts the system settings screen with the android.settings.SETTINGS
 * action, using the screen's context as the Activity. It then dismisses the dialog. Its behaviour
 * is the same as DefaultScreen$5. Only the dialog text around it differs.
 */
package com.galvevio.master.module.main.screen;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DefaultScreen$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final DefaultScreen defaultScreen;

    private static void initJoinPoint() {
        Factory factory = new Factory("DefaultScreen.java", DefaultScreen$4.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.DefaultScreen$4", "android.view.View", "v", "", "void"), 176);
    }

    static {
        DefaultScreen$4.initJoinPoint();
    }

    /**
     * The screen's context must be an Activity, or the cast throws ClassCastException before the
     * dialog is dismissed.
     */
    static final void onOpenSettingsClick(DefaultScreen$4 listener, View view, JoinPoint joinPoint) {
        Intent intent = new Intent("android.settings.SETTINGS");
        ((Activity) listener.defaultScreen.getContext()).startActivity(intent);
        // Runs after startActivity returns, so the dialog closes only when the settings intent
        // started without throwing.
        listener.defaultScreen.noNetDialog.dismiss();
    }

    DefaultScreen$4(DefaultScreen defaultScreen) {
        this.defaultScreen = defaultScreen;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            // The order this, view, joinPoint must match the state indexes
            // DefaultScreen$4$AjcClosure1 reads.
            SafeAspectJ.aspectOf().aroundJoinPoint(new DefaultScreen$4$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            // Not reached if the advice throws, so failed clicks are not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets any Throwable escape onClick unwrapped, because T resolves to RuntimeException at the
     * call.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
