/*
 * Handles taps on a student row of the detail list. onClick packs the listener, the clicked view
 * and an AspectJ join point into a HandleClickClosure for SafeAspectJ's around advice, then
 * reports the click through SensorsDataAutoTrackHelper. handleClick holds the real body: it reads
 * the student bound to the row and sends the student's id and user name to the screen's observer
 * under code 357.
 */
package com.galvevio.master.module.main.screen.summerstudentdetail;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.net.bean.arrange.GetHolidayPaperStudentsDetailBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SummerStudentDetailScreenContentView$DataItemViewHolder$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickPoint = null;
    /**
     * The holder gives access to the row's current data, and the view gives access to its
     * observer.
     */
    final SummerStudentDetailScreenContentView.DataItemViewHolder holder;
    final SummerStudentDetailScreenContentView view;

    static {
        initStaticParts();
    }

    SummerStudentDetailScreenContentView$DataItemViewHolder$1(SummerStudentDetailScreenContentView.DataItemViewHolder holder, SummerStudentDetailScreenContentView view) {
        this.holder = holder;
        this.view = view;
    }

    private static void initStaticParts(){
        Factory factory = new Factory("SummerStudentDetailScreenContentView.java", SummerStudentDetailScreenContentView$DataItemViewHolder$1.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.summerstudentdetail.SummerStudentDetailScreenContentView$DataItemViewHolder$1", "android.view.View", "v", "", "void"), 186);
    }

    // The body runs in handleClick, wrapped by the SafeAspectJ around advice.
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new SummerStudentDetailScreenContentView$DataItemViewHolder$1$HandleClickClosure(state).linkClosureAndJoinPoint(69648));
            // Reached only when the advice returns normally; a throw skips tracking and goes to
            // rethrow.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleClick(SummerStudentDetailScreenContentView$DataItemViewHolder$1 listener, View v, JoinPoint jp){
        // Read at click time, so it reflects the most recent bind; a row with no data or no
        // student sends nothing.
        GetHolidayPaperStudentsDetailBean.StudentsDetailBean data = listener.holder.dataItemView.getData();
        if (data == null)
            return;
        GetHolidayPaperStudentsDetailBean.Student student = data.getStudent();
        if (student == null)
            return;
        // The cargo is obtained just for this message and released once handleMessage returns; the
        // id goes in as its string form.
        Cargo cargo = Cargo.obtain();
        cargo.put(53, String.valueOf(student.getId()));
        cargo.put(55, student.getUserName());
        listener.view.observer.handleMessage(357, cargo, null);
        cargo.release();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
