/*
 * Click listener for one student chip in a group's flow layout. onClick goes through the
 * SafeAspectJ around advice to handleClick, then reports the click through
 * SensorsDataAutoTrackHelper. For a chip bound to a student, handleClick sends message code 199 to
 * the report's observer. Its Cargo holds the student id as a string under key 53 and a display
 * name under key 55.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemViewExerciseReport$StudentItemView$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;

    final ItemViewExerciseReport.StudentItemView itemView;

    /**
     * The outer report is passed in at construction. handleClick reads its observer field when the
     * click fires, so it uses whatever observer the report holds at click time.
     */
    final ItemViewExerciseReport report;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ItemViewExerciseReport.java", ItemViewExerciseReport$StudentItemView$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.exercisereport.ItemViewExerciseReport$StudentItemView$1", "android.view.View", "v", "", "void"), 549);
    }

    ItemViewExerciseReport$StudentItemView$1(ItemViewExerciseReport.StudentItemView itemView, ItemViewExerciseReport report) {
        this.itemView = itemView;
        this.report = report;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new ItemViewExerciseReport$StudentItemView$1$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleClick(ItemViewExerciseReport$StudentItemView$1 listener, View view, JoinPoint point) throws Throwable {
        if (listener.itemView.student == null) {
            return;
        }

        Cargo cargo = Cargo.obtain();
        cargo.put(53, "" + listener.itemView.student.getId());
        String username = listener.itemView.student.getUsername();
        // Falls back to the phone when the username is null or empty, which is the same text
        // StudentItemView displays. For example, a chip with an empty username sends the phone
        // under key 55.
        if (TextUtils.isEmpty(username)) {
            username = listener.itemView.student.getPhone();
        }
        cargo.put(55, username);
        listener.report.observer.handleMessage(199, cargo, null);
        cargo.release();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
