/*
 * Sends the current name to the screen's observer when the name row is tapped. The advised
 * onClickBody packs the name row's right text into a Cargo under key 113, sends message 300 to
 * owner.observer and releases the Cargo. onClick reaches the body through SafeAspectJ with
 * NameClickListenerClosure1 and then records the click for Sensors Data.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class NameClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart;

    static {
        initStaticParts();
    }

    final EditInfoScreenContentView owner;

    NameClickListener(EditInfoScreenContentView owner) {
        this.owner = owner;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EditInfoScreenContentView.java", NameClickListener.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.person.EditInfoScreenContentView$2", "android.view.View", "v", "", "void"), 124);
    }

    @SensorsDataInstrumented
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new NameClickListenerClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void onClickBody(View v, JoinPoint thisJoinPoint) {
        Cargo cargo = Cargo.obtain();
        // The text is whatever updateProfile last wrote into the row, or empty if no profile has
        // been shown yet.
        cargo.put(113, owner.nameItem.getRightText().getText().toString());
        owner.observer.handleMessage(300, cargo, null);
        // Release follows handleMessage directly, so the Cargo is released as soon as the observer
        // returns.
        cargo.release();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
