/*
 * Handles a click by sending an analytics event and opening a network tool screen through the main
 * module service. onClick builds an AspectJ join point from a static part that the static
 * initializer prepares once. It wraps openNetTool in a closure and hands that closure to
 * SafeAspectJ's around advice, which decides how the body runs. After the advice returns, the
 * click is also reported to the Sensors Data auto-track helper, and any throwable is rethrown
 * unchanged.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.service.ServiceCenterManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

    class MultiPagerItemPersonView$8 implements View.OnClickListener {
        /**
         * Shared by every instance and set once by initFactory in the static block, so it is
         * already non-null when any onClick runs.
         */
        private static JoinPoint.StaticPart onClickPart;

        /**
         * Enclosing view, whose context openNetTool uses to start the screen.
         */
        final MultiPagerItemPersonView view;

        static {
            initFactory();
        }

        MultiPagerItemPersonView$8(MultiPagerItemPersonView outer) {
            this.view = outer;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            try {
                // The closure receives its state as this, the clicked view and the join point, in
                // that order.
                SafeAspectJ.aspectOf().aroundJoinPoint(new MultiPagerItemPersonView$8$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
                // Runs only if the advice returns normally; if the advice throws, tracking is
                // skipped and the throwable propagates.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }

        }

        private static void initFactory() {
            Factory factory = new Factory("MultiPagerItemPersonView.java", MultiPagerItemPersonView$8.class);
            onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$8", "android.view.View", "view", "", "void"), 338);
        }

        static final void openNetTool(MultiPagerItemPersonView$8 listener, View v, JoinPoint joinPoint) {
            SensorsDataAPIManager.onEventOnlineMathCM("网络工具");
            ((IMainService) ServiceCenterManager.getService("main_module")).goNetTool(listener.view.getContext());
        }

        // Rethrows any throwable unchanged without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast is erased at runtime, so even a checked throwable propagates as is, and the
            // declared return type lets callers write throw sneakyThrow(t).
            throw (T) thrown;
        }

    }
