/*
 * Handles three clicks on a class item that has no students: the close button, the right-hand text
 * and the label. Each public callback builds an AspectJ join point and passes a closure to
 * SafeAspectJ's around advice. The static handle methods take the listener, the bean and the join
 * point, in the same order the callbacks pack them. The handlers check the ClassBean's transfer
 * and upgrade-tip state and send Cargo payloads to the enclosing content view's observer. Some
 * also record an acknowledgement flag in StorageService and then refresh the adapter.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.screen.main.ClassNoStudentItemView;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$3 implements ClassNoStudentItemView.LabelViewListener {
    /**
     * These are static join point parts, one for each callback. initStaticParts fills them once
     * during class initialization, and every click reads them.
     */
    private static JoinPoint.StaticPart buttonCloseClickPart = null;
    private static JoinPoint.StaticPart textRightClickPart = null;
    private static JoinPoint.StaticPart labelClickPart = null;
    /**
     * This is the view holder that owns the listener. The handlers reach the adapter through its
     * this$1$$ field, and the content view's observer through this$1$$.this$0.
     */
    final LearningInfoContentView.ClassAdapter.ClassNoStudentViewHolder classNoStudentViewHolder;

    static {
        // Class initialization runs before any instance or static call, so the static parts are
        // already set when a callback calls Factory.makeJP.
        initStaticParts();
    }

    LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$3(LearningInfoContentView.ClassAdapter.ClassNoStudentViewHolder classNoStudentViewHolder) {
        this.classNoStudentViewHolder = classNoStudentViewHolder;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("LearningInfoContentView.java", LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$3.class);
        // Each signature describes a callback that takes one ClassBean named classBean and returns
        // void. The trailing number is stored with the static part.
        buttonCloseClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButtonCloseClick", "com.galvevio.master.module.main.screen.main.learning_info.LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$3", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 606);
        textRightClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextRightClick", "com.galvevio.master.module.main.screen.main.learning_info.LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$3", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 612);
        labelClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLabelClick", "com.galvevio.master.module.main.screen.main.learning_info.LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$3", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 623);
    }

    @Override
    public void onButtonCloseClick(ClassBean classBean) {
        try {
            // The join point records this listener as both this and target, with the bean as its
            // only argument.
            JoinPoint joinPoint = Factory.makeJP(buttonCloseClickPart, this, this, classBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order must stay listener, bean, join point, which matches the parameter order of
            // handleButtonClose.
            Object[] args = {this, classBean, joinPoint};
            aspect.aroundJoinPoint(new LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$3$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, reaches the caller unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Picks one action by priority. A pending transfer (status 0) comes before an upgrade tip, and
     * an upgrade tip is acted on only while StorageService holds no acknowledgement for this class
     * id. For example, id 42 with transfer status 0 and target teacher 7 sends 2105 with the bean
     * under 19, "42" under 30 and "7" under 278. With a non-zero status and no tip, nothing is
     * sent.
     */
    static final void handleButtonClose(LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$3 listener, ClassBean classBean, JoinPoint jp) {
        // A null bean is ignored, so the click does nothing.
        if (classBean == null) {
            return;
        }
        if (classBean.getTransferInfo() != null && classBean.getTransferInfo().getTransfer_status() == 0) {
            Cargo cargo = Cargo.obtain();
            cargo.put(19, classBean);
            cargo.put(30, String.valueOf(classBean.getId()));
            cargo.put(278, String.valueOf(classBean.getTransferInfo().getTarget_teacher_id()));
            listener.classNoStudentViewHolder.this$1$$.this$0.observer.handleMessage(2105, cargo, null);
        } else if (classBean.getUpgradeTip() != null && !StorageService.getsInstance().getIKnowGroupUpgrade(classBean.getId())) {
            Cargo cargo;
            // For type "graduation" it sends 2103 with the id under 30 and the full name under 48.
            // It then records the acknowledgement and refreshes the adapter.
            if (classBean.getUpgradeTip().getType().equals("graduation")) {
                cargo = Cargo.obtain();
                cargo.put(30, String.valueOf(classBean.getId()));
                cargo.put(48, classBean.getFullName());
                listener.classNoStudentViewHolder.this$1$$.this$0.observer.handleMessage(2103, cargo, null);
                StorageService.getsInstance().setIKnowGroupUpgrade(classBean.getId());
                listener.classNoStudentViewHolder.this$1$$.notifyDataSetChanged();
            } else if (classBean.getUpgradeTip().getType().equals("upgrade")) {
                cargo = Cargo.obtain();
                cargo.put(19, classBean);
                cargo.put(30, String.valueOf(classBean.getId()));
                listener.classNoStudentViewHolder.this$1$$.this$0.observer.handleMessage(2104, cargo, null);
                cargo.release();
                StorageService.getsInstance().setIKnowGroupUpgrade(classBean.getId());
                listener.classNoStudentViewHolder.this$1$$.notifyDataSetChanged();
            } else {
                cargo = Cargo.obtain();
                cargo.put(-1, "当前版本不支持该操作，请更新版本");
                listener.classNoStudentViewHolder.this$1$$.this$0.observer.handleMessage(157, cargo, null);
                cargo.release();
            }
        }
    }

    @Override
    public void onTextRightClick(ClassBean classBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(textRightClickPart, this, this, classBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, classBean, joinPoint};
            aspect.aroundJoinPoint(new LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$3$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Unlike the close button, this sends 2105 whenever transfer info exists, whatever the
     * transfer status. A null bean or missing transfer info does nothing.
     */
    static final void handleTextRightClick(LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$3 listener, ClassBean classBean, JoinPoint jp) {
        if (classBean != null && classBean.getTransferInfo() != null) {
            Cargo cargo = Cargo.obtain();
            cargo.put(19, classBean);
            cargo.put(30, String.valueOf(classBean.getId()));
            cargo.put(278, String.valueOf(classBean.getTransferInfo().getTarget_teacher_id()));
            listener.classNoStudentViewHolder.this$1$$.this$0.observer.handleMessage(2105, cargo, null);
        }
    }

    @Override
    public void onLabelClick(ClassBean classBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(labelClickPart, this, this, classBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, classBean, joinPoint};
            aspect.aroundJoinPoint(new LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Records the acknowledgement for this class id and refreshes the adapter, without sending any
     * message.
     */
    static final void handleLabelClick(LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$3 listener, ClassBean classBean, JoinPoint jp) {
        StorageService.getsInstance().setIKnowGroupUpgrade(classBean.getId());
        listener.classNoStudentViewHolder.this$1$$.notifyDataSetChanged();
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
