/*
 * Opens the school-change route when the school row is tapped and already shows a school. The
 * advised onClickBody reads the row's right text and, unless it is the 未选择 placeholder written by
 * updateProfile, navigates to "change_school_without_class" with that text as extra_school_name.
 * onClick runs the body through SafeAspectJ with SchoolClickListenerClosure1 and then records the
 * click.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.router.YQRouter;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class SchoolClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart;

    static {
        initStaticParts();
    }

    final EditInfoScreenContentView owner;

    SchoolClickListener(EditInfoScreenContentView owner) {
        this.owner = owner;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EditInfoScreenContentView.java", SchoolClickListener.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.person.EditInfoScreenContentView$5", "android.view.View", "v", "", "void"), 148);
    }

    @SensorsDataInstrumented
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new SchoolClickListenerClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void onClickBody(View v, JoinPoint thisJoinPoint) {
        // For example, the text 未选择 does nothing, while a name set by updateProfile or
        // updateSchoolSelect is passed on as is. An empty row text also navigates, with an empty
        // name.
        if (owner.schoolItem != null && owner.schoolItem.getRightText() != null && !"未选择".equals(owner.schoolItem.getRightText().getText().toString())) {
            YQRouter.getIntance().build("change_school_without_class").withString("extra_school_name", owner.schoolItem.getRightText().getText().toString()).navigation(owner.getContext());
        }
    }

    /**
     * Lets checked Throwables from the advice escape onClick unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
