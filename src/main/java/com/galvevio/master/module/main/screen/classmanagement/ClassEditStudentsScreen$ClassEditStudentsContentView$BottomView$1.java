/*
 * Click listener for the delete button in the bottom bar. onClick wraps the click as a join point,
 * runs onClickBody through the SafeAspectJ around advice, and then reports the click to the
 * SensorsData tracker. onClickBody puts the comma-joined ids of the selected students into a Cargo
 * under key 122 and sends it to the screen's observer as message 338. The listener holds no
 * selection of its own. It reads the content view's set at the moment of the click, so the ids
 * sent are whatever is selected then.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassEditStudentsScreen$ClassEditStudentsContentView$BottomView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPoint = null;

    final ClassEditStudentsScreen.ClassEditStudentsContentView.BottomView bottomView;
    final ClassEditStudentsScreen.ClassEditStudentsContentView contentView;


    static {
        initJoinPoints();
    }


    /**
     * Both references come from the BottomView constructor. contentView supplies both the
     * selection and the screen.
     */
    ClassEditStudentsScreen$ClassEditStudentsContentView$BottomView$1(ClassEditStudentsScreen.ClassEditStudentsContentView.BottomView bottomView, ClassEditStudentsScreen.ClassEditStudentsContentView contentView) {
        this.bottomView = bottomView;
        this.contentView = contentView;
    }


    private static void initJoinPoints() {
        Factory factory = new Factory("ClassEditStudentsScreen.java", ClassEditStudentsScreen$ClassEditStudentsContentView$BottomView$1.class);
        // A static part that describes onClick(View). It is built once and reused for every click.
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.ClassEditStudentsScreen$ClassEditStudentsContentView$BottomView$1", "android.view.View", "v", "", "void"), 487);
    }

    // Asks to delete the selected students.
    static final void onClickBody(ClassEditStudentsScreen$ClassEditStudentsContentView$BottomView$1 listener, View v, JoinPoint point) {
        // The observer enables this button only while the selection is non-empty, so in normal use
        // the id string holds at least one id.
        Cargo cargo = Cargo.obtain();
        cargo.put(122, listener.contentView.getSelectedStudentIds());
        listener.contentView.getScreen().observer.handleMessage(338, cargo, null);
        // The Cargo is released as soon as handleMessage returns.
        cargo.release();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // The clicked view is the only argument, so it goes into the join point and into the
            // closure state after this.
            JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            ClassEditStudentsScreen$ClassEditStudentsContentView$BottomView$1$AjcClosure1 closure = new ClassEditStudentsScreen$ClassEditStudentsContentView$BottomView$1$AjcClosure1(new Object[]{this, v, joinPoint})
            ;
            aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
            // Tracking runs after the advice returns, so a click whose body throws is not tracked.
            // The throwable is rethrown.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so any Throwable from the advice leaves onClick unchanged.
        throw (T) thrown;
    }

}
