/*
 * Handles a tap on one student row of the class score list. onClick runs trackReportClick through
 * SafeAspectJ around advice, then reports the click to SensorsDataAutoTrackHelper.
 * trackReportClick puts the row's student id and display name into a Cargo obtained for the call.
 * It sends them to the owning ItemViewClassScore's observer as message 114, releases the Cargo,
 * and then logs a report_score_single statistic through Click.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.statistics.Click;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemViewClassScore$ClassScoreAdapter$RecyclerItemViewHolder$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final ItemViewClassScore.ClassScoreAdapter.RecyclerItemViewHolder recyclerItemViewHolder;
    final ItemViewClassScore.ClassScoreAdapter adapter;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ItemViewClassScore.java", ItemViewClassScore$ClassScoreAdapter$RecyclerItemViewHolder$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classtestreport.ItemViewClassScore$ClassScoreAdapter$RecyclerItemViewHolder$1", "android.view.View", "v", "", "void"), 508);
    }

    ItemViewClassScore$ClassScoreAdapter$RecyclerItemViewHolder$1(ItemViewClassScore.ClassScoreAdapter.RecyclerItemViewHolder holder, ItemViewClassScore.ClassScoreAdapter adapter) {
        this.recyclerItemViewHolder = holder;
        this.adapter = adapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // The join point records the clicked View as its only argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = new Object[]{this, v, joinPoint};
            aspectOf.aroundJoinPoint(new ItemViewClassScore$ClassScoreAdapter$RecyclerItemViewHolder$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns normally. If the closure throws, the
            // catch below rethrows and the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void trackReportClick(ItemViewClassScore$ClassScoreAdapter$RecyclerItemViewHolder$1 listener, View v, JoinPoint joinPoint) throws Throwable {
        // A row with no bound bean does nothing: it sends no message and logs no statistic.
        if (listener.recyclerItemViewHolder.bean != null) {
            Cargo cargo = Cargo.obtain();
            // The numeric student id is stored as its String.valueOf text under key 53. The name
            // below is stored under key 55.
            cargo.put(53, String.valueOf(listener.recyclerItemViewHolder.bean.getStudentId()));
            String name = listener.recyclerItemViewHolder.bean.getName();
            // Fall back to the phone number when the student has no name
            if (TextUtils.isEmpty(name)) {
                name = listener.recyclerItemViewHolder.bean.getPhone();
            }
            cargo.put(55, name);
            listener.recyclerItemViewHolder.classScoreAdapter.itemViewClassScore.observer.handleMessage(114, cargo, null);
            // The release comes after handleMessage returns, so the observer reads both values
            // while the Cargo is still held.
            cargo.release();
            Click.statisticMessage(listener.recyclerItemViewHolder.classScoreAdapter.itemViewClassScore.observer, "report_score_single");
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
