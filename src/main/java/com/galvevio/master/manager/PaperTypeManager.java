/*
 * Lazily created singleton that holds the current paper group report bean and a Context, plus
 * checks on a paper's type codes. getContext and setContext go through the SafeAspectJ around
 * advice: each builds a JoinPoint, packs its state, and lets a closure call the static accessor
 * that reads or writes the field.
 */
package com.galvevio.master.manager;

import android.content.Context;

import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;

public class PaperTypeManager {

    private static PaperTypeManager sInstance;

    private static final String TAG = PaperTypeManager.class.getSimpleName();
    /**
     * Shared report state, set through setmReportResultBean and read back through
     * getmReportResultBean with no locking.
     */
    private GetPaperGroupReportResultBean reportResultBean;
    private Context context;

    /**
     * Any Throwable from the advice is declared rather than rethrown unchecked, so callers must
     * handle it.
     */
    public Context getContext() throws Throwable {
        JoinPoint point = Factory.makeJP(getContextPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        return (Context) aspect.aroundJoinPoint(new PaperTypeManager$GetContextClosure(state).linkClosureAndJoinPoint(69648));
    }

    public void setContext(Context context) throws Throwable {
        JoinPoint point = Factory.makeJP(setContextPoint, this, this, context);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, context, point};
        aspect.aroundJoinPoint(new PaperTypeManager$SetContextClosure(state).linkClosureAndJoinPoint(69648));
    }

    static final Context getContextImpl(PaperTypeManager manager, JoinPoint point) {
        return manager.context;
    }

    static final void setContextImpl(PaperTypeManager manager, Context context, JoinPoint point) {
        manager.context = context;
    }

    private PaperTypeManager() {
    }

    /**
     * The method is synchronized on the class, so every call takes the lock but at most one
     * instance is ever created.
     */
    public synchronized static PaperTypeManager getInstance() {
        if (sInstance == null) {
            sInstance = new PaperTypeManager();
        }
        return sInstance;
    }

    public GetPaperGroupReportResultBean getmReportResultBean() {
        return reportResultBean;
    }

    public void setmReportResultBean(GetPaperGroupReportResultBean reportResultBean) {
        this.reportResultBean = reportResultBean;
    }

    public boolean isChapterTestVolume(@NotNull GetPaperGroupReportResultBean.DataBean.PaperBean paper) {
        return paper != null && paper.getType() == 1 && paper.getModule_type() == 4;
    }

    /**
     * Returns -1 for a null paper, and otherwise the stored module type.
     */
    public int get_module_type(@NotNull GetPaperGroupReportResultBean.DataBean.PaperBean paper) {
        return paper != null ? paper.getModule_type() : -1;
    }

    /**
     * Set by initJoinPoints from the static block below; that block must stay after these null
     * initializers.
     */
    private static JoinPoint.StaticPart getContextPoint = null;
    private static JoinPoint.StaticPart setContextPoint = null;

    private static void initJoinPoints() {   // 生成关联点
        Factory factory = new Factory("PaperTypeManager.java", PaperTypeManager.class);
        getContextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContext", "com.galvevio.master.manager.PaperTypeManager", "", "", "", "android.content.Context"), 71);
        setContextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContext", "com.galvevio.master.manager.PaperTypeManager", "android.content.Context", "context", "", "void"), 75);
    }

    static {
        initJoinPoints();
    }

}
