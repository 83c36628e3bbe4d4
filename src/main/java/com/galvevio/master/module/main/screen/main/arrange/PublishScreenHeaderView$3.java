/*
 * Handles clicks on the answer-publish-time row. onClick sends its body through SafeAspectJ's
 * around advice with PublishScreenHeaderView$3$AjcClosure1, then calls
 * SensorsDataAutoTrackHelper.trackViewOnClick. The body notifies the owning header's
 * itemClickListener through onPublishAnswerTimeClick and then logs a release-paper click event
 * with a fixed label. onClickPart is set up by the static initializer before any click is handled.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PublishScreenHeaderView$3
        implements View.OnClickListener
{
    private static JoinPoint.StaticPart onClickPart = null;
    /**
     * The header whose current itemClickListener receives the click.
     */
    final PublishScreenHeaderView publishScreenHeaderView;

    static
    {
        initJoinPoint();
    }

    PublishScreenHeaderView$3(PublishScreenHeaderView view)
    {
        publishScreenHeaderView = view;
    }

    private static void initJoinPoint()
    {
        Factory factory = new Factory("PublishScreenHeaderView.java", PublishScreenHeaderView$3.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.main.arrange.PublishScreenHeaderView$3", "android.view.View", "v",
                "", "void"), 228);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        try
        {
            // state indexes 0, 1 and 2 in the closure depend on this array order. Click tracking
            // follows only a normal return from the advice; any throwable bypasses it and escapes
            // through rethrow.
            JoinPoint point = Factory.makeJP(onClickPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new PublishScreenHeaderView$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Body of onClick, run by the aspect
    static final void notifyPublishAnswerTimeClick(PublishScreenHeaderView$3 listener, View view, JoinPoint point)
    {
        // Nothing is notified or logged without a listener; the event is logged after the callback
        // and is lost if the callback throws.
        if (listener.publishScreenHeaderView.itemClickListener != null)
        {
            listener.publishScreenHeaderView.itemClickListener.onPublishAnswerTimeClick();
            SensorsDataAPIManager.onlineMath_releasePaper_Click("公布答案时间");
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
