/*
 * Click listener attached to each city row. onClick builds a join point for itself and hands a
 * closure to SafeAspectJ's around advice, which reaches dispatchItemClick through
 * CityListView$ItemView$1$AjcClosure1, and then reports the click to SensorsDataAutoTrackHelper.
 * dispatchItemClick forwards the row's current city to the list's listener.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CityListView$ItemView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final CityListView.ItemView itemView;

    static {
        Factory factory = new Factory("CityListView.java", CityListView$ItemView$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.register.CityListView$ItemView$1",
                        "android.view.View", "v", "", "void"), 156);
    }

    CityListView$ItemView$1(CityListView.ItemView itemView) {
        this.itemView = itemView;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        try {
            // The static part is built once in the static block, and each click adds this instance
            // and the clicked view.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SafeAspectJ aspectJ = SafeAspectJ.aspectOf();
            // The array order must match the indexes the closure's run reads: listener, view, join
            // point.
            Object[] args = new Object[]{this, v, joinPoint};
            aspectJ.aroundJoinPoint(new CityListView$ItemView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable ignore) {
            throw sneakyThrow(ignore);
        }
    }

    static final void dispatchItemClick(CityListView$ItemView$1 anon, View v, JoinPoint joinPoint) {
        // If no listener is set, the click is dropped; the city passed is whatever the row's last
        // update stored.
        if (anon.itemView.outerView().listener != null) {
            anon.itemView.outerView().listener.onItemClick(anon.itemView.city);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
