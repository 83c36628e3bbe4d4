/*
 * Handles a click on a class test item by handing the work to the SafeAspectJ around advice, whose
 * body is sendPaperReport. A join point description of onClick is built once at class load, and
 * each click makes a fresh join point from it. sendPaperReport picks one of three message codes
 * from the paper's type, fills a Cargo and sends it to the screen's observer. Nothing is sent when
 * the item has no paper.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.service.net.bean.group.GetGroupPapersResultBean;
import com.galvevio.master.utils.TimeUtil;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PaperClickListener implements View.OnClickListener
{
    // Join point description of onClick, used by the woven aspect
    private static JoinPoint.StaticPart onClickStaticPart;
    final ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView.ClassTestConditionItemView itemView;

    /**
     * This runs once at class load, so onClickStaticPart is set before any onClick builds a join
     * point from it.
     */
    static
    {
        initStaticParts();
    }

    PaperClickListener(ClassTestLogScreen.ContentView.PapersReportAdapter.CommonItemView.ClassTestConditionItemView itemView) {
        this.itemView = itemView;
    }

    /**
     * Describes onClick as a public method-execution taking one View and returning void, declared
     * on the nested listener type named in the string.
     */
    private static void initStaticParts()
    {
        Factory factory = new Factory("ClassTestLogScreen.java", PaperClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classmanagement.ClassTestLogScreen$ContentView$PapersReportAdapter$CommonItemView$ClassTestConditionItemView$2",
                "android.view.View", "v", "", "void"), 730);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try
        {
            // Each click gets a new join point, with this listener as both the executing object
            // and the target and v as the only argument.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, v, point};
            // The aspect runs sendPaperReport through the closure
            aspect.aroundJoinPoint(new ClassTestLogScreen$ContentView$PapersReportAdapter$CommonItemView$ClassTestConditionItemView$2$SendPaperReportClosure(state).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns normally; if the advice throws, the
            // catch skips it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        catch (Throwable thrown)
        {
            // This lets checked throwables from the advice leave onClick unchanged even though
            // onClick declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Only the paper's type picks the branch: 4 and 3 have their own branches, and every other
     * value takes the last one. v and point are not read.
     */
    static final void sendPaperReport(PaperClickListener paperClickListener, View v, JoinPoint point)
    {
        if (paperClickListener.itemView.paper != null)
        {
            if (paperClickListener.itemView.paper.getType() == 4)
            {
                // For type 4, the title and id go under keys 42 and 22, and a GetPaperBean copy of
                // each child paper goes under key 28, in list order. The cargo is sent as message
                // 164 and released once handleMessage returns.
                com.galvevio.base.model.Cargo cargo = com.galvevio.base.model.Cargo.obtain();
                cargo.put(42, paperClickListener.itemView.paper.getTitle());
                cargo.put(22, paperClickListener.itemView.paper.getPaperId());
                List<GetPaperBean> getPaperBeanList = new ArrayList<>();
                for (GetGroupPapersResultBean.Data.Papers.Paper paper:paperClickListener.itemView.paper.getPapers())
                {
                    GetPaperBean getPaperBean = new GetPaperBean();
                    getPaperBean.setTitle(paper.getTitle());
                    getPaperBean.setArrange_type(paper.getArrangeType());
                    getPaperBean.setType(paper.getType());
                    getPaperBean.setPaper_id(paper.getPaperId());
                    getPaperBean.setCreate_time(paper.getCreateTime());
                    getPaperBean.setStatus(paper.getStatus());
                    getPaperBean.setScore(paper.getScore());
                    getPaperBeanList.add(getPaperBean);
                }
                cargo.put(28, getPaperBeanList);
                paperClickListener.itemView.commonItemView.adapter.contentView.screen.observer.handleMessage(164, cargo, null);
                cargo.release();
            }
            else if (paperClickListener.itemView.paper.getType() == 3)
            {
                // For type 3, only the child paper ids are collected, in order. They are sent
                // under key 34, with the parent id, as message 195.
                List<String> list = new ArrayList<>();
                for (GetGroupPapersResultBean.Data.Papers.Paper paper:paperClickListener.itemView.paper.getPapers())
                {
                    list.add(paper.getPaperId());
                }
                com.galvevio.base.model.Cargo cargo = com.galvevio.base.model.Cargo.obtain();
                cargo.put(22, paperClickListener.itemView.paper.getPaperId());
                cargo.put(34, list);
                paperClickListener.itemView.commonItemView.adapter.contentView.screen.observer.handleMessage(195, cargo, null);
                cargo.release();
            }
            else
            {
                com.galvevio.base.model.Cargo cargo = com.galvevio.base.model.Cargo.obtain();
                if (paperClickListener.itemView.teamInfo != null)
                {
                    // Key 48 joins the class full name and team name with no separator, so "Class
                    // 2" and "Group A" give "Class 2Group A". The key is left out when classBean
                    // is null.
                    cargo.put(157, String.valueOf(paperClickListener.itemView.teamInfo.getTeamId()));
                    if(paperClickListener.itemView.commonItemView.adapter.contentView.screen.classBean != null){
                        cargo.put(48, paperClickListener.itemView.commonItemView.adapter.contentView.screen.classBean.getFullName() + paperClickListener.itemView.teamInfo.getTeamName());
                    }
                }
                else
                {
                    if(paperClickListener.itemView.commonItemView.adapter.contentView.screen.classBean != null){
                        cargo.put(48, paperClickListener.itemView.commonItemView.adapter.contentView.screen.classBean.getFullName());
                    }
                }
                // Key 52 is set only when classBean is non-null, but keys 30 and 19 are put
                // whatever their values.
                if(paperClickListener.itemView.commonItemView.adapter.contentView.screen.classBean != null){
                    cargo.put(52, paperClickListener.itemView.commonItemView.adapter.contentView.screen.classBean.getShenSuanCode());
                }
                cargo.put(30, paperClickListener.itemView.commonItemView.adapter.contentView.screen.className);
                cargo.put(19, paperClickListener.itemView.commonItemView.adapter.contentView.screen.classBean);
                cargo.put(22, paperClickListener.itemView.paper.getPaperId());
                cargo.put(38, TimeUtil.getYYYY_MM_DD(paperClickListener.itemView.paper.getCreateTime()));
                paperClickListener.itemView.commonItemView.adapter.contentView.screen.observer.handleMessage(165, cargo, null);
                cargo.release();
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable itself propagates. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
