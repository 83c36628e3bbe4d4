/*
 * Listens for the confirm button of the camera permission dialog and only reports that click to
 * Sensors Data with a fixed label. onClick creates a join point from the static part prepared in
 * the static initializer. SafeAspectJ's around advice then runs trackScanLoginHint through a
 * closure, and any throwable is rethrown unchanged.
 */
package com.galvevio.master.module.main.screen.main.person;

import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

    class MultiPagerItemPersonView$PersonNavigationBar$1$1$1 implements DialogFactory.DialogOnClickListener {
        private static JoinPoint.StaticPart onClickPart;

        /**
         * Permission action that built the dialog this listener is attached to.
         */
        final MultiPagerItemPersonView$PersonNavigationBar$1$1 parent;

        static {
            initFactory();
        }

        MultiPagerItemPersonView$PersonNavigationBar$1$1$1(MultiPagerItemPersonView$PersonNavigationBar$1$1 outer) {
            this.parent = outer;
        }

        @Override
        public void onClick() {
            // onClick takes no arguments, so the join point carries only this and the target, and
            // the closure state holds just the listener and the join point.
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this,this);
            try {
                SafeAspectJ.aspectOf().aroundJoinPoint(new MultiPagerItemPersonView$PersonNavigationBar$1$1$1$AjcClosure1(new Object[]{this,joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }

        }

        private static void initFactory() {
            Factory factory = new Factory("MultiPagerItemPersonView.java", MultiPagerItemPersonView$PersonNavigationBar$1$1$1.class);
            onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$PersonNavigationBar$1$1$1", "", "", "", "void"), 858);
        }

        static final void trackScanLoginHint(MultiPagerItemPersonView$PersonNavigationBar$1$1$1 listener, JoinPoint joinPoint) {
            SensorsDataAPIManager.onlineTeacher_ScanLogin_ButtonClick("知道了");
        }

        // Rethrows any throwable unchanged without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
