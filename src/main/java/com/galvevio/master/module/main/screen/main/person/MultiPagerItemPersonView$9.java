/*
 * Listens to the person page's main action bar. The back button opens the teacher message list,
 * and action button 8 starts profile editing. Each callback builds a join point from a static part
 * prepared in the static initializer, packs its arguments into a closure, and passes that closure
 * to SafeAspectJ's around advice, which runs the static body method. The order of each state array
 * must match the indexes its closure reads. Throwables from the advice are rethrown unchanged.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import com.galvevio.base.ui.listener.MainActionBarListener;
import com.galvevio.master.service.statistics.Click;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.service.ServiceCenterManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

    class MultiPagerItemPersonView$9 implements MainActionBarListener {
        /**
         * Set once by initFactory, as is backButtonClickPart. Each describes the execution of one
         * callback and is reused by every join point built for it.
         */
        private static JoinPoint.StaticPart actionButtonClickPart;
        private static JoinPoint.StaticPart backButtonClickPart;

        /**
         * Outer view whose observer and context the body methods act on.
         */
        final MultiPagerItemPersonView view;

        static {
            initFactory();
        }

        MultiPagerItemPersonView$9(MultiPagerItemPersonView outer) {
            this.view = outer;
        }

        /*
         * method public void onMainActionBackButtonClick()
         */
        @Override
        public void onMainActionBackButtonClick() {
            // No arguments are passed beyond this and the target, so the state array for
            // AjcClosure3 has just two entries.
            JoinPoint joinPoint = Factory.makeJP(backButtonClickPart, this,this);
            try {
                SafeAspectJ.aspectOf().aroundJoinPoint(new MultiPagerItemPersonView$9$AjcClosure3(new Object[]{this,joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /*
         * method public void onMainActionButtonClick(int, android.view.View)
         */
        @Override
        public void onMainActionButtonClick(int actionButtonId, View actionView) {
            // The id is boxed for the join point and boxed again for the closure, and AjcClosure1
            // turns index 1 back into an int.
            JoinPoint joinPoint = Factory.makeJP(actionButtonClickPart, this,this, Conversions.intObject(actionButtonId), actionView);
            try {
                SafeAspectJ.aspectOf().aroundJoinPoint(new MultiPagerItemPersonView$9$AjcClosure1(new Object[]{this,Conversions.intObject(actionButtonId),actionView,joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        private static void initFactory() {
            Factory factory = new Factory("MultiPagerItemPersonView.java", MultiPagerItemPersonView$9.class);
            actionButtonClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMainActionButtonClick", "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$9", "int:android.view.View", "actionButtonId:actionView", "", "void"), 347);
            backButtonClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMainActionBackButtonClick", "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$9", "", "", "", "void"), 359);
        }

        static final void handleActionButton(MultiPagerItemPersonView$9 listener, int actionButtonId, View actionView, JoinPoint joinPoint) {
            switch (actionButtonId) {
                // Only id 8 has an effect: it logs a profile edit click, sends message 299 with
                // null payloads to the view's observer, then records the m_profile statistic.
                // Every other id falls to the default branch and does nothing.
                case 8:
                    SensorsDataAPIManager.onlineMath_Mine_Click("编辑资料");
                    listener.view.observer.handleMessage(299,null,null);
                    Click.statisticMessage(listener.view.observer,"m_profile");
                    break;
                default:
                    break;
            }

        }

        static final void openMessageCenter(MultiPagerItemPersonView$9 listener, JoinPoint joinPoint) {
            SensorsDataAPIManager.onlineMath_Mine_Click("消息中心");
            // Looks up the main module service under its registry key and casts the result to
            // IMainService before opening the message list with the view's context.
            IMainService mainService = (IMainService)ServiceCenterManager.getService("main_module");
            mainService.jumpToTeacherMessageListActivity(listener.view.getContext());

        }

        // Rethrows any throwable unchanged without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
