/*
 * Handles clicks on the end-time row. onClick runs notifyEndTimeClick through SafeAspectJ's around
 * advice using PublishScreenHeaderView$2$AjcClosure1, then reports the view to
 * SensorsDataAutoTrackHelper. The body calls onEndTimeClick on the owning header's
 * itemClickListener and logs a release-paper click event with its own label. The static
 * onClickPart is prepared once, when the class loads.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PublishScreenHeaderView$2
        implements View.OnClickListener
{
    private static JoinPoint.StaticPart onClickPart = null;
    /**
     * The owning header; its itemClickListener is read on each click, not copied at bind time.
     */
    final PublishScreenHeaderView publishScreenHeaderView;

    static
    {
        initJoinPoint();
    }

    PublishScreenHeaderView$2(PublishScreenHeaderView view)
    {
        publishScreenHeaderView = view;
    }

    private static void initJoinPoint()
    {
        Factory factory = new Factory("PublishScreenHeaderView.java", PublishScreenHeaderView$2.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.main.arrange.PublishScreenHeaderView$2", "android.view.View", "v",
                "", "void"), 218);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        try
        {
            // The args must stay in the order listener, view, join point, because the closure
            // indexes state that way. The tracking call is skipped when the advice throws, and the
            // throwable is passed on unchecked.
            JoinPoint point = Factory.makeJP(onClickPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new PublishScreenHeaderView$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Body of onClick, run by the aspect
    static final void notifyEndTimeClick(PublishScreenHeaderView$2 listener, View view, JoinPoint point)
    {
        // The callback and the event run only when a listener is set, and in that order, so a
        // throwing callback prevents the event.
        if (listener.publishScreenHeaderView.itemClickListener != null)
        {
            listener.publishScreenHeaderView.itemClickListener.onEndTimeClick();
            SensorsDataAPIManager.onlineMath_releasePaper_Click("截止时间");
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
