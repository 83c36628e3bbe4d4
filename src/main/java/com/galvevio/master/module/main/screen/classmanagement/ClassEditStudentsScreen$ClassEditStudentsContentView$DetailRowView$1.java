/*
 * Click listener for a student row's edit area, which is the label plus arrow at the right end. It
 * is separate from the holder's listener on the whole row, which toggles selection. onClick runs
 * onClickBody through the SafeAspectJ around advice and then reports the click to SensorsData.
 * onClickBody puts the class id, the student id as text, the phone, the username and the student
 * number into a Cargo under their keys and sends message 375 to the screen's observer.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassEditStudentsScreen$ClassEditStudentsContentView$DetailRowView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPoint = null;

    final ClassEditStudentsScreen.ClassEditStudentsContentView.DetailRowView detailRowView;


    static {
        initJoinPoints();
    }


    ClassEditStudentsScreen$ClassEditStudentsContentView$DetailRowView$1(ClassEditStudentsScreen.ClassEditStudentsContentView.DetailRowView detailRowView) {
        // This is the row the listener reads its bound student from at click time. It is not a
        // copy taken at creation.
        this.detailRowView = detailRowView;
    }


    private static void initJoinPoints() {
        Factory factory = new Factory("ClassEditStudentsScreen.java", ClassEditStudentsScreen$ClassEditStudentsContentView$DetailRowView$1.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.ClassEditStudentsScreen$ClassEditStudentsContentView$DetailRowView$1", "android.view.View", "v", "", "void"), 431);
    }

    // Opens the profile editor for the row's student.
    static final void onClickBody(ClassEditStudentsScreen$ClassEditStudentsContentView$DetailRowView$1 listener, View v, JoinPoint point) throws Throwable {
        // A row that is not bound yet, or is bound to an entry without a student record, does
        // nothing, because the phone and username reads need a student object.
        if (listener.detailRowView.teacherStudents != null && listener.detailRowView.teacherStudents.getStudent() != null) {
            Cargo cargo = Cargo.obtain();
            // The screen's classId is set by command 388 and is null before then.
            cargo.put(30, listener.detailRowView.getContentView().getScreen().classId);
            // String concatenation turns the id into text, so 42 is sent as "42".
            cargo.put(53, "" + listener.detailRowView.teacherStudents.getStudentId());
            cargo.put(37, listener.detailRowView.teacherStudents.getStudent().getPhone());
            cargo.put(55, listener.detailRowView.teacherStudents.getStudent().getUsername());
            cargo.put(60, listener.detailRowView.teacherStudents.getStudentNo());
            // The screen's observer decides what to do with message 375.
            listener.detailRowView.getContentView().getScreen().observer.handleMessage(375, cargo, null);
            // The Cargo is released as soon as handleMessage returns.
            cargo.release();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            ClassEditStudentsScreen$ClassEditStudentsContentView$DetailRowView$1$AjcClosure1 closure = new ClassEditStudentsScreen$ClassEditStudentsContentView$DetailRowView$1$AjcClosure1(new Object[]{this, v, joinPoint})
            ;
            aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
            // The SensorsData call runs only after the advice returns normally.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
