/*
 * Handles the label actions on a class mastery row. Each action passes through SafeAspectJ's
 * around advice via a closure before its static body runs. The bodies reach the row's adapter in
 * two ways: some send a Cargo of keyed values to the adapter view's observer through handleMessage
 * with a message code, and others store a per-class flag in StorageService and then refresh the
 * whole adapter. A label click chooses among a class transfer message, a graduation or upgrade
 * notice, or a version message, depending on the bean's transfer info, its upgrade tip and that
 * stored flag.
 */
package com.galvevio.master.module.main.screen.main;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2 implements ClassMasteryItemView.LabelViewListener {
    /**
     * Static join point parts, one per listener method. They stay null until the static
     * initializer fills them.
     */
    private static JoinPoint.StaticPart buttonCloseJp = null;
    private static JoinPoint.StaticPart labelClickJp = null;
    private static JoinPoint.StaticPart newStudentJp = null;
    private static JoinPoint.StaticPart textRightJp = null;
    /**
     * Row holder whose adapter, and that adapter's view observer, receive every action. It is set
     * once in the constructor.
     */
    final MultiPagerItemClassView.ClassAdapter.ClassMasteryViewHolder holder;

    /**
     * All four signatures take one ClassBean and return void; the static parts differ only in
     * method name.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MultiPagerItemClassView.java", MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2.class);
        buttonCloseJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButtonCloseClick", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 554);
        textRightJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextRightClick", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 560);
        labelClickJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLabelClick", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 571);
        newStudentJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNewStudentClick", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 610);
    }

    static {
        // Runs at class initialization, so the parts are set before any listener method uses them.
        initJoinPoints();
    }

    MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2(MultiPagerItemClassView.ClassAdapter.ClassMasteryViewHolder classMasteryViewHolder) {
        this.holder = classMasteryViewHolder;
    }

    @Override
    public void onButtonCloseClick(ClassBean classBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(buttonCloseJp, this, this, classBean);
            MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure1 multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure1 = new MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure1(new Object[]{this, classBean, joinPoint});
            MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure1 multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure12 = multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure1;
            // The body runs only if the around advice invokes the linked closure.
            SafeAspectJ.aspectOf().aroundJoinPoint(multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure12.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice or the body is rethrown unchanged, because the
            // interface methods declare no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onTextRightClick(ClassBean classBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(textRightJp, this, this, classBean);
            MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure3 multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure3 = new MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure3(new Object[]{this, classBean, joinPoint});
            MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure3 multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure32 = multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure3;
            SafeAspectJ.aspectOf().aroundJoinPoint(multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure32.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onLabelClick(ClassBean classBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(labelClickJp, this, this, classBean);
            MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure5 multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure5 = new MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure5(new Object[]{this, classBean, joinPoint});
            MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure5 multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure52 = multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure5;
            SafeAspectJ.aspectOf().aroundJoinPoint(multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure52.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onNewStudentClick(ClassBean classBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(newStudentJp, this, this, classBean);
            // AjcClosure7's run declares throws Throwable because onNewStudentBody does; such a
            // throwable reaches the catch below unchanged.
            MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure7 multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure7 = new MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure7(new Object[]{this, classBean, joinPoint});
            MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure7 multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure72 = multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure7;
            SafeAspectJ.aspectOf().aroundJoinPoint(multiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2$AjcClosure72.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stores the flag for this class id before refreshing, so the rows re-bound by
     * notifyDataSetChanged read the updated value. classBean must be non-null.
     */
    static final void onButtonCloseBody(MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2 listener, ClassBean classBean, JoinPoint joinPoint) {
        StorageService.getsInstance().setIKnowGroupUpgrade(classBean.getId());
        listener.holder.adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing when the bean or its transfer info is missing. Otherwise it sends message 2105
     * with the bean under key 19, the class id as text under key 30 and the transfer's target
     * teacher id as text under key 278. For example, with class id 42 and target 7 the cargo holds
     * "42" and "7".
     */
    static final void onTextRightBody(MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2 listener, ClassBean classBean, JoinPoint joinPoint) {
        if (classBean != null && classBean.getTransferInfo() != null) {
            Cargo obtain = Cargo.obtain();
            obtain.put(19, classBean);
            obtain.put(30, String.valueOf(classBean.getId()));
            obtain.put(278, String.valueOf(classBean.getTransferInfo().getTarget_teacher_id()));
            listener.holder.adapter.view.observer.handleMessage(2105, obtain, null);
        }
    }

    /**
     * Picks one of three paths. A null bean does nothing. A bean whose transfer info exists with
     * status 0 skips to the final block, which sends the same 2105 message as onTextRightBody. Any
     * other bean goes through the upgrade tip checks and then returns.
     */
    static final void onLabelClickBody(MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2 listener, ClassBean classBean, JoinPoint joinPoint) {
        if (classBean == null) {
            return;
        }
        // For example, transfer status 1 or missing transfer info leads into this block, while
        // status 0 falls through to the final block.
        if (classBean.getTransferInfo() == null || classBean.getTransferInfo().getTransfer_status() != 0) {
            Cargo obtain;
            // The tip is acted on only while StorageService holds no flag for this class id. Both
            // handled tip types set that flag, so a second click on the same class does nothing.
            // getType must return a non-null value for the equals calls below.
            if (classBean.getUpgradeTip() != null && !StorageService.getsInstance().getIKnowGroupUpgrade(classBean.getId())) {
                // Sends message 2103 with the class id under key 30 and the full name under key
                // 48, then sets the flag and refreshes the adapter.
                if (classBean.getUpgradeTip().getType().equals("graduation")) {
                    obtain = Cargo.obtain();
                    obtain.put(30, String.valueOf(classBean.getId()));
                    obtain.put(48, classBean.getFullName());
                    listener.holder.adapter.view.observer.handleMessage(2103, obtain, null);
                    StorageService.getsInstance().setIKnowGroupUpgrade(classBean.getId());
                    listener.holder.adapter.notifyDataSetChanged();
                } else if (classBean.getUpgradeTip().getType().equals("upgrade")) {
                    // Sends message 2104 with the bean and the class id, releases the cargo once
                    // handleMessage returns, then sets the flag and refreshes.
                    obtain = Cargo.obtain();
                    obtain.put(19, classBean);
                    obtain.put(30, String.valueOf(classBean.getId()));
                    listener.holder.adapter.view.observer.handleMessage(2104, obtain, null);
                    obtain.release();
                    StorageService.getsInstance().setIKnowGroupUpgrade(classBean.getId());
                    listener.holder.adapter.notifyDataSetChanged();
                } else {
                    // Any other tip type sends message 157 with a fixed text asking the user to
                    // update the app, under key -1. No flag is stored, so this message repeats on
                    // every click.
                    obtain = Cargo.obtain();
                    obtain.put(-1, "当前版本不支持该操作，请更新版本");
                    listener.holder.adapter.view.observer.handleMessage(157, obtain, null);
                    obtain.release();
                }
            }
            return;
        }
        // Reached only when transfer info is non-null and its status is 0. It builds the same
        // three-key cargo as onTextRightBody.
        Cargo obtain2 = Cargo.obtain();
        obtain2.put(19, classBean);
        obtain2.put(30, String.valueOf(classBean.getId()));
        obtain2.put(278, String.valueOf(classBean.getTransferInfo().getTarget_teacher_id()));
        listener.holder.adapter.view.observer.handleMessage(2105, obtain2, null);
    }

    static final void onNewStudentBody(MultiPagerItemClassView$ClassAdapter$ClassMasteryViewHolder$2 listener, ClassBean classBean, JoinPoint joinPoint) throws Throwable {
        // Opens the student condition page in the same way as the student-condition callback of
        // the other mastery listener.
        listener.holder.adapter.jumpToStudentConditionPage(classBean);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
