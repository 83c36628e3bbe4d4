/*
 * Handles a tap on a class-test condition item. onClick wraps the event in a join point and
 * closure for the SafeAspectJ around advice, then reports the click to SensorsData tracking. When
 * the advice proceeds, handleClick looks at the item's paper and, depending on its type, sends one
 * of three messages to the screen's observer. Each message carries a Cargo keyed by integers,
 * released once handleMessage returns.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.service.net.bean.group.GetGroupPapersResultBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassTestLogScreen$ContentView$PapersReportAdapter$CommonItemView$ClassTestConditionItemView$1 implements View.OnClickListener {
    /**
     * Built once by initJoinPoints in the static initializer, before any click can read it.
     */
    private static JoinPoint.StaticPart clickPoint = null;
    /**
     * The item whose paper decides which message a click sends; the observer is reached through
     * its chain of enclosing views.
     */
    final ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView.ClassTestConditionItemView itemView;

    static {
        initJoinPoints();
    }

    ClassTestLogScreen$ContentView$PapersReportAdapter$CommonItemView$ClassTestConditionItemView$1(ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView.ClassTestConditionItemView itemView) {
        this.itemView = itemView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassTestLogScreen.java", ClassTestLogScreen$ContentView$PapersReportAdapter$CommonItemView$ClassTestConditionItemView$1.class);
        clickPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.ClassTestLogScreen$ContentView$PapersReportAdapter$CommonItemView$ClassTestConditionItemView$1", "android.view.View", "v", "", "void"), 687);
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            // The array order {this, view, joinPoint} must match the indexes HandleClickClosure
            // reads.
            aspectOf.aroundJoinPoint(new ClassTestLogScreen$ContentView$PapersReportAdapter$CommonItemView$ClassTestConditionItemView$1$HandleClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            // Tracking runs only after aroundJoinPoint returns normally; if the advice throws,
            // tracking is skipped and the exception is rethrown.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    final static void handleClick(ClassTestLogScreen$ContentView$PapersReportAdapter$CommonItemView$ClassTestConditionItemView$1 listener, View v, JoinPoint joinPoint) {
        // When no paper is bound to the item, the tap does nothing.
        if (listener.itemView.paper != null) {
            // Type 4 sends message 207 with the paper id under key 22, its title under key 70, and
            // under key 28 a list of beans copied from its nested papers.
            if (listener.itemView.paper.getType() == 4) {
                Cargo obtain = Cargo.obtain();
                obtain.put(22, listener.itemView.paper.getPaperId());
                obtain.put(70, listener.itemView.paper.getTitle());
                ArrayList arrayList = new ArrayList();
                // Each nested paper yields one GetPaperBean in the same order, copying title,
                // arrange type, type, id, create time, status and score, so three nested papers
                // give a three-bean list.
                for (GetGroupPapersResultBean.Data.Papers.Paper paper : listener.itemView.paper.getPapers()) {
                    GetPaperBean bean = new GetPaperBean();
                    bean.setTitle(paper.getTitle());
                    bean.setArrange_type(paper.getArrangeType());
                    bean.setType(paper.getType());
                    bean.setPaper_id(paper.getPaperId());
                    bean.setCreate_time(paper.getCreateTime());
                    bean.setStatus(paper.getStatus());
                    bean.setScore(paper.getScore());
                    arrayList.add(bean);
                }
                obtain.put(28, arrayList);
                listener.itemView.commonItemView.adapter.contentView.screen.observer.handleMessage(207, obtain, null);
                // The cargo is released only after the handleMessage call, so it stays filled for
                // the whole call.
                obtain.release();
            } else if (listener.itemView.paper.getType() == 3) {
                List arrayList2 = new ArrayList<>();
                for (GetGroupPapersResultBean.Data.Papers.Paper paper2 : listener.itemView.paper.getPapers()) {
                    arrayList2.add(paper2.getPaperId());
                }
                Cargo obtain2 = Cargo.obtain();
                obtain2.put(22, listener.itemView.paper.getPaperId());
                obtain2.put(34, arrayList2);
                listener.itemView.commonItemView.adapter.contentView.screen.observer.handleMessage(195, obtain2, null);
                obtain2.release();
            } else {
                Cargo obtain3 = Cargo.obtain();
                obtain3.put(22, listener.itemView.paper.getPaperId());
                listener.itemView.commonItemView.adapter.contentView.screen.observer.handleMessage(202, obtain3, null);
                obtain3.release();
            }
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets any Throwable
     * leave onClick without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable x) throws T {
        throw (T) x;
    }
}
