/*
 * Responds to a choice in a SelectPopupWindow on the class test report by opening the matching
 * dialog and logging a Sensors Data event for it. onSelected packs the listener, boxed position,
 * label and join point into a closure that SafeAspectJ's around advice runs. handleSelection then
 * maps the position to an action. The mapping depends on the outer view's isChapterTest flag, so
 * the same position can mean different actions in the two modes.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.master.module.main.popupwindow.SelectPopupWindow;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ClassTestReportScreenContentView$4 implements SelectPopupWindow.OnItemSelectListener
{
    private static JoinPoint.StaticPart onSelectedPart = null;
    final /* synthetic */ ClassTestReportScreenContentView classTestReportScreenContentView;

    static {
        initStaticParts();
    }

    ClassTestReportScreenContentView$4(ClassTestReportScreenContentView paramClassTestReportScreenContentView)
    {
        this.classTestReportScreenContentView = paramClassTestReportScreenContentView;
    }

    private static void initStaticParts()
    {
        Factory factory;
        onSelectedPart = (factory = new Factory("ClassTestReportScreenContentView.java", ClassTestReportScreenContentView$4.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onSelected",
                "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$4",
                "int:java.lang.String", "position:label", "", "void"), 830);
    }

    // Runs the selection body through the SafeAspectJ around advice.
    @Override
    public void onSelected(int position, String label)
    {
        try {
            // The position is boxed with Conversions.intObject because join point arguments are
            // objects; the label goes in as is, null included.
            JoinPoint joinPoint = Factory.makeJP(onSelectedPart, this, this, Conversions.intObject(position), label);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(position), label, joinPoint};
            aspect.aroundJoinPoint(new ClassTestReportScreenContentView$4$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleSelection(ClassTestReportScreenContentView$4 listener, int position, String label, JoinPoint joinPoint) throws Throwable
    {
        // Chapter tests have two actions and other tests three. Position 1 opens the leave-message
        // dialog in a chapter test but the redo tip dialog otherwise, where leaving a message
        // moves to position 2.
        if (listener.classTestReportScreenContentView.isChapterTest)
        {
            switch (position)
            {
                case 0:
                    // The dialog is shown before the event is logged, so an exception from show()
                    // skips the event.
                    listener.classTestReportScreenContentView.getSubmitPaperTipDialog().show();
                    SensorsDataAPIManager.onEventOnlineMathReportFunction("提醒学生及时交卷");
                    return;
                case 1:
                    listener.classTestReportScreenContentView.showLeaveMessageDialog();
                    SensorsDataAPIManager.onEventOnlineMathReportFunction("我要留言");
                    return;
            }
        }
        else
        {
            // As in the chapter branch, a position with no case, such as 3 here or 2 there, ends
            // the method with nothing shown or logged.
            switch (position)
            {
                case 0:
                    listener.classTestReportScreenContentView.getSubmitPaperTipDialog().show();
                    SensorsDataAPIManager.onEventOnlineMathReportFunction("提醒学生及时交卷");
                    return;
                case 1:
                    listener.classTestReportScreenContentView.getRedoPaperTipDialog().show();
                    SensorsDataAPIManager.onEventOnlineMathReportFunction("鼓励学生重做错题");
                    return;
                case 2:
                    listener.classTestReportScreenContentView.showLeaveMessageDialog();
                    SensorsDataAPIManager.onEventOnlineMathReportFunction("我要留言");
                    return;
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        throw (T) throwable;
    }
}
