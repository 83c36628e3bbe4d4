/*
 * Sends the user to the avatar page when the head row of EditInfoScreenContentView is tapped:
 * onClickBody passes the owner's context and the path "/view/mobile/teacher/teacher_avatar" to
 * ToolUtil.linkUrlHostIsRouter. onClick reaches that body only through SafeAspectJ's around
 * advice, with AvatarClickListenerClosure1 as the proceed target, and then records the click for
 * Sensors Data.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.util.ToolUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class AvatarClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart;

    static {
        initStaticParts();
    }

    final EditInfoScreenContentView owner;

    AvatarClickListener(EditInfoScreenContentView owner) {
        this.owner = owner;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EditInfoScreenContentView.java", AvatarClickListener.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.person.EditInfoScreenContentView$1", "android.view.View", "v", "", "void"), 118);
    }

    @SensorsDataInstrumented
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new AvatarClickListenerClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            // Runs only after the advice returns, so a body that throws leaves the click
            // untracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void onClickBody(View v, JoinPoint thisJoinPoint) {
        ToolUtil.linkUrlHostIsRouter(owner.getContext(), "/view/mobile/teacher/teacher_avatar");
    }

    /**
     * The unchecked cast to the type variable lets a checked Throwable leave onClick without a
     * throws clause; the RuntimeException return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
