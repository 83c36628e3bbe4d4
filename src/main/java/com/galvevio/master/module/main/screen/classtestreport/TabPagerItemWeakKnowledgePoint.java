/*
 * Supplies the weak-knowledge-point tab of a tab pager. It builds an ItemViewWeakKnowledgePoint
 * lazily from cached report data and type, and forwards later data updates, resets and
 * return-to-top requests to that view. Each of the five lifecycle callbacks builds a join point
 * from a static part that the static initializer prepares once. It then wraps this item and the
 * join point in the matching closure and passes that closure to SafeAspectJ's around advice. When
 * the closure runs, it calls the static advise method that holds the callback's body. Any
 * throwable from that path is rethrown unchanged through sneakyRethrow.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.view.View;

import com.galvevio.base.component.tabpager.TabPagerItem;
import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean;
import com.galvevio.master.service.statistics.Click;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TabPagerItemWeakKnowledgePoint implements TabPagerItem, ReturnTopComponent, SszResetContract
{

    // Static join points used by the woven lifecycle methods
    private static JoinPoint.StaticPart destroyPoint = null;
    private static JoinPoint.StaticPart instantiatePoint = null;
    private static JoinPoint.StaticPart leavePoint = null;
    private static JoinPoint.StaticPart selectedPoint = null;
    private static JoinPoint.StaticPart returnTopPoint = null;
    /**
     * This must run before any lifecycle callback, because each callback passes its static part to
     * Factory.makeJP; initJoinPoints fills all five static parts.
     */
    static
    {
        initJoinPoints();
    }

    private Context context;
    private IObserver observer;
    /**
     * Holds the last data given to updateData. It is null until then and again after sszReset, and
     * getView copies it into the view when it first builds it.
     */
    private GetPaperGroupReportResultBean.DataBean dataBean;
    /**
     * Created by the first getView call and kept afterwards. While it is null, updateData and
     * sszReset only change the cached fields and adviseReturnTop does nothing.
     */
    private ItemViewWeakKnowledgePoint itemView;
    /**
     * Cached so the view can be built later: 31 marks it as a paper, and the default 0 does not.
     */
    private int type;
    private static void initJoinPoints()
    {
        // Each static part describes the execution of a no-argument void method of this class.
        Factory factory = new Factory("TabPagerItemWeakKnowledgePoint.java", TabPagerItemWeakKnowledgePoint.class);

        destroyPoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "onDestroy", "com.galvevio.master.module.main.screen.classtestreport.TabPagerItemWeakKnowledgePoint", "", "", "", "void"), 48);
        instantiatePoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "onInstantiate", "com.galvevio.master.module.main.screen.classtestreport.TabPagerItemWeakKnowledgePoint", "", "", "", "void"), 53);

        leavePoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "onLeave", "com.galvevio.master.module.main.screen.classtestreport.TabPagerItemWeakKnowledgePoint", "", "", "", "void"), 57);

        selectedPoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "onSelected", "com.galvevio.master.module.main.screen.classtestreport.TabPagerItemWeakKnowledgePoint", "", "", "", "void"), 61);

        returnTopPoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "onReturnTop", "com.galvevio.master.module.main.screen.classtestreport.TabPagerItemWeakKnowledgePoint", "", "", "", "void"), 72);
    }


    /**
     * Keeps only the context and observer; data arrives later through updateData, and the view is
     * created through getView.
     */
    public TabPagerItemWeakKnowledgePoint(Context context, IObserver observer)
    {
        this.context = context;
        this.observer = observer;
    }

    static final void adviseDestroy(TabPagerItemWeakKnowledgePoint item, JoinPoint joinPoint)
    {
    }

    static final void adviseInstantiate(TabPagerItemWeakKnowledgePoint item, JoinPoint joinPoint)
    {
    }

    static final void adviseLeave(TabPagerItemWeakKnowledgePoint item, JoinPoint joinPoint)
    {
    }

    /**
     * Body of onReturnTop, reached through ReturnTopAdviceClosure; it has no effect until getView
     * has created the view.
     */
    static final void adviseReturnTop(TabPagerItemWeakKnowledgePoint item, JoinPoint joinPoint)
    {
        ItemViewWeakKnowledgePoint itemView = item.itemView;
        if (itemView != null)
        {
            itemView.onReturnTop();
        }
    }

    /**
     * Body of onSelected, reached through SelectedAdviceClosure. It records a statistic through
     * the observer under the key report_weak and reports the same label that getTabString returns
     * to the analytics manager.
     */
    static final void adviseSelected(TabPagerItemWeakKnowledgePoint item, JoinPoint joinPoint)
    {
        Click.statisticMessage(item.observer, "report_weak");
        SensorsDataAPIManager.onEventOnlineMathReportFunction("薄弱知识点");
    }

    @Override
    public String getPageString()
    {
        return "arrange_report_weak";
    }

    @Override
    public String getTabString()
    {
        return "薄弱知识点";
    }

    @Override
    public View getView()
    {
        // Only the first call builds the view, and later calls return the same instance. Data
        // cached earlier by updateData is applied here, so updateData with type 31 followed by
        // getView still yields a paper view.
        if (itemView == null)
        {
            itemView = new ItemViewWeakKnowledgePoint(context,observer);
            itemView.updateData(dataBean);
            itemView.setIsPaper(type == 31);
        }
        return itemView;
    }

    @Override
    public void onDestroy()
    {
        JoinPoint joinPoint;
        try
        {
            // The current instance is bound as both the executing object and the target, and the
            // closure carries this and the join point so the advice can reach adviseDestroy.
            joinPoint = Factory.makeJP(destroyPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new TabPagerItemWeakKnowledgePoint$DestroyAdviceClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            // Any throwable from the advice, checked or unchecked, propagates out of onDestroy as
            // it is; sneakyRethrow throws it itself, so this throw never completes.
            throw sneakyRethrow(throwable);
        }
    }

    @Override
    public void onInstantiate()
    {
        JoinPoint joinPoint;
        try
        {
            // Same pattern as onDestroy, using the instantiate static part and closure.
            joinPoint = Factory.makeJP(instantiatePoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new TabPagerItemWeakKnowledgePoint$InstantiateAdviceClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw sneakyRethrow(throwable);
        }
    }

    @Override
    public void onLeave()
    {
        JoinPoint joinPoint;
        try
        {
            // Same pattern as onDestroy, using the leave static part and closure.
            joinPoint = Factory.makeJP(leavePoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new TabPagerItemWeakKnowledgePoint$LeaveAdviceClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw sneakyRethrow(throwable);
        }
    }

    @Override
    public void onReturnTop()
    {
        JoinPoint joinPoint;
        try
        {
            // Same pattern as onDestroy; the closure leads to adviseReturnTop, which scrolls the
            // view.
            joinPoint = Factory.makeJP(returnTopPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new TabPagerItemWeakKnowledgePoint$ReturnTopAdviceClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw sneakyRethrow(throwable);
        }
    }

    @Override
    public void onSelected()
    {
        JoinPoint joinPoint;
        try
        {
            // Same pattern as onDestroy; the closure leads to adviseSelected, which records the
            // selection statistics.
            joinPoint = Factory.makeJP(selectedPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new TabPagerItemWeakKnowledgePoint$SelectedAdviceClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw sneakyRethrow(throwable);
        }
    }

    @Override
    public void sszReset()
    {
        // Type is kept, but a view built after this reset starts with null data; an existing view
        // is scrolled to the top and then reset itself.
        dataBean = null;
        if (itemView != null)
        {
            itemView.scrollToTop();
            itemView.sszReset();
        }
    }

    /**
     * Before the view exists, only the data and type are cached. Only type 31 sets the paper flag, and every
     * other value clears it.
     */
    public void updateData(GetPaperGroupReportResultBean.DataBean dataBean, int type)
    {
        // Both values are cached even when the view exists, so a later getView after sszReset
        // still sees this type.
        this.dataBean = dataBean;
        this.type = type;
        if (itemView != null)
        {
            itemView.updateData(dataBean);
            if (type == 31){
                itemView.setIsPaper(true);
            }else
                itemView.setIsPaper(false);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked, so the original throwable is thrown unchanged. Callers infer
        // T as an unchecked type and need no throws clause, and the RuntimeException return type
        // lets them write the call after throw.
        throw (T) thrown;
    }

}
