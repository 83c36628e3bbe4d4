/*
 * Listener that a ClassMasteryViewHolder installs on its item view for the label-area callbacks.
 * Each callback builds a join point from its static part, which the static initializer prepares
 * once. It then packs {listener, class bean, join point} into its matching closure and hands that
 * closure to SafeAspectJ's around advice; when the advice proceeds, it reaches the static handle
 * method. Only the new-student click acts: it asks the holder's screen to open the student
 * condition page for the clicked bean. The close, right-text and label clicks reach empty
 * handlers.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.master.module.main.screen.main.ClassMasteryItemView;
import com.galvevio.master.service.net.bean.ClassBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1 implements ClassMasteryItemView.LabelViewListener {
    /**
     * These four join-point descriptors are filled once by initStaticParts, one per callback. They
     * are null until the static block runs, and class initialisation runs that block before any
     * callback can be invoked.
     */
    private static JoinPoint.StaticPart buttonCloseJoinPoint = null;
    private static JoinPoint.StaticPart textRightJoinPoint = null;
    private static JoinPoint.StaticPart labelJoinPoint = null;
    private static JoinPoint.StaticPart newStudentJoinPoint = null;
    /**
     * The view holder that created this listener; the handlers reach the outer screen through its
     * getScreen.
     */
    final ArchivingClassListScreen.ClassAdapter.ClassMasteryViewHolder holder;

    static {
        initStaticParts();
    }

    ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1(ArchivingClassListScreen.ClassAdapter.ClassMasteryViewHolder holder) {
        this.holder = holder;
    }

    private static void initStaticParts() {
        // Each signature names one callback of this class, with one ClassBean parameter called
        // classBean and a void return, so the advice sees the same method shape as the callback.
        Factory factory = new Factory("ArchivingClassListScreen.java",
                ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1.class);
        buttonCloseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onButtonCloseClick",
                "com.galvevio.master.module.main.screen.classmanagement.ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1",
                "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 322);
        textRightJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTextRightClick",
                "com.galvevio.master.module.main.screen.classmanagement.ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1",
                "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 327);
        labelJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onLabelClick",
                "com.galvevio.master.module.main.screen.classmanagement.ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1",
                "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 332);
        newStudentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNewStudentClick",
                "com.galvevio.master.module.main.screen.classmanagement.ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1",
                "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 336);
    }

    static final void handleNewStudent(ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1 listener, ClassBean classBean,
            JoinPoint jp) throws Throwable {
        // Calls the screen's own advised jumpToStudentConditionPage, so this click passes through
        // the aspect twice: once around the callback and once around the page jump.
        listener.holder.getScreen().jumpToStudentConditionPage(classBean);
    }

    @Override
    public void onButtonCloseClick(ClassBean classBean) {
        try {
            // The join point records this object as both this and target, with the bean as its
            // only argument.
            JoinPoint point = Factory.makeJP(buttonCloseJoinPoint, this, this, classBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The array order {listener, bean, join point} is the order in which AjcClosure1.run
            // reads the values back by index.
            Object[] args = {this, classBean, point};
            aspect.aroundJoinPoint(new ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice raised, checked or not, without wrapping it. The throw
            // keyword only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onLabelClick(ClassBean classBean) {
        try {
            JoinPoint point = Factory.makeJP(labelJoinPoint, this, this, classBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, classBean, point};
            // Routes to AjcClosure5, whose run calls handleLabelClick.
            aspect.aroundJoinPoint(new ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure5(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onNewStudentClick(ClassBean classBean) {
        try {
            JoinPoint point = Factory.makeJP(newStudentJoinPoint, this, this, classBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, classBean, point};
            // AjcClosure7 calls handleNewStudent, the only handler in this listener that has a
            // body.
            aspect.aroundJoinPoint(new ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure7(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onTextRightClick(ClassBean classBean) {
        try {
            JoinPoint point = Factory.makeJP(textRightJoinPoint, this, this, classBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, classBean, point};
            // AjcClosure3 calls handleTextRightClick.
            aspect.aroundJoinPoint(new ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 此界面下不处理
    static final void handleButtonClose(ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1 listener, ClassBean classBean,
            JoinPoint jp) {}

    // 此界面下不处理
    static final void handleLabelClick(ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1 listener, ClassBean classBean,
            JoinPoint jp) {}

    // 此界面下不处理
    static final void handleTextRightClick(ArchivingClassListScreen$ClassAdapter$ClassMasteryViewHolder$1 listener, ClassBean classBean,
            JoinPoint jp) {}

    /**
     * The unchecked cast to T lets a checked Throwable escape from a method that declares none.
     * The RuntimeException return type exists only so that callers can write throw before the
     * call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
