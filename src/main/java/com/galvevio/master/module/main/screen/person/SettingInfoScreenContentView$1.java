/*
 * Handles a tap on the settings name row. onClick builds a JoinPoint from the static part prepared
 * at class load. It hands a closure holding this listener, the view and that JoinPoint to
 * SafeAspectJ.aroundJoinPoint, then reports the click to Sensors analytics. The closure calls
 * editName, which copies the name row's right-hand text into a Cargo and passes it to the view's
 * observer as message 300.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SettingInfoScreenContentView$1 implements View.OnClickListener {
    /**
     * Static part shared by every instance and every click; it stays null until initJoinPoints
     * runs in the static initializer.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final SettingInfoScreenContentView settingInfoScreenContentView;

    SettingInfoScreenContentView$1(SettingInfoScreenContentView settingInfoScreenContentView) {
        this.settingInfoScreenContentView = settingInfoScreenContentView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // Pairs the shared static part with this call's target and its View argument, so each
            // click gets its own JoinPoint.
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, point};
            // The click body runs through the SafeAspectJ around advice
            aspect.aroundJoinPoint(new SettingInfoScreenContentView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Reached only after aroundJoinPoint returns without throwing; any throwable skips
            // tracking and goes to sneakyThrow.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void editName(SettingInfoScreenContentView$1 target, View v, JoinPoint point) {
        Cargo data = Cargo.obtain();
        data.put(113, target.settingInfoScreenContentView.nameItem.getRightText().getText().toString());
        target.settingInfoScreenContentView.observer.handleMessage(300, data, null);
        data.release();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SettingInfoScreenContentView.java", SettingInfoScreenContentView$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.person.SettingInfoScreenContentView$1", "android.view.View", "v", "", "void"), 211);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // This runs at class load, so onClickJoinPoint is set before the first click.
        initJoinPoints();
    }
}
