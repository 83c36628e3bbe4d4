/*
 * Handles a click on the top view by opening the teacher avatar web page through the router.
 * onClick wraps the work in a join point and an AjcClosure1 so it runs inside the SafeAspectJ
 * around advice, which reaches openTeacherAvatar when it proceeds. Sensors Data auto-tracking then
 * records the click. The static part is built once per class.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.router.YQRouter;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemPersonView$TopView$1 implements View.OnClickListener {
    /**
     * Assigned by the static block; this = null initializer must remain above that block, because
     * static initializers run in textual order.
     */
    private static JoinPoint.StaticPart onClickPart = null;
    final MultiPagerItemPersonView.TopView topView;

    static {
        initStaticParts();
    }

    MultiPagerItemPersonView$TopView$1(MultiPagerItemPersonView.TopView topView) {
        this.topView = topView;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MultiPagerItemPersonView.java", MultiPagerItemPersonView$TopView$1.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$TopView$1", "android.view.View", "v", "", "void"), 531);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, view);
            SafeAspectJ.aspectOf().aroundJoinPoint(new MultiPagerItemPersonView$TopView$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void openTeacherAvatar(MultiPagerItemPersonView$TopView$1 listener, View view, JoinPoint joinPoint) {
        // Targets the yq_web route with a relative load_url, and navigation starts from the top
        // view's context.
        YQRouter.getIntance().build("yq_web").withString("load_url", "/view/mobile/teacher/teacher_avatar").navigation(listener.topView.getContext());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
