/*
 * Listener for the app-name-change tip dialog. Each of its two click callbacks wraps its call in a
 * SafeAspectJ join point, and the matching closure's static handler posts a fixed message to the
 * factory's UiManager. Close posts 6200 and see-detail posts 6201. It is attached once, when
 * MainDialogFactory creates that dialog.
 */
package com.galvevio.master.module.main.controller;

import com.galvevio.common.ui.dialog.AppNameChangeTipDialog;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

    class MainDialogFactory$2 implements AppNameChangeTipDialog.OnOperaListener {
        /**
         * One static part per callback, both set by the static initializer before any click can be
         * handled.
         */
        private static JoinPoint.StaticPart closeClickPart = null;
        private static JoinPoint.StaticPart seeDetailClickPart = null;

        final MainDialogFactory factory;

        static {
            initStaticParts();
        }

        MainDialogFactory$2(MainDialogFactory factory){
            this.factory = factory;
        }

        private static void initStaticParts() {
            Factory joinPointFactory = new Factory("MainDialogFactory.java", MainDialogFactory$2.class);
            // Each signature names the listener method its part describes. The trailing int is
            // recorded as the join point's source line.
            closeClickPart = joinPointFactory.makeSJP("method-execution",
                    joinPointFactory.makeMethodSig("1", "onCloseClick",
                    "com.galvevio.master.module.main.controller.MainDialogFactory$2", "", "", "", "void"), 465);
            seeDetailClickPart = joinPointFactory.makeSJP("method-execution",
                    joinPointFactory.makeMethodSig("1", "onSeeDetailBtnClick",
                    "com.galvevio.master.module.main.controller.MainDialogFactory$2", "", "", "", "void"), 470);
        }

        static final void handleSeeDetailMessage(MainDialogFactory$2 listener, JoinPoint point) {
            // Posts 6201, with both extra arguments null. It is reached only through
            // MainDialogFactory$2$AjcClosure3.
            listener.factory.uiManager.handleMessage(6201, null, null);
        }

        @Override
        public void onCloseClick() {
            try {
                JoinPoint point = Factory.makeJP(closeClickPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                // The closure reads state[0] as this listener and state[1] as the join point, so
                // the array order must match.
                aspect.aroundJoinPoint(new MainDialogFactory$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void onSeeDetailBtnClick() {
            try {
                JoinPoint point = Factory.makeJP(seeDetailClickPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                // Same wrapping as onCloseClick, but uses seeDetailClickPart and
                // MainDialogFactory$2$AjcClosure3.
                aspect.aroundJoinPoint(new MainDialogFactory$2$AjcClosure3(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void handleCloseMessage(MainDialogFactory$2 listener, JoinPoint point) {
            // Posts 6200, with both extra arguments null. It is reached only through
            // MainDialogFactory$2$AjcClosure1.
            listener.factory.uiManager.handleMessage(6200, null, null);
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
