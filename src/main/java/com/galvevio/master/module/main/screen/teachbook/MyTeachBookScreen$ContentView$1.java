/*
 * Confirm listener that ContentView.showTipDialog installs on the shared dialog; on yes it sends
 * message 380 with no cargo to the screen's observer. onConfirm builds a join point and runs the
 * body through SafeAspectJ's around advice, whose closure calls confirmBody with this listener.
 */
package com.galvevio.master.module.main.screen.teachbook;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyTeachBookScreen$ContentView$1 implements MyTeachBookScreen.OnConfirmListener {
    /**
     * Filled once by the static initializer; every onConfirm builds a fresh JoinPoint from it.
     */
    private static JoinPoint.StaticPart onConfirmPoint = null;
    /**
     * The content view that created this listener, used to reach the screen and its observer.
     */
    final MyTeachBookScreen.ContentView contentView;
    
    static {
        initJoinPoints();
    }
    
    MyTeachBookScreen$ContentView$1(MyTeachBookScreen.ContentView contentView) {
        this.contentView = contentView;
    }
    
    private static void initJoinPoints() {
        Factory factory = new Factory("MyTeachBookScreen.java", MyTeachBookScreen$ContentView$1.class);
        onConfirmPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onConfirm", "com.galvevio.master.module.main.screen.teachbook.MyTeachBookScreen$ContentView$1", "", "", "", "void"), 152);
    }
    
    @Override
    public void onConfirm() {
        try {
            JoinPoint point = Factory.makeJP(onConfirmPoint, this, this);
            Object[] arguments = new Object[]{this, point};
            SafeAspectJ.aspectOf().aroundJoinPoint((new MyTeachBookScreen$ContentView$1$AjcClosure1(arguments)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice or the body leaves unchanged.
            throw rethrow(throwable);
        }
    }
    
    static final void confirmBody(MyTeachBookScreen$ContentView$1 listener, JoinPoint point) {
        // Both the input and output containers are null, so the observer gets only the message
        // code.
        listener.contentView.getScreen().observer.handleMessage(380,null,null);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
