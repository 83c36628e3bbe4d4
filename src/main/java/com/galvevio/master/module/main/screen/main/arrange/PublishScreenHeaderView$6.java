/*
 * Handles clicks on the detail-entry text. onClick runs notifyShowPaperClick through SafeAspectJ's
 * around advice using PublishScreenHeaderView$6$AjcClosure1, then passes the view to
 * SensorsDataAutoTrackHelper. The body calls onShowPaperClick on the owning header's
 * itemClickListener and then logs a release-paper click event with a fixed label. onClickPart is
 * prepared once by the static initializer.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PublishScreenHeaderView$6
        implements View.OnClickListener
{
    private static JoinPoint.StaticPart onClickPart = null;
    /**
     * The header consulted on each click for its current itemClickListener.
     */
    final PublishScreenHeaderView publishScreenHeaderView;

    static
    {
        initJoinPoint();
    }

    PublishScreenHeaderView$6(PublishScreenHeaderView view)
    {
        publishScreenHeaderView = view;
    }

    private static void initJoinPoint()
    {
        Factory factory = new Factory("PublishScreenHeaderView.java", PublishScreenHeaderView$6.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.main.arrange.PublishScreenHeaderView$6", "android.view.View",
                "view", "", "void"), 257);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        try
        {
            // The closure reads state[0], state[1] and state[2] in this order. When the advice
            // throws, the tracking call is skipped and the throwable is rethrown unchecked.
            JoinPoint point = Factory.makeJP(onClickPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new PublishScreenHeaderView$6$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Body of onClick, run by the aspect
    static final void notifyShowPaperClick(PublishScreenHeaderView$6 listener, View view, JoinPoint point)
    {
        // The callback and the event need a listener; the callback goes first, so an exception
        // there means no event.
        if (listener.publishScreenHeaderView.itemClickListener != null)
        {
            listener.publishScreenHeaderView.itemClickListener.onShowPaperClick();
            SensorsDataAPIManager.onlineMath_releasePaper_Click("查看试卷");
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
