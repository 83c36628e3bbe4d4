/*
 * Click listener attached to the invite text of ClassStudentTooLessView. Each click goes through a
 * SafeAspectJ around advice into onClickImpl, which sends message 158 with a fresh Cargo to the
 * owner's observer. The click is then reported to the analytics SDK. The static part used to build
 * each JoinPoint is prepared once in the static initializer.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassStudentTooLessView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;
    /**
     * Holds the enclosing view so the static onClickImpl can reach its package-visible observer
     * field.
     */
    final  ClassStudentTooLessView owner;

    static {
        initStaticParts();
    }

    ClassStudentTooLessView$1(ClassStudentTooLessView owner) {
        super();
        this.owner = owner;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ClassStudentTooLessView.java", ClassStudentTooLessView$1.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classmanagement.ClassStudentTooLessView$1", "android.view.View",
                "v", "", "void"), 105);
    }

    // Runs onClickImpl through the SafeAspectJ around advice, then reports the click to the analytics SDK.
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // onClick cannot declare checked exceptions, so rethrow passes anything from the advice on
        // unchanged, and in that case the analytics call does not run.
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new ClassStudentTooLessView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickImpl(ClassStudentTooLessView$1 listener, View v, JoinPoint point) {
        // The Cargo is obtained for this one message only and released once handleMessage returns,
        // with null as the third argument.
        Cargo cargo = Cargo.obtain();
        listener.owner.observer.handleMessage(158, cargo, null);
        cargo.release();
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
