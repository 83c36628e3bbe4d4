/*
 * Receives the two click callbacks of the paper info card in the top view of the class score list.
 * Each one becomes a bare message to the owning ItemViewClassScore's observer: 197 for the paper
 * detail and 1704 for the small teacher preview. Both callbacks build a join point from their own
 * static part, wrap themselves in a matching closure (AjcClosure1 or AjcClosure3), and let
 * SafeAspectJ around advice run it. The observer is reached through topView, the RecyclerTopView
 * passed to the constructor.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemViewClassScore$RecyclerTopView$1 implements PaperInfoCard.OnPaperDetailClickListener {
    private static JoinPoint.StaticPart onPaperDetailClickedJoinPoint = null;
    private static JoinPoint.StaticPart onSmallTeacherPreviewClickedJoinPoint = null;
    final ItemViewClassScore.RecyclerTopView topView;

    static {
        initJoinPoints();
    }

    /**
     * Both static parts come from one Factory for this class. Each callback uses its own part, so
     * the advice sees the signature of the method that actually ran.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ItemViewClassScore.java", ItemViewClassScore$RecyclerTopView$1.class);
        onPaperDetailClickedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPaperDetailClicked", "com.galvevio.master.module.main.screen.classtestreport.ItemViewClassScore$RecyclerTopView$1", "", "", "", "void"), 690);
        onSmallTeacherPreviewClickedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSmallTeacherPreviewClicked", "com.galvevio.master.module.main.screen.classtestreport.ItemViewClassScore$RecyclerTopView$1", "", "", "", "void"), 695);
    }

    ItemViewClassScore$RecyclerTopView$1(ItemViewClassScore.RecyclerTopView topView) {
        this.topView = topView;
    }

    @Override
    public void onPaperDetailClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onPaperDetailClickedJoinPoint, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = new Object[]{this, joinPoint};
            aspectOf.aroundJoinPoint(new ItemViewClassScore$RecyclerTopView$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void sendPaperDetailMessage(ItemViewClassScore$RecyclerTopView$1 listener, JoinPoint joinPoint) {
        // No Cargo is sent here; both payload arguments are null.
        listener.topView.itemViewClassScore.observer.handleMessage(197, null, null);
    }

    @Override
    public void onSmallTeacherPreviewClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSmallTeacherPreviewClickedJoinPoint, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = new Object[]{this, joinPoint};
            // This path uses AjcClosure3, not AjcClosure1, so it ends in
            // sendSmallTeacherPreviewMessage. Swapping the two closures would send message 197
            // instead of 1704.
            aspectOf.aroundJoinPoint(new ItemViewClassScore$RecyclerTopView$1$AjcClosure3(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void sendSmallTeacherPreviewMessage(ItemViewClassScore$RecyclerTopView$1 listener, JoinPoint joinPoint) {
        listener.topView.itemViewClassScore.observer.handleMessage(1704, null, null);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
