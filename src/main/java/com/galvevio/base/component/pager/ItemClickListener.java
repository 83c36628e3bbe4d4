/*
 * Handles taps on a MultiBottomBarItemView. onClick routes through SafeAspectJ's around-advice
 * into handleClick, then reports the click to the analytics helper. handleClick reads the owner's
 * package-private fields to hide the guide dot and pass the item position to the owner's listener.
 */
package com.galvevio.base.component.pager;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements View.OnClickListener {

    /**
     * Built once in the static initializer, and every onClick reuses it to make its join point.
     */
    private static JoinPoint.StaticPart clickPart = null;

    final MultiBottomBarItemView owner;

    static {
        initStaticParts();
    }

    ItemClickListener(MultiBottomBarItemView v){
        owner = v;
    }

    private static void initStaticParts(){
        Factory factory = new Factory("MultiBottomBarItemView.java", ItemClickListener.class);
        clickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galvevio.base.component.pager.MultiBottomBarItemView$1",
                "android.view.View", "v", "", "void"), 87);
    }

    // The click handling itself runs in handleClick, through the around-advice
    @Override
    @SensorsDataInstrumented
    public void onClick(View v){
        try {
            JoinPoint point = Factory.makeJP(clickPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order this, v, point must match the casts in HandleClickClosure.run.
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new HandleClickClosure(state).linkClosureAndJoinPoint(69648));
            // The click is tracked only if the advice returns normally, because a throw jumps
            // straight to the catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleClick(ItemClickListener listener, View v, JoinPoint joinPoint) throws Throwable {
        if (listener.owner.dismissGuideOnClick) {
            listener.owner.dotGuide.setVisibility(View.GONE);
        }
        // The dot is hidden before these checks, so a click dismisses the guide even when no
        // listener or item is set.
        if (listener.owner.clickListener == null){
            return;
        }
        if (listener.owner.item == null){
            return;
        }
        listener.owner.clickListener.onClick(listener.owner.item.getPosition());
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
