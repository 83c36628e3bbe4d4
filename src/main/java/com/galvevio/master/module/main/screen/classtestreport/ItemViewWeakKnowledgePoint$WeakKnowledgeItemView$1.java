/*
 * Click listener for a weak-knowledge row's publish button. onClick sends its body through
 * SafeAspectJ's around advice via a closure, then records the click with the auto-track helper.
 * The body, onPublishClick, does nothing without a rank bean. Otherwise it posts message 103
 * carrying the rank id to the outer view's observer and logs a click statistic. Last, as a best
 * effort, it sends an analytics event with student ids and the group id and name, read from the
 * outer view's report data.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.net.bean.arrange.PaperStudentScoreProfileBean;
import com.galvevio.master.service.statistics.Click;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemViewWeakKnowledgePoint$WeakKnowledgeItemView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart;

    final ItemViewWeakKnowledgePoint.WeakKnowledgeItemView owner;

    ItemViewWeakKnowledgePoint$WeakKnowledgeItemView$1(final ItemViewWeakKnowledgePoint.WeakKnowledgeItemView owner) {
        this.owner = owner;
    }

    /**
     * AJC generated method. Do not modify.
     */
    private static void initJoinPoints() {
        final Factory factory = new Factory("ItemViewWeakKnowledgePoint.java", ItemViewWeakKnowledgePoint$WeakKnowledgeItemView$1.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classtestreport.ItemViewWeakKnowledgePoint$WeakKnowledgeItemView$1", "android.view.View", "v", "", "void"), 356);
    }

    static {
        initJoinPoints();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // The clicked view v is passed as the join point argument, so the advice sees it
            // alongside this.
            final JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            final SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            safeAspectJ.aroundJoinPoint(new ItemViewWeakKnowledgePoint$WeakKnowledgeItemView$1$OnPublishClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            
            // Runs only after the advice returns normally; if the advice throws, the catch
            // rethrows and the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (final Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static final void onPublishClick(final ItemViewWeakKnowledgePoint$WeakKnowledgeItemView$1 itemViewWeakKnowledgePoint$WeakKnowledgeItemView$1,
                                     final View v,
                                     final JoinPoint joinPoint) {


        // A row bound with null, or never bound, sends neither the message nor any statistic.
        if (itemViewWeakKnowledgePoint$WeakKnowledgeItemView$1.owner.rankBean == null) {
            return;
        }

        {
            Cargo cargo = Cargo.obtain();
            // Key 44 carries the rank id. release runs right after handleMessage returns, so this
            // cargo is not held past that call here.
            cargo.put(44, itemViewWeakKnowledgePoint$WeakKnowledgeItemView$1.owner.rankBean.getId());
            itemViewWeakKnowledgePoint$WeakKnowledgeItemView$1.owner.getOuter().observer.handleMessage(103, cargo, null);
            cargo.release();
            Click.statisticMessage(itemViewWeakKnowledgePoint$WeakKnowledgeItemView$1.owner.getOuter().observer, "report_weak_arrange");
        }


        // Everything below feeds only the analytics event. Any exception is swallowed, including
        // the one raised when the outer report data is null, so the message already sent stands.
        try {

            List<String> student_ids = new ArrayList<>();

            // Ids come from the rank list first and then the un-handed-in list, each turned into a
            // string by concatenation; duplicates are kept. Example: ranked ids 11 and 12 with 13
            // not handed in give ["11", "12", "13"]. A null score rank leaves the list empty.
            if (itemViewWeakKnowledgePoint$WeakKnowledgeItemView$1.owner.getOuter().data.getStudentScoreRank() != null) {

                List<PaperStudentScoreProfileBean> bean = itemViewWeakKnowledgePoint$WeakKnowledgeItemView$1.owner.getOuter().data.getStudentScoreRank().getRankList();
                if (bean != null && itemViewWeakKnowledgePoint$WeakKnowledgeItemView$1.owner.getOuter().data.getStudentScoreRank().getRankList().size() > 0) {

                    for (int i = 0; i < itemViewWeakKnowledgePoint$WeakKnowledgeItemView$1.owner.getOuter().data.getStudentScoreRank().getRankList().size(); i++) {
                        student_ids.add(itemViewWeakKnowledgePoint$WeakKnowledgeItemView$1.owner.getOuter().data.getStudentScoreRank().getRankList().get(i).getStudentId() + "");
                    }
                }

                if (itemViewWeakKnowledgePoint$WeakKnowledgeItemView$1.owner.getOuter().data.getStudentScoreRank().getUnHandInList() != null && itemViewWeakKnowledgePoint$WeakKnowledgeItemView$1.owner.getOuter().data.getStudentScoreRank().getUnHandInList().size() > 0) {

                    for (int i = 0; i < itemViewWeakKnowledgePoint$WeakKnowledgeItemView$1.owner.getOuter().data.getStudentScoreRank().getUnHandInList().size(); i++) {
                        student_ids.add(itemViewWeakKnowledgePoint$WeakKnowledgeItemView$1.owner.getOuter().data.getStudentScoreRank().getUnHandInList().get(i).getStudentId() + "");
                    }
                }
            }

            // Empty strings stand when the report has no group; otherwise the id is turned into a
            // string the same way.
            String groudID = "";
            String groudName = "";
            if (itemViewWeakKnowledgePoint$WeakKnowledgeItemView$1.owner.getOuter().data.getGroup() != null) {
                groudID = itemViewWeakKnowledgePoint$WeakKnowledgeItemView$1.owner.getOuter().data.getGroup().getGroupId() + "";
                groudName = itemViewWeakKnowledgePoint$WeakKnowledgeItemView$1.owner.getOuter().data.getGroup().getFullName();
            }

            SensorsDataAPIManager.onEventOnlineMathReportPublishPractice(student_ids, groudID, groudName);

        } catch (Exception e) {
        }
    }

    /**
     * AJC generated method. Do not modify.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
