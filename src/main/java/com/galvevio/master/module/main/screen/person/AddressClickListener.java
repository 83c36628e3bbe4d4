/*
 * Opens the teacher address screen when the address row of EditInfoScreenContentView is tapped.
 * onClick wraps the tap in an AspectJ join point and hands AddressClickListenerClosure1 to
 * SafeAspectJ's around advice, which runs onClickBody when it proceeds. It then reports the click
 * to the Sensors Data tracker.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.router.YQRouter;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class AddressClickListener implements View.OnClickListener {
    /**
     * Built once by the static initializer and shared by every instance, so a click only has to
     * create the per-call JoinPoint.
     */
    private static JoinPoint.StaticPart onClickPart;

    static {
        initStaticParts();
    }

    final EditInfoScreenContentView owner;

    AddressClickListener(EditInfoScreenContentView owner) {
        this.owner = owner;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EditInfoScreenContentView.java", AddressClickListener.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.person.EditInfoScreenContentView$8", "android.view.View", "v", "", "void"), 198);
    }

    @SensorsDataInstrumented
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            // The closure state is this listener, the view and the join point, in the order
            // AddressClickListenerClosure1 reads them back.
            aspectOf.aroundJoinPoint(new AddressClickListenerClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            // Sends any Throwable from the advice out unchanged, because onClick cannot declare
            // checked exceptions.
            throw rethrow(thrown);
        }
    }

    void onClickBody(View v, JoinPoint thisJoinPoint) {
        YQRouter.getIntance().build("teacher_address").navigation(owner.getContext());
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
