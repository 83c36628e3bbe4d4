/*
 * Handles clicks on the add-class row. onClick runs notifyCreateClassClick through SafeAspectJ's
 * around advice using PublishScreenHeaderView$4$AjcClosure1, then passes the view to
 * SensorsDataAutoTrackHelper. Unlike the time-row listeners, its body logs no
 * SensorsDataAPIManager event; it only calls onCreateClassClick. onClickPart is built once at
 * class load.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PublishScreenHeaderView$4
        implements View.OnClickListener
{
    private static JoinPoint.StaticPart onClickPart = null;
    /**
     * Read on every click, so the header's latest itemClickListener is used.
     */
    final PublishScreenHeaderView publishScreenHeaderView;

    static
    {
        initJoinPoint();
    }

    PublishScreenHeaderView$4(PublishScreenHeaderView view)
    {
        publishScreenHeaderView = view;
    }

    private static void initJoinPoint()
    {
        Factory factory = new Factory("PublishScreenHeaderView.java", PublishScreenHeaderView$4.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.main.arrange.PublishScreenHeaderView$4", "android.view.View", "v",
                "", "void"), 239);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        try
        {
            // This array order is the one the closure's run casts from. If the advice throws,
            // tracking is skipped and the throwable is rethrown unchecked.
            JoinPoint point = Factory.makeJP(onClickPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new PublishScreenHeaderView$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Body of onClick, run by the aspect
    static final void notifyCreateClassClick(PublishScreenHeaderView$4 listener, View view, JoinPoint point)
    {
        // With no listener set, the click has no effect beyond the auto-tracking in onClick.
        if (listener.publishScreenHeaderView.itemClickListener != null)
        {
            listener.publishScreenHeaderView.itemClickListener.onCreateClassClick();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
