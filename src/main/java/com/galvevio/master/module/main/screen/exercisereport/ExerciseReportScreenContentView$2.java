/*
 * Item-select listener for the label popup. onSelected boxes the position, wraps the call as a
 * join point and lets the SafeAspectJ aspect run handleSelectedLabel through $2$AjcClosure1. The
 * body compares the chosen label text against three fixed strings. Each match opens a different
 * dialog on the owning view and logs an analytics event with the same text; any other label does
 * nothing. These strings equal the ones in the owning view's label arrays, so changing one side
 * without the other turns that item into a no-op.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import com.galvevio.master.module.main.popupwindow.SelectPopupWindow;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ExerciseReportScreenContentView$2
    implements SelectPopupWindow.OnItemSelectListener
{

    private static JoinPoint.StaticPart selectPoint = null;
    final ExerciseReportScreenContentView exerciseReportScreenContentView;

    static 
    {
        initSelectPoint();
    }

    ExerciseReportScreenContentView$2(ExerciseReportScreenContentView exerciseReportScreenContentView)
    {
        this.exerciseReportScreenContentView = exerciseReportScreenContentView;
    }

    private static void initSelectPoint()
    {
        Factory factory = new Factory("ExerciseReportScreenContentView.java", ExerciseReportScreenContentView$2.class);
        selectPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSelected", "com.galvevio.master.module.main.screen.exercisereport.ExerciseReportScreenContentView$2", "int:java.lang.String", "position:label", "", "void"), 168);
    }

    @Override
    public void onSelected(int position, String label)
    {
        try
        {
            // The position is boxed with Conversions.intObject because join point arguments and
            // closure state are Object arrays.
            JoinPoint joinpoint = Factory.makeJP(selectPoint, this, this, Conversions.intObject(position), label);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {
                this, Conversions.intObject(position), label, joinpoint
            };
            aspect.aroundJoinPoint(new ExerciseReportScreenContentView$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    static final void handleSelectedLabel(ExerciseReportScreenContentView$2 listener, int position, String label, JoinPoint joinpoint)
    {
        // Matching is by text only, since position is ignored. A switch on a null String throws
        // NullPointerException, so label must be non-null.
        switch (label)
        {
        case "\u63D0\u9192\u5B66\u751F\u53CA\u65F6\u4EA4\u5377":
            // getSubmitPaperTipDialog creates the dialog on first use and rewrites its title for
            // the current tab before show is called.
            listener.exerciseReportScreenContentView.getSubmitPaperTipDialog().show();
            SensorsDataAPIManager.onEventOnlineMathReportFunction("\u63D0\u9192\u5B66\u751F\u53CA\u65F6\u4EA4\u5377");
            break;
        case "\u9F13\u52B1\u5B66\u751F\u91CD\u505A\u9519\u9898":
            // getRedoPaperTipDialog works the same way, including the lazy creation and the title
            // refresh.
            listener.exerciseReportScreenContentView.getRedoPaperTipDialog().show();
            SensorsDataAPIManager.onEventOnlineMathReportFunction("\u9F13\u52B1\u5B66\u751F\u91CD\u505A\u9519\u9898");
            break;
        case "\u6211\u8981\u7559\u8A00":
            // The leave-message dialog is the edit dialog already built in initComponent, so no
            // lazy creation is needed here.
            listener.exerciseReportScreenContentView.showLeaveMessageDialog();
            SensorsDataAPIManager.onEventOnlineMathReportFunction("\u6211\u8981\u7559\u8A00");
            break;
        default:
            break;
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
