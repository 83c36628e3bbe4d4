/*
 * Handles clicks on the start-time row. onClick runs its body, notifyStartTimeClick, through
 * SafeAspectJ's around advice using PublishScreenHeaderView$1$AjcClosure1, then passes the view to
 * SensorsDataAutoTrackHelper. The body calls the owning header's itemClickListener and logs a
 * release-paper click event through SensorsDataAPIManager. onClickPart is built once at class
 * load, before any click can arrive.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PublishScreenHeaderView$1
        implements View.OnClickListener
{
    private static JoinPoint.StaticPart onClickPart = null;
    /**
     * The header read at click time, so a listener set after binding still gets the click.
     */
    final PublishScreenHeaderView publishScreenHeaderView;

    static
    {
        initJoinPoint();
    }

    PublishScreenHeaderView$1(PublishScreenHeaderView view)
    {
        publishScreenHeaderView = view;
    }

    private static void initJoinPoint()
    {
        Factory factory = new Factory("PublishScreenHeaderView.java", PublishScreenHeaderView$1.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.main.arrange.PublishScreenHeaderView$1", "android.view.View", "v",
                "", "void"), 208);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        try
        {
            // The array order {this, view, point} must match the casts in the closure's run.
            // Tracking runs only if the advice returns normally; a throwable skips it and leaves
            // through rethrow.
            JoinPoint point = Factory.makeJP(onClickPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new PublishScreenHeaderView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Body of onClick, run by the aspect
    static final void notifyStartTimeClick(PublishScreenHeaderView$1 listener, View view, JoinPoint point)
    {
        // With no listener set, neither the callback nor the event fires; the callback runs first,
        // so if it throws, no event is logged.
        if (listener.publishScreenHeaderView.itemClickListener != null)
        {
            listener.publishScreenHeaderView.itemClickListener.onStartTimeClick();
            SensorsDataAPIManager.onlineMath_releasePaper_Click("开始时间");
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
