/*
 * Notifies the screen's observer when the password row is tapped. The advised onClickBody puts the
 * literal 设置密码, the same text as the row's label, into a Cargo under key 253, sends message 480 to
 * owner.observer and releases the Cargo. onClick runs that body through SafeAspectJ with
 * PasswordClickListenerClosure1 and then records the click.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class PasswordClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart;

    static {
        initStaticParts();
    }

    final EditInfoScreenContentView owner;

    PasswordClickListener(EditInfoScreenContentView owner) {
        this.owner = owner;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EditInfoScreenContentView.java", PasswordClickListener.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.person.EditInfoScreenContentView$4", "android.view.View", "v", "", "void"), 139);
    }

    @SensorsDataInstrumented
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new PasswordClickListenerClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void onClickBody(View v, JoinPoint thisJoinPoint) {
        Cargo cargo = Cargo.obtain();
        // The value is fixed text rather than read from the row, so it stays the same whatever the
        // row shows.
        cargo.put(253, "设置密码");
        owner.observer.handleMessage(480, cargo, null);
        cargo.release();
    }

    /**
     * The generic cast rethrows any Throwable from the advice unchanged, including checked ones.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
